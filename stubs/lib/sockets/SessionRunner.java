// Stand-in for an unidentified ktor websocket suspend function (named sockets.SessionRunner.run), for the library copy in app/websocket/WebSocketContinuation.java; no job reaches it.
package sockets;

public final class SessionRunner {
    public static Object run(Object a, Object b, Object c, Object d, kotlin.coroutines.Continuation<?> continuation) {
        throw new UnsupportedOperationException("stand-in");
    }
}
