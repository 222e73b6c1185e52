package serialization;

public final class SerializerLookup extends e5.k_2 implements d5.b_2 {
    /**
     * NON_NULL returns the class lookup unchanged. NULLABLE passes a non-null result through
     * V1.b_2.D and keeps null as null.
     */
    public static final serialization.SerializerLookup NON_NULL = new serialization.SerializerLookup(1, 0);
    public static final serialization.SerializerLookup NULLABLE = new serialization.SerializerLookup(1, 1);
    public final int id;
    
    public SerializerLookup(int arity, int id) {
        super(arity);
        this.id = id;
    }
    
    @java.lang.Override()
    public final java.lang.Object k(java.lang.Object receiver) {
        k5.c_2 clazz = (k5.c_2) receiver;
        switch (id) {
            case 0:
                return com.bumptech.glide.c_2.s0(clazz);
            default:
                {
                    Serializer serializer = com.bumptech.glide.c_2.s0(clazz);
                    return serializer != null ? V1.b_2.D(serializer) : null;
                }
        }
    }
}
