/*
 * Zero-argument function whose invoke does nothing and returns Unit for every kind. Two shared
 * instances are kept, both built with arity 0, with kinds 0 and 1.
 */
package app.chat;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class NoOpAction extends Lambda implements Function0 {
    public final int kind;
    public static final NoOpAction ZERO_ARG_NOOP = new NoOpAction(0, 0);
    public static final NoOpAction ONE_ARG_NOOP = new NoOpAction(0, 1);

    /**
     * arity goes to Lambda as the declared parameter count; kind never changes the result.
     */
    public NoOpAction(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch(this.kind)
        { case 0: return Unit.INSTANCE;
        default: return Unit.INSTANCE;}
    }
}
