/*
 * Holds a phone number split into country code, local number and region code, bound to wire names
 * on its fields. getFormattedNumber builds a display string from the first two parts only, while
 * isComplete demands all three.
 */
package co.lorbemex.android.clean.entity.device;

import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import co.lorbemex.android.commons.libs.uson.SerializedName;

public class PhoneNumber {

    @SerializedName("country_code")
    private String countryCode;

    @SerializedName("phone_number")
    private String phoneNumber;

    @SerializedName("region_code")
    private String regionCode;

    @Keep
    public PhoneNumber() {}

    public PhoneNumber(@NonNull String countryCode, @NonNull String phoneNumber,
                       @NonNull String regionCode) {
        this.countryCode = countryCode;
        this.phoneNumber = phoneNumber;
        this.regionCode = regionCode;
    }

    public final String getFormattedNumber() {
        // Both parts must be non-null and non-empty; for example country code 44 and number
        // 5550100 give +44 5550100.
        if (countryCode != null && phoneNumber != null && countryCode.length() > 0 && phoneNumber.length() > 0) {
            return "+" + countryCode + " " + phoneNumber;
        }

        // Without a usable country code the bare number is returned, and with no number at all an
        // empty string.
        if (phoneNumber!= null && phoneNumber.length() > 0) {
            return phoneNumber;
        }

        return "";
    }

    public final String getPhoneNumber() {
        return phoneNumber;
    }

    public final String getRegionCode() {
        return regionCode;
    }

    /**
     * TextUtils.isEmpty treats null and a zero-length string alike, so either makes the number
     * incomplete.
     */
    public final boolean isComplete() {
        return !TextUtils.isEmpty(countryCode)
                && !TextUtils.isEmpty(phoneNumber)
                && !TextUtils.isEmpty(regionCode);
    }

}
