package app.chat.matches

class FetchUser(
    private val client: ChatViewModel,
    private val userId: String?
) {
    suspend fun fetch(): Any? {
        // A null userId becomes the string "null", which is queried as-is.
        val userId = userId.toString()
        return client.fetchProfileByColumn("users", "idUser", userId)
    }
}
