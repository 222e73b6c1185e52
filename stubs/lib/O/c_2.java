// Stand-in for androidx.core's package-private ContentInfoCompat.BuilderCompat (obfuscated O.c_2), for the library copy in app/ui/holder/MultiTypeHolder.kt; no job reaches it.
package O;

import android.net.Uri;
import android.os.Bundle;

import androidx.core.view.ContentInfoCompat;

public interface c_2 {
    ContentInfoCompat c();

    void h(Bundle extras);

    void k(Uri linkUri);

    void l(int flags);
}
