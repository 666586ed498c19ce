package co.lorbemex.android.api.lib.exception

import java.io.IOException

/**
 * The server could not be reached.
 */
class NetworkException(message: String? = "Network is not available") : IOException(message)
