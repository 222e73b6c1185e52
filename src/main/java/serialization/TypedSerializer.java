package serialization;

/**
 * Marker interface that adds no members to those of KSerializer.
 */
public interface TypedSerializer extends kotlinx.serialization.KSerializer {
    
}
