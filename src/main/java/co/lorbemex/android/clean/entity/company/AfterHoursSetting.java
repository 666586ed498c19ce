package co.lorbemex.android.clean.entity.company;

import androidx.annotation.Keep;

import co.lorbemex.android.commons.libs.uson.SerializedName;

/**
 * Holds whether after-hours handling is enabled in the app.
 */
public class AfterHoursSetting {

    @SerializedName("enable_in_app")
    private boolean isEnabled;

    /**
     * Kept for reflective creation. isEnabled starts false.
     */
    @Keep
    public AfterHoursSetting() {
    }

    public final boolean isEnabled() {
        return isEnabled;
    }
}
