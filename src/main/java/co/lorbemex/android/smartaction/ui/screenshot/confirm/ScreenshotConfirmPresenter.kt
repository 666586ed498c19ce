package co.lorbemex.android.smartaction.ui.screenshot.confirm

/**
 * Holds only the view. The fragments' click handlers drive the flow through it.
 */
class ScreenshotConfirmPresenter(val view: ScreenshotConfirmContract.View) :
    ScreenshotConfirmContract.Presenter {

    /**
     * Nothing to load: the screen acts on what it was opened with.
     */
    override fun start() {
    }
}
