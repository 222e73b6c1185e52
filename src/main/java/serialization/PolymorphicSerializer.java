package serialization;

public final class PolymorphicSerializer extends N6.b_2 {
    public final k5.c_2 baseClass;
    public final P4.f_2 descriptorDelegate;
    
    public PolymorphicSerializer(k5.c_2 baseClass) {
        super();
        this.baseClass = baseClass;
        // The descriptor is built lazily on first access.
        this.descriptorDelegate = P4.a_2.c(P4.g_2.PUBLICATION, new A0.h_2(4, this));
    }
    
    /**
     * Returns the same base class passed to the constructor, unchanged.
     */
    @java.lang.Override()
    public final k5.c_2 c() {
        return baseClass;
    }
    
    @java.lang.Override()
    public final L6.g_2 getDescriptor() {
        return (L6.g_2) descriptorDelegate.getValue();
    }
    
    @java.lang.Override()
    public final java.lang.String toString() {
        // Reports the kotlinx.serialization class name rather than this class's own package name.
        return "kotlinx.serialization.PolymorphicSerializer(baseClass: " + baseClass + ")";
    }
}
