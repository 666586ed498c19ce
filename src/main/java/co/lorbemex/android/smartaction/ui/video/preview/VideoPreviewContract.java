/*
 * Pairs a video preview view, which shows loading, progress, a picker or a video with its
 * thumbnail path, with a presenter that loads or clears video files.
 */
package co.lorbemex.android.smartaction.ui.video.preview;

import co.lorbemex.android.clean.presentation.BasePresenter;
import co.lorbemex.android.clean.presentation.BaseView;

public final class VideoPreviewContract {

    public interface View extends BaseView {

        void showLoading();

        void showVideoPicker();

        void showProgress();

        void showVideo(String videoPath, String thumbnailPath);
    }

    public interface Presenter extends BasePresenter {
        void clearVideoFiles();

        void loadSelectedVideo();

    }
}
