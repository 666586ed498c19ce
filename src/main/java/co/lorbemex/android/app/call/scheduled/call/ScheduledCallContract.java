/*
 * Declares the scheduled call screen. The view opens date and time pickers and shows confirmation,
 * scheduled, success and error states. The presenter has no members of its own.
 */
package co.lorbemex.android.app.call.scheduled.call;

import co.lorbemex.android.clean.presentation.BasePresenter;
import co.lorbemex.android.clean.presentation.BaseView;

public final class ScheduledCallContract {

    public interface View extends BaseView {
        void finish();

        void showCallScheduled();

        void showConfirmation();

        void showDatePicker();

        void showError(String message);

        void showSuccess();

        void showTimePicker();
    }

    public interface Presenter extends BasePresenter {
    }
}
