/*
 * Pairs a screenshot preview view, which shows loading, toggles progress, displays a bitmap and
 * supplies its preview and confirm fragments, with a presenter whose one added operation sends the
 * screenshot.
 */
package co.lorbemex.android.smartaction.ui.screenshot.preview;

import android.graphics.Bitmap;

import androidx.fragment.app.Fragment;

import co.lorbemex.android.clean.presentation.BasePresenter;
import co.lorbemex.android.clean.presentation.BaseView;

public final class ScreenshotPreviewContract {

    public interface View extends BaseView {

        void finishPreview();

        void showLoading();

        void setProgressVisible(boolean visible);

        void showScreenshot(Bitmap image);

        Fragment getPreviewFragment();

        Fragment getConfirmFragment();
    }


    public interface Presenter extends BasePresenter {
        void sendScreenshot();

    }
}
