/*
 * Fetches the read-terms record, stores its privacy text in TermsStorage and logs it, then shows
 * the privacy content on the main thread.
 */
package auth

import android.util.Log
import chat.procross.flirtvibe.fragments.sings.FragmentSignUp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.TermsStorage

suspend fun FragmentSignUp.PrivacyLoadCoroutine() {
    val terms = repository.getReadTerms(ids.tableReadTerms)
    TermsStorage.saveTerms(terms.privacy)
    Log.d("FragmentSignUp", terms.privacy)
    withContext(Dispatchers.Main) {
        showPrivacy(terms)
    }
}
