/*
 * Declares what the in-app IVR call screen and its presenter must offer each other. The view hands
 * out a QuaraRaUI and a fragment manager for dialogs, and shows the title, subtitle, messages,
 * loading, retry and call-ended states. The presenter adds nothing beyond BasePresenter.
 */
package co.lorbemex.android.app.call.inappivr.incall;

import androidx.fragment.app.FragmentManager;

import co.lorbemex.android.clean.presentation.BasePresenter;
import co.lorbemex.android.clean.presentation.BaseView;
import co.lorbemex.android.smartaction.ui.quarara.QuaraRaUI;
import co.lorbemex.android.smartaction.ui.verification.BiometricsVerification;

public final class InAppIvrCallContract {

    public interface View extends BaseView {
        QuaraRaUI getQuaraRaUi();

        FragmentManager getDialogFragmentManager();

        void dismissDialog();

        /**
         * Takes a flag, so one method can turn loading on or off; showLoading has no parameter.
         */
        void setLoadingVisible(boolean visible);

        void showBiometricsVerification(BiometricsVerification biometricsVerification);

        void showCallEnded();

        void showLoading();

        void showMessage(String message);

        void showRetry();

        void showSubtitle(String subtitle);

        void showTitle(String title);
    }

    /**
     * Has no members, so code holding this type can reach only what BasePresenter declares.
     */
    public interface Presenter extends BasePresenter {
    }
}
