// Stand-in for datatransport's package-private MetadataBackendRegistry.BackendFactoryProvider (obfuscated com.google.android.gms.internal.measurement.h1_2), for the library copy in app/transport/BackendRegistry.java; no job reaches it.
package com.google.android.gms.internal.measurement;

import android.content.Context;

import com.google.android.datatransport.cct.CctBackendFactory;

public final class h1_2 {
    public h1_2(Context context, int kind) {
    }

    public CctBackendFactory x0(String name) {
        throw new UnsupportedOperationException("stand-in");
    }
}
