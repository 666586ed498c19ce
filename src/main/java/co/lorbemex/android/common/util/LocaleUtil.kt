package co.lorbemex.android.common.util

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

object LocaleUtil {
    /**
     * The locale the context's resources use now.
     */
    @JvmStatic
    fun getCurrentLocale(context: Context): Locale {
        val locales = context.resources.configuration.locales
        return if (locales.isEmpty) Locale.getDefault() else locales[0]
    }

    @JvmStatic
    fun getLocale(context: Context): Locale = getCurrentLocale(context)

    /**
     * The device's locale, whatever the SDK applied.
     */
    @JvmStatic
    fun getDefaultLocale(context: Context): Locale {
        val locales = context.applicationContext.resources.configuration.locales
        return if (locales.isEmpty) Locale.getDefault() else locales[0]
    }

    /**
     * Makes the context's resources use this locale.
     */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun applyLocale(context: Context, locale: Locale?) {
        locale ?: return
        val resources = context.resources
        val configuration = Configuration(resources.configuration)
        configuration.setLocale(locale)
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }

    /**
     * Applies a language code such as "en" or "pt-BR"; false when it is blank or already applied.
     */
    @JvmStatic
    fun applyLanguage(context: Context, languageCode: String): Boolean {
        if (languageCode.isBlank()) return false
        val locale = Locale.forLanguageTag(languageCode)
        if (locale == getCurrentLocale(context)) return false
        applyLocale(context, locale)
        return true
    }
}
