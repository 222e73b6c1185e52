/*
 * Finds the serializer for a KClass as a one-argument lambda, with serializerOrNull doing the
 * lookup for both shared instances.
 */
package serialization;

public final class SerializerLookup extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * NON_NULL returns the class lookup unchanged. NULLABLE passes a non-null result through
     * BuiltinSerializersKt.getNullable and keeps null as null.
     */
    public static final serialization.SerializerLookup NON_NULL = new serialization.SerializerLookup(1, 0);
    public static final serialization.SerializerLookup NULLABLE = new serialization.SerializerLookup(1, 1);
    /**
     * Set by the two shared instances: 0 returns the plain result, and any other value returns the
     * nullable wrapping.
     */
    public final int id;
    
    public SerializerLookup(int arity, int id) {
        super(arity);
        this.id = id;
    }
    
    @java.lang.Override()
    public final java.lang.Object invoke(java.lang.Object receiver) {
        kotlin.reflect.KClass clazz = (kotlin.reflect.KClass) receiver;
        switch (id) {
            case 0:
                // serializerOrNull returns null rather than throwing when the class has no
                // serializer, so either id can yield null.
                return kotlinx.serialization.SerializersKt.serializerOrNull(clazz);
            default:
                {
                    kotlinx.serialization.KSerializer serializer = kotlinx.serialization.SerializersKt.serializerOrNull(clazz);
                    return serializer != null ? kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(serializer) : null;
                }
        }
    }
}
