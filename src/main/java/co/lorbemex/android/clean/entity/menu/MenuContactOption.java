/*
 * Describes where a menu redirects, as an option kind plus its data, and answers which kind it is.
 */
package co.lorbemex.android.clean.entity.menu;

import android.text.TextUtils;

import androidx.annotation.Keep;

import co.lorbemex.android.commons.libs.uson.SerializedName;

public class MenuContactOption {

    @SerializedName("data")
    private String data;

    @SerializedName("option")
    private String option;

    @Keep
    public MenuContactOption() {}

    public final String getData() {
        return data;
    }

    /**
     * A redirect counts only when it names an option.
     */
    public final boolean isValid() {
        return hasOption();
    }

    public final boolean hasOption() {
        // Null and empty both count as no option.
        return !TextUtils.isEmpty(option);
    }

    public final boolean isPhoneOption() {
        // Each kind check compares the option with an exact, case-sensitive literal, so a null or
        // unknown option makes all four return false.
        return "phone".equals(option);
    }

    public final boolean isUrlOption() {
        return "url".equals(option);
    }

    public final boolean isVoicemailOption() {
        return "voicemail".equals(option);
    }

    public final boolean isMessageOption() {
        return "message".equals(option);
    }

}
