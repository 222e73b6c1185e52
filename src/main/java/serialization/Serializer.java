package serialization;

/**
 * Pairs one descriptor with matching encode and decode operations on plain Objects.
 */
public interface Serializer {
    public abstract L6.g_2 getDescriptor();
    public abstract void serialize(M6.d_2 encoder, java.lang.Object value);
    public abstract java.lang.Object deserialize(M6.c_2 decoder);
}
