package co.lorbemex.android.app.chat.data;

/**
 * Base interface to listen changes of message data source
 */
public interface ChatMessageChangeListener {
    /**
     * Called when a message index was changed at a specific location
     * @param index index of the changed message item
     */
    void onMessageIndexChanged(int index);

    /**
     * Called when the whole collection of messages was changed
     */
    void onMessagesReset();
}
