// Stand-in for the onUndeliveredElement lambda of androidx.datastore's SimpleActor (not on the class path; obfuscated Z.p.o), for the library copy in app/profile/ProfileFormFillLambda.java (case 2); no job reaches it.
package Z;

public final class p {
    public static final Object o = null;
}
