/*
 * Registers an email and password through SupabaseRegistration, reads the new user's ID from the
 * client, saves a fresh Profile and navigates to onboarding. Each failure becomes a toast: a
 * RestException is sorted by its message text, a missing ID is raised as an IllegalStateException,
 * and anything else gets the generic message. The progress bar is hidden in every outcome.
 */
package auth

import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import chat.procross.flirtvibe.R
import chat.procross.flirtvibe.fragments.sings.FragmentSignUp
import chat.procross.flirtvibe.objects.Profile
import app.realtime.SupabaseRegistration
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.exceptions.RestException

suspend fun FragmentSignUp.SignUpCoroutine(email: String, password: String) {
    try {
        SupabaseRegistration(repository, email, password).run()
        val user = client.auth.currentUserOrNull()
        // A null user after registration throws here, which lands in the IllegalStateException
        // branch below and shows the "User already registered" toast.
        val uuid = user?.id ?: throw IllegalStateException("User registration failed or user ID is null")

        val newProfile = Profile(uuid, null, email)
        FragmentSignUp.saveProfile(this, newProfile)
        findNavController().navigate(R.id.action_fragmentSignUp_to_fragmentOnBoard1)
    } catch (authException: RestException) {
        // The `== true` comparison treats a null message as no match, so that case falls to the
        // "Registration failed" branch.
        if (authException.message?.contains("User already registered") == true) {
            Toast.makeText(requireContext(), "User already registered", Toast.LENGTH_SHORT).show()
            Log.d(
                "registr1",
                "exception badRequest"
            )
        } else {
            Toast.makeText(requireContext(), "Registration failed", Toast.LENGTH_SHORT).show()
            Log.d("registr1", "${authException.message}")
        }
    } catch (e: IllegalStateException) {
        Toast.makeText(requireContext(), "User already registered", Toast.LENGTH_LONG).show()
        Log.d("registr2", "exception badRequest " + "${e.message}")
    } catch (e: Exception) {
        Toast.makeText(
            requireContext(),
            requireContext().resources.getText(R.string.registration_failed),
            Toast.LENGTH_SHORT
        ).show()
        Log.d("registr3", "exception badRequest")
    } finally {
        binding.progressBar.visibility = View.GONE
    }
}
