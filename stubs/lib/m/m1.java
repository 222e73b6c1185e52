// Stand-in for an unidentified library holder class (obfuscated m.m1), for the library copy in app/ui/holder/MultiTypeHolder.kt; no job reaches it.
package m;

public final class m1 {
    public Object o;
    public Object p;
    public Object q;
    public Object r;
    public Object s;
    public Object t;
    public Object u;
}
