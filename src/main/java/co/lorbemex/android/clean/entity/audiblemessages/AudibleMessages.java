/*
 * Models the audible prompts that deserialization fills from dotted keys such as "call.waiting":
 * four call-phase prompts, a pre-session smart action header title and description, and an
 * after-hours header and message. Each prompt is an AudibleMessage carrying a type, an audio URL
 * and optional text. The classes expose only getters, so every value comes from the deserializer
 * writing the private fields.
 */
package co.lorbemex.android.clean.entity.audiblemessages;

import androidx.annotation.Nullable;

import co.lorbemex.android.commons.libs.uson.SerializedName;

public class AudibleMessages {

    @SerializedName("call.connecting")
    private AudibleMessage connecting;

    @SerializedName("call.waiting")
    private AudibleMessage waiting;

    @SerializedName("call.holding")
    private AudibleMessage holding;

    @SerializedName("call.record_a_call")
    private AudibleMessage recording;

    @SerializedName("pre_session_smart_action.header.title")
    @Nullable
    private AudibleMessage psaTitle;

    @SerializedName("pre_session_smart_action.header.description")
    @Nullable
    private AudibleMessage psaDescription;

    @SerializedName("after_hours.header")
    @Nullable
    private AudibleMessage afterHoursHeader;

    @SerializedName("after_hours.message")
    @Nullable
    private AudibleMessage afterHoursMessage;

    public final AudibleMessage getConnecting() {
        return connecting;
    }

    public final AudibleMessage getWaiting() {
        return waiting;
    }

    public final AudibleMessage getHolding() {
        return holding;
    }

    public final AudibleMessage getRecording() {
        return recording;
    }

    public final AudibleMessage getPsaTitle() {
        return psaTitle;
    }

    public final AudibleMessage getPsaDescription() {
        return psaDescription;
    }

    public final AudibleMessage getAfterHoursHeader() {
        return afterHoursHeader;
    }

    public final AudibleMessage getAfterHoursMessage() {
        return afterHoursMessage;
    }

    public static class AudibleMessage {

        /**
         * Deserialized but exposed by no getter.
         */
        @SerializedName("type")
        private String type;

        @SerializedName("audio_url")
        private String audioUrl;

        @SerializedName("text")
        @Nullable
        private String text;

        public final String getAudioUrl() {
            return audioUrl;
        }

        public final String getText() {
            return text;
        }
    }
}
