/*
 * Serialization error that carries the list of missing fields with its message and a cause of the
 * same type.
 */
package serialization;

import java.util.List;

public final class MissingFieldException extends serialization.SerializationException {
    public final java.util.List missingFields;
    
    public MissingFieldException(java.util.List missingFields, java.lang.String message, serialization.MissingFieldException cause) {
        super(message, cause);
        this.missingFields = missingFields;
    }
}
