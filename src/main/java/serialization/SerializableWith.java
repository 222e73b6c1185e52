/*
 * Annotation kept at run time that names a serializer class, defaulting to Serializer itself.
 */
package serialization;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SerializableWith {
    
    public abstract java.lang.Class with() default serialization.Serializer.class;
}
