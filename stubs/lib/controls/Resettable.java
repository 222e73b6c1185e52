// Stand-in for an unidentified library owner with reset() (invented controls.Resettable), for the library copy in app/profile/MultiCallback.java; no job reaches it.
package controls;

public interface Resettable {
    void reset();
}
