// Stand-in for the Quarara co-browse SDK's Session (an outside SDK no registry serves): a session held in
// this process, with its code, its activation, remote-control and full-device states, and its end.
package io.quarara;

public class Session {
    public enum RemoteControlState { Off, On, Rejected }

    public enum FullDeviceState { Off, On, Rejected }

    public interface Callback {
        void onComplete(Error error, Session session);
    }

    private final String code;
    private boolean active;
    private boolean ended;
    private RemoteControlState remoteControl = RemoteControlState.Off;
    private FullDeviceState fullDevice = FullDeviceState.Off;

    Session(String code) {
        this.code = code;
    }

    public String code() { return code; }

    public boolean isActive() { return active; }

    public boolean isEnded() { return ended; }

    public String state() { return ended ? "ended" : active ? "active" : "pending"; }

    public RemoteControlState remoteControl() { return remoteControl; }

    public FullDeviceState fullDeviceState() { return fullDevice; }

    public void activate(Callback callback) {
        if (!ended) active = true;
        finish(callback, ended ? new Error("Session ended") : null);
    }

    public void end(Callback callback) {
        ended = true;
        active = false;
        QuararaIO.instance().sessionEnded(this);
        finish(callback, null);
    }

    public void setRemoteControl(RemoteControlState state, Callback callback) {
        if (!ended) remoteControl = state;
        finish(callback, ended ? new Error("Session ended") : null);
    }

    public void setFullDeviceState(FullDeviceState state, Callback callback) {
        if (!ended) fullDevice = state;
        finish(callback, ended ? new Error("Session ended") : null);
    }

    private void finish(Callback callback, Error error) {
        QuararaIO.instance().sessionUpdated(this);
        if (callback != null) callback.onComplete(error, this);
    }
}
