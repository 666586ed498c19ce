/*
 * Marks a smart action, identified by its id, as verified.
 */
package co.lorbemex.android.api.request;

import co.lorbemex.android.commons.libs.uson.SerializedName;

import org.jetbrains.annotations.Nullable;

public final class VerifyRequest {

    @SerializedName("smart_action_id")
    @Nullable
    private Integer smartActionId;

    /**
     * Defaults to true and has no setter, so every instance sends verified as true.
     */
    @SerializedName("verified")
    private boolean verified = true;

    public VerifyRequest(@Nullable Integer smartActionId) {
        this.smartActionId = smartActionId;
    }
}
