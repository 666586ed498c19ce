package com.avast.android.logging.file

/**
 * Thrown when a message is sent to a [FileLogger] after its close().
 */
class FileLoggerClosedException(message: String) : IllegalStateException(message)
