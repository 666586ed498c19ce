/*
 * Defines the psa screen's contract. The presenter records whether each smart action is selected.
 * The view lists smart actions, shows one action with a flag for whether it needs verification,
 * and shows a biometrics verification that may be followed by steps. It also shows titled
 * messages, toggles loading and navigates to an activity by name with extras.
 */
package co.lorbemex.android.clean.presentation.psa;

import android.os.Bundle;

import co.lorbemex.android.clean.presentation.BasePresenter;
import co.lorbemex.android.clean.presentation.BaseView;
import co.lorbemex.android.smartaction.data.SmartActionType;
import co.lorbemex.android.smartaction.ui.verification.BiometricsVerification;

import java.util.List;

/**
 * Contract for the psa screen.
 */
public interface PsaContract {

    interface View extends BaseView {

        void showAction(SmartActionType action, boolean requiresVerification);

        void showVerification(BiometricsVerification verification, SmartActionType action,
                              boolean showStepsAfter);

        void navigateTo(String activityName, Bundle extras);

        void showMessage(String title, String subtitle);

        void showList(List<SmartActionType> smartActions);

        void setLoading(boolean loading);
    }

    interface Presenter extends BasePresenter {

        void setSmartActionSelected(SmartActionType smartActionType, boolean selected);
    }
}
