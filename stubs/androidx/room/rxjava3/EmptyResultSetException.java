// Stand-in for androidx.room:room-rxjava3 (not served): androidx.room.rxjava3.EmptyResultSetException,
// thrown by Room's generated code when a Single query finds no row.
package androidx.room.rxjava3;

public class EmptyResultSetException extends RuntimeException {

    public EmptyResultSetException(String message) {
        super(message);
    }
}
