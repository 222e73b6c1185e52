// Stand-in for the R8 lambda of androidx.core's SoftwareKeyboardControllerCompat show() (obfuscated D.a_2), for the library copy in app/ui/holder/MultiTypeHolder.kt; no job reaches it.
package D;

public final class a_2 implements Runnable {
    public a_2(int kind, Object target) {
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException("stand-in");
    }
}
