package com.pritario.feature.identity.extension

import android.net.Uri
import android.util.Patterns

private const val EMPTY = ""
private const val WHITESPACE = " "

/**
 * Returns the kind of link this string represents.
 */
val String.linkType: LinkType
    get() = when {
        // Order matters: prefix checks run before WEB_URL, so a string starting with "tel:" is TEL
        // even if it also matches as a URL.
        isTelLink() -> LinkType.TEL
        isMailToLink() -> LinkType.MAILTO
        isUrlLink() -> LinkType.URL
        isMemberAppLink() -> LinkType.MEMBERAPP
        else -> LinkType.NONE
    }

/**
 * Returns true if this string is web url, otherwise false
 *
 * @return true if this string is web url
 */
fun String.isUrlLink(): Boolean =
    android.util.Patterns.WEB_URL.matcher(this).matches()

/**
 * Case-sensitive prefix match with the scheme colon required, so "TEL:..." is not counted.
 */
fun String.isTelLink(): Boolean = this.startsWith("tel:", ignoreCase = false)
fun String.isMailToLink(): Boolean =
    this.startsWith("mailto", ignoreCase = false)

fun String.isMemberAppLink(): Boolean =
    this.startsWith("memberapp", ignoreCase = false)

/**
 * @return URL with added query parameters
 */
fun String.urlWithQueryParams(vararg queries: Pair<String, String>): String =
    Uri.parse(this).buildUpon().apply {
        queries.forEach {
            // appendQueryParameter encodes and appends, so an existing key is repeated, not
            // replaced.
            appendQueryParameter(it.first, it.second)
        }
    }.build().toString()

/**
 * @return URL with added query parameters
 */
fun String.urlWithQueryParams(query: Map<String, String>): String =
    Uri.parse(this).buildUpon().apply {
        query.forEach {
            appendQueryParameter(it.key, it.value)
        }
    }.build().toString()

/**
 * WALNUT CREEK -> Walnut Creek
 *
 * @return the string in title case
 */
fun String.capitalizeWords(): String =
    if (this.indexOf(WHITESPACE) == -1) {
        // Single word: lower-cased, then first letter upper-cased, e.g. "WALNUT" -> "Walnut".
        lowercase().capitalize()
    } else {
        // Splits on single spaces, so repeated spaces give empty parts that are joined back
        // unchanged.
        split(WHITESPACE).joinToString(WHITESPACE) {
            it.lowercase().capitalize()
        }
    }

/**
 * Only the href is stripped of dashes, parentheses and spaces; the link text keeps the original,
 * e.g. "(800) 555-0100" -> href "tel:8005550100".
 */
fun String.toHtmlPhoneLink(): String =
    "<a href=\"tel:${this.replace("-", EMPTY).replace("(", EMPTY)
        .replace(")", EMPTY).replace(" ", EMPTY)}\">$this</a>"

fun String?.thisOrEmpty() = this ?: ""
