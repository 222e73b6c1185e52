/*
 * Shows a web page in a WebView, taking its URL from the intent extra "termsOrPolicy", and lets
 * the page's file inputs receive an image from the system content picker. The companion's
 * filePathCallback holds the page's pending file-input callback and is shared by every instance of
 * the activity. launchImagePicker opens the picker, and the picker's result answers that callback
 * and then clears it. onCreate wires the binding, the web clients, a back-press callback and a
 * permission launcher, and logs each network state from the lazily built monitor.
 */
package chat.procross.flirtvibe.base

import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.webkit.ValueCallback
import android.webkit.WebView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import app.chat.FileChooserChromeClient
import app.chat.ObjectProvider
import app.chat.ReadTermsWebViewClient
import app.chat.BackPressHandler
import app.matches.ReadTermsBinding
import app.network.NetworkStateMonitor
import app.profile.MultiCallback
import app.realtime.SharedPrefsWriter

/**
 * Shows the terms or privacy page whose URL comes in the "termsOrPolicy" extra.
 */
class ReadTermsActivity : AppCompatActivity() {

    @JvmField var binding: ReadTermsBinding? = null
    @JvmField var webView: WebView? = null
    @JvmField var pickerLauncher: ActivityResultLauncher<String>? = null

    private val networkMonitor by lazy(ObjectProvider(this, 0) as () -> NetworkStateMonitor)
    val keyStore by lazy(ObjectProvider(this, 1) as () -> SharedPrefsWriter)

    /**
     * A cancelled pick gives a null uri, so the callback receives null; a chosen uri arrives as a
     * one-element array.
     */
    private val imagePicker = registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        filePathCallback?.onReceiveValue(uri?.let { arrayOf(it) })
        filePathCallback = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ReadTermsBinding.inflate(layoutInflater, null, false)
        this.binding = binding
        setContentView(binding.root)
        webView = binding.webView
        // This runs in onCreate, before the activity starts, which the Activity Result API
        // requires of every registration.
        pickerLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission(), MultiCallback(7, this))
        networkMonitor.observe(this) { Log.d("ReadTermsActivity", "network: $it") }

        binding.webView.webViewClient = ReadTermsWebViewClient(this)
        binding.webView.webChromeClient = FileChooserChromeClient(this)
        onBackPressedDispatcher.addCallback(this, BackPressHandler(0, this))
        binding.webView.loadUrl(intent.getStringExtra("termsOrPolicy").orEmpty())
    }

    /** Picks an image for the page's file input. */
    fun launchImagePicker() = imagePicker.launch("image/*")

    companion object {
        /** The page's pending file-input callback, answered by the image picker. */
        @JvmField var filePathCallback: ValueCallback<Array<Uri>>? = null
    }
}
