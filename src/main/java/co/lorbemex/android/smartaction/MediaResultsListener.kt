package co.lorbemex.android.smartaction

/**
 * Hears once for each media item whose conversion or upload step has ended, successfully or not
 * (SmartActionManager.notifyMediaResultsListener).
 */
interface MediaResultsListener {
    fun onMediaSelectionDone()
}
