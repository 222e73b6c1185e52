/*
 * Fetches the read-terms record, logs its terms text and stores it in TermsStorage, then hands the
 * record to showTerms on the main thread.
 */
package auth

import android.util.Log
import chat.procross.flirtvibe.fragments.sings.FragmentSignUp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.TermsStorage

suspend fun FragmentSignUp.TermsLoadCoroutine() {
    val terms = repository.getReadTerms(ids.tableReadTerms)
    Log.d("FragmentSignUp", terms.terms)
    TermsStorage.saveTerms(terms.terms)
    withContext(Dispatchers.Main) {
        showTerms(terms)
    }
}
