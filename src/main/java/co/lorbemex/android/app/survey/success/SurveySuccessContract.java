/*
 * Contract for the survey success screen, whose view is told when the survey has finished.
 */
package co.lorbemex.android.app.survey.success;

import co.lorbemex.android.clean.presentation.BasePresenter;
import co.lorbemex.android.clean.presentation.BaseView;

public interface SurveySuccessContract {
    interface View extends BaseView {
        void onSurveyFinished();
    }

    interface Presenter extends BasePresenter {
    }
}
