/*
 * Forwards each Logger entry-point call to the static method of the library logger with the same
 * level, mapping e, w, d, i and v to error, warning, debug, info and verbose; the overloads that
 * take an exception go to the throwable variants.
 */
package co.lorbemex.android.common.log

import co.lorbemex.android.modulemanager.entrypoints.log.Logger

class LoggerImpl : Logger {

    override fun e(exception: Exception, message: String?, vararg args: Any) {
        co.lorbemex.android.libs.logger.Logger.errorWithThrowable(exception, message, arrayOf(args))
    }

    override fun w(exception: Exception, message: String?, vararg args: Any) {
        co.lorbemex.android.libs.logger.Logger.warningWithThrowable(exception, message, arrayOf(args))
    }

    override fun e(message: String, vararg args: Any) {
        co.lorbemex.android.libs.logger.Logger.error(message, *args)
    }

    override fun w(message: String, vararg args: Any) {
        co.lorbemex.android.libs.logger.Logger.warning(message, *args)
    }

    override fun d(message: String, vararg args: Any) {
        co.lorbemex.android.libs.logger.Logger.debug(message, *args)
    }

    override fun i(message: String, vararg args: Any) {
        co.lorbemex.android.libs.logger.Logger.info(message, *args)
    }

    override fun v(message: String, vararg args: Any) {
        co.lorbemex.android.libs.logger.Logger.verbose(message, *args)
    }

    companion object {
        /**
         * One shared instance, created when the companion object is first used, for callers that
         * don't build their own.
         */
        val instance = LoggerImpl()
    }
}
