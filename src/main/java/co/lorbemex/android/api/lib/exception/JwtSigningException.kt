package co.lorbemex.android.api.lib.exception

/**
 * The host's signed token is missing or unreadable.
 */
class JwtSigningException(message: String?) : Exception(message)
