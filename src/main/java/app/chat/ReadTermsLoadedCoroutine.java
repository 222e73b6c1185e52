package app.chat;

import android.view.View;
import android.widget.ProgressBar;

import app.matches.ReadTermsBinding;

import chat.procross.flirtvibe.base.ReadTermsActivity;

import d5.Function2;

import e5.Intrinsics;

import P4.Unit;
import P4.a_2;

import T4.Continuation;

import V4.SuspendLambda;

import y6.CoroutineScope;

/**
 * Runs once the terms page finishes loading. It shows the WebView and hides the progress bar.
 */
public final class ReadTermsLoadedCoroutine extends SuspendLambda implements Function2 {
    public final ReadTermsActivity activity;

    public ReadTermsLoadedCoroutine(ReadTermsActivity readTermsActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = readTermsActivity;
    }

    @Override
    public final Continuation d(Continuation continuation, Object obj) {
        return new ReadTermsLoadedCoroutine(this.activity, continuation);
    }

    @Override
    public final Object f(Object obj) {
        a_2.d(obj);
        ReadTermsActivity readTermsActivity = this.activity;
        // A null WebView is skipped, but a null binding throws.
        View view = readTermsActivity.webView;
        if (view != null) {
            view.setVisibility(0);
        }
        ReadTermsBinding binding = readTermsActivity.binding;
        if (binding != null) {
            ((ProgressBar)binding.progressBar).setVisibility(8);
            return Unit.a;
        } else {
            // binding has to be set before any page finishes loading. Reaching this line throws.
            Intrinsics.k("binding");
            throw null;
        }
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        // Each invocation runs on a fresh copy made by d.
        return ((ReadTermsLoadedCoroutine)d((Continuation)obj2, (CoroutineScope)obj)).f(Unit.a);
    }
}
