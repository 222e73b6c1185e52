// Stand-in for Material's NavigationBarView, whose selectedListener is private (obfuscated H2.o_2), for the library copy in app/ui/holder/MultiTypeHolder.kt; no job reaches it.
package H2;

import com.google.android.material.navigation.NavigationBarView;

public class o_2 {
    public NavigationBarView.OnItemSelectedListener r;
}
