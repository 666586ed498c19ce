/*
 * Declares the in-call screen's view and presenter. The view covers connecting, connected, held,
 * reconnecting, transferring, failed and ended displays, plus agent details, the dialpad, smart
 * actions, deflections, notices and per-control enable flags. A presenter sees the screen only
 * through these methods. Many pairs take one boolean each, so one method both shows and hides.
 */
package co.lorbemex.android.app.call.incall;

import androidx.fragment.app.FragmentManager;

import co.lorbemex.android.clean.presentation.BasePresenter;
import co.lorbemex.android.clean.presentation.BaseView;
import co.lorbemex.android.data.model.CallDeflection;
import co.lorbemex.android.smartaction.data.SmartActionType;
import co.lorbemex.android.smartaction.ui.quarara.QuaraRaUI;
import co.lorbemex.android.smartaction.ui.verification.BiometricsVerification;

public final class InCallContract {

    public interface View extends BaseView {
        /**
         * Declared here so a presenter, which sees only this interface, can close the screen.
         */
        void finish();

        QuaraRaUI getQuaraRaUi();

        FragmentManager getDialogFragmentManager();

        String getPhoneNumber();

        /**
         * The return type is spelled out as android.view.View because the nested interface is
         * itself named View and would otherwise shadow the platform class.
         */
        android.view.View getRootView();

        void hideDialpad();

        void hideKeyboard();

        void hideProgress();

        void hideSmartAction();

        /**
         * The presenter can ask the view whether the call is connected, so part of the call state
         * is answered by the UI side.
         */
        boolean isCallConnected();

        void resetTimer();

        /**
         * One flag shows or hides the dialpad here, while showDialpad and hideDialpad are separate
         * one-way entries for the same panel.
         */
        void setDialpadVisible(boolean visible);

        /**
         * Each set...Enabled method takes a single boolean, so a control is switched on and back
         * off through the same method.
         */
        void setEndCallEnabled(boolean enabled);

        void setHoldEnabled(boolean enabled);

        void setKeypadEnabled(boolean enabled);

        /**
         * Takes the muted state itself. setMuteEnabled takes a separate enabled flag, so the two
         * can be updated independently.
         */
        void setMicMuted(boolean muted);

        void setMuteEnabled(boolean enabled);

        void setRecordingEnabled(boolean enabled);

        void setSpeakerEnabled(boolean enabled);

        void showAgentConnected();

        void showAgentInfo(String agentName, String avatarUrl);

        void showAgentName(String agentName);

        void showBiometricsVerification(BiometricsVerification biometricsVerification);

        void showCallConnected();

        /**
         * Unlike showDeflectionResult, the int here is named position, not groupId.
         */
        void showCallDeflection(int position, CallDeflection callDeflection);

        void showCallEndedUi();

        void showCallFailed();

        void showCallerName(String callerName);

        void showConnectingScreen();

        void showDialpad();

        void showDisplayName(String displayName);

        void showEndCallConfirmation();

        /**
         * showError and showErrorMessage have the same (int, String) signature, so the method name
         * alone decides which display is used.
         */
        void showError(int errorCode, String message);

        void showErrorMessage(int errorCode, String message);

        void showHangUpButton();

        void showHoldUi();

        void showNotice(int iconResId, String message);

        void showProgress();

        void showReconnecting();

        void showRecordingNotice(String message);

        void showRetryButton();

        void showSpeaker(boolean on);

        void showSmartAction(SmartActionType smartActionType);

        void showStatusMessage(String message);

        void showToast(String message);

        void showTransferringCall();

        /**
         * The duration is a long, and this interface does not fix its unit.
         */
        void updateCallDuration(long duration);

        /**
         * The state is a bare int, so the valid values are set by callers and implementers, not by
         * a type.
         */
        void updateCallState(int callState);

        /**
         * The recording permission status the end user gave ("recording_permission_granted" when
         * granted).
         */
        String getCallId();

        void hideRetryButton();

        void showQueuedUi();

        void setVideoEnabled(boolean enabled);

        /**
         * This is the third speaker entry, beside showSpeaker and setSpeakerEnabled. Each takes
         * one boolean, so implementations must keep their meanings apart.
         */
        void setSpeakerOn(boolean on);

        void showWaitingForAgent();

        void showCallQualityWarning();

        void showRatingPrompt();

        void showErrorRes(int state);

        void showWarning(String message);

        void setQuaraRaActive(boolean active);

        void setDeflectEnabled(boolean enabled);

        void showDeflectionResult(int groupId, CallDeflection deflection);

        void dismissAll();

        /**
         * callId is an int here while getCallId returns a String, so one value does not pass to
         * the other without conversion.
         */
        void showNotification(int callId, String target);

        void showPostCallScreen();

        /**
         * Takes two plain strings; their format is not checked by this interface.
         */
        void showTransferDialog(String supportEmail, String menuPath);

        void showTransferTarget(String name);
    }

    public interface Presenter extends BasePresenter {
    }
}
