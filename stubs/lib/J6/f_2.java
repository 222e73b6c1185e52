// Stand-in for kotlinx.serialization's SealedClassSerializer with its private fields (obfuscated J6.f_2: a = baseClass, b = _annotations, e = serialName2Serializer), for the library copy in serialization/SealedSerializerDescriptor.java; no job reaches it.
package J6;

public class f_2 {
    public kotlin.reflect.KClass a;
    public java.util.List b;
    public java.util.Map e;
}
