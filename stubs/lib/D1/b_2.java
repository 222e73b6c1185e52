// Stand-in for an unidentified library interface with a root-view getter (obfuscated D1.b_2), for the library copy in app/ui/holder/MultiTypeHolder.kt; no job reaches it.
package D1;

import android.view.View;

public interface b_2 {
    View b();
}
