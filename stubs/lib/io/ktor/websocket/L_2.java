// Stand-in for an unidentified ktor-websockets class (obfuscated io.ktor.websocket.L_2), for the library copy in app/websocket/WebSocketContinuation.java; no job reaches it.
package io.ktor.websocket;

public class L_2 {
}
