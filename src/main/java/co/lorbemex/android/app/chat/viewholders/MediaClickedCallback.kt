package co.lorbemex.android.app.chat.viewholders

/**
 * Told which attachment of a message (by its index) was tapped.
 */
interface MediaClickedCallback {
    fun onMediaClicked(index: Int)
}
