// Stand-in for datatransport's package-private SQLiteEventStore.Function (invented eventstore.CursorFunction), for the library copy in app/profile/MultiCallback.java; no job reaches it.
package eventstore;

public interface CursorFunction {
    Object apply(Object value);
}
