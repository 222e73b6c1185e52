/*
 * Wraps the terms screen layout and keeps its progress bar and WebView; inflate builds the tree
 * and bind looks both up once by id, and getRoot returns the top FrameLayout.
 */
package app.matches;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.viewbinding.ViewBinding;
import chat.procross.flirtvibe.R;

/** View binding of layout activity_read_terms. */
public final class ReadTermsBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final ProgressBar progressBar;
    public final WebView webView;

    public ReadTermsBinding(FrameLayout rootView, ProgressBar progressBar, WebView webView) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.webView = webView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ReadTermsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_read_terms, parent, attachToParent);
        // Attached inflation returns parent, so the new view is parent's last child.
        return bind(attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : root);
    }

    public static ReadTermsBinding bind(View root) {
        // The progress bar's id is termsProgressBar; a root that is not a FrameLayout throws
        // ClassCastException.
        return new ReadTermsBinding((FrameLayout) root, root.findViewById(R.id.termsProgressBar), root.findViewById(R.id.webView));
    }
}
