package auth

import chat.procross.flirtvibe.fragments.sings.FragmentSignIn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun FragmentSignIn.SignInCoroutine(email: String, password: String) {
    withContext(Dispatchers.IO)  {
        // Runs on the IO dispatcher; checkCurrentUser runs only after this block returns.
        app.realtime.SignInRetry(repository, OpenMainWhenSignedIn(this@SignInCoroutine), email, password, requireActivity(), SignInRefused).run()
    }
    repository.checkCurrentUser()
}
