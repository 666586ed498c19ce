/*
 * Formats message with args, returning message unchanged if formatting throws.
 */
package co.lorbemex.android.commons.extensions

fun String.Companion.tryFormat(message: String, vararg args: Any?) = try {
    String.format(message, *args)
} catch (e: Exception) {
    message
}
