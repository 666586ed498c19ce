/*
 * Maps each fail reason to its server string through wireName; lookups scan values() and return
 * null for unknown input, and isVoipError groups the two VoIP constants.
 */
package co.lorbemex.android.data.constant;

/**
 * Why a call failed or ended, as the server names it ("fail_reason").
 */
public enum CallFailReason {
    EndUserAbandoned("end_user_abandoned"),
    EndUserCanceled("end_user_canceled"),
    EndUserPhoneDenied("end_user_phone_denied"),
    EndUserRejected("end_user_rejected"),
    VoipNexmoError("voip_nexmo_error"),
    VoipTwilioError("voip_twilio_error"),
    ;

    public final String wireName;

    CallFailReason(String wireName) {
        this.wireName = wireName;
    }

    public static CallFailReason fromWireName(String wireName) {
        for (CallFailReason reason : values()) {
            // equals with a null argument is false, so a null name also yields null.
            if (reason.wireName.equals(wireName)) {
                return reason;
            }
        }
        return null;
    }

    /**
     * Same lookup under another name.
     */
    public static CallFailReason fromValue(String value) {
        return fromWireName(value);
    }

    public final boolean isVoipError() {
        return this == VoipNexmoError || this == VoipTwilioError;
    }
}
