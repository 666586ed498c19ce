/*
 * Defines the media source screen's contract. The view offers loading, player, empty, retry and
 * error states and can dismiss itself or close media selection. The presenter reports selected and
 * pending sizes in megabytes, checks a file size against a limit, registers a listener, resets the
 * view and adds media from a URL path or a URI.
 */
package co.lorbemex.android.clean.presentation.media.source;

import co.lorbemex.android.clean.presentation.BasePresenter;
import co.lorbemex.android.clean.presentation.BaseView;

/**
 * Contract between the media source view and its presenter.
 */
public class MediaSourceContract {

    public interface View extends BaseView {
        void dismiss();

        void closeMediaSelection();


        void showLoading();

        void hideLoading();

        void showPlayer();

        void hidePlayer();

        void showNoSources();

        void showRetry();

        void showError(String message);
    }

    public interface Presenter extends BasePresenter {
        double getSelectedAndPendingSizeInMB();

        double getSelectedSizeInMB();

        void registerListener();

        void addVideoFromUrl(String path);

        boolean isOverSizeLimit(long fileSize);

        void resetView();

        void uploadMedia(android.net.Uri uri, String path);

    }
}
