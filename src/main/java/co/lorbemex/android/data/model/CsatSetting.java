/*
 * Carries whether satisfaction rating and its feedback are on, read from "enabled" and
 * "feedback_enabled".
 */
package co.lorbemex.android.data.model;

import co.lorbemex.android.commons.libs.uson.SerializedName;

public class CsatSetting {

    @SerializedName("enabled")
    private boolean enabled;

    @SerializedName("feedback_enabled")
    private boolean feedbackEnabled;

    public CsatSetting() {
    }

    /**
     * Leaves feedbackEnabled false.
     */
    public CsatSetting(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final boolean isFeedbackEnabled() {
        return this.feedbackEnabled;
    }
}
