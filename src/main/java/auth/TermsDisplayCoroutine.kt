/*
 * Fetches the read-terms record, stores its terms text in TermsStorage and logs it, then shows the
 * terms dialog on the main thread.
 */
package auth

import android.util.Log
import chat.procross.flirtvibe.fragments.sings.FragmentSignUp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.TermsStorage

suspend fun FragmentSignUp.TermsDisplayCoroutine() {
    val terms = repository.getReadTerms(ids.tableReadTerms)
    TermsStorage.saveTerms(terms.terms)
    Log.d("FragmentSignUp", terms.terms)
    withContext(Dispatchers.Main) {
        showTermsDialog(terms)
    }
}
