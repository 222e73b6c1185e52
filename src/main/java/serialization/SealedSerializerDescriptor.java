/*
 * Fills in a sealed-class descriptor as a one-argument lambda that takes a
 * ClassSerialDescriptorBuilder and returns Unit. With id 0 it adds one element per entry in the
 * serializer's map. With any other id it adds a string "type" element and a contextual "value"
 * element, then sets the serializer's annotation list. The modes nest: building the "value"
 * descriptor passes a new id-0 instance over the same serializer, so the per-entry elements sit
 * one level below the outer descriptor.
 */
package serialization;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.Unit;

import kotlin.collections.EmptyList;

public final class SealedSerializerDescriptor extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    // Selects which of the two descriptor builders runs.
    public final int id;
    public final J6.f_2 serializer;
    
    public SealedSerializerDescriptor(J6.f_2 serializer, int id) {
        super(1);
        this.id = id;
        this.serializer = serializer;
    }
    
    @java.lang.Override()
    public final java.lang.Object invoke(java.lang.Object receiver) {
        kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder builder = (kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder) receiver;
        switch (this.id) {
            case 0:
                // One element per subclass serializer, named by its key.
                for (Map.Entry entry : (Set<Map.Entry>) this.serializer.e.entrySet()) {
                    // Each entry value is cast to this package's Serializer, so a value of another
                    // type throws ClassCastException.
                    builder.element((String) entry.getKey(), ((Serializer) entry.getValue()).getDescriptor(), EmptyList.INSTANCE, false);
                }
                return Unit.INSTANCE;
            default:
                {
                    SerialDescriptor stringDescriptor = StringSerializer.INSTANCE.getDescriptor();
                    EmptyList emptyList = EmptyList.INSTANCE;
                    // The builder numbers elements in the order they are added, so "type" is index
                    // 0 and "value" is index 1.
                    builder.element("type", stringDescriptor, emptyList, false);
                    J6.f_2 serializer = this.serializer;
                    builder.element("value",
                            kotlinx.serialization.descriptors.SerialDescriptorsKt.buildSerialDescriptor("kotlinx.serialization.Sealed<" + serializer.a.getSimpleName() + ">", kotlinx.serialization.descriptors.SerialKind.CONTEXTUAL.INSTANCE, new SerialDescriptor[0],
                            new SealedSerializerDescriptor(serializer, 0)), emptyList, false);
                    List annotations = serializer.b;
                    builder.setAnnotations(annotations);
                    return Unit.INSTANCE;
                }
        }
    }
}
