/*
 * Builds the event payloads recorded when a user is deflected or acts on a deflection: each static
 * factory creates an instance, sets the event name and fills the shared EventData with language,
 * menu id and the fields that event needs. Deflection types pass through mapDeflectionType before
 * being stored. Fields a factory does not set stay null, and the boxed Integer and Boolean fields
 * let ids and the enhanced flag stay null instead of defaulting to zero or false.
 * DeflectedEventRequest gathers the results into one events array.
 */
package co.lorbemex.android.clean.entity.deflectedevent;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.lorbemex.android.commons.libs.uson.SerializedName;

public class DeflectedEventData {

    @SerializedName("name")
    @NonNull
    private String eventName;

    /**
     * Created eagerly so every factory can write into eventData without a null check.
     */
    @SerializedName("payload")
    @NonNull
    private EventData eventData = new EventData();

    /**
     * Records a scheduled call with its call id; no deflection mode is set.
     */
    public static DeflectedEventData createCallScheduledEvent(
        String language, int menuId, int callId,
        @Nullable String deflectionType) {

        DeflectedEventData data = new DeflectedEventData();
        data.eventName = "call_scheduled";
        data.eventData.language = language;
        data.eventData.menuId = menuId;
        data.eventData.callId = callId;
        data.eventData.deflectionType = mapDeflectionType(deflectionType);
        return data;
    }

    /**
     * Deflection into another queue: toMenuId names the target menu and the mode is fixed to
     * "queue".
     */
    public static DeflectedEventData createQueueDeflectedEvent(
        String language, int menuId, int toMenuId,
        @Nullable String deflectionType) {

        DeflectedEventData data = new DeflectedEventData();
        data.eventName = "deflected";
        data.eventData.language = language;
        data.eventData.menuId = menuId;
        data.eventData.toMenuId = toMenuId;
        data.eventData.deflectionType = mapDeflectionType(deflectionType);
        data.eventData.deflectionMode = "queue";
        return data;
    }

    /**
     * Fixes the mode to "message", whereas createExternalLinkSelectedEvent, which also carries a
     * url, sets no mode.
     */
    public static DeflectedEventData createLinkClickedEvent(
        String language, int menuId, String toUrl,
        @Nullable String deflectionType) {

        DeflectedEventData data = new DeflectedEventData();

        data.eventName = "link_clicked";
        data.eventData.language = language;
        data.eventData.menuId = menuId;
        data.eventData.toUrl = toUrl;
        data.eventData.deflectionType = mapDeflectionType(deflectionType);
        data.eventData.deflectionMode = "message";

        return data;
    }

    public static DeflectedEventData createPhoneDialedEvent(
        String language, int menuId, String toPhoneNumber,
        @Nullable String deflectionType) {

        DeflectedEventData data = new DeflectedEventData();
        data.eventName = "phone_dialed";
        data.eventData.language = language;
        data.eventData.menuId = menuId;
        data.eventData.toPhoneNumber = toPhoneNumber;
        data.eventData.deflectionType = mapDeflectionType(deflectionType);
        return data;
    }

    /**
     * Takes menuId before language, unlike most factories. The fixed "manual_redirection" type is
     * not in the mapping table, so mapDeflectionType returns it unchanged, matching what
     * "temporary_redirection" maps to.
     */
    public static DeflectedEventData createManualRedirectEvent(
        int menuId, String language,
        String deflectionMode, String toUrl) {
        DeflectedEventData data = new DeflectedEventData();
        data.eventName = "deflected";

        data.eventData.language = language;
        data.eventData.menuId = menuId;
        data.eventData.deflectionType = mapDeflectionType(
            "manual_redirection");
        data.eventData.deflectionMode = deflectionMode;
        data.eventData.toUrl = toUrl;
        return data;
    }

    public static DeflectedEventData createEmailSentEvent(
        String language, int menuId, String toEmail,
        @Nullable String deflectionType, boolean isEmailEnhancementEnabled) {

        DeflectedEventData data = new DeflectedEventData();
        data.eventName = "email_sent";
        data.eventData.language = language;
        data.eventData.menuId = menuId;
        data.eventData.toEmail = toEmail;
        // Only the two email factories set the boxed "enhanced" flag; in every other event it
        // stays null.
        data.eventData.isEmailEnhancementEnabled = isEmailEnhancementEnabled;
        // Maps the type only when non-empty; since mapDeflectionType already returns null for null
        // or empty input, the field ends up null either way.
        if (!TextUtils.isEmpty(deflectionType)) {
            data.eventData.deflectionType = mapDeflectionType(deflectionType);
        }
        return data;
    }

    /**
     * Same fields as createCallScheduledEvent, including the call id, under the name
     * "voicemail_left".
     */
    public static DeflectedEventData createVoicemailLeftEvent(
        String language, int menuId, int callId,
        @Nullable String deflectionType) {

        DeflectedEventData data = new DeflectedEventData();
        data.eventName = "voicemail_left";
        data.eventData.language = language;
        data.eventData.menuId = menuId;
        data.eventData.callId = callId;
        data.eventData.deflectionType = mapDeflectionType(deflectionType);
        return data;
    }

    /**
     * Generic deflection whose mode the caller chooses; no target field is set.
     */
    public static DeflectedEventData createDeflectedEvent(
        String language, int menuId,
        @Nullable String deflectionType, String deflectionMode) {

        DeflectedEventData data = new DeflectedEventData();
        data.eventName = "deflected";
        data.eventData.language = language;
        data.eventData.menuId = menuId;
        data.eventData.deflectionType = mapDeflectionType(deflectionType);
        data.eventData.deflectionMode = deflectionMode;
        return data;
    }

    /**
     * Sets the url target but no deflection mode; an empty type leaves deflectionType null.
     */
    public static DeflectedEventData createExternalLinkSelectedEvent(
        String language, int menuId, String toUrl,
        @Nullable String deflectionType) {

        DeflectedEventData data = new DeflectedEventData();
        data.eventName = "external_deflection_link_selected";
        data.eventData.language = language;
        data.eventData.menuId = menuId;
        data.eventData.toUrl = toUrl;
        if (!TextUtils.isEmpty(deflectionType)) {
            data.eventData.deflectionType = mapDeflectionType(deflectionType);
        }

        return data;
    }

    /**
     * Same as createDeflectedEvent plus a phone number target.
     */
    public static DeflectedEventData createDeflectedPhoneEvent(
        String language, int menuId, String deflectionType,
        String deflectionMode, String toPhoneNumber) {

        DeflectedEventData data = new DeflectedEventData();
        data.eventName = "deflected";
        data.eventData.language = language;
        data.eventData.menuId = menuId;
        data.eventData.deflectionType = mapDeflectionType(deflectionType);
        data.eventData.deflectionMode = deflectionMode;
        data.eventData.toPhoneNumber = toPhoneNumber;
        return data;
    }

    /**
     * Parameter order differs from the other factories, with type before email and menuId last;
     * the mode is fixed to "email".
     */
    public static DeflectedEventData createDeflectedEmailEvent(
        String language, String deflectionType, String toEmail, int menuId) {

        DeflectedEventData data = new DeflectedEventData();
        data.eventName = "deflected";
        data.eventData.language = language;
        data.eventData.menuId = menuId;
        data.eventData.deflectionType = mapDeflectionType(deflectionType);
        data.eventData.deflectionMode = "email";
        data.eventData.toEmail = toEmail;
        return data;
    }

    /**
     * Mirrors createEmailSentEvent apart from the event name.
     */
    public static DeflectedEventData createEmailSelectedEvent(
        String language, int menuId, String toEmail,
        @Nullable String deflectionType, boolean isEmailEnhancementEnabled) {

        DeflectedEventData data = new DeflectedEventData();
        data.eventName = "email_selected";
        data.eventData.language = language;
        data.eventData.menuId = menuId;
        data.eventData.toEmail = toEmail;
        data.eventData.isEmailEnhancementEnabled = isEmailEnhancementEnabled;
        if (!TextUtils.isEmpty(deflectionType)) {
            data.eventData.deflectionType = mapDeflectionType(deflectionType);
        }

        return data;
    }

    /**
     * Maps an internal deflection type to the value sent in the event payload.
     * Returns null for a null or empty type; unknown types are passed through.
     *
     * @param type Deflection type to map
     */
    public static String mapDeflectionType(@Nullable String type) {
        // Examples: "temporary_redirection" becomes "manual_redirection",
        // "over_capacity_deflection" becomes "over_capacity", "after_hour_deflection" becomes
        // "after_hours", "phone" stays "phone", and "" becomes null. No output is itself a mapped
        // input, so mapping a value twice gives the same result as mapping it once.
        if (!TextUtils.isEmpty(type)) {
            if (type.equals("temporary_redirection")) {
                return "manual_redirection";
            } else if (type.equals("over_capacity_deflection")) {
                return "over_capacity";
            } else if (type.equals("after_hour_deflection")) {
                return "after_hours";
            }
            return type;
        }
        return null;
    }

    /**
     * Has no getters or setters; the outer class's factories write its private fields directly,
     * which Java allows between a nested class and its enclosing class.
     */
    public static class EventData {

        @SerializedName("lang")
        @NonNull
        private String language;

        @SerializedName("menu_id")
        private Integer menuId;

        @SerializedName("call_id")
        private Integer callId;

        @SerializedName("to_phone_number")
        @Nullable
        private String toPhoneNumber;

        @SerializedName("to_url")
        @NonNull
        private String toUrl;

        @SerializedName("to_email")
        @NonNull
        private String toEmail;

        @SerializedName("to_menu_id")
        private Integer toMenuId;

        @SerializedName("deflection_type")
        @Nullable
        private String deflectionType;

        @SerializedName("deflection_mode")
        @Nullable
        private String deflectionMode;

        @SerializedName("enhanced")
        private Boolean isEmailEnhancementEnabled;
    }
}
