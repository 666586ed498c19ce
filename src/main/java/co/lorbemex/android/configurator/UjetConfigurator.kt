package co.lorbemex.android.configurator

import androidx.annotation.Keep
import co.lorbemex.android.common.log.LoggerImpl
import co.lorbemex.android.modulemanager.Configurable
import co.lorbemex.android.modulemanager.EntryPointFactory
import co.lorbemex.android.modulemanager.common.ui.UjetStylesOptions
import co.lorbemex.android.modulemanager.entrypoints.configuration.Configuration
import co.lorbemex.android.modulemanager.entrypoints.log.Logger

/**
 * Registers the Configuration and Logger entry points.
 */
@Keep
class UjetConfigurator : Configurable {
    /**
     * Every getter below reads Configuration.getInstance() on each access, so callers always see
     * the current internal configuration rather than values captured when this entry point was
     * registered.
     */
    override fun configure(configurationsMap: Map<String, Any>) {
        EntryPointFactory.registerEntryPoint(Configuration::class.java, object :
            Configuration {
            override val appIdentifier: String
                get() = co.lorbemex.android.internal.Configuration.getInstance().appIdentifier

            override val appVersion: String
                get() = co.lorbemex.android.internal.Configuration.getInstance().appVersion

            override val appVersionName: String
                get() = co.lorbemex.android.internal.Configuration.getInstance().appVersionName

            override val companyKey: String
                get() = co.lorbemex.android.internal.Configuration.getInstance().companyKey

            override val companyName: String
                get() = co.lorbemex.android.internal.Configuration.getInstance().companyName

            override val defaultLanguage: String
                get() = co.lorbemex.android.internal.Configuration.getInstance().defaultLanguage

            override val endpointUrl: String
                get() = co.lorbemex.android.internal.Configuration.getInstance().endpointUrl

            override val fallbackPhoneNumber: String
                get() = co.lorbemex.android.internal.Configuration.getInstance().fallbackPhoneNumber

            override val logLevel: Int
                get() = co.lorbemex.android.internal.Configuration.getInstance().logLevel

            override val pstnFallbackSensitivity: Double
                get() = co.lorbemex.android.internal.Configuration.getInstance().pstnFallbackSensitivity

            override val spinnerDrawableRes: Int?
                get() = co.lorbemex.android.internal.Configuration.getInstance().spinnerDrawableRes

            override val staticFontSizeInPickerView: Boolean
                get() = co.lorbemex.android.internal.Configuration.getInstance().staticFontSizeInPickerView

            // Interface and internal names differ here: ujetStyleId is backed by styleRes.
            override val ujetStyleId: Int
                get() = co.lorbemex.android.internal.Configuration.getInstance().styleRes

            // ujetStylesOptions is backed by stylesOptions.
            override val ujetStylesOptions: UjetStylesOptions
                get() = co.lorbemex.android.internal.Configuration.getInstance().stylesOptions

            override val isAutoMinimizeCallView: Boolean
                get() = co.lorbemex.android.internal.Configuration.getInstance().autoMinimizeCallView

            override val isDarkModeEnabled: Boolean
                get() = co.lorbemex.android.internal.Configuration.getInstance().darkModeEnabled

            override val isHideMediaAttachmentInChat: Boolean
                get() = co.lorbemex.android.internal.Configuration.getInstance().hideMediaAttachmentInChat

            override val isIgnoreReadPhoneStatePermission: Boolean
                get() = co.lorbemex.android.internal.Configuration.getInstance().ignoreReadPhoneStatePermission

            // The sense matches despite the renaming: "landscape disabled" reads
            // disableLandscapeOrientation.
            override val isLandscapeOrientationDisabled: Boolean
                get() = co.lorbemex.android.internal.Configuration.getInstance().disableLandscapeOrientation

            override val isRemoveAgentIconBorderEnabled: Boolean
                get() = co.lorbemex.android.internal.Configuration.getInstance().removeAgentIconBorderEnabled

            override val isShowCsatSkipButton: Boolean
                get() = co.lorbemex.android.internal.Configuration.getInstance().showCsatSkipButton

            override val isShowSingleChannelEnabled: Boolean
                get() = co.lorbemex.android.internal.Configuration.getInstance().showSingleChannelEnabled

            // The is-prefixed flags map to internal properties without the prefix, e.g.
            // uncaughtExceptionHandlerEnabled.
            override val isUncaughtExceptionHandlerEnabled: Boolean
                get() = co.lorbemex.android.internal.Configuration.getInstance()
                    .uncaughtExceptionHandlerEnabled
        })
        // Logger is registered as the shared LoggerImpl.instance, so every consumer gets the same
        // logger object.
        EntryPointFactory.registerEntryPoint(Logger::class.java, LoggerImpl.instance)
    }
}
