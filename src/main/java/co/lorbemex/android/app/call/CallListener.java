/*
 * Every method is abstract, so an implementer must supply all thirty, including the three
 * accessors. Most events carry the Call, while the quarara, session and onVoipStarted callbacks
 * take no arguments.
 */
package co.lorbemex.android.app.call;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import co.lorbemex.android.commons.domain.agent.Agent;
import co.lorbemex.android.data.model.Call;
import co.lorbemex.android.data.model.VirtualAgentSettings;
import co.lorbemex.android.smartaction.ui.quarara.QuaraRaUI;

/**
 * Callbacks for call lifecycle, agent, quarara, voice and media events. The last three methods
 * are accessors to the listener's UI, not events.
 */
public interface CallListener {
    void onCallConnected(Call call);
    void onCallDisconnected(Call call);
    void onCallRinging(Call call);
    void onCallStarted(Call call);
    void onCallMissed(Call call);
    void onCallEnded(Call call);
    void onCallCancelled(Call call);
    void onCallFailed(Call call);
    void onCallTransferred(Call call);
    void onQuararaStarted();
    void onQuararaStopped();
    void onSessionStarted();
    void onSessionEnded();
    void onVoipStarted();
    void onVoipStopped(Call call);
    /**
     * Agent callbacks pass the call first and the agent second.
     */
    void onAgentAssigned(Call call, Agent agent);
    void onAgentRemoved(Call call, Agent agent);
    /**
     * The order is reversed here: the settings come before the call.
     */
    void onVirtualAgentStarted(VirtualAgentSettings virtualAgentSettings, Call call);
    void onDataReceived(String data);
    void onTextReceived(String data);
    /**
     * Reports an error as message text, an integer violations value and a string error code.
     */
    void onErrorReceived(String message, int violations, String errorCode);
    /**
     * State and result code are raw ints whose meanings this interface does not define.
     */
    void onStateChanged(int state);
    void onMuteChanged(boolean isMuted);
    void onVideoChanged(boolean isStreaming);
    void onCallHeld(Call call);
    void onCallStopped(Call call);
    void onResultCode(int resultCode);
    FragmentManager getFragmentManager();
    View getView();
    QuaraRaUI getQuaraRaUI();
}
