// Stand-in for androidx.datastore's PreferenceDataStore.updateData lambda, not on the class path (obfuscated c0.c_2), for the library copy in app/ui/holder/MultiTypeHolder.kt; no job reaches it.
package c0;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class c_2 implements Function2<Object, Object, Object> {
    public c_2(Function2<?, ?, ?> transform, Continuation<?> completion) {
    }

    @Override
    public Object invoke(Object preferences, Object continuation) {
        throw new UnsupportedOperationException("stand-in");
    }
}
