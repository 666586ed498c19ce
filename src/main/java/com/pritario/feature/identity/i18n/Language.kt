/*
 * Picks the app's language code once, from the device locale's language part, limited to the codes
 * in supportedLanguages. Language.code stays English until initialize runs.
 */
package com.pritario.feature.identity.i18n

import android.content.Context
import com.pritario.feature.identity.extension.locale

private const val LANGUAGE_CODE_ENGLISH = "en"
private const val LANGUAGE_CODE_JAPANESE = "ja"
const val LANGUAGE_CODE_FRENCH = "fr"
const val LANGUAGE_CODE_GERMAN = "de"
const val LANGUAGE_CODE_DUTCH = "nl"
const val LANGUAGE_CODE_DANISH = "da"
const val LANGUAGE_CODE_FINNISH = "fi"
const val LANGUAGE_CODE_SWEDISH = "sv"
const val LANGUAGE_CODE_ITALIAN = "it"
const val LANGUAGE_CODE_NORWEGIAN = "nb"
const val LANGUAGE_CODE_POLISH = "pl"
const val LANGUAGE_CODE_SPANISH = "es"

/**
 * initialize checks this list for membership, so a code left out here is never chosen, even if its
 * constant exists.
 */
internal val supportedLanguages = arrayOf(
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
    LANGUAGE_CODE_POLISH,
    LANGUAGE_CODE_SPANISH
)

object Language {

    // Only initialize can change this.
    var code: String = LANGUAGE_CODE_ENGLISH
        private set

    // Uses the device language when supported, otherwise falls back to English
    fun initialize(context: Context) = apply {
        // Only the bare language is compared, so a locale such as ja-JP yields "ja" and is kept,
        // while an unlisted language falls back to English.
        code = context.locale().language.takeIf { it in supportedLanguages }
            ?: LANGUAGE_CODE_ENGLISH
    }
}
