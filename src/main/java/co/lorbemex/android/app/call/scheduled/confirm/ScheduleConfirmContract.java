package co.lorbemex.android.app.call.scheduled.confirm;

import java.util.Date;

import co.lorbemex.android.clean.presentation.BasePresenter;
import co.lorbemex.android.clean.presentation.BaseView;

public final class ScheduleConfirmContract {

    /**
     * The confirmation of a scheduled call: its time, then the way out to a survey or CSAT.
     */
    public interface View extends BaseView {
        void showScheduledTime(Date scheduledTime);

        void openSurvey();

        void openCsat();

        void finish();

        void closeActivity();
    }

    public interface Presenter extends BasePresenter {
    }
}
