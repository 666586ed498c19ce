package co.lorbemex.android.api.response;

import androidx.annotation.Keep;

/**
 * The server's answer to a submitted verification. Callers only check that one was parsed.
 */
public final class VerificationResponse {

    @Keep
    public VerificationResponse() {
    }
}
