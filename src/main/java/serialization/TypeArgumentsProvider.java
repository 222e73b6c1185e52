package serialization;

import java.util.List;

import kotlin.reflect.KType;

public final class TypeArgumentsProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    // Selects what the provider returns.
    public final int id;
    public final java.util.List types;
    
    public TypeArgumentsProvider(int id, java.util.List types) {
        super(0);
        this.id = id;
        this.types = types;
    }
    
    @java.lang.Override()
    public final java.lang.Object invoke() {
        // Ids 0 to 2 read the classifier of the first element and throw on an empty list. All other ids
        // return the list itself.
        switch (id) {
            case 0:
                return ((KType) types.get(0)).getClassifier();
            case 1:
                return ((KType) types.get(0)).getClassifier();
            case 2:
                return ((KType) types.get(0)).getClassifier();
            case 3:
                return types;
            case 4:
                return types;
            default:
                return types;
        }
    }
}
