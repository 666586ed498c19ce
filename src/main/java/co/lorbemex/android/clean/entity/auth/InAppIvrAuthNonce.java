/*
 * Pairs a nonce string with a call id, serialized as "nonce" and "call_id"; there are no getters,
 * so the values leave the object only through serialization.
 */
package co.lorbemex.android.clean.entity.auth;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import co.lorbemex.android.commons.libs.uson.SerializedName;

public class InAppIvrAuthNonce {

    @NonNull
    @SerializedName("nonce")
    private String nonce;

    @NonNull
    @SerializedName("call_id")
    private Integer callId;

    @Keep
    public InAppIvrAuthNonce() {
    }

    public InAppIvrAuthNonce(@NonNull String nonce, @NonNull Integer callId) {
        this.nonce = nonce;
        this.callId = callId;
    }
}
