package co.lorbemex.android.service.common

/**
 * Receives the signed custom data for a new chat or call, or null when none came (refused, or the
 * 30-second timeout of CustomDataDelegate).
 */
interface CustomDataCallback {
    fun onCustomData(data: String?)
}
