/*
 * Voice call contact channel read from the server, with scheduled and instant call flags, schedule
 * deflection type, phone number, recording option, and voicemail flag and reason. Menu reads the
 * recording option from it.
 */
package co.lorbemex.android.clean.entity.menu.channel;

import co.lorbemex.android.commons.libs.uson.SerializedName;

import org.jetbrains.annotations.Nullable;

public final class VoiceCallChannel extends Channel {

    /**
     * Boxed so a missing key stays null, distinct from false; the getters return the raw value
     * without defaulting.
     */
    @SerializedName("schedule_enabled")
    @Nullable
    private Boolean isScheduleEnabled;

    @SerializedName("instant_enabled")
    @Nullable
    private Boolean isInstantEnabled;

    @SerializedName("schedule_deflection_type")
    @Nullable
    private String deflectionType;

    @SerializedName("phone_number")
    @Nullable
    private String phoneNumber;

    @SerializedName("recording_option")
    @Nullable
    private String recordingOption;

    @SerializedName("voicemail_enabled")
    @Nullable
    private Boolean voicemailEnabled;

    @SerializedName("voicemail_reason")
    @Nullable
    private String voicemailReason;

    public final String getDeflectionType() {
        return deflectionType;
    }

    public final String getPhoneNumber() {
        return phoneNumber;
    }

    public final String getRecordingOption() {
        return recordingOption;
    }

    public final String getVoicemailReason() {
        return voicemailReason;
    }

    public final boolean hasVoicemailReason() {
        String reason = voicemailReason;

        // True only for a non-null, non-empty reason; hasPhoneNumber applies the same test to the
        // number.
        return !(reason == null || reason.length() == 0);
    }

    @Nullable
    public final Boolean getInstantEnabled() {
        return isInstantEnabled;
    }

    @Nullable
    public final Boolean getScheduleEnabled() {
        return isScheduleEnabled;
    }

    public final boolean hasPhoneNumber() {
        String number = phoneNumber;
        return !(number == null || number.length() == 0);
    }

}
