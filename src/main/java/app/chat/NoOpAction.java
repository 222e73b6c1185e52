package app.chat;

import functions.CompletionAction;
import internal.Lambda;
import runtime.Unit;

/**
 * invoke returns Unit for every kind, so kind does not change the result.
 */
public final class NoOpAction extends Lambda implements CompletionAction {
    public final int kind;
    public static final NoOpAction ZERO_ARG_NOOP = new NoOpAction(0, 0);
    /**
     * Built with arity 0 like ZERO_ARG_NOOP; the two differ only in kind.
     */
    public static final NoOpAction ONE_ARG_NOOP = new NoOpAction(0, 1);

    public NoOpAction(int arity, int klass) {
        super(arity);
        this.kind = klass;
    }

    @Override
    public final Object invoke() {
        switch(this.kind)
        { case 0: return Unit.INSTANCE;
        default: return Unit.INSTANCE;}
    }
}
