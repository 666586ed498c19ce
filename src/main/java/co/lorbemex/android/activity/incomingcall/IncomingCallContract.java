/*
 * Groups the view and presenter interfaces for the incoming-call screen; View covers ringing,
 * caller display, duration, speaker and accepted, declined or dismissed states, while Presenter
 * adds nothing beyond BasePresenter.
 */
package co.lorbemex.android.activity.incomingcall;

import co.lorbemex.android.clean.presentation.BasePresenter;
import co.lorbemex.android.clean.presentation.BaseView;

public class IncomingCallContract {
    public interface View extends BaseView {
        void showScheduleTimePicker();
        void hideRinging();
        void showAgentName(String agentName);
        void hideCallerInfo();
        void setCallDuration(int duration);
        void setSpeakerOn(boolean enabled);
        void showAcceptedState();
        void showDeclinedState();
        void dismiss();
    }

    public interface Presenter extends BasePresenter {

    }
}
