package com.avast.android.purchaseflow.tracking.util

/**
 * Returns the position of the index-th occurrence, and index 0 or 1 gives the first.
 * ordinalIndexOf("a.b.c", ".", 2) = 3.
 */
fun ordinalIndexOf(str: String, substr: String, index: Int): Int {
    var result = index
    var i = str.indexOf(substr)
    while (--result > 0 && i != -1) i = str.indexOf(substr, i + 1)
    return i
}

fun removeFilenameExtension(input: String): String {
    val index = input.lastIndexOf('.')
    return if (index == -1) input
    else input.substring(0, index)
}

/**
 * Blank strings also become null, not only empty ones.
 */
fun orNullIfEmpty(s: String?): String? = if (s.isNullOrBlank()) null else s

/**
 * Receiver form of [orNullIfEmpty], used by the callers that write `value.orNullIfEmpty()`.
 */
@JvmName("orNullIfEmptyReceiver")
fun String?.orNullIfEmpty(): String? = orNullIfEmpty(this)
