/*
 * Error for an unrecognised field, built either from its element index or from a ready message.
 */
package serialization;

public class UnknownFieldException extends serialization.SerializationException {
    
    public UnknownFieldException(int index) {
        super("An unknown field for index " + index);
    }
    
    public UnknownFieldException(java.lang.String message) {
        super(message);
    }
}
