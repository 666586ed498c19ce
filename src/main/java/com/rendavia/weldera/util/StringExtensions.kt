/*
 * Provides standalone string helpers for casing, link classification, HTML tweaks and URL query
 * building, with no shared state. The casing helpers lowercase with Locale.ROOT and then
 * upper-case the first character.
 */
package com.rendavia.weldera.util

import android.annotation.SuppressLint
import android.net.Uri
import android.util.Patterns

import java.util.Locale

/**
 * Lowercases the whole word first, so "mcDONALD" becomes "Mcdonald".
 */
fun capitalizeWord(it: String): CharSequence = it.lowercase(Locale.ROOT).titlecase()

/**
 * Example: " big-red car" becomes "bigRedCar"; empty pieces from doubled separators are dropped.
 */
fun String.camelcase(): String = this.trim()
    .split(" ", "-")
    .filter { it.isNotEmpty() }
    .mapIndexed { index, string ->
        if (index == 0) string.lowercase(Locale.ROOT) else string.lowercase(Locale.ROOT)
            .replaceFirstChar { it.uppercase(Locale.ROOT) }
    }.joinToString("")

@SuppressLint("DefaultLocale")
fun String.capitalizeWords(): String {
    // Splits only on single spaces and keeps empty pieces, so runs of spaces survive.
    return if (this.indexOf(" ") != -1) {
        this
            .split(" ")
            .joinToString(
                separator = " ",
                transform = ::capitalizeWord
            )
    } else {
        this.lowercase(Locale.ROOT).titlecase()
    }
}

/**
 * Checked in order and the first match wins: tel and mailto prefixes beat the URL pattern, while a
 * memberapp string is only reported if the URL pattern rejects it.
 */
fun String.getLinkType(): LinkType =
    when {
        isTelLink() -> LinkType.TEL
        isMailToLink() -> LinkType.MAILTO
        isUrlLink() -> LinkType.URL
        isMemberAppLink() -> LinkType.MEMBERAPP
        else -> LinkType.NONE
    }

/**
 * Only the suffix is checked, so "photo.PNG" and even "mypng" count.
 */
fun String.isFileExtensionTypeAnImage(): Boolean {
    return this.lowercase(Locale.ROOT).run {
        endsWith("jpg") ||
                endsWith("jpeg") ||
                endsWith("png")
    }
}

fun String.isMailToLink(): Boolean {
    return this.startsWith("mailto")
}

fun String.isMemberAppLink(): Boolean {
    return this.startsWith("memberapp")
}

fun String.isTelLink(): Boolean {
    return this.startsWith("tel:")
}

fun String.isUrlLink(): Boolean {
    return Patterns.WEB_URL.matcher(this).matches()
}

fun String.reduceSuperscriptHtmlTagSize(): String {
    return this.replace(
        "<sup>",
        "<sup><small>"
    ).replace(
        "</sup>",
        "</small></sup>"
    )
}

/**
 * Example: "FirstName" becomes " First Name", the first whitespace run is removed giving "First
 * Name", and any remaining runs collapse to one space.
 */
fun CharSequence.spaceOutWords(): String {
    return this
        .replace(Regex("([A-Z])"), " $1")
        .replaceFirst(Regex("(\\s+)"), "")
        .replace(Regex("(\\s+)"), " ")
}

fun String.titlecase(): String {
    return if (isNotEmpty()) {
        val firstChar = this[0]
        (if (firstChar.isLowerCase()) {
            // Uses the default locale, unlike the Locale.ROOT lowercasing elsewhere here.
            firstChar.titlecase(Locale.getDefault())
        } else {
            firstChar.toString()
        }) + substring(1)
    } else this
}

/**
 * Wraps this phone number in an html tel: link, stripping dashes,
 * parentheses and spaces from the link target.
 * @return String An html formatted string.
 */
fun String.toHtmlPhoneLink(): String =
    """<a href="tel:${this.replace("-", "").replace("(", "").replace(")", "").replace(" ", "")}">$this</a>"""

fun String.urlWithQueryParams(vararg queries: Pair<String, String>): String =
    Uri.parse(this).buildUpon().run {
        // Appends after any existing parameters; repeated keys are added again, not replaced.
        queries.forEach { (key, value) ->
            appendQueryParameter(key, value)
        }
        build().toString()
    }

fun String.urlWithQueryParams(query: Map<String, String>): String =
    Uri.parse(this).buildUpon().run {
        query.forEach { (key, value) ->
            appendQueryParameter(key, value)
        }
        build().toString()
    }
