/*
 * Callback through which a host learns that a call was accepted, failed, held, rejected or
 * resumed, or that QuaraRa stopped. The host in turn supplies its QuaraRaUI and its fragment
 * manager.
 */
package co.lorbemex.android.app.call.inappivr.incall;

import androidx.fragment.app.FragmentManager;

import co.lorbemex.android.smartaction.ui.quarara.QuaraRaUI;

public interface InAppIvrCallStateListener {
    QuaraRaUI getQuaraRaUi();

    FragmentManager getHostFragmentManager();

    void onCallAccepted();

    void onCallFailed();

    void onCallHeld();

    void onCallRejected();

    void onCallResumed();

    void onQuaraRaStopped();
}
