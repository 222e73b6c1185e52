// Stand-in for an unidentified library class built from a Context (obfuscated X0.h_2), for the library copy in app/ui/holder/MultiTypeHolder.kt; no job reaches it.
package X0;

import android.content.Context;

public final class h_2 {
    public h_2(Context context) {
    }
}
