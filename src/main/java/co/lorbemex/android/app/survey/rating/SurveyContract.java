/*
 * Declares the view and presenter pair for a survey screen. The View renders questions, headings,
 * answers, option lists and a comment by index, drives the previous and next buttons and the
 * submitting state, and shows load, typed or empty errors. The Presenter loads the survey, records
 * answers keyed by question id, accepts rating picks and sends the response.
 */
package co.lorbemex.android.app.survey.rating;

import android.widget.TextView;

import co.lorbemex.android.app.survey.error.SurveyErrorType;
import co.lorbemex.android.clean.presentation.BasePresenter;
import co.lorbemex.android.clean.presentation.BaseView;

import java.util.List;

public interface SurveyContract {
    interface View extends BaseView {
        void setButtonsVisible(boolean previous, boolean next);

        void setNextEnabled(boolean enabled);

        void showLoadError();

        void showQuestion(int index,
                          String title);

        void showHeading(int index,
                         String title);

        void showAnswer(int index,
                        String answer);

        void showOptions(int order,
                         String question,
                         List options);

        void showComment(String comment);

        void setSubmitting(boolean submitting);

        void showErrorType(SurveyErrorType errorType);

        void showEmpty();

        void showQuestionOptions(int index,
                                 String question,
                                 List options);

        /**
         * Unlike the other View methods, this one takes an Android TextView, so the contract
         * depends on the Android widget layer.
         */
        void setQuestionView(int index,
                             TextView view);
    }

    interface Presenter extends BasePresenter {
        String getAnswer(int questionId);

        void loadSurvey();

        void onRatingSelected(boolean isCsat, int rating, int questionId);

        void sendSurveyResponse();

        void putAnswer(int questionId, String answerKey);
    }
}
