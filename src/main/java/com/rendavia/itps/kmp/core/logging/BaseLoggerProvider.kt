/*
 * Keeps one process-wide registry of logger wrappers keyed by feature name. init must run for a
 * feature before getInstance, which otherwise throws. log calls go straight to the wrapped logger.
 */
package com.rendavia.itps.kmp.core.logging

class BaseLoggerProvider<T : BaseLogger> private constructor(
    val logger: T,
    private val featureName: String
) {
    fun log(loggerType: LoggerType, message: String, throwable: Throwable? = null) {
        logger.log(loggerType, message, throwable)
    }

    companion object {
        private val instances = mutableMapOf<String, BaseLoggerProvider<*>>()

        fun <T : BaseLogger> init(featureName: String, logger: T): BaseLoggerProvider<T> {
            val provider = BaseLoggerProvider(logger, featureName)
            // Calling init again with the same feature name replaces the earlier provider.
            instances[featureName] = provider
            return provider
        }

        fun <T : BaseLogger> getInstance(featureName: String): BaseLoggerProvider<T> {
            // Because of type erasure, the safe cast only checks for a provider; a mismatched T
            // shows up later, where logger is used as T.
            @Suppress("UNCHECKED_CAST")
            return instances[featureName] as? BaseLoggerProvider<T>
                ?: throw IllegalStateException("Logger provider for feature '$featureName' not initialized. Call init() first.")
        }

        fun hasInstance(featureName: String): Boolean {
            return instances.containsKey(featureName)
        }

        fun remove(featureName: String) {
            instances.remove(featureName)
        }

        fun clearAll() {
            instances.clear()
        }
    }
}
