package co.lorbemex.android.data.constant;

/**
 * The state of a chat, as the server names it ("status").
 */
public enum ChatStatus {
    Queued("queued"),
    Assigned("assigned"),
    Dismissed("dismissed"),
    Finished("finished"),
    Failed("failed"),
    Canceled("canceled"),
    VaAssigned("va_assigned"),
    VaDismissed("va_dismissed"),
    ;

    public final String wireName;

    ChatStatus(String wireName) {
        this.wireName = wireName;
    }
}
