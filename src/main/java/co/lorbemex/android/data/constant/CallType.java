package co.lorbemex.android.data.constant;

/**
 * The kind of a call, as the server names it ("call_type"). The order matters: callers branch on
 * the ordinal.
 */
public enum CallType {
    InAppIvr("in_app_ivr"),
    Incoming("incoming"),
    Scheduled("scheduled"),
    Ivr("ivr"),
    ;

    public final String wireName;

    CallType(String wireName) {
        this.wireName = wireName;
    }

    /**
     * Matches on wireName and returns null for an unknown or null name.
     */
    public static CallType fromWireName(String wireName) {
        for (CallType type : values()) {
            if (type.wireName.equals(wireName)) {
                return type;
            }
        }
        return null;
    }

    public static CallType fromValue(String value) {
        return fromWireName(value);
    }

    public static CallType of(String value) {
        return fromWireName(value);
    }

    public final boolean isInAppIvr() {
        return this == InAppIvr;
    }

    public final boolean isInAppIvrCall() {
        return this == InAppIvr;
    }

    /**
     * An IVR call of either kind (dialled in, or started in the app).
     */
    public final boolean isIvr() {
        return this == Ivr || this == InAppIvr;
    }

    /**
     * In-app IVR calls have their own push handling, so the call push provider leaves them alone.
     */
    public final boolean isRestricted() {
        return this == InAppIvr;
    }
}
