/*
 * Answers a web page's file input request. It stores the page's result callback in a static field
 * on ReadTermsActivity and asks that activity to open its image picker. Returning true tells
 * WebView the app will deliver the result itself, so the activity must later invoke the stored
 * callback.
 */
package app.chat;

import android.content.pm.PackageManager;
import android.util.Log;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import chat.procross.flirtvibe.base.ReadTermsActivity;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

public final class FileChooserChromeClient extends WebChromeClient {
    public final ReadTermsActivity activity;

    public FileChooserChromeClient(ReadTermsActivity readTermsActivity) {
        this.activity = readTermsActivity;
    }

    @Override
    public final boolean onShowFileChooser(WebView webView, ValueCallback filePathCallback, FileChooserParams fileChooserParams) {
        Intrinsics.checkNotNullParameter(webView, "webView");
        Intrinsics.checkNotNullParameter(filePathCallback, "filePathCallback");
        Intrinsics.checkNotNullParameter(fileChooserParams, "fileChooserParams");
        Log.i("WebChromeClient", "onShowFileChooser");
        // The field is static, so only one pending chooser is held. A second request replaces the
        // first callback.
        ReadTermsActivity.filePathCallback = filePathCallback;
        ReadTermsActivity readTermsActivity = this.activity;
        readTermsActivity.launchImagePicker();
        // The picker launch does not wait for this check. Permission is requested only when CAMERA
        // is not already granted.
        if (ContextCompat.checkSelfPermission(readTermsActivity, "android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED) {
            readTermsActivity.pickerLauncher.launch("android.permission.CAMERA");
        }
        return true;
    }
}
