// Stand-in for androidx.core's private InputContentInfoCompat.InputContentInfoCompatBaseImpl (obfuscated S0.i), for the library copy in app/ui/holder/MultiTypeHolder.kt; no job reaches it.
package S0;

import android.content.ClipDescription;
import android.net.Uri;

public final class i {
    public i(Uri contentUri, ClipDescription description, Uri linkUri, int kind) {
    }
}
