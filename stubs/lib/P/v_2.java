// Stand-in for an androidx.core AccessibilityViewCommand as R8 shaped it (obfuscated P.v_2), for the library copy in app/ui/holder/MultiTypeHolder.kt; no job reaches it.
package P;

import android.view.View;

public interface v_2 {
    boolean j(View view);
}
