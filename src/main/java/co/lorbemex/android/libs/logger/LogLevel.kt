package co.lorbemex.android.libs.logger

/**
 * FULL prints every line; NONE prints nothing.
 */
enum class LogLevel {
    FULL,
    NONE
}
