package chat.procross.flirtvibe

import android.os.Looper
import chat.procross.flirtvibe.globalapp.MyApplication
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.providers.builtin.Email
import java.time.Duration
import java.util.UUID
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.supabase.SupabaseStandIn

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

    /** From now on collects (and prints) what the app throws uncaught on the main thread, where Android would crash. */
    fun watchCrashes(): List<Throwable> = java.util.concurrent.CopyOnWriteArrayList<Throwable>().also { crashes ->
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crashes += e; e.printStackTrace() }
    }

    /** Stores a `users` row with a fresh id and [fields]; returns the id. */
    fun userRow(vararg fields: Pair<String, String>, id: String = UUID.randomUUID().toString()): String {
        server.insert("users", JsonObject(mapOf("idUser" to id, *fields).mapValues { JsonPrimitive(it.value) }))
        return id
    }

    /** Signs a new account up through the app's client (which signs it in) and stores its `users` row. */
    fun signUpUser(tag: String, vararg fields: Pair<String, String>): String = runBlocking {
        val auth = (RuntimeEnvironment.getApplication() as MyApplication).supabaseClient.auth
        server
        auth.signUpWith(Email) { email = "$tag-${System.nanoTime()}@x.io"; password = "secret1" }
        userRow(*fields, id = auth.currentUserOrNull()!!.id)
    }
}
