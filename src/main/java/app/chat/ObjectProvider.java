/*
 * Supplies, as a no-argument function, a new helper built for ReadTermsActivity. Kind 0 builds a
 * NetworkStateMonitor, and any other kind builds a SharedPrefsWriter under the name "CryptoKeys".
 */
package app.chat;


import app.network.NetworkStateMonitor;
import app.realtime.SharedPrefsWriter;

import chat.procross.flirtvibe.base.ReadTermsActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ObjectProvider extends Lambda implements Function0 {
    public final int kind;
    public final ReadTermsActivity activity;

    public ObjectProvider(ReadTermsActivity readTermsActivity, int kind) {
        // Arity 0 matches Function0's invoke, which takes no arguments.
        super(0);
        this.kind = kind;
        this.activity = readTermsActivity;
    }

    @Override
    public final Object invoke() {
        ReadTermsActivity readTermsActivity = this.activity;
        switch (kind) {
            case 0:
                return new NetworkStateMonitor(readTermsActivity);
            // Every call builds a fresh instance. Nothing is cached here, so any reuse depends on
            // the caller.
            default:
                return new SharedPrefsWriter(readTermsActivity, "CryptoKeys");
        }
    }
}
