/*
 * Holds a fixed set of SDK display, call, chat and logging settings, built through a fluent
 * builder. A caller creates a Builder, chains setters that each store one value and return the
 * same builder, then calls build. Build passes the builder to the private constructor, which
 * copies every field into a read-only property. Most setters store their argument as given. The
 * log level and network sensitivity setters normalise out-of-range input, and the agent icon
 * border setter stores the inverse of its argument. Fields never set keep the builder's initial
 * values.
 */
package co.lorbemex.android

import android.util.Log
import androidx.annotation.DrawableRes
import co.lorbemex.android.modulemanager.common.ui.UjetStylesOptions

/**
 * The private constructor means instances come only through Builder.build. Each property is read
 * from the builder once, here, so later builder changes don't reach an instance already built.
 */
class UjetOption private constructor(builder: Builder) {
    val logLevel: Int = builder.logLevel
    val defaultLanguage: String? = builder.defaultLanguage
    val fallbackPhoneNumber: String? = builder.fallbackPhoneNumber
    val isUncaughtExceptionHandlerEnabled: Boolean = builder.uncaughtExceptionHandlerEnabled
    /**
     * This is 0.0 unless setNetworkSensitivity was called. DEFAULT_FALLBACK_SENSITIVITY is not the
     * initial value; it replaces only negative input.
     */
    val pstnFallbackSensitivity: Double = builder.networkSensitivity
    val isDarkModeEnabled: Boolean = builder.isDarkModeEnabled
    val isShowSingleChannelEnabled: Boolean = builder.isShowSingleChannelEnabled
    val autoMinimizeCallView: Boolean = builder.autoMinimizeCallView
    /**
     * The stored meaning is the opposite of setShowAgentIconBorderEnabled's argument: showing the
     * border leaves this false.
     */
    val isRemoveAgentIconBorderEnabled: Boolean = builder.isRemoveAgentIconBorderEnabled
    val staticFontSizeInPickerView: Boolean = builder.staticFontSizeInPickerView
    val hideMediaAttachmentInChat: Boolean = builder.hideMediaAttachmentInChat
    val showCsatSkipButton: Boolean = builder.showCsatSkipButton
    val ignoreReadPhoneStatePermission: Boolean = builder.ignoreReadPhoneStatePermission
    val quararaLicenseKey: String? = builder.quararaLicenseKey
    val quararaURL: String? = builder.quararaURL
    val ujetStylesOptions: UjetStylesOptions? = builder.ujetStylesOptions
    val customChatHeaderTitle: String? = builder.customChatHeaderTitle
    val blockChatTerminationByEndUser: Boolean = builder.blockChatTerminationByEndUser
    val hideStatusBar: Boolean = builder.hideStatusBar
    val hideStartNewConversation: Boolean = builder.hideStartNewConversation
    /**
     * The Int is stored unvalidated; 0 unless set.
     */
    val hideDownloadChatTranscript: Int = builder.hideDownloadChatTranscript
    /**
     * Stays null unless a drawable id was supplied; passing null later clears it.
     */
    val spinnerDrawableRes: Int? = builder.spinnerDrawableRes
    val disableLandscapeOrientation: Boolean = builder.disableLandscapeOrientation

    class Builder {
        /**
         * The initial value is WARN, but setLogLevel replaces invalid input with ERROR, not with
         * this value.
         */
        internal var logLevel = Log.WARN
        internal var defaultLanguage: String? = null
        internal var fallbackPhoneNumber: String? = null
        /**
         * This is the only boolean option that starts as true; every other boolean flag starts
         * false.
         */
        internal var uncaughtExceptionHandlerEnabled = true
        internal var quararaLicenseKey: String? = null
        internal var quararaURL: String? = null
        internal var customChatHeaderTitle: String? = null
        internal var networkSensitivity: Double = 0.0
        internal var isDarkModeEnabled = false
        internal var isShowSingleChannelEnabled = false
        internal var autoMinimizeCallView = false
        internal var isRemoveAgentIconBorderEnabled = false
        internal var staticFontSizeInPickerView = false
        internal var hideMediaAttachmentInChat = false
        internal var blockChatTerminationByEndUser = false
        internal var showCsatSkipButton = false
        internal var hideStatusBar = false
        internal var ignoreReadPhoneStatePermission = false
        internal var hideStartNewConversation = false
        internal var hideDownloadChatTranscript = 0
        /**
         * The annotation lets lint check that only drawable resource ids are assigned.
         */
        @DrawableRes
        internal var spinnerDrawableRes: Int? = null
        internal var ujetStylesOptions: UjetStylesOptions? = null
        internal var disableLandscapeOrientation = false

        /**
         * Each setter returns this builder, so calls can be chained in any order. A later call for
         * the same option overwrites the earlier value.
         */
        fun setAutoMinimizeCallView(autoMinimizeCallView: Boolean): Builder {
            this.autoMinimizeCallView = autoMinimizeCallView
            return this
        }

        fun setBlockChatTerminationByEndUser(blockChatTerminationByEndUser: Boolean): Builder {
            this.blockChatTerminationByEndUser = blockChatTerminationByEndUser
            return this
        }

        /**
         * Set the license key for quarara module.
         *
         * @param quararaLicenseKey License key for the quarara module.
         */
        fun setQuararaLicenseKey(quararaLicenseKey: String): Builder {
            // The parameter is non-null, so once a key is set this setter can't reset it to null.
            this.quararaLicenseKey = quararaLicenseKey
            return this
        }

        fun setQuararaURL(quararaURL: String): Builder {
            this.quararaURL = quararaURL
            return this
        }

        /**
         * This setter and setDefaultLanguage accept null, which clears an earlier value.
         */
        fun setCustomChatHeaderTitle(customChatHeaderTitle: String?): Builder {
            this.customChatHeaderTitle = customChatHeaderTitle
            return this
        }

        fun setDarkModeEnabled(isEnabled: Boolean): Builder {
            isDarkModeEnabled = isEnabled
            return this
        }

        fun setDefaultLanguage(language: String?): Builder {
            defaultLanguage = language
            return this
        }

        /**
         * Set the fallback phone number.
         *
         * @param fallbackPhoneNumber a valid phone number that user can use to reach fallback support line.
         */
        fun setFallbackPhoneNumber(fallbackPhoneNumber: String): Builder {
            this.fallbackPhoneNumber = fallbackPhoneNumber
            return this
        }

        fun setHideDownloadChatTranscript(chatTranscriptOptions: Int): Builder {
            hideDownloadChatTranscript = chatTranscriptOptions
            return this
        }

        fun setHideMediaAttachmentInChat(hideMediaAttachmentInChat: Boolean): Builder {
            this.hideMediaAttachmentInChat = hideMediaAttachmentInChat
            return this
        }

        fun setHideStartNewConversation(hideStartNewConversation: Boolean): Builder {
            this.hideStartNewConversation = hideStartNewConversation
            return this
        }

        fun setHideStatusBar(hideStatusBar: Boolean): Builder {
            this.hideStatusBar = hideStatusBar
            return this
        }

        fun setIgnoreReadPhoneStatePermission(ignoreReadPhoneStatePermission: Boolean): Builder {
            this.ignoreReadPhoneStatePermission = ignoreReadPhoneStatePermission
            return this
        }

        fun setLandscapeOrientationDisabled(disableLandscapeOrientation: Boolean): Builder {
            this.disableLandscapeOrientation = disableLandscapeOrientation
            return this
        }

        fun setLoadingSpinnerDrawableRes(@DrawableRes spinnerDrawableRes: Int?): Builder {
            this.spinnerDrawableRes = spinnerDrawableRes
            return this
        }

        /**
         * Set the log level to control how much log message emitted. Valid values are:
         * Log.ASSERT, Log.DEBUG, Log.ERROR, Log.INFO, Log.VERBOSE, Log.WARN
         *
         * @param level a valid log level as defined in android.util.Log
         */
        fun setLogLevel(level: Int): Builder {
            // Values from VERBOSE (2) to ASSERT (7) are kept. For example, DEBUG (3) stays 3,
            // while 0 or 10 becomes ERROR (6).
            logLevel = when (level) {
                in Log.VERBOSE..Log.ASSERT -> level
                else -> Log.ERROR
            }
            return this
        }

        /**
         * Set the network sensitivity value for pstn fallback. Negative values fall back to
         * the default and values above 1.0 are capped at 1.0.
         */
        fun setNetworkSensitivity(fallbackSensitivity: Double): Builder {
            networkSensitivity = when {
                // Negative input becomes 0.85, 1.5 is capped to 1.0, and 0.4 is kept. NaN fails
                // both the negative check and the cap, so it is stored as NaN.
                fallbackSensitivity < 0 -> DEFAULT_FALLBACK_SENSITIVITY
                else -> fallbackSensitivity.coerceAtMost(1.0)
            }
            return this
        }

        fun setShowAgentIconBorderEnabled(isEnabled: Boolean): Builder {
            // The argument is inverted: true stores false, so the border stays shown.
            this.isRemoveAgentIconBorderEnabled = !isEnabled
            return this
        }

        fun setShowCsatSkipButton(showCsatSkipButton: Boolean): Builder {
            this.showCsatSkipButton = showCsatSkipButton
            return this
        }

        fun setShowSingleChannelEnabled(singleChannelEnabled: Boolean): Builder {
            isShowSingleChannelEnabled = singleChannelEnabled
            return this
        }

        fun setStaticFontSizeInPickerView(isEnabled: Boolean): Builder {
            staticFontSizeInPickerView = isEnabled
            return this
        }

        fun setUjetStylesOptions(ujetStylesOptions: UjetStylesOptions): Builder {
            this.ujetStylesOptions = ujetStylesOptions
            return this
        }

        fun setUncaughtExceptionHandlerEnabled(uncaughtExceptionHandlerEnabled: Boolean): Builder {
            this.uncaughtExceptionHandlerEnabled = uncaughtExceptionHandlerEnabled
            return this
        }

        /**
         * Each call creates a new instance from the builder's current fields. The builder can be
         * reused or changed afterwards without affecting instances already returned.
         */
        fun build(): UjetOption {
            return UjetOption(this)
        }
    }

    companion object {
        /**
         * This value is applied only by setNetworkSensitivity, and only for negative input.
         */
        const val DEFAULT_FALLBACK_SENSITIVITY = 0.85
    }
}
