package serialization;

import java.util.List;

import k5.r_2;

public final class TypeArgumentsProvider extends e5.k_2 implements d5.a_2 {
    // Selects what the provider returns.
    public final int id;
    public final java.util.List values;
    
    public TypeArgumentsProvider(int id, java.util.List values) {
        super(0);
        this.id = id;
        this.values = values;
    }
    
    @java.lang.Override()
    public final java.lang.Object b() {
        // Ids 0 to 2 call c() on the first element and throw on an empty list. All other ids
        // return the list itself.
        switch (id) {
            case 0:
                return ((r_2) values.get(0)).c();
            case 1:
                return ((r_2) values.get(0)).c();
            case 2:
                return ((r_2) values.get(0)).c();
            case 3:
                return values;
            case 4:
                return values;
            default:
                return values;
        }
    }
}
