package co.lorbemex.android.data.constant;

/**
 * The answer given to an incoming call from its notification.
 */
public enum IncomingCallState {
    CallAccepted,
    CallDeclined,
}
