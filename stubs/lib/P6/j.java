// Stand-in for kotlinx.serialization-json's internal CharsetReader (obfuscated P6.j), for the library copy in app/ui/holder/MultiTypeHolder.kt; no job reaches it.
package P6;

import java.io.InputStream;
import java.nio.charset.Charset;

public final class j {
    public j(InputStream stream, Charset charset) {
    }
}
