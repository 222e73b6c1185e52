/*
 * Base unchecked error for serialization failures. Because it extends IllegalArgumentException,
 * code that catches that type also catches this one.
 */
package serialization;

public class SerializationException extends java.lang.IllegalArgumentException {
    
    public SerializationException(java.lang.String message) {
        super(message);
    }
    
    public SerializationException(java.lang.String message, java.lang.Throwable cause) {
        super(message, cause);
    }
}
