/*
 * Host-side callbacks for a smart action. They supply UI access (the QuaraRaUI, FragmentManager
 * and root View) and an active check, and report close, errors and incoming messages.
 */
package co.lorbemex.android.smartaction;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import co.lorbemex.android.smartaction.ui.quarara.QuaraRaUI;

public interface SmartActionListener {
    QuaraRaUI getQuaraRaUI();

    FragmentManager getFragmentManager();

    View getView();

    boolean isActive();

    void onClose();

    void onError(String message);

    /**
     * This overload adds the sender, while the one below takes only the message text.
     */
    void onMessageReceived(String sender, String message);

    void onMessageReceived(String message);
}
