/*
 * Unchecked exception created from either a message or an underlying cause.
 */
package co.lorbemex.android.commons.libs.uson;

public class UsonException extends RuntimeException {
    public UsonException(String message) {
        super(message);
    }

    public UsonException(Throwable cause) {
        super(cause);
    }
}
