// Stand-in for an androidx.concurrent.futures resolvable future (obfuscated d3.h_2), for the library copy in app/ui/holder/MultiTypeHolder.kt; no job reaches it.
package d3;

public class h_2 {
}
