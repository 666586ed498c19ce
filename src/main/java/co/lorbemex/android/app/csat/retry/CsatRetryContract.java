/*
 * Declares the view and presenter pair for a CSAT retry screen: the View shows loading or progress
 * and toggles retry, and the Presenter loads the rating.
 */
package co.lorbemex.android.app.csat.retry;

import co.lorbemex.android.clean.presentation.BasePresenter;
import co.lorbemex.android.clean.presentation.BaseView;

public final class CsatRetryContract {
    public interface View extends BaseView {
        void showLoading();

        void showProgress();

        void setRetryEnabled(boolean enabled);
    }

    public interface Presenter extends BasePresenter {
        void loadRating();
    }
}
