/*
 * Pairs a selected-photo view, which toggles progress, sending, selection and the retry option,
 * with a presenter that adds nothing to BasePresenter.
 */
package co.lorbemex.android.smartaction.ui.photo.selected;

import co.lorbemex.android.clean.presentation.BasePresenter;
import co.lorbemex.android.clean.presentation.BaseView;

public final class PhotoSelectedContract {

    public interface View extends BaseView {

        void showProgress();

        void hideProgress();

        void setSendEnabled(boolean enabled);

        void setSelectable(boolean selectable);

        void setRetryVisible(boolean visible);
    }

    public interface Presenter extends BasePresenter {
    }
}
