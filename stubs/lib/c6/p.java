// Stand-in for kotlin-reflect's MemberScope (obfuscated c6.p), for the library copy in app/ui/holder/MultiTypeHolder.kt; no job reaches it.
package c6;

public interface p {
    t5.h_2 d(S5.f_2 name, B5.b_2 location);
}
