// Stand-in for multiplatform-settings' private SuspendSettingsWrapper (obfuscated p3.c_2), for the library copy in app/ui/holder/MultiTypeHolder.kt; no job reaches it.
package p3;

import kotlinx.coroutines.CoroutineDispatcher;

public class c_2 {
    public CoroutineDispatcher c;
}
