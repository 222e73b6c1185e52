/*
 * Looks up profiles in users whose idUser equals the given id; a null id is sent as "null".
 */
package app.chat.matches

import chat.procross.flirtvibe.objects.Profile

class FetchUser(
    private val viewModel: ChatViewModel,
    private val userId: String?
) {
    suspend fun fetch(): List<Profile> {
        val userId = userId.toString()
        return viewModel.fetchProfileByColumn("users", "idUser", userId)
    }
}
