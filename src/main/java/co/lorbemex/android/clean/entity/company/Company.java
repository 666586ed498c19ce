/*
 * Models a company's configuration as deserialized from snake_case keys: contact details,
 * languages, FAQ, after-hours, chat and feature flags. Getters return fields as stored, with two
 * exceptions: getState substitutes an all-false State when none is stored, and getEnabledLanguages
 * filters the languages array once and caches the result in a transient field so the cache itself
 * is not serialized.
 */
package co.lorbemex.android.clean.entity.company;

import androidx.annotation.Nullable;

import co.lorbemex.android.commons.libs.uson.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Company {

    @SerializedName("display_name")
    private String name;

    @SerializedName("phone_number")
    private String phoneNumber;

    @SerializedName("support_email")
    private String supportEmail;

    @SerializedName("languages")
    private Language[] languages;

    // Lazily built cache of the enabled languages
    private transient Language[] enabledLanguages;

    /**
     * Boxed and nullable, so the getter may return null rather than a default of zero.
     */
    @SerializedName("phone_number_threshold")
    @Nullable
    private Double fallbackNumberThreshold;

    @SerializedName("faq_settings")
    private FaqSetting faqSetting;

    @SerializedName("after_hours")
    @Nullable
    private AfterHoursSetting afterHoursSetting;

    /**
     * The initializers make this flag and isActionTrackingEnabled true on any normally constructed
     * instance, while the other booleans start false.
     */
    @SerializedName("pstn_fallback_enabled")
    private boolean isPstnFallbackEnabled = true;

    @SerializedName("action_tracking_enabled")
    private boolean isActionTrackingEnabled = true;

    @SerializedName("prevent_direct_pstn_call")
    private boolean preventDirectPstnCall;

    @SerializedName("chat_settings")
    @Nullable
    private ChatSettings chatSettings;

    @SerializedName("email_enhancement_enabled")
    private boolean isEmailEnhancementEnabled;

    @SerializedName("id")
    private int id;

    @SerializedName("state")
    private State state;

    /**
     * Whether the company takes deflected events at all, and whether it calls back.
     */
    public static class State {
        /**
         * Both flags default to false, which is also what getState yields when no state is stored.
         */
        @SerializedName("enabled")
        private boolean enabled;

        @SerializedName("callback")
        private boolean callback;

        public final boolean isEnabled() {
            return enabled;
        }

        public final boolean isCallback() {
            return callback;
        }
    }

    public final int getId() {
        return id;
    }

    /**
     * A company sent without a state is neither enabled nor calling back.
     */
    public final State getState() {
        // Builds a fresh State on each call when none is stored, so two calls return different
        // objects with the same all-false values.
        return state != null ? state : new State();
    }

    public final String getName() {
        return name;
    }

    public final String getPhoneNumber() {
        return phoneNumber;
    }

    public final String getSupportEmail() {
        return supportEmail;
    }

    public final Language[] getEnabledLanguages() {
        // A null cache means not yet built; an empty result is a zero-length array rather than
        // null, so the filter runs only once even when no language is enabled.
        if (enabledLanguages == null) {
            Language[] languages = this.languages;
            List<Language> enabledLanguages = new ArrayList<>();
            // Needs a non-null languages array; a null one throws NullPointerException on the
            // first call. For [en enabled, fr disabled, es enabled] the cache becomes [en, es],
            // keeping input order.
            for (Language language: languages) {
                if (language.isEnabled()) {
                    enabledLanguages.add(language);
                }
            }
            this.enabledLanguages = enabledLanguages.toArray(new Language[] {});
        }
        return enabledLanguages;
    }

    public final Double getFallbackNumberThreshold() {
        return fallbackNumberThreshold;
    }

    public final FaqSetting getFaqSetting() {
        return faqSetting;
    }

    public final boolean isPstnFallbackEnabled() {
        return isPstnFallbackEnabled;
    }

    public final boolean isActionTrackingEnabled() {
        return isActionTrackingEnabled;
    }

    public final AfterHoursSetting getAfterHoursSetting() {
        return afterHoursSetting;
    }

    public final boolean isPreventDirectPstnCall() {
        return preventDirectPstnCall;
    }

    public final ChatSettings getChatSettings() {
        return chatSettings;
    }

    public final boolean isEmailEnhancementEnabled() {
        return isEmailEnhancementEnabled;
    }
}
