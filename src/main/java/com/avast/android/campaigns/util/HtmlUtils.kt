/*
 * Scans HTML text for placeholders matched by a regex and splices in replacements from a
 * caller-supplied transformation. It collects optional per-match data and reports any failures in
 * the returned Result. findVariables uses the same matching but only lists the placeholders it
 * finds. updateLegacyCacheFile reuses the replacement loop with a pattern for quoted file URLs and
 * swaps the legacy prefix for an asset-host prefix. spannableToUpperCase separately uppercases
 * styled text in the device's first configured locale.
 */
package com.avast.android.campaigns.util

import android.content.Context
import android.text.Html
import android.text.SpannableStringBuilder
import androidx.core.os.ConfigurationCompat
import com.avast.android.campaigns.internal.core.LH
import com.avast.android.campaigns.internal.web.Error
import com.avast.android.campaigns.internal.web.NoContentError
import com.avast.android.campaigns.internal.web.Variable
import com.avast.utils.google.common.base.Function
import java.util.Locale
import java.util.regex.Pattern
import kotlinx.serialization.StringFormat
import kotlinx.serialization.encodeToString

object HtmlUtils {

    /**
     * Matches tokens of the form @#(...)#@, whose body starts with a word character and has no
     * whitespace, such as @#(title)#@.
     */
    val VARIABLE_PATTERN: Pattern = Pattern.compile("@#\\(\\w\\S*\\)#@")
    /**
     * The match includes the surrounding single or double quotes.
     */
    val URL_PATTERN: Pattern = Pattern.compile("[\"']https?://([^\\s/?\\.#]+\\.?)+(/[^\\s]*)?[\"']")
    private val LEGACY_CACHE_PATTERN: Pattern = Pattern.compile("[\"']file:/{2,3}([^\\s/?\\.#]+\\.?)+(/[^\\s]*)?[\"']")

    /**
     * Returns ResultOk only if every transformation succeeded, and otherwise ResultError with the
     * partly rewritten text. The error flag is true when any failed result's data was a
     * NoContentError. The data holds the collected items, or an empty list when collection is off.
     */
    fun replaceAllVariables(
        htmlSrc: String,
        regexpPattern: Pattern,
        stringFormat: StringFormat,
        transformation: Function<Variable, Result<String, Error>>,
        returnDataList: Boolean = false
    ): Result<String, Boolean> {
        val output = StringBuilder()
        val matcher = regexpPattern.matcher(htmlSrc)
        var cursor = 0
        val dataList = if (returnDataList) mutableListOf<Any>() else null
        var noError = true
        var noContentError = false

        while (matcher.find()) {
            val variableMessage = matcher.group()
            val pair = transformation.apply(Variable.parse(variableMessage))
            val start = htmlSrc.substring(cursor, matcher.start())

            output.append(start)
            cursor = matcher.end()

            when (pair) {
                is ResultOk -> {
                    output.append(pair.value)
                    pair.data?.let { dataList?.add(it) }
                }
                is ResultError -> {
                    LH.campaigns.e("Error during variable transformation: ${pair.error}")
                    // The failed placeholder is replaced by the serialized error, escaped so it
                    // stays literal text in the HTML.
                    output.append(Html.escapeHtml(stringFormat.encodeToString(pair.error)))
                    noError = false
                    // The flag depends on the result's data field, not on its error.
                    if (pair.data is NoContentError) {
                        noContentError = true
                    }
                }
                else -> {
                    output.append(variableMessage)
                }
            }
        }

        output.append(htmlSrc.substring(cursor))

        return if (noError) {
            ResultOk(output.toString(), dataList ?: emptyList<Any>())
        } else {
            ResultError(output.toString(), noContentError, dataList ?: emptyList<Any>())
        }
    }

    /**
     * @param htmlSrc Html source string.
     * @return List of all the variables present in given [htmlSrc].
     */
    fun findVariables(htmlSrc: String, regexpPattern: Pattern = VARIABLE_PATTERN): List<Variable> {
        val matcher = regexpPattern.matcher(htmlSrc)
        val result = mutableListOf<Variable>()

        while (matcher.find()) {
            val variableName = matcher.group()
            result.add(Variable.parse(variableName))
        }

        return result
    }

    fun spannableToUpperCase(context: Context, charSequence: CharSequence): CharSequence {
        val locale = ConfigurationCompat.getLocales(context.resources.configuration).get(0) ?: Locale.getDefault()
        val inputString = charSequence.toString()
        val str: String = inputString.uppercase(locale)
        val builder = SpannableStringBuilder(charSequence)
        // Replacing the full range inside a builder made from the original keeps its spans on the
        // new text.
        return builder.replace(0, inputString.length, str)
    }

    /**
     * On success only the rewritten HTML is returned. On failure the partial text is dropped and
     * the error is null.
     */
    fun updateLegacyCacheFile(legacyUrl: String, srcHtml: String, stringFormat: StringFormat): Result<String, Void?> {
        return when (val result = replaceAllVariables(
            srcHtml,
            LEGACY_CACHE_PATTERN,
            stringFormat,
            Function<Variable, Result<String, Error>> { input ->
                val mediaUrl = input?.name
                // A match lacking legacyUrl becomes an error, so the whole update fails.
                if (mediaUrl != null && mediaUrl.contains(legacyUrl)) {
                    Result.ok(mediaUrl.replace(legacyUrl, "https://appassets.androidplatform.net/campaigns_cache/"))
                } else {
                    Result.error(error = Error("Cache corruption"))
                }
            }
        )) {
            is ResultOk -> ResultOk(result.value)
            is ResultError -> Result.error(error = null)
        }
    }
}
