package co.lorbemex.android.app.csat.sucess;

import co.lorbemex.android.clean.presentation.BasePresenter;
import co.lorbemex.android.clean.presentation.BaseView;

/**
 * Contract for the CSAT success screen: without a skip button the presenter moves the view on by
 * itself after a short delay.
 */
public interface CsatSuccessContract {
    interface View extends BaseView {
        void showLoading();
    }

    interface Presenter extends BasePresenter {
    }
}
