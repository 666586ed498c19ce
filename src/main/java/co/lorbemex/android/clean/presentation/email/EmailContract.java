package co.lorbemex.android.clean.presentation.email;

import co.lorbemex.android.clean.presentation.BasePresenter;
import co.lorbemex.android.clean.presentation.BaseView;

import java.util.HashMap;

/**
 * Contract between the email screen presenter and its view.
 */
public interface EmailContract {
    /**
     * Adds nothing beyond BasePresenter.
     */
    interface Presenter extends BasePresenter {
    }

    interface View extends BaseView {

        void finish();

        void setButtonsState(boolean backEnabled, boolean nextEnabled);

        void showRetry();

        void setSubmitEnabled(boolean enabled);

        void showEmpty();

        /**
         * Raw HashMap, so the key and value types are not checked at compile time.
         */
        void showFields(HashMap response);

        void setLoading(boolean loading);

        boolean isEmailValid();

        void setEmail(String email);

        /**
         * Zoom is passed through as an int together with the coordinates.
         */
        void setMapLocation(double latitude, double longitude, int zoom);

        void setEmailVisible(boolean visible);

        void hideKeyboard();

        void showConfirmation();

        void setVisible(boolean visible);

        void setFields(HashMap fields);

        void setSwitchState(Boolean wantsUpdates);

        void showEmailError(String emailFieldTitle);

        void showEmailSent();

        void showToast(String message);

        void showError();

        void showProgress();

        void hideProgress();

        void showRetryPrompt();

        void showSuccess();
        void showMessageCode(int code);
    }

}
