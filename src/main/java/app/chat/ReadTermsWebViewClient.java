/*
 * Observes page loads in the terms WebView. Only onPageFinished adds behavior: it launches
 * ReadTermsLoadedCoroutine in the activity's lifecycle scope to swap the progress bar for the
 * page. The other overrides defer to WebViewClient's defaults.
 */
package app.chat;

import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.LifecycleOwnerKt;

import chat.procross.flirtvibe.base.ReadTermsActivity;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.EmptyCoroutineContext;

public final class ReadTermsWebViewClient extends WebViewClient {
    public final ReadTermsActivity activity;

    public ReadTermsWebViewClient(ReadTermsActivity readTermsActivity) {
        this.activity = readTermsActivity;
    }

    @Override
    public final void onPageFinished(WebView webView, String url) {
        ReadTermsActivity readTermsActivity = this.activity;
        // lifecycleScope cancels the launch once the activity is destroyed. Every finished load,
        // later navigations included, launches another run, which sets the same visibilities
        // again.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(readTermsActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReadTermsLoadedCoroutine(readTermsActivity, null));
        super.onPageFinished(webView, url);
    }

    @Override
    public final void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        super.onPageStarted(webView, url, bitmap);
    }

    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        super.onReceivedError(webView, webResourceRequest, webResourceError);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        Uri uri;
        if (webResourceRequest != null) {
            uri = webResourceRequest.getUrl();
        } else {
            uri = null;
        }
        String.valueOf(uri);
        return super.shouldOverrideUrlLoading(webView, webResourceRequest);
    }
}
