// Stand-in for androidx.room.EmptyResultSetException of androidx.room:room-rxjava2 (2.3.0), which
// Maven Central does not serve here (room-runtime 2.3.0 does not hold it): the error a Room
// Single reports when its query finds no row.
package androidx.room;

public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
