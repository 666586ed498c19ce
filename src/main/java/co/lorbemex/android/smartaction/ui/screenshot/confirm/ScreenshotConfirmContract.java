/*
 * Pairs a view that can close its screen and toggle its confirm control with a presenter that adds
 * no methods.
 */
package co.lorbemex.android.smartaction.ui.screenshot.confirm;

import co.lorbemex.android.clean.presentation.BasePresenter;
import co.lorbemex.android.clean.presentation.BaseView;

public final class ScreenshotConfirmContract {

    public interface View extends BaseView {

        void finishScreen();

        void setConfirmEnabled(boolean enabled);
    }

    public interface Presenter extends BasePresenter {
    }
}
