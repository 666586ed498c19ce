/*
 * Publishes this SDK's settings and logging to other modules: when the module manager calls
 * configure, two entry points are registered with EntryPointFactory. The anonymous Configuration
 * passes each getter straight through to the internal Configuration singleton, and LoggerImpl's
 * shared instance serves as the Logger. Every getter calls getInstance() again on each call, so
 * callers see the singleton's values at read time, not a copy taken at registration.
 */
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
     * The configurationsMap argument is not read; every value comes from the internal
     * Configuration singleton.
     */
    override fun configure(configurationsMap: Map<String, Any>) {
        // The anonymous object holds no fields of its own, so it stays in step with later changes
        // to the singleton.
        EntryPointFactory.registerEntryPoint(Configuration::class.java, object :
            Configuration {
            override fun getAppIdentifier(): String = co.lorbemex.android.internal.Configuration.getInstance().appIdentifier

            override fun getAppVersion(): String = co.lorbemex.android.internal.Configuration.getInstance().appVersion

            override fun getAppVersionName(): String = co.lorbemex.android.internal.Configuration.getInstance().appVersionName

            override fun getCompanyKey(): String = co.lorbemex.android.internal.Configuration.getInstance().companyKey

            override fun getCompanyName(): String = co.lorbemex.android.internal.Configuration.getInstance().companyName

            // Nullable, like the fallback number, spinner drawable and styles options, so callers
            // must handle the case where the internal configuration has no value.
            override fun getDefaultLanguage(): String? = co.lorbemex.android.internal.Configuration.getInstance().defaultLanguage

            override fun getEndpointUrl(): String = co.lorbemex.android.internal.Configuration.getInstance().endpointUrl

            override fun getFallbackPhoneNumber(): String? = co.lorbemex.android.internal.Configuration.getInstance().fallbackPhoneNumber

            override fun getLogLevel(): Int = co.lorbemex.android.internal.Configuration.getInstance().logLevel

            override fun getPstnFallbackSensitivity(): Double = co.lorbemex.android.internal.Configuration.getInstance().pstnFallbackSensitivity

            override fun getSpinnerDrawableRes(): Int? = co.lorbemex.android.internal.Configuration.getInstance().spinnerDrawableRes

            override fun getStaticFontSizeInPickerView(): Boolean = co.lorbemex.android.internal.Configuration.getInstance().staticFontSizeInPickerView

            // The public name differs from its source: this returns the internal styleRes.
            override fun getUjetStyleId(): Int = co.lorbemex.android.internal.Configuration.getInstance().styleRes

            override fun getUjetStylesOptions(): UjetStylesOptions? = co.lorbemex.android.internal.Configuration.getInstance().stylesOptions

            // Not every flag has an is-prefixed source: this reads autoMinimizeCallView, and the
            // landscape flag below reads disableLandscapeOrientation.
            override fun isAutoMinimizeCallView(): Boolean = co.lorbemex.android.internal.Configuration.getInstance().autoMinimizeCallView

            override fun isDarkModeEnabled(): Boolean = co.lorbemex.android.internal.Configuration.getInstance().isDarkModeEnabled

            override fun isHideMediaAttachmentInChat(): Boolean = co.lorbemex.android.internal.Configuration.getInstance().hideMediaAttachmentInChat

            override fun isIgnoreReadPhoneStatePermission(): Boolean = co.lorbemex.android.internal.Configuration.getInstance().ignoreReadPhoneStatePermission

            override fun isLandscapeOrientationDisabled(): Boolean = co.lorbemex.android.internal.Configuration.getInstance().disableLandscapeOrientation

            override fun isRemoveAgentIconBorderEnabled(): Boolean = co.lorbemex.android.internal.Configuration.getInstance().isRemoveAgentIconBorderEnabled

            override fun isShowCsatSkipButton(): Boolean = co.lorbemex.android.internal.Configuration.getInstance().showCsatSkipButton

            override fun isShowSingleChannelEnabled(): Boolean = co.lorbemex.android.internal.Configuration.getInstance().isShowSingleChannelEnabled

            // The is-prefixed flags map to the internal properties of the same name.
            override fun isUncaughtExceptionHandlerEnabled(): Boolean = co.lorbemex.android.internal.Configuration.getInstance()
                    .isUncaughtExceptionHandlerEnabled
        })
        // Registers the shared LoggerImpl instance, so each lookup of Logger gets that same
        // object.
        EntryPointFactory.registerEntryPoint(Logger::class.java, LoggerImpl.instance)
    }
}
