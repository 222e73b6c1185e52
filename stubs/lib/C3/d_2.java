// Stand-in for the private listener lambda of NavigationUI.setupWithNavController(NavigationBarView, NavController) (obfuscated C3.d_2), for the library copy in app/ui/holder/MultiTypeHolder.kt; no job reaches it.
package C3;

import android.view.MenuItem;

import com.google.android.material.navigation.NavigationBarView;

public final class d_2 implements NavigationBarView.OnItemSelectedListener {
    public Object o;

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        throw new UnsupportedOperationException("stand-in");
    }
}
