package co.lorbemex.android.data.constant;

/**
 * The state of a chat, as the server names it ("status").
 */
public enum ChatStatus {
    Queued("queued"),
    Assigned("assigned"),
    VaAssigned("va_assigned"),
    Finished("finished"),
    ;

    public final String wireName;

    ChatStatus(String wireName) {
        this.wireName = wireName;
    }
}
