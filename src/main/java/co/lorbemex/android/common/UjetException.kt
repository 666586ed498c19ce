package co.lorbemex.android.common

/**
 * Thrown when the SDK is used wrongly (not initialized, listener not implemented).
 */
class UjetException(message: String) : RuntimeException(message)
