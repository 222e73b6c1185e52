// Stand-in for kotlinx.coroutines' internal AbortFlowException (named app.channel.AbortFlowException), for the library copy in app/flow/FlowGuard.kt; no job reaches it.
package app.channel;

public class AbortFlowException extends java.util.concurrent.CancellationException {
    public AbortFlowException(Object owner) {
        super("stand-in");
    }
}
