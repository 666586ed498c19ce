package co.lorbemex.android.smartaction.ui.host;

import co.lorbemex.android.clean.presentation.BasePresenter;
import co.lorbemex.android.clean.presentation.BaseView;
import co.lorbemex.android.smartaction.data.SmartActionType;

public interface SmartActionContract {
    interface View extends BaseView {
        /**
         * Opens the end user's verification before the requested smart action's screen.
         */
        void openVerification(SmartActionType actionType, boolean isChat);
    }

    interface Presenter extends BasePresenter {
    }
}
