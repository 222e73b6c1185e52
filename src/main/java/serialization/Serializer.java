/*
 * Contract for a serializer: a descriptor of the shape, writing a value to an Encoder, and reading
 * one from a Decoder.
 */
package serialization;

public interface Serializer {
    public abstract kotlinx.serialization.descriptors.SerialDescriptor getDescriptor();
    public abstract void serialize(kotlinx.serialization.encoding.Encoder encoder, java.lang.Object value);
    public abstract java.lang.Object deserialize(kotlinx.serialization.encoding.Decoder decoder);
}
