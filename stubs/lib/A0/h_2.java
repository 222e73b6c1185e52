// Stand-in for an R8-merged lambda class (obfuscated A0.h_2; kind 4 = PolymorphicSerializer's lazy descriptor initializer), for the library copy in serialization/PolymorphicSerializer.java; no job reaches it.
package A0;

public class h_2 implements kotlin.jvm.functions.Function0 {
    public h_2(int kind, Object owner) {
    }

    @Override
    public Object invoke() {
        return null;
    }
}
