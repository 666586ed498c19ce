package co.lorbemex.android;

import androidx.annotation.Nullable;

/**
 * Answers a sign request with the signed token, or reports that signing failed.
 */
public interface UjetTokenCallback {
    void onToken(@Nullable String token);

    void onError();
}
