package com.pritario.mobilesecuritysdk.fsm;

import java.util.HashMap;
import java.util.Map;

/**
 * A finite state machine: from its current state an event takes it along the transition written
 * for that state and event, if the transition's guard (when it has one) lets it; entering the new
 * state runs that state's enter action. The event's arguments go to the guard and the action. An
 * event with no transition from the current state, or one its guard refuses, leaves the state
 * as it is (a guard may itself fire events, and the machine reports the state they led to).
 */
public class StateMachine<S, E> {

    public interface Guard {
        boolean evaluate(Object... args);
    }

    public interface EnterAction {
        void execute(Object... args);
    }

    private static final class Transition<S> {
        final S to;
        final Guard guard;

        Transition(S to, Guard guard) {
            this.to = to;
            this.guard = guard;
        }
    }

    private final Map<S, Map<E, Transition<S>>> mTransitions;
    private final Map<S, EnterAction> mEnterActions;
    private S mCurrentState;

    private StateMachine(Builder<S, E> builder) {
        mTransitions = builder.transitions;
        mEnterActions = builder.enterActions;
        mCurrentState = builder.initialState;
    }

    public S getCurrentState() {
        return mCurrentState;
    }

    /** Fires the event and returns the state the machine is in afterwards. */
    public S fire(E event, Object... args) {
        S from = mCurrentState;
        Map<E, Transition<S>> byEvent = mTransitions.get(from);
        Transition<S> transition = byEvent == null ? null : byEvent.get(event);
        if (transition == null) {
            return mCurrentState;
        }
        if (transition.guard != null && !transition.guard.evaluate(args)) {
            return mCurrentState;
        }
        mCurrentState = transition.to;
        EnterAction action = mEnterActions.get(transition.to);
        if (action != null && !transition.to.equals(from)) {
            action.execute(args);
        }
        return mCurrentState;
    }

    public static class Builder<S, E> {
        private final S initialState;
        private final Map<S, Map<E, Transition<S>>> transitions = new HashMap<>();
        private final Map<S, EnterAction> enterActions = new HashMap<>();

        public Builder(S initialState) {
            this.initialState = initialState;
        }

        public Builder<S, E> transition(S from, E event, S to) {
            return guardedTransition(from, event, to, null);
        }

        public Builder<S, E> guardedTransition(S from, E event, S to, Guard guard) {
            Map<E, Transition<S>> byEvent = transitions.get(from);
            if (byEvent == null) {
                byEvent = new HashMap<>();
                transitions.put(from, byEvent);
            }
            byEvent.put(event, new Transition<>(to, guard));
            return this;
        }

        public Builder<S, E> onEnter(S state, EnterAction action) {
            enterActions.put(state, action);
            return this;
        }

        public StateMachine<S, E> build() {
            return new StateMachine<>(this);
        }
    }
}
