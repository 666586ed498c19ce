/*
 * Lists kinds of call push events, each tied to its string on the wire, and resolves a received
 * string back to its constant.
 */
package co.lorbemex.android.data.constant;

public enum CallPushType {
    ConnectCall("connect_call"),
    CallConnected("call_connected"),
    CallAssigned("call_assigned"),
    CallProviderSwitching("call_switching"),
    CallFinished("call_finished"),
    CallFailed("call_failed"),
    ParticipantLeft("participant_left"),
    Transferred("transferred"),
    Barged("barge"),

  ;

    public final String wireValue;

    CallPushType(String value) {
        wireValue = value;
    }

    /**
     * Linear scan over the constants; returns null for an unknown string or for null, since
     * wireValue.equals(null) is false.
     */
    public static CallPushType fromWireValue(String value) {
        for (CallPushType type : values()) {
            if (type.wireValue.equals(value)) {
                return type;
            }
        }
        return null;
    }
}
