/*
 * Defines the language code constants, the list of codes that Language.initialize accepts, and a
 * helper that reads the device's primary locale. The JvmName annotation sets the Java class name
 * for these top-level members to LanguageKt.
 */
@file:JvmName("LanguageKt")

package com.rendavia.weldera.util.i18n

import android.content.Context

import java.util.Locale

const val LANGUAGE_CODE_DANISH = "da"
const val LANGUAGE_CODE_FINNISH = "fi"
const val LANGUAGE_CODE_SWEDISH = "sv"

const val LANGUAGE_CODE_ITALIAN = "it"
const val LANGUAGE_CODE_NORWEGIAN = "nb"

/**
 * Norwegian Nynorsk. [Language.initialize] maps the Norwegian code (nb) to this code.
 */
const val LANGUAGE_CODE_NYNORSK = "nn"

const val LANGUAGE_CODE_POLISH = "pl"
const val LANGUAGE_CODE_FRENCH = "fr"
const val LANGUAGE_CODE_KOREAN = "ko"

const val LANGUAGE_CODE_DUTCH = "nl"
const val LANGUAGE_CODE_GERMAN = "de"
const val LANGUAGE_CODE_ITALY = "it"

/**
 * Language.initialize checks membership with contains, so any device language not listed here
 * falls back to "en". Codes are matched against Locale.getLanguage(), which returns lower-case
 * codes such as "fr".
 */
val supportedLanguageCodes = arrayOf(
    "en",
    "ja",
    LANGUAGE_CODE_FRENCH,
    LANGUAGE_CODE_GERMAN,
    LANGUAGE_CODE_DUTCH,
    LANGUAGE_CODE_DANISH,
    LANGUAGE_CODE_FINNISH,
    LANGUAGE_CODE_SWEDISH,
    LANGUAGE_CODE_ITALIAN,
    LANGUAGE_CODE_NORWEGIAN,
    LANGUAGE_CODE_POLISH,
    "es",
    "zh",
    "pt",
    "be",
    LANGUAGE_CODE_POLISH,
    "se",
    "ch",
    LANGUAGE_CODE_ITALIAN,
    "ie",
    LANGUAGE_CODE_DUTCH,
    "es",
    LANGUAGE_CODE_KOREAN,
    "th",
    "tr",
    "fil"
)

const val LANGUAGE_CODE_SPANISH = "es"
const val LANGUAGE_CODE_PORTUGUESE = "pt"
const val LANGUAGE_CODE_BELGIUM = "be"
const val LANGUAGE_CODE_SWEDEN = "se"
const val LANGUAGE_CODE_SWITZERLAND = "ch"
const val LANGUAGE_CODE_FILIPINO = "fil"
const val LANGUAGE_CODE_IRELAND = "ie"
const val LANGUAGE_CODE_NETHERLANDS = "nl"
const val LANGUAGE_CODE_CHINESE = "zh"
const val LANGUAGE_CODE_THAI = "th"
const val LANGUAGE_CODE_TURKISH = "tr"
const val LANGUAGE_CODE_SPAIN = "es"

const val LANGUAGE_CODE_POLAND = "pl"

/**
 * Takes the first entry of the configuration's locale list, which is the user's top-preference
 * locale.
 */
fun Context.locale(): Locale =
    resources.configuration.locales[0]
