// Stand-in for kotlin-reflect's ReflectJavaClass and its FqName (obfuscated z5.o_2), for the library copy in app/ui/holder/MultiTypeHolder.kt; no job reaches it.
package z5;

public final class o_2 {
    public final Class<?> a;

    public o_2(Class<?> klass) {
        this.a = klass;
    }

    public FqName b() {
        throw new UnsupportedOperationException("stand-in");
    }

    public S5.f_2 d() {
        throw new UnsupportedOperationException("stand-in");
    }

    public static final class FqName {
        public FqName e() {
            throw new UnsupportedOperationException("stand-in");
        }
    }
}
