/*
 * Defines how the email screen's presenter and view talk. The presenter takes submit clicks and
 * reports whether submission is allowed and how many attachments exist. The view exposes the
 * display calls the presenter makes: loading and progress, field maps, email validation, map
 * position, and result screens.
 */
package co.lorbemex.android.clean.presentation.email;

import co.lorbemex.android.clean.presentation.BasePresenter;
import co.lorbemex.android.clean.presentation.BaseView;

import java.util.HashMap;

public interface EmailContract {
    interface Presenter extends BasePresenter {
        void onSubmitFinished();

        boolean canSubmit();

        int getAttachmentCount();

        void onSubmitClick();
    }

    interface View extends BaseView {

        void finish();

        void setButtonsState(boolean backEnabled, boolean nextEnabled);

        void showSurvey();

        void setSubmitEnabled(boolean enabled);

        void showEmpty();

    /**
     * Field data passes as a string-keyed map of untyped values, so implementers must cast each
     * entry themselves.
     */
    void showFields(HashMap<String, Object> response);

        void setLoading(boolean loading);

        boolean isEmailValid();

        void setEmail(String email);

        void setMapLocation(double latitude, double longitude, int zoom);

        void showAddAttachmentButton(boolean show);

        void hideKeyboard();

        void showConfirmation();

        void setVisible(boolean visible);

        void setFields(HashMap<String, Object> fields);

        void setSwitchState(Boolean wantsUpdates);

        void setEmailError(String endUserName);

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
