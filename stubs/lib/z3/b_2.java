// Stand-in for the private getStringOrNull lambda of multiplatform-settings' SuspendSettingsWrapper (obfuscated z3.b_2), for the library copy in app/ui/holder/MultiTypeHolder.kt; no job reaches it.
package z3;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class b_2 implements Function2<Object, Object, Object> {
    public b_2(p3.c_2 store, String key, Continuation<?> completion) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        throw new UnsupportedOperationException("stand-in");
    }
}
