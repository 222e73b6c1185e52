/*
 * Checks that the sign-up screen's terms, privacy and agreement links each open ReadTermsActivity
 * on the right page. The pages are uploaded through the storage API first. For each link, the
 * screen must show a progress bar until the page is reported finished, and back must step through
 * WebView history once before the screen closes.
 */
package chat.procross.flirtvibe

import android.os.Looper
import android.view.View
import chat.procross.flirtvibe.base.ReadTermsActivity
import chat.procross.flirtvibe.objects.Ids
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class TermsTest {

    /** Puts a page into the public bucket "pages" through the storage REST API, as an administrator would. */
    private fun uploadPage(name: String, html: String) {
        val http = URL("${Backend.server.url}/storage/v1/object/pages/$name").openConnection() as HttpURLConnection
        http.requestMethod = "POST"
        http.doOutput = true
        http.setRequestProperty("Content-Type", "text/html")
        // With x-upsert true, the POST replaces an object that already exists, so the same names
        // can be uploaded again on every run.
        http.setRequestProperty("x-upsert", "true")
        http.outputStream.use { it.write(html.toByteArray()) }
        assertEquals(200, http.responseCode)
    }

    @Test
    fun eachLinkShowsItsPageThenBackWalksTheHistoryAndCloses() {
        val activity = launchSignedOut()
        val b = activity.openSignUp().binding
        val ids = Ids()
        val pages = mapOf(ids.termsEng to "<h1>Terms</h1>", ids.privacyPolicyENG to "<h1>Privacy</h1>")
        // Each page is stored under the last path segment of its URL, and the direct read in the
        // loop expects that URL to return the same HTML.
        pages.forEach { (url, html) -> uploadPage(url.substringAfterLast('/'), html) }
        // The agreement link is expected to open the same terms URL as the terms link.
        for ((link, url) in listOf(b.termsText to ids.termsEng, b.privacyText to ids.privacyPolicyENG, b.agreementText to ids.termsEng)) {
            link.performClick()
            // nextStartedActivity takes the intent off the queue, so each pass sees only the
            // activity its own click started.
            val intent = shadowOf(activity).nextStartedActivity
            assertEquals(ReadTermsActivity::class.java.name, intent.component?.className)
            val terms = Robolectric.buildActivity(ReadTermsActivity::class.java, intent).setup().get()
            val web = shadowOf(terms.webView)
            assertEquals(url, web.lastLoadedUrl)
            assertEquals(pages[url], URL(url).readText())
            assertEquals(View.VISIBLE, terms.binding!!.progressBar.visibility)
            // Robolectric's WebView loads nothing, so the finish callback is called by hand, and
            // the main looper is idled to run what that callback posts.
            web.webViewClient.onPageFinished(terms.webView, url)
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(View.GONE, terms.binding!!.progressBar.visibility)
            assertEquals(View.VISIBLE, terms.webView!!.visibility)

            web.pushEntryToHistory(url)
            web.pushEntryToHistory(ids.termsEng)
            // Two history entries make goBack possible, so the first press goes back instead of
            // finishing; after that there is no earlier entry, and the second press closes the
            // screen.
            terms.onBackPressedDispatcher.onBackPressed()
            assertEquals(1, web.goBackInvocations)
            assertFalse(terms.isFinishing)
            terms.onBackPressedDispatcher.onBackPressed()
            assertTrue(terms.isFinishing)
        }
    }
}
