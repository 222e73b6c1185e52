package serialization;

import java.util.List;

import kotlin.reflect.KType;

public final class TypeArgumentsProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    // Selects what the provider returns.
    public final int id;
    public final java.util.List values;
    
    public TypeArgumentsProvider(int id, java.util.List values) {
        super(0);
        this.id = id;
        this.values = values;
    }
    
    @java.lang.Override()
    public final java.lang.Object invoke() {
        // Ids 0 to 2 read the classifier of the first element and throw on an empty list. All other ids
        // return the list itself.
        switch (id) {
            case 0:
                return ((KType) values.get(0)).getClassifier();
            case 1:
                return ((KType) values.get(0)).getClassifier();
            case 2:
                return ((KType) values.get(0)).getClassifier();
            case 3:
                return values;
            case 4:
                return values;
            default:
                return values;
        }
    }
}
