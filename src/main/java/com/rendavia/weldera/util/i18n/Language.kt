/*
 * Holds the app language code chosen by initialize from the device's primary locale: unsupported
 * languages fall back to "en", and "nb" becomes "nn".
 */
package com.rendavia.weldera.util.i18n

import android.content.Context

object Language {
    private var currentLanguageCode: String = "en"

    val code: String get() = currentLanguageCode

    fun initialize(context: Context): Language {
        var language = context.locale().language
        if (!supportedLanguageCodes.contains(language)) {
            language = "en"
        } else if (LANGUAGE_CODE_NORWEGIAN == language) {
            language = LANGUAGE_CODE_NYNORSK
        }
        currentLanguageCode = language
        return this
    }
}
