/*
 * Declares the schedule time picker. The view shows loading, empty, progress and picked-time
 * states, a dialog, a selected Date, and a list of time options with one marked as selected. The
 * presenter adds nothing to BasePresenter.
 */
package co.lorbemex.android.app.call.scheduled.timepicker;

import co.lorbemex.android.clean.presentation.BasePresenter;
import co.lorbemex.android.clean.presentation.BaseView;

import java.util.Date;

public interface ScheduleTimePickerContract {

    public interface Presenter extends BasePresenter {
    }

    public interface View extends BaseView {
        void clearSelection();

        void confirmSelection();

        void finish();

        void hideProgress();

        void showEmptyState();

        void showLoadingState();

        void showPickedTime();

        void showProgress();

        void showSelectedTime(Date selectedTime);

        /**
         * selectedIndex refers to a position in timeOptions; this interface does not check its
         * range.
         */
        void showTimeOptions(String[] timeOptions, int selectedIndex);

        void showTimePickerDialog();
    }
}
