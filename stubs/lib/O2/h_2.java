// Stand-in for Material's BaseTransientBottomBar, whose dispatchDismiss is protected (obfuscated O2.h_2), for the library copy in app/ui/holder/MultiTypeHolder.kt; no job reaches it.
package O2;

public class h_2 {
    public void a(int event) {
        throw new UnsupportedOperationException("stand-in");
    }
}
