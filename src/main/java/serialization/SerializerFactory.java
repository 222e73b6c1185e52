package serialization;

import java.util.ArrayList;
import java.util.List;

public final class SerializerFactory extends e5.k_2 implements d5.c_2 {
    /**
     * NON_NULL (id 0) returns the lookup result as is. NULLABLE (id 1) passes a non-null result
     * through V1.b_2.D.
     */
    public static final serialization.SerializerFactory NON_NULL = new serialization.SerializerFactory(2, 0);
    public static final serialization.SerializerFactory NULLABLE = new serialization.SerializerFactory(2, 1);
    public final int id;
    
    public SerializerFactory(int arity, int id) {
        super(arity);
        this.id = id;
    }
    
    @java.lang.Override()
    public final java.lang.Object j(java.lang.Object first, java.lang.Object second) {
        k5.c_2 clazz = (k5.c_2) first;
        // TypeArgumentsProvider ids 0 and 1 both read types.get(0), so an empty list fails only
        // when the provider runs.
        List types = (List) second;
        switch (id) {
            case 0:
                {
                    ArrayList serializers = com.bumptech.glide.c_2.t0(Q6.a_2.a, types, true);
                    return com.bumptech.glide.c_2.h0(clazz, serializers, new TypeArgumentsProvider(0, types));
                }
            default:
                {
                    ArrayList serializers = com.bumptech.glide.c_2.t0(Q6.a_2.a, types, true);
                    Serializer serializer = com.bumptech.glide.c_2.h0(clazz, serializers, new TypeArgumentsProvider(1, types));
                    return serializer != null ? V1.b_2.D(serializer) : null;
                }
        }
    }
}
