package co.lorbemex.android.data.constant;

/**
 * How the phone number screen creates the call. The order matters: callers branch on the ordinal
 * (1 scheduled, 2 in-app IVR); Instant is the plain call the screen does not create.
 */
public enum CallCreateType {
    Instant,
    Scheduled,
    InAppIvrCall,
}
