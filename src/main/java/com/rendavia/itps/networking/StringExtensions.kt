/*
 * String helpers for substituting {key} path placeholders and wrapping text in double quotes.
 */
package com.rendavia.itps.networking

internal fun String.replaceInPath(key: String, value: String): String = replace("{$key}", value)

internal fun String.wrapInQuotes(): String = "\"${trimStart(*charArrayOf()).trimEnd(*charArrayOf())}\""
