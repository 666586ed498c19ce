/*
 * Declares the view and presenter pair for a survey error screen: the View shows or hides errors
 * and toggles retry, while the Presenter adds nothing to BasePresenter.
 */
package co.lorbemex.android.app.survey.error;

import co.lorbemex.android.clean.presentation.BasePresenter;
import co.lorbemex.android.clean.presentation.BaseView;

public interface SurveyErrorContract {
    interface View extends BaseView {
        void showMessage(String message);

        void showLoadError();

        void hideError();

        void setRetryEnabled(boolean enabled);
    }

    interface Presenter extends BasePresenter {
    }
}
