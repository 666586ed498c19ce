package co.lorbemex.android.clean.entity.email;

import androidx.annotation.Keep;

/**
 * The server's answer to an e-mail sent. Callers only check that one was parsed.
 */
public final class EmailResponse {

    @Keep
    public EmailResponse() {
    }
}
