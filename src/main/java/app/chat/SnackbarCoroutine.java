package app.chat;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.SnackbarContentLayout;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import O2.Snackbar;

import kotlin.Unit;
import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

/**
 * Shows message in an indefinite snackbar under the host's binding root and stores it on the host.
 */
public final class SnackbarCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final BaseBindingFragment host;
    public final String message;

    public SnackbarCoroutine(BaseBindingFragment baseBindingFragment, String str, Continuation continuation) {
        super(2, continuation);
        this.host = baseBindingFragment;
        this.message = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new SnackbarCoroutine(this.host, this.message, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int layoutId;
        ResultKt.throwOnFailure(obj);
        BaseBindingFragment baseBindingFragment = this.host;
        View view = baseBindingFragment.getBinding().b();
        String str = this.message;
        int[] styleAttrs = Snackbar.B;
        ViewGroup viewGroup = null;
        // Walk up to a CoordinatorLayout or the content frame; any other FrameLayout is kept as a fallback.
        do {
            boolean z = view instanceof CoordinatorLayout;
            if (z) {
                viewGroup = (ViewGroup)view;
                break;
            }
            if (view instanceof FrameLayout) {
                if (view.getId() == 16908290) {
                    viewGroup = (ViewGroup)view;
                    break;
                }
                viewGroup = (ViewGroup)view;
            }
            if (view != null) {
                ViewParent parent = view.getParent();
                if (parent instanceof View) {
                    view = (View)parent;
                } else {
                    view = null;
                }
            } else {
                view = null;
            }
        } while (view != null);
        // With no CoordinatorLayout or FrameLayout ancestor, this falls through to the
        // IllegalArgumentException below.
        if (viewGroup != null) {
            Context context = viewGroup.getContext();
            LayoutInflater from = LayoutInflater.from(context);
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(Snackbar.B);
            int resourceId = obtainStyledAttributes.getResourceId(0, -1);
            int resourceId2 = obtainStyledAttributes.getResourceId(1, -1);
            obtainStyledAttributes.recycle();
            // The layout choice depends on both style attributes resolving. -1 means an attribute
            // is unset.
            if (resourceId != -1 && resourceId2 != -1) {
                layoutId = 2131492968;
            } else {
                layoutId = 2131492903;
            }
            SnackbarContentLayout snackbarContentLayout = (SnackbarContentLayout)from.inflate(layoutId, viewGroup, false);
            Snackbar snackbar = new Snackbar(context, viewGroup, snackbarContentLayout, snackbarContentLayout);
            ((SnackbarContentLayout)snackbar.i.getChildAt(0)).getMessageView().setText(str);
            // -2 is the indefinite duration, so the snackbar stays until tapped (ClickHandler kind
            // 0) or replaced.
            int timeout = -2;
            snackbar.k = -2;
            snackbar.i.setOnClickListener(new ClickHandler(0, snackbar));
            // Stored before reading it back through host, so the null check below passes.
            baseBindingFragment.snackbar = snackbar;
            Snackbar shown = this.host.snackbar;
            if (shown != null) {
                u3.p manager = u3.p.D();
                int duration = shown.k;
                // An indefinite duration skips the timeout adjustment. On API 29 and later other
                // durations go through B.a_2.c with A.
                if (duration != -2) {
                    if (Build.VERSION.SDK_INT >= 29) {
                        timeout = B.a_2.c(shown.A, duration);
                    } else {
                        timeout = duration;
                    }
                }
                O2.e_2 managerCallback = shown.t;
                Object lock = manager.o;
                // Update the current record, or queue this snackbar as the next one.
                synchronized (lock) {
                    if (manager.G(managerCallback)) {
                        O2.l_2 current = (O2.l_2)manager.q;
                        current.b = timeout;
                        ((Handler)manager.p).removeCallbacksAndMessages(current);
                        manager.R((O2.l_2)manager.q);
                    } else {
                        O2.l_2 next = (O2.l_2)manager.r;
                        // The queued record is reused when it already targets the same callback,
                        // and only its timeout is updated.
                        if (next != null && managerCallback != null && next.a.get() == managerCallback) {
                            ((O2.l_2)manager.r).b = timeout;
                        } else {
                            manager.r = new O2.l_2(timeout, managerCallback);
                        }
                        O2.l_2 current = (O2.l_2)manager.q;
                        // If nothing is current, or f(current, 4) returns false, the queued record
                        // is promoted at once via T.
                        if (current == null || !manager.f(current, 4)) {
                            manager.q = null;
                            manager.T();
                        }
                    }
                }
                return Unit.INSTANCE;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("snackbar");
                throw null;
            }
        }
        throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
    }

    @Override
    public final Object invoke(CoroutineScope obj, Continuation<? super Unit> obj2) {
        return ((SnackbarCoroutine)create(obj, obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
