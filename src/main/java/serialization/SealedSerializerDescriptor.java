package serialization;

import java.util.List;
import java.util.Map;
import java.util.Set;

import N6.i0_2;
import N6.r0_2;

import P4.x_2;

import Q4.s_2;

public final class SealedSerializerDescriptor extends e5.k_2 implements d5.b_2 {
    // Selects which of the two descriptor builders runs.
    public final int id;
    public final J6.f_2 serializer;
    
    public SealedSerializerDescriptor(J6.f_2 serializer, int id) {
        super(1);
        this.id = id;
        this.serializer = serializer;
    }
    
    @java.lang.Override()
    public final java.lang.Object k(java.lang.Object receiver) {
        L6.a_2 builder = (L6.a_2) receiver;
        switch (this.id) {
            // Builds the nested descriptor: one element per map entry, named by its key, in the
            // map's iteration order.
            case 0:
                // One element per subclass serializer, named by its key.
                for (Map.Entry entry : (Set<Map.Entry>) this.serializer.e.entrySet()) {
                    builder.a((String) entry.getKey(), ((Serializer) entry.getValue()).getDescriptor(), s_2.n, false);
                }
                return x_2.a;
            default:
                {
                    i0_2 stringDescriptor = r0_2.b;
                    s_2 emptyList = s_2.n;
                    // Elements are added in a fixed order: "type" first, then "value".
                    builder.a("type", stringDescriptor, emptyList, false);
                    J6.f_2 serializer = this.serializer;
                    // The nested "value" descriptor reuses this class with id 0 to list every
                    // subclass serializer.
                    builder.a("value",
                            V1.b_2.j("kotlinx.serialization.Sealed<" + serializer.a.b() + ">", L6.l_2.c, new L6.g_2[0],
                            new SealedSerializerDescriptor(serializer, 0)), emptyList, false);
                    List annotations = serializer.b;
                    // Annotations are taken from the serializer's list without copying.
                    builder.b = annotations;
                    return x_2.a;
                }
        }
    }
}
