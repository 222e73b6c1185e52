/*
 * Adapts a Kotlin one-argument lambda to a LiveData Observer and passes each changed value to it.
 * It also exposes the lambda through FunctionAdapter. equals and hashCode depend only on that
 * lambda, so two wrappers of the same function compare equal. kind is stored, but every branch of
 * every method behaves the same.
 */
package app.chat;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CallbackObserver implements Observer, FunctionAdapter {
    public final int kind;
    public final Function1 callback;

    /**
     * The cast to Function1 happens here, so a lambda that is not a Function1 fails with
     * ClassCastException at construction, not on the first change.
     */
    public CallbackObserver(Lambda lambda, int kind) {
        this.kind = kind;
        this.callback = (Function1)lambda;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0:
                this.callback.invoke(value);
                return;
            default:
                this.callback.invoke(value);
                return;
        }
    }

    /**
     * Returns the wrapped lambda. equals reads this from the other adapter to compare.
     */
    public final Function1 getFunctionDelegate() {
        switch (kind) {
            case 0:
                return this.callback;
            default:
                return this.callback;
        }
    }

    @Override
    public final boolean equals(Object other) {
        boolean equal;
        switch (kind) {
            case 0:
                // The other object must be both an Observer and a FunctionAdapter. Its delegate is
                // then compared with areEqual, which is null-safe and treats two nulls as equal.
                if (!(other instanceof Observer) || !(other instanceof FunctionAdapter)) {
                    equal = false;
                } else {
                    equal = Intrinsics.areEqual(this.callback, ((FunctionAdapter)other).getFunctionDelegate());
                }
                return equal;
            default:
                if (!(other instanceof Observer) || !(other instanceof FunctionAdapter)) {
                    equal = false;
                } else {
                    equal = Intrinsics.areEqual(this.callback, ((FunctionAdapter)other).getFunctionDelegate());
                }
                return equal;
        }
    }

    @Override
    public final int hashCode() {
        // Hashes the callback alone, which matches equals comparing only callbacks.
        switch (kind) {
            case 0:
                return this.callback.hashCode();
            default:
                return this.callback.hashCode();
        }
    }
}
