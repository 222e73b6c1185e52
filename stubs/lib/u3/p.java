// Stand-in for androidx.datastore's SimpleActor (not on the class path; obfuscated u3.p, field q = messageQueue), for the library copy in app/profile/ProfileFormFillLambda.java (case 2), and for ViewPager2's private PageAwareAccessibilityProvider (field r = the ViewPager2) in app/ui/holder/MultiTypeHolder.kt; no job reaches them.
package u3;

public class p {
    public Object q;
    public Object r;
}
