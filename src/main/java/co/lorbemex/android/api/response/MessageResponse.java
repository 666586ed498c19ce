/*
 * Holds a message and an error code from a response body; each is nullable and exposed through a
 * plain getter.
 */
package co.lorbemex.android.api.response;

import co.lorbemex.android.commons.libs.uson.SerializedName;

import org.jetbrains.annotations.Nullable;

public final class MessageResponse {

    @SerializedName("error_code")
    @Nullable
    private String errorCode;

    @SerializedName("message")
    @Nullable
    private String message;

    @Nullable
    public final String getErrorCode() {
        return this.errorCode;
    }

    @Nullable
    public final String getMessage() {
        return this.message;
    }
}
