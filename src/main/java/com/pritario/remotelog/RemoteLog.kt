/*
 * Fans logging, exception reports, user ID and custom-key calls out to named RemoteLogger
 * instances, while acting itself as a RemoteLogger. Loggers live in a ConcurrentHashMap keyed by
 * name, so adding under an existing name replaces the earlier logger. Iterating while another
 * thread adds or removes does not throw. The synchronized getInstance creates one shared instance
 * on its first call and returns it afterwards.
 */
package com.pritario.remotelog

import android.annotation.SuppressLint
import java.util.concurrent.ConcurrentHashMap

// Forwards every call to all registered loggers.
@SuppressLint("NewApi")
class RemoteLog : RemoteLogger {
    fun addLogger(name: String, logger: RemoteLogger) {
        remoteLoggers[name] = logger
    }

    /**
     * Returns true only if a logger was registered under that name.
     */
    fun removeLogger(name: String): Boolean {
        return remoteLoggers.remove(name) != null
    }

    override fun recordException(throwable: Throwable) {
        // Delivery order follows the map's iteration order, which is unspecified; an exception
        // thrown by one logger ends the loop before the remaining loggers run.
        for (loggerEntry in remoteLoggers) {
            loggerEntry.value.recordException(throwable)
        }
    }

    override fun log(message: String) {
        for (loggerEntry in remoteLoggers) {
            loggerEntry.value.log(message)
        }
    }

    override fun setUserId(identifier: String) {
        for (loggerEntry in remoteLoggers) {
            loggerEntry.value.setUserId(identifier)
        }
    }

    override fun setCustomKey(key: String, value: Boolean) {
        for (loggerEntry in remoteLoggers) {
            loggerEntry.value.setCustomKey(key, value)
        }
    }

    override fun setCustomKey(key: String, value: Double) {
        for (loggerEntry in remoteLoggers) {
            loggerEntry.value.setCustomKey(key, value)
        }
    }

    override fun setCustomKey(key: String, value: Float) {
        for (loggerEntry in remoteLoggers) {
            loggerEntry.value.setCustomKey(key, value)
        }
    }

    override fun setCustomKey(key: String, value: Int) {
        for (loggerEntry in remoteLoggers) {
            loggerEntry.value.setCustomKey(key, value)
        }
    }

    override fun setCustomKey(key: String, value: Long) {
        for (loggerEntry in remoteLoggers) {
            loggerEntry.value.setCustomKey(key, value)
        }
    }

    override fun setCustomKey(key: String, value: String) {
        for (loggerEntry in remoteLoggers) {
            loggerEntry.value.setCustomKey(key, value)
        }
    }

    override fun setCustomKeys(keysAndValues: MutableMap<String, String>) {
        // Each logger receives the same map instance.
        for (loggerEntry in remoteLoggers) {
             loggerEntry.value.setCustomKeys(keysAndValues)
        }
    }

    private val remoteLoggers = ConcurrentHashMap<String, RemoteLogger>()

    companion object {
        // Read and written only inside the synchronized getInstance.
        private var _instance: RemoteLog? = null

        @Synchronized
        fun getInstance(): RemoteLog {
            if (_instance != null) {
                return _instance!!
            } else {
                return RemoteLog().apply {
                    _instance = this
                }
            }
        }
    }
}
