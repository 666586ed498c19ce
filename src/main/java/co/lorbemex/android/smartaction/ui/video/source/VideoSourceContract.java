/*
 * Pairs a video source view, which requests camera and audio permissions, reports denial, opens
 * the recorder, shows a video path and toggles selection and progress, with a method-free
 * presenter.
 */
package co.lorbemex.android.smartaction.ui.video.source;

import co.lorbemex.android.clean.presentation.BasePresenter;
import co.lorbemex.android.clean.presentation.BaseView;

public final class VideoSourceContract {

    public interface View extends BaseView {
        void requestCameraAndAudioPermissions();


        void showLoading();

        void showCameraRecorder();

        void showPermissionDenied();

        void enableSelection();

        void dismiss();

        void showVideoPath(String videoPath);

        void hideProgress();
    }

    public interface Presenter extends BasePresenter {
    }
}
