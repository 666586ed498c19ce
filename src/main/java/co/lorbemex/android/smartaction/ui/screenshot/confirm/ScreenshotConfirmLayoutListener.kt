package co.lorbemex.android.smartaction.ui.screenshot.confirm

import android.view.ViewTreeObserver
import co.lorbemex.android.ui.button.FancyButton

class ScreenshotConfirmLayoutListener(
    private val screenshotButton: FancyButton,
    private val cancelButton: FancyButton
) : ViewTreeObserver.OnGlobalLayoutListener {
    /* Make the screenshot button have same height with cancel button on global layout */
    override fun onGlobalLayout() {
        // Removed first, because changing layoutParams triggers another layout pass that would
        // otherwise call this again.
        screenshotButton.viewTreeObserver.removeOnGlobalLayoutListener(this)
        val params = screenshotButton.layoutParams
        params.height = cancelButton.height
        screenshotButton.layoutParams = params
    }
}
