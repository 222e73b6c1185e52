/*
 * Resume state for SessionRunner.run. It stores the resume result, sets the sign bit of label and
 * calls run again with itself, passing null for the other four arguments, so any saved state, such
 * as session, comes from this object.
 */
package app.websocket;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import io.ktor.websocket.L_2;

import sockets.SessionRunner;

public final class WebSocketContinuation extends ContinuationImpl {
    public L_2 session;
    public Object result;
    public int label;

    public WebSocketContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return SessionRunner.run(null, null, null, null, this);
    }
}
