/*
 * Reads an identity and a token from the response keys of the same names; both fields are
 * nullable.
 */
package co.lorbemex.android.api.response;

import co.lorbemex.android.commons.libs.uson.SerializedName;

import org.jetbrains.annotations.Nullable;

public final class ChatToken {

    @Nullable
    @SerializedName("identity")
    private String identity;

    @SerializedName("token")
    @Nullable
    private String token;

    @Nullable
    public final String getIdentity() {
        return this.identity;
    }

    @Nullable
    public final String getToken() {
        return this.token;
    }
}
