package serialization;

/**
 * Marker interface that adds no members to those of J6.g_2.
 */
public interface TypedSerializer extends J6.g_2 {
    
}
