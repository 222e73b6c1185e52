// Stand-in for firebase-storage's StorageRegistrar (not on the class path; obfuscated lambda method a), for the library copy in app/profile/MultiCallback.java; no job reaches it.
package com.google.firebase.storage;

import com.google.firebase.components.ComponentContainer;

public final class StorageRegistrar {
    public static Object a(StorageRegistrar registrar, ComponentContainer container) {
        throw new UnsupportedOperationException("stand-in");
    }
}
