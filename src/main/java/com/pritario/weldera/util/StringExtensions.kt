/*
 * Text helpers for casing, classifying and building links, wrapping HTML superscripts and phone
 * anchors, and appending query parameters through the Android Uri builder.
 */
package com.pritario.weldera.util

import android.annotation.SuppressLint
import android.net.Uri
import android.util.Patterns

private const val emptyString = ""
private const val space = " "

/**
 * Example: "  Foo-bar baz" trims, splits on spaces and hyphens into Foo, bar, baz, and joins as
 * "fooBarBaz". The empty filter drops pieces left by repeated separators.
 */
fun String.toCamelCase(): String {
	return trim().split(space, "-").filter { it.isNotEmpty() }.mapIndexed { index, word ->
		// if index = 0, all letters should be lower case
		if (index == 0) word.lowercase()
		// else capitalize first letter and lowercase the rest
		else {
			word.lowercase().replaceFirstChar { it.uppercase() }
		}
	}.joinToString(emptyString)
}

@SuppressLint("DefaultLocale")
fun String.capitalizeWords() = if (indexOf(space) != -1) {
	split(space).joinToString(space) { it.lowercase().capitalize() }
} else
	lowercase().capitalize()

/**
 * The first matching check wins, so a tel or mailto string is classified before the web URL
 * pattern is tried.
 */
fun String.toLinkType() = when {
	isTel() -> LinkType.TEL
	isMailto() -> LinkType.MAILTO
	isWebUrl() -> LinkType.URL
	isMemberApp() -> LinkType.MEMBERAPP
	else -> LinkType.NONE
}

fun String.isMailto(): Boolean {
	// ignoreCase is false, so "MAILTO" does not match, and no colon is required.
	return startsWith("mailto", false)
}

fun String.isMemberApp(): Boolean {
	return startsWith("memberapp", false)
}

fun String.isTel(): Boolean {
	return startsWith("tel:", false)
}

fun String.isWebUrl(): Boolean {
	return Patterns.WEB_URL.matcher(this).matches()
}

fun String.wrapSuperscriptInSmall(): String {
	return replace("<sup>", "<sup><small>", false)
		.replace("</sup>", "</small></sup>", false)
}

fun CharSequence.splitCamelCase(): String {
	// Example: "FirstName" becomes " First Name", the leading space is removed, and runs of
	// whitespace collapse to one.
	return replace("([A-Z])".toRegex(), " $1").replaceFirst("^(\\s+)".toRegex(), "").replace("(\\s+)".toRegex(), " ")
}

fun String?.nullToEmpty(): String {
	return this ?: ""
}

/**
 * Only the href loses dashes, parentheses and spaces: "(12) 3-4" links to tel:1234 but still shows
 * "(12) 3-4".
 */
fun String.toTelLink(): String {
	val num = this.replace("-", "", false)
		.replace("(", "", false)
		.replace(")", "", false)
		.replace(" ", "", false)

	return "<a href=\"tel:$num\">${this}</a>"
}

fun String.appendQueryParams(query: Map<String, String>): String {
	// The builder encodes each key and value and keeps existing parameters, so a repeated key is
	// appended again.
	val uri = Uri.parse(this).buildUpon()
	query.forEach {
		uri.appendQueryParameter(it.key, it.value)
	}
	return uri.build().toString()
}

fun String.appendQueryPairs(vararg queries: Pair<String, String>): String {
	val uri = Uri.parse(this).buildUpon()
	queries.forEach {
		uri.appendQueryParameter(it.first, it.second)
	}
	return uri.build().toString()
}
