/*
 * Polymorphic serializer for a given base class. It reports that class through getBaseClass and
 * builds its SerialDescriptor on first use.
 */
package serialization;

public final class PolymorphicSerializer extends kotlinx.serialization.internal.AbstractPolymorphicSerializer {
    public final kotlin.reflect.KClass baseClass;
    /**
     * PUBLICATION mode lets concurrent first calls each run the initializer, but all of them see
     * the first value published.
     */
    public final kotlin.Lazy descriptorDelegate;
    
    public PolymorphicSerializer(kotlin.reflect.KClass baseClass) {
        super();
        this.baseClass = baseClass;
        // The descriptor is built lazily on first access.
        this.descriptorDelegate = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, new A0.h_2(4, this));
    }
    
    @java.lang.Override()
    public final kotlin.reflect.KClass getBaseClass() {
        return baseClass;
    }
    
    @java.lang.Override()
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return (kotlinx.serialization.descriptors.SerialDescriptor) descriptorDelegate.getValue();
    }
    
    @java.lang.Override()
    public final java.lang.String toString() {
        // Names the library's class, not this package's, in the text.
        return "kotlinx.serialization.PolymorphicSerializer(baseClass: " + baseClass + ")";
    }
}
