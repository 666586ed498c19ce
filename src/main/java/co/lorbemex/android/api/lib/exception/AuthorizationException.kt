package co.lorbemex.android.api.lib.exception

/**
 * The server refused the SDK's credentials.
 */
class AuthorizationException(message: String?) : Exception(message)
