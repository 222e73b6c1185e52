// Stand-in for ktor's private ByteReadChannel.toInputStream() adapter (obfuscated io.ktor.utils.io.jvm.javaio.i), for the library copy in app/ui/holder/MultiTypeHolder.kt; no job reaches it.
package io.ktor.utils.io.jvm.javaio;

import java.io.InputStream;

public abstract class i extends InputStream {
}
