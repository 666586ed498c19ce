/*
 * Declares the view and presenter pair for the CSAT rating screen, each built on the shared
 * BaseView and BasePresenter types. The View covers loading, progress, agent, rating form, result
 * and retry states, plus reading and writing the current rating; the Presenter offers loading the
 * agent and submitting.
 */
package co.lorbemex.android.app.csat.rating;

import co.lorbemex.android.clean.presentation.BasePresenter;
import co.lorbemex.android.clean.presentation.BaseView;
import co.lorbemex.android.commons.domain.agent.Agent;

public interface CsatRatingContract {
    interface View extends BaseView {
        void showLoading();

        void showProgress();

        void showAgent(Agent agent);

        void showAgentRating(Agent agent,
                             int rating);

        void showRatingForm(Agent agent,
                            int rating,
                            String comment,
                            boolean isSubmitEnabled);

        void showRatingResult(Agent agent,
                              int rating,
                              boolean isSubmitted);

        void setSubmitEnabled(boolean enabled);

        void setRating(int rating);

        int getRating();

        void showRetry();
    }

    interface Presenter extends BasePresenter {
        void loadAgent();

        void onSubmit();
    }
}
