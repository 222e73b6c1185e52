/*
 * Looks up a serializer for a class with type arguments, as a two-argument lambda that takes a
 * KClass and its list of argument types. Both ids first resolve serializers for the argument
 * types, then request a parametrized serializer for the class. They pass a TypeArgumentsProvider
 * built over the same list. Id 1 then wraps any serializer it finds with getNullable.
 */
package serialization;

import java.util.List;

public final class SerializerFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * NON_NULL (id 0) returns the lookup result as is. NULLABLE (id 1) passes a non-null result
     * through BuiltinSerializersKt.getNullable.
     */
    public static final serialization.SerializerFactory NON_NULL = new serialization.SerializerFactory(2, 0);
    public static final serialization.SerializerFactory NULLABLE = new serialization.SerializerFactory(2, 1);
    public final int id;
    
    public SerializerFactory(int arity, int id) {
        super(arity);
        this.id = id;
    }
    
    @java.lang.Override()
    public final java.lang.Object invoke(java.lang.Object classArg, java.lang.Object typesArg) {
        kotlin.reflect.KClass clazz = (kotlin.reflect.KClass) classArg;
        List types = (List) typesArg;
        switch (id) {
            case 0:
                {
                    // An empty module means no contextual registrations are available when
                    // resolving the argument types.
                    List serializers = kotlinx.serialization.SerializersKt.serializersForParameters(kotlinx.serialization.modules.SerializersModuleBuildersKt.EmptySerializersModule(), types, true);
                    return kotlinx.serialization.SerializersKt.parametrizedSerializerOrNull(clazz, serializers, new TypeArgumentsProvider(0, types));
                }
            default:
                {
                    List serializers = kotlinx.serialization.SerializersKt.serializersForParameters(kotlinx.serialization.modules.SerializersModuleBuildersKt.EmptySerializersModule(), types, true);
                    kotlinx.serialization.KSerializer serializer = kotlinx.serialization.SerializersKt.parametrizedSerializerOrNull(clazz, serializers, new TypeArgumentsProvider(1, types));
                    // Null stays null, so callers can tell a missing serializer apart from a
                    // nullable one.
                    return serializer != null ? kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(serializer) : null;
                }
        }
    }
}
