package chat.procross.flirtvibe

import android.os.Looper
import chat.procross.flirtvibe.globalapp.MyApplication
import io.github.jan.supabase.auth.auth
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.supabase.SupabaseStandIn
import java.time.Duration

/** The Supabase stand-in on the port the app's backend setting names, one for the whole test run. */
object Backend {
    val server: SupabaseStandIn by lazy {
        val app = RuntimeEnvironment.getApplication()
        SupabaseStandIn().start(app.getString(R.string.supabase_url).substringAfterLast(':').toInt())
    }

    /** Forgets a session that an earlier run left in the client's session store. */
    fun signOut() = runBlocking { (RuntimeEnvironment.getApplication() as MyApplication).supabaseClient.auth.clearSession() }

    /** Lets the app's coroutines and network answers run until [done] holds (or fails after a while). */
    fun awaitUntil(done: () -> Boolean) {
        repeat(100) {
            if (done()) return
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        check(done()) { "the app did not get there" }
    }
}
