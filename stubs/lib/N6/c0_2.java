// Stand-in for kotlinx.serialization's internal KType.kclass() and serializerNotRegistered() (obfuscated N6.c0_2), for the library copy in app/ui/holder/MultiTypeHolder.kt; no job reaches it.
package N6;

import kotlin.reflect.KClass;
import kotlin.reflect.KType;

public final class c0_2 {
    public static KClass<?> f(KType type) {
        throw new UnsupportedOperationException("stand-in");
    }

    public static void g(KClass<?> kClass) {
        throw new UnsupportedOperationException("stand-in");
    }
}
