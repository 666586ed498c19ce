package co.lorbemex.android;

/**
 * Receives SDK error codes (see UjetErrorCode).
 *
 * @deprecated use {@link UjetErrorListener}
 */
@Deprecated
public interface UjetErrorCallback {
    void onError(int errorCode);
}
