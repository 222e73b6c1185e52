// The app's start command (README): runs the app the way Android does, with Robolectric as its host, against the
// Supabase stand-in (stubs/supabase) on this machine, at the address the app's backend setting names. It starts
// the manifest's launcher activity, follows the activities it opens, writes a PNG of each screen it shows to
// target/screens/ and prints the texts on screen. Run it with: mvn -q test -Dtest=AppStart
package start

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.supabase.SupabaseStandIn
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val port = app.getString(app.resources.getIdentifier("supabase_url", "string", app.packageName)).substringAfterLast(':').toInt()
        val backend = SupabaseStandIn().start(port)
        try {
            var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
            var screen = 1
            while (intent != null && screen <= 5) {
                val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
                // let the screen's own work (session check, network answers) run for a while
                repeat(10) {
                    Thread.sleep(300)
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
                }
                show(activity, screen++)
                intent = shadowOf(activity).nextStartedActivity
            }
        } finally {
            backend.stop()
        }
    }

    private fun show(activity: Activity, screen: Int) {
        val root = activity.window.decorView
        val name = "%02d-%s".format(screen, activity.javaClass.simpleName)
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screens/$name.png")
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen $name (${file.path}):")
        texts(root).forEach { println("  $it") }
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() } ?: view.hint?.let { "[$it]" })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
