/*
 * Inserts one report, wrapped in a single-element list, into the host's reports table through the
 * client's Postgrest plugin, suspending until the request completes.
 */
package app.profile

import chat.procross.flirtvibe.objects.Reports
import coni.dating.newester.fragments.main.FragmentSwipes
import io.github.jan.supabase.postgrest.postgrest

internal class ReportsUploadJob(
    private val swipes: FragmentSwipes,
    private val reports: Reports,
) {
    suspend fun run() {
        val host = swipes
        val restApi = host.client.postgrest
        restApi.from(host.ids.tableRepors).insert(listOf(reports))
    }
}
