// Stand-in for an unidentified library interface (BaseProvider), for the library copies in app/contracts/; no job reaches it.
package app.contracts;

public interface BaseProvider {
}
