package co.lorbemex.android;

/**
 * Receives SDK error codes (see UjetErrorCode). Returns true when the host handled the error.
 */
public interface UjetErrorListener {
    boolean onError(int errorCode);
}
