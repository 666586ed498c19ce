/*
 * Lists call statuses with their wire names and numeric codes, resolves a wire name back to a
 * constant, and sorts statuses into active and terminal groups.
 */
package co.lorbemex.android.data.constant;

public enum CallStatus {
    Scheduled("scheduled", 0),
    Queued("queued", 1),
    Assigned("assigned", 2),
    VaAssigned("va_assigned", 3),
    Connecting("connecting", 4),
    Switching("switching", 5),
    Connected("connected", 6),
    VaConnected("va_connected", 7),
    Finished("finished", 8),
    Failed("failed", 9),
    Recovered("recovered", 10),
    Deflected("deflected", 11),
    Selecting("selecting", 12),
    Voicemail("voicemail", 80),
    VoicemailReceived("voicemail_received", 81),
    VoicemailRead("voicemail_read", 82),

 ;

    public final String wireName;
    /**
     * Codes run 0 to 12, then jump to 80 to 82 for the voicemail statuses.
     */
    public final int code;

    CallStatus(String wireName, int code) {
        this.wireName = wireName;
        this.code = code;
    }

    /**
     * Returns null when no wire name matches, including for null.
     */
    public static CallStatus fromWireName(String wireName) {
        for (CallStatus status : values()) {
            if (status.wireName.equals(wireName)) {
                return status;
            }
        }
        return null;
    }

    /**
     * @return true if the call is connecting, assigned to a virtual agent or switching provider.
     */
    public final boolean isActive() {
        // Connected and VaConnected are not counted as active here.
        return this == Connecting || this == VaAssigned || this == Switching;
    }

    /**
     * Voicemail itself is not terminal; only VoicemailReceived and VoicemailRead are, along with
     * Finished and Failed.
     */
    public final boolean isTerminal() {
        return this == Finished || this == Failed || this == VoicemailReceived || this == VoicemailRead;
    }

}
