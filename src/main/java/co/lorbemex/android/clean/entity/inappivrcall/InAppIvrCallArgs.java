/*
 * Carries the arguments of an in-app IVR call, the call id and whether the call was started from a
 * link, read from the call_id and link keys or passed to the two-argument constructor.
 */
package co.lorbemex.android.clean.entity.inappivrcall;

import androidx.annotation.Keep;

import co.lorbemex.android.commons.libs.uson.SerializedName;

/**
 * In app IVR call arguments.
 */
public class InAppIvrCallArgs {

    @SerializedName("call_id")
    private int callId;

    @SerializedName("link")
    private boolean isStartedFromLink;

    @Keep
    public InAppIvrCallArgs() {
        /* Empty body */
    }

    public InAppIvrCallArgs(int callId, boolean isStartedFromLink) {
        this.callId = callId;
        this.isStartedFromLink = isStartedFromLink;
    }

    public final int getCallId() {
        return callId;
    }

    public final boolean isStartedFromLink() {
        return isStartedFromLink;
    }

}
