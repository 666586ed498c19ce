/*
 * Reports the result of adding a video back to the presenter: a failure hides progress and clears
 * pending videos, and a success logs the local id and opens the camera recorder.
 */
package co.lorbemex.android.smartaction.ui.video.source

import co.lorbemex.android.common.TaskCallback
import co.lorbemex.android.libs.logger.Logger

class AddVideoCallback constructor(private val presenter: VideoSourcePresenter) :
    TaskCallback<Int> {
    override fun onTaskFailure() {
        Logger.warning("Failed to select the video")
        // The view is touched only while it is active, so a detached screen gets no calls.
        if (presenter.view.isActive()) presenter.view.hideProgress()
        presenter.clearPendingVideos()
    }

    override fun onTaskSuccess(localIdObj: Int) {
        val localId = localIdObj
        Logger.debug("Selected the video with local id is %d", localId)
        if (presenter.view.isActive()) presenter.view.showCameraRecorder()
    }
}
