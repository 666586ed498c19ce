/*
 * Builds the SDK's immutable configuration from stored preferences, manifest meta-data, string
 * resources and the caller's option object, and keeps the result in a single shared instance.
 * initialize resolves the required company key, subdomain and company name, derives the API
 * endpoint, and copies the remaining settings from the option object. It then stores the new
 * object as the shared instance and installs a remote logger. getInstance only works after
 * initialize has completed that assignment.
 */
package co.lorbemex.android.internal

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import co.lorbemex.android.UjetOption
import co.lorbemex.android.common.UjetException
import co.lorbemex.android.common.util.ApplicationUtil
import co.lorbemex.android.libs.logger.Logger
import co.lorbemex.android.libs.logger.UjetLogger
import co.lorbemex.android.modulemanager.common.ui.UjetStylesOptions
import co.lorbemex.android.ui.R

/**
 * All values are fixed at construction; the resolution logic lives in initialize, and most fields
 * are copied unchanged from the option object.
 */
class Configuration(
    val companyKey: String,
    val companyName: String,
    val endpointUrl: String,
    val fallbackPhoneNumber: String?,
    val logLevel: Int,
    val defaultLanguage: String?,
    @StyleRes val styleRes: Int,
    val appVersionName: String,
    val appVersion: String,
    val isUncaughtExceptionHandlerEnabled: Boolean,
    val pstnFallbackSensitivity: Double,
    val isDarkModeEnabled: Boolean,
    val isShowSingleChannelEnabled: Boolean,
    val autoMinimizeCallView: Boolean,
    val isRemoveAgentIconBorderEnabled: Boolean,
    val staticFontSizeInPickerView: Boolean,
    val hideMediaAttachmentInChat: Boolean,
    val showCsatSkipButton: Boolean,
    val ignoreReadPhoneStatePermission: Boolean,
    val appIdentifier: String,
    val customChatHeaderTitle: String?,
    val stylesOptions: UjetStylesOptions?,
    val blockChatTerminationByEndUser: Boolean,
    val hideStatusBar: Boolean,
    val hideStartNewConversation: Boolean,
    val hideDownloadChatTranscript: Int,
    @param:DrawableRes val spinnerDrawableRes: Int?,
    val disableLandscapeOrientation: Boolean
) {

    companion object {
        /**
         * Being lateinit, reading this before initialize assigns it throws
         * UninitializedPropertyAccessException.
         */
        internal lateinit var instance: Configuration

        /**
         * Exposes the instance to Java callers as a static method.
         */
        @JvmStatic
        fun getInstance(): Configuration = instance

        /**
         * Throws when the company key, subdomain or company name cannot be found in any source;
         * nothing is assigned to instance in that case.
         */
        @Throws(UjetException::class)
        fun initialize(context: Context, ujetOption: UjetOption): Configuration {
            // Stored values are read first, so they take precedence over the manifest and
            // resources for the company key, subdomain, company name and style.
            val sharedPreferences = context.getSharedPreferences("co.lorbemex.android.internal.config", Context.MODE_PRIVATE)
            var companyKey = sharedPreferences.getString("company_key", null)

            // A null or empty string at one source falls through to the next: manifest meta-data,
            // then a string resource.
            if (companyKey.isNullOrEmpty()) {
                companyKey = ApplicationUtil.getMetaData(context, "co.lorbemex.android.companyKey")
            }
            if (companyKey.isNullOrEmpty()) {
                companyKey = ApplicationUtil.getStringResource(context, "ujet_company_key")
            }
            if (companyKey.isNullOrEmpty()) {
                throw UjetException("Please put 'co.lorbemex.android.companyKey' in AndroidManifest.xml")
            }

            // The subdomain is not kept in the result; it is used only to build the default
            // endpoint URL.
            var subdomain = sharedPreferences.getString("subdomain", null)

            if (subdomain.isNullOrEmpty()) {
                subdomain = ApplicationUtil.getMetaData(context, "co.lorbemex.android.subdomain")
            }

            if (subdomain.isNullOrEmpty()) {
                subdomain = ApplicationUtil.getStringResource(context, "ujet_subdomain")
            }

            if (subdomain.isNullOrEmpty()) {
                throw UjetException("Please put 'co.lorbemex.android.subdomain' in AndroidManifest.xml")
            }

            // Same three-step lookup as the company key, ending in an exception if all sources are
            // empty.
            var companyName = sharedPreferences.getString("company_name", null)

            if (companyName.isNullOrEmpty()) {
                companyName = ApplicationUtil.getMetaData(context, "co.lorbemex.android.companyName")
            }

            if (companyName.isNullOrEmpty()) {
                companyName = ApplicationUtil.getStringResource(context, "ujet_company_name")
            }

            if (companyName.isNullOrEmpty()) {
                throw UjetException("Please put 'co.lorbemex.android.companyName' in AndroidManifest.xml")
            }

            // Unlike the other values, the endpoint prefers manifest meta-data over the stored
            // preference, and falls back to a URL built from the subdomain.
            var endpointUrl = ApplicationUtil.getMetaData(context, "co.lorbemex.android.companyUrl")
            if (endpointUrl.isNullOrEmpty()) {
                // A stored endpoint is used as is, without the trailing-slash check applied to the
                // meta-data value.
                endpointUrl = sharedPreferences.getString("endpoint_url", null)

                if (endpointUrl.isNullOrEmpty()) {
                    endpointUrl = "https://$subdomain.api.lorbemex.co/api/v2/"
                }
            } else if (endpointUrl.contains(".ujet.")) {
                endpointUrl = "https://$subdomain.api.lorbemex.co/api/v2/"
            } else if (!endpointUrl.endsWith("/")) {
                endpointUrl = "$endpointUrl/"
            }

            val appVersionName = ApplicationUtil.getAppVersionName(context)
            val appVersion = ApplicationUtil.getAppVersion(context)
            // Uses the stored style resource if one was saved, otherwise the library's default
            // style.
            val styleId = sharedPreferences.getInt("ujet_style", R.style.Ujet)

            return Configuration(
                companyKey = companyKey,
                companyName = companyName,
                endpointUrl = endpointUrl,
                fallbackPhoneNumber = ujetOption.fallbackPhoneNumber,
                logLevel = ujetOption.logLevel,
                defaultLanguage = ujetOption.defaultLanguage,
                styleRes = styleId,
                appVersionName = appVersionName,
                appVersion = appVersion,
                isUncaughtExceptionHandlerEnabled = ujetOption.isUncaughtExceptionHandlerEnabled,
                pstnFallbackSensitivity = ujetOption.pstnFallbackSensitivity,
                isDarkModeEnabled = ujetOption.isDarkModeEnabled,
                isShowSingleChannelEnabled = ujetOption.isShowSingleChannelEnabled,
                autoMinimizeCallView = ujetOption.autoMinimizeCallView,
                isRemoveAgentIconBorderEnabled = ujetOption.isRemoveAgentIconBorderEnabled,
                staticFontSizeInPickerView = ujetOption.staticFontSizeInPickerView,
                hideMediaAttachmentInChat = ujetOption.hideMediaAttachmentInChat,
                showCsatSkipButton = ujetOption.showCsatSkipButton,
                ignoreReadPhoneStatePermission = ujetOption.ignoreReadPhoneStatePermission,
                appIdentifier = context.applicationContext.packageName,
                customChatHeaderTitle = ujetOption.customChatHeaderTitle,
                stylesOptions = ujetOption.ujetStylesOptions,
                blockChatTerminationByEndUser = ujetOption.blockChatTerminationByEndUser,
                hideStatusBar = ujetOption.hideStatusBar,
                hideStartNewConversation = ujetOption.hideStartNewConversation,
                hideDownloadChatTranscript = ujetOption.hideDownloadChatTranscript,
                spinnerDrawableRes = ujetOption.spinnerDrawableRes,
                disableLandscapeOrientation = ujetOption.disableLandscapeOrientation
            ).apply {
                // Assigned inside apply before the logger is set up, so getInstance returns the
                // new object from here on, even if building the logger fails.
                instance = this

                // The logger is replaced on each call to initialize, built from the context and
                // the injected configuration, executors and local repository.
                Logger.setRemoteLogger(
                    UjetLogger(
                        context,
                        Injection.provideConfiguration(),
                        Injection.provideAppExecutors(),
                        Injection.provideLocalRepository(context)
                    )
                )
            }
        }
    }
}
