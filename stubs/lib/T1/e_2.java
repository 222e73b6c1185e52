// Stand-in for GMS BaseGmsClient, whose getScopes() is protected and failure listener private (obfuscated T1.e_2), for the library copy in app/ui/holder/MultiTypeHolder.kt; no job reaches it.
package T1;

import com.google.android.gms.common.internal.BaseGmsClient;

import java.util.Set;

public class e_2 {
    public BaseGmsClient.BaseOnConnectionFailedListener C;

    public void e(Object accountAccessor, Set<?> scopes) {
        throw new UnsupportedOperationException("stand-in");
    }

    public Set<?> s() {
        throw new UnsupportedOperationException("stand-in");
    }
}
