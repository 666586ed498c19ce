/*
 * Runs an optional permanent file logger and an optional debug file logger, adding each to Alf
 * while it is active. start and stop are synchronized and use isRunning so that repeat calls do
 * nothing. Both also switch the debug logger, which runs when debugLoggingEnabled is set or when
 * the marker file debugFile exists. When debugLoggingEnabled is false, a FileObserver on the
 * marker's parent directory starts or stops debug logging as that file is created or deleted.
 * isDebugRunning stops those event-driven calls from adding or removing the debug logger twice.
 */
package com.avast.android.utils.common.logging

import android.os.Environment
import android.os.FileObserver
import com.avast.android.logging.Alf
import com.avast.android.utils.LH
import com.avast.android.utils.logging.FileAlfLogger
import com.avast.android.utils.logging.FileAlfLoggerConfig
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean

@Deprecated("Unused by any app, will be removed from this library.")
class DebugFileLogger @JvmOverloads constructor(
    private val permanentConfig: FileAlfLoggerConfig?,
    private val debugConfig: FileAlfLoggerConfig?,
    private val debugLoggingEnabled: Boolean,
    file: File? = null
) {

    private companion object {
        private const val AVAST_DEBUG_FILENAME = "avast-debug"
    }

    /**
     * Built only on first use and null when no config is given, so every later step skips it.
     */
    private val permanentLogger by lazy { permanentConfig?.let { FileAlfLogger(it) } }

    private val debugLogger by lazy { debugConfig?.let { FileAlfLogger(it) } }

    private val isRunning = AtomicBoolean(false)
    private val isDebugRunning = AtomicBoolean(false)

    /**
     * Defaults to a file named avast-debug in the external storage root.
     */
    private val debugFile = file ?: File(Environment.getExternalStorageDirectory(), AVAST_DEBUG_FILENAME)
    /**
     * Null when debugFile has no parent directory; then only the existence check at start can
     * force debug logging.
     */
    private val forceDebugLoggingFileObserver: FileObserver? = createDebugFileObserver().also {
        if (it == null) {
            LH.utils.w("DebugFileLogger failed to create debug file observer.")
        }
    }

    init {
        if (forceDebugLoggingFileObserver == null) {
            LH.utils.w("DebugFileLogger failed to create debug file observer.")
        }
    }

    @Synchronized
    fun start() {
        if (!isRunning.compareAndSet(false, true)) {
            return
        }

        permanentLogger?.let {
            it.start()
            Alf.addLogger(it)
        }

        startDebugLogging()

        // With debugLoggingEnabled true, debug logging is already on, so the marker file is not
        // watched.
        if (!debugLoggingEnabled) {
            forceDebugLoggingFileObserver?.startWatching()
        }
    }

    @Synchronized
    fun stop() {
        if (!isRunning.compareAndSet(true, false)) {
            return
        }

        permanentLogger?.let {
            it.stop()
            Alf.removeLogger(it)
        }

        stopDebugLogging()

        if (!debugLoggingEnabled) {
            forceDebugLoggingFileObserver?.stopWatching()
        }
    }

    private fun startDebugLogging() {
        if (debugLoggingEnabled || isDebugLoggingForced()) {
            if (isDebugRunning.compareAndSet(false, true)) {
                debugLogger?.let {
                    it.start()
                    Alf.addLogger(it)
                }
            }
        }
    }

    private fun stopDebugLogging() {
        if (isDebugRunning.compareAndSet(true, false)) {
            debugLogger?.let {
                it.stop()
                Alf.removeLogger(it)
            }
        }
    }

    private fun createDebugFileObserver(): FileObserver? = debugFile.parentFile?.absolutePath?.let { absolutePath ->
        object : FileObserver(absolutePath, FileObserver.CREATE or FileObserver.DELETE) {
            override fun onEvent(event: Int, path: String?) {
                // The observer reports names relative to the watched directory, so a match means
                // exactly the marker file.
                if (debugFile.name == path) {
                    when (event) {
                        CREATE -> {
                            LH.utils.i("Forced debug file logging.")
                            startDebugLogging()
                        }
                        DELETE -> {
                            LH.utils.i("Disabled debug file logging.")
                            stopDebugLogging()
                        }
                    }
                }
            }
        }
    }

    /**
     * A failed existence check, such as a SecurityException, is logged and treated as the file
     * being absent.
     */
    private fun isDebugLoggingForced() = runCatching {
        debugFile.exists()
    }.onFailure { error ->
        LH.utils.w(error, "Can't check '${debugFile.name}' file presence.")
    }.getOrDefault(false)
}
