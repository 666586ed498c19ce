package co.lorbemex.android.app.chat

import kotlinx.coroutines.delay

/**
 * Suspends for two seconds, then clears the bottom sheet hidden flag.
 */
internal suspend fun ChatFragment.resetBottomSheetHidden() {
    // If the coroutine is cancelled during the delay, the flag is left as it was.
    delay(2000L)
    this.bottomSheetHidden = false
}
