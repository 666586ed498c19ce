package co.lorbemex.android.libs.logger

/**
 * Printer settings, returned by LoggerPrinter.init() for chaining.
 */
class Settings {
    var logLevel: LogLevel = LogLevel.FULL

    fun logLevel(logLevel: LogLevel): Settings {
        this.logLevel = logLevel
        return this
    }
}
