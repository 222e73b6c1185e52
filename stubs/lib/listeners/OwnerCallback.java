// Stand-in for an unidentified library callback interface (invented listeners.OwnerCallback), for the library copy in app/profile/MultiCallback.java; no job reaches it.
package listeners;

public interface OwnerCallback {
    void notifyOwner();
}
