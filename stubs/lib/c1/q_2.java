// Stand-in for an unidentified library class (obfuscated c1.q_2), for the library copy in app/ui/holder/MultiTypeHolder.kt; no job reaches it.
package c1;

public final class q_2 {
    public q_2(f1.d_2 first, f1.d_2 second, f1.d_2 third, f1.d_2 fourth, r_2 fifth, t_2 sixth, x.c_2 seventh) {
    }
}
