/*
 * Describes everything the host supplies to configure the SDK: app and company identity, endpoint,
 * language, logging, PSTN fallback, styling and UI behaviour flags. Companion holds one shared
 * default implementation that callers can use when no real configuration is set. In that default,
 * each non-null String getter returns an empty string, each nullable getter returns null, numeric
 * getters return zero, and every boolean flag is false. The @NotNull and @Nullable annotations set
 * which getters implementers may let return null.
 */
package co.lorbemex.android.modulemanager.entrypoints.configuration;

import androidx.annotation.StyleRes;

import co.lorbemex.android.modulemanager.common.ui.UjetStylesOptions;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface Configuration {
    /**
     * Reading COMPANION loads Companion, which creates $$INSTANCE and the default implementation
     * in the same static initialisation.
     */
    @NotNull
    public final static Configuration.Companion COMPANION = Companion.$$INSTANCE;

    @NotNull
    String getAppIdentifier();

    @NotNull
    String getAppVersion();

    @NotNull
    String getAppVersionName();

    @NotNull
    String getCompanyKey();

    @NotNull
    String getCompanyName();

    /**
     * Nullable, unlike the identity getters, so callers must handle a missing language.
     */
    @Nullable
    String getDefaultLanguage();

    @NotNull
    String getEndpointUrl();

    @Nullable
    String getFallbackPhoneNumber();

    int getLogLevel();

    /**
     * A double, so implementers may return fractional values. The default returns 0.0.
     */
    double getPstnFallbackSensitivity();

    /**
     * A boxed Integer, so null can mean that no drawable resource is given, as distinct from any
     * int value.
     */
    @Nullable
    Integer getSpinnerDrawableRes();

    boolean getStaticFontSizeInPickerView();

    @StyleRes
    int getUjetStyleId();

    @Nullable
    UjetStylesOptions getUjetStylesOptions();

    boolean isAutoMinimizeCallView();

    boolean isDarkModeEnabled();

    boolean isHideMediaAttachmentInChat();

    boolean isIgnoreReadPhoneStatePermission();

    boolean isLandscapeOrientationDisabled();

    boolean isRemoveAgentIconBorderEnabled();

    boolean isShowCsatSkipButton();

    boolean isShowSingleChannelEnabled();

    boolean isUncaughtExceptionHandlerEnabled();

    /**
     * Holds the default implementation as a static singleton, which is reached through COMPANION
     * or $$INSTANCE.
     */
    public final static class Companion {
        static final Companion $$INSTANCE = new Companion();
        /**
         * Created once when the class loads and shared by every caller, so it keeps no state and
         * every method returns a constant.
         */
        @NotNull
        private static final Configuration defaultImplementation = new Configuration() {

            @Override
            @NotNull
            public String getCompanyKey() {
                // Non-null String getters return an empty string instead of null, to keep their
                // @NotNull contract.
                return "";
            }

            @Override
            @NotNull
            public String getCompanyName() {
                return "";
            }

            @Override
            @NotNull
            public String getEndpointUrl() {
                return "";
            }

            @Override
            @NotNull
            public String getAppVersionName() {
                return "";
            }

            @Override
            @NotNull
            public String getAppVersion() {
                return "";
            }

            @Override
            @NotNull
            public String getAppIdentifier() {
                return "";
            }

            @Override
            @Nullable
            public String getDefaultLanguage() {
                // Nullable getters return null in the default.
                return null;
            }

            @Override
            @Nullable
            public String getFallbackPhoneNumber() {
                return null;
            }

            @Override
            public int getLogLevel() {
                return 0;
            }

            @Override
            public double getPstnFallbackSensitivity() {
                return 0.0;
            }

            @Override
            @Nullable
            public Integer getSpinnerDrawableRes() {
                return null;
            }

            @Override
            public boolean getStaticFontSizeInPickerView() {
                return false;
            }

            @Override
            @StyleRes
            public int getUjetStyleId() {
                // A default of 0 means no style resource ID is supplied.
                return 0;
            }

            @Override
            @Nullable
            public UjetStylesOptions getUjetStylesOptions() {
                return null;
            }

            @Override
            public boolean isAutoMinimizeCallView() {
                return false;
            }

            @Override
            public boolean isDarkModeEnabled() {
                return false;
            }

            @Override
            public boolean isHideMediaAttachmentInChat() {
                return false;
            }

            @Override
            public boolean isIgnoreReadPhoneStatePermission() {
                return false;
            }

            @Override
            public boolean isLandscapeOrientationDisabled() {
                return false;
            }

            @Override
            public boolean isRemoveAgentIconBorderEnabled() {
                return false;
            }

            @Override
            public boolean isShowCsatSkipButton() {
                return false;
            }

            @Override
            public boolean isShowSingleChannelEnabled() {
                return false;
            }

            @Override
            public boolean isUncaughtExceptionHandlerEnabled() {
                // All boolean flags are false in the default, so each optional behaviour stays off
                // unless an implementation turns it on.
                return false;
            }
        };

        private Companion() {
        }

        /**
         * Returns the same instance on every call.
         */
        @NotNull
        public final Configuration getDefaultImplementation() {
            return defaultImplementation;
        }
    }
}
