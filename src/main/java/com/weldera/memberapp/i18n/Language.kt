/*
 * Sets the app's language code from the device locale: a code in the supported list is kept,
 * Norwegian nb is mapped to nn, and anything else becomes English. The result sits in the mutable
 * code property of a singleton, which reads as English until initialize runs.
 */
package com.weldera.memberapp.i18n

import android.content.Context
import android.os.Build

// English
const val LANGUAGE_CODE_ENGLISH = "en"

const val LANGUAGE_CODE_JAPANESE = "ja"
const val LANGUAGE_CODE_FRENCH = "fr"
const val LANGUAGE_CODE_GERMAN = "de"
const val LANGUAGE_CODE_DUTCH = "nl"

const val LANGUAGE_CODE_DANISH = "da"
const val LANGUAGE_CODE_FINNISH = "fi"
const val LANGUAGE_CODE_SWEDISH = "sv"
const val LANGUAGE_CODE_ITALIAN = "it"
const val LANGUAGE_CODE_NORWEGIAN = "nb"
const val LANGUAGE_CODE_NYNORSK = "nn"
const val LANGUAGE_CODE_POLISH = "pl"
const val LANGUAGE_CODE_SPANISH = "es"

private val supportedLanguages: Array<String> = arrayOf(
    LANGUAGE_CODE_ENGLISH,
    LANGUAGE_CODE_JAPANESE,
    LANGUAGE_CODE_FRENCH,
    LANGUAGE_CODE_GERMAN,
    LANGUAGE_CODE_DUTCH,
    LANGUAGE_CODE_DANISH,
    LANGUAGE_CODE_FINNISH,
    LANGUAGE_CODE_SWEDISH,
    LANGUAGE_CODE_ITALIAN,
    LANGUAGE_CODE_NORWEGIAN,
    LANGUAGE_CODE_NYNORSK,
    LANGUAGE_CODE_POLISH,
    LANGUAGE_CODE_SPANISH
)

object Language {
    var code = LANGUAGE_CODE_ENGLISH

    fun initialize(context: Context): Language {
        // API 24 and later keep a ranked locale list, so only its top entry is checked; older
        // releases offer just the single deprecated locale.
        val systemLanguage : String = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            context.resources.configuration.locales[0].language
        } else {
            @Suppress("DEPRECATION")
            context.resources.configuration.locale.language
        }

        // For example, a device set to nb gives nn, de gives de and pt gives en.
        code = when {
            // Supported: change Norwegian Bokmål (nb) to Norwegian Nynorsk (nn)
            supportedLanguages.contains(systemLanguage) -> if (LANGUAGE_CODE_NORWEGIAN == systemLanguage) LANGUAGE_CODE_NYNORSK else systemLanguage
            // Not supported: default to English (en)
            else -> LANGUAGE_CODE_ENGLISH
        }

        return this
    }
}
