package co.lorbemex.android.clean.entity.email;

import androidx.annotation.Keep;

import co.lorbemex.android.commons.libs.uson.SerializedName;

/**
 * The server's answer to an e-mail sent: its delivery status.
 */
public final class EmailResponse {

    @SerializedName("status")
    public String status;

    @Keep
    public EmailResponse() {
    }

    public final String getStatus() {
        return status;
    }
}
