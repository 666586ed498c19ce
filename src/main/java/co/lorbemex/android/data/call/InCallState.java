/*
 * Holds the end user's view of one call: connected, ended, screen-shared, hold, mute and speaker
 * flags plus the connect time, with plain setters except that the connect time is written once.
 * Joined-agent questions go to a joined-agent source given at construction. asUnmodifiable wraps
 * the state in an inner subclass whose overridden getters report the wrapped object's values.
 */
package co.lorbemex.android.data.call;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.lorbemex.android.service.common.AgentManager;
import co.lorbemex.android.service.common.JoinedAgentRepository;

import java.util.ArrayList;
import java.util.List;

public class InCallState {
    public boolean connected;
    public boolean ended;
    public boolean screenShared;
    public boolean onHold;
    public long connectTime;
    /**
     * The end user's microphone is muted / the call plays on the speakerphone (the notification's
     * and the call screen's toggles).
     */
    public boolean muted;
    public boolean speakerOn;

    /**
     * Null when built with the no-arg constructor, which every Unmodifiable also chains to; the
     * agent methods then report no agents.
     */
    @Nullable
    public final JoinedAgentRepository joinedAgentRepository;


    public InCallState() {
        this.joinedAgentRepository = null;
    }

    /**
     * The AgentManager serves as the joined-agent source.
     */
    public InCallState(@NonNull AgentManager agentManager) {
        joinedAgentRepository = agentManager;
        connected = false;
        screenShared = false;
        connectTime = 0;
        ended = false;
    }

    public boolean isConnected() {
        return connected;
    }

    public boolean isScreenShared() {
        return screenShared;
    }

    /**
     * False when there is no repository.
     */
    public boolean hasJoinedAgent() {
        return joinedAgentRepository != null && joinedAgentRepository.hasJoinedAgents();
    }

    @NonNull
    public List getJoinedAgents() {
        // No-arg constructor case: a fresh empty list on each call, so callers never get null
        // here.
        if (joinedAgentRepository == null) {
            return new ArrayList<>();
        }
        return joinedAgentRepository.getJoinedAgents();
    }

    public long getConnectTime() {
        return connectTime;
    }

    public void setConnectTime(long connectTime) {
        // Only the first nonzero time sticks: setConnectTime(1000) then setConnectTime(2000)
        // leaves 1000, while storing 0 leaves the slot open for a later call.
        if (this.connectTime == 0) {
            this.connectTime = connectTime;
        }
    }

    public boolean isMuted() {
        return muted;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    public boolean isOnSpeaker() {
        return speakerOn;
    }

    public void setOnSpeaker(boolean speakerOn) {
        this.speakerOn = speakerOn;
    }

    public boolean isOnHold() {
        return onHold;
    }

    public final void setOnHold(boolean onHold) {
        this.onHold = onHold;
    }

    public boolean isEnded() {
        return ended;
    }

    public void setEnded(boolean ended) {
        this.ended = ended;
    }

    /**
     * Non-static inner class, so it has an enclosing InCallState as well as the delegate;
     * asUnmodifiable passes the same object as both.
     */
    public class Unmodifiable extends InCallState {

        @NonNull
        public final InCallState delegate;

        public Unmodifiable(@NonNull InCallState delegate) {
            this.delegate = delegate;
        }

        @Override
        public final boolean isConnected() {
            return delegate.isConnected();
        }

        @Override
        public final boolean isScreenShared() {
            return delegate.isScreenShared();
        }

        @Override
        public final boolean hasJoinedAgent() {
            return delegate.hasJoinedAgent();
        }

        @NonNull
        @Override
        public final List getJoinedAgents() {
            return delegate.getJoinedAgents();
        }

        @Override
        public final long getConnectTime() {
            return delegate.getConnectTime();
        }

        @Override
        public final void setConnectTime(long connectTime) {
            throw new NullPointerException();
        }

        @Override
        public final boolean isOnHold() {
            // Reads the enclosing instance's field, which is the delegate when built by
            // asUnmodifiable.
            return InCallState.this.onHold;
        }

        @Override
        public final boolean isMuted() {
            return delegate.isMuted();
        }

        @Override
        public final boolean isOnSpeaker() {
            return delegate.isOnSpeaker();
        }

        @Override
        public final boolean isEnded() {
            // Reads the delegate's field directly rather than its getter.
            return delegate.ended;
        }

        @Override
        public final void setEnded(boolean ended) {
            // Forwards the write to the delegate.
            delegate.setEnded(ended);
        }

    }

    /**
     * Each call makes a new wrapper around this object, so reads through it see later changes to
     * this state.
     */
    public final InCallState asUnmodifiable() {
        return new Unmodifiable(this);
    }
}
