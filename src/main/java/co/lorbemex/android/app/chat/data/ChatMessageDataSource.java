package co.lorbemex.android.app.chat.data;

import co.lorbemex.android.commons.domain.chat.message.base.ChatMessage;

/**
 * Base interface to get chat messages
 */
public interface ChatMessageDataSource {
    /**
     * Checks for empty data source
     * @return true if size of the data source is 0; false otherwise
     */
    boolean isEmpty();

    /**
     * Gets the size of the data source
     * @return size of the data source
     */
    int getCount();

    /**
     * Gets the message at <code>index</code>
     * @param index the index to get
     * @return the message at <code>index</code>
     */
    ChatMessage getMessage(int index);

    /**
     * Clears all data from the data source
     */
    void clear();

    /**
     * Adds a listener to listen the data change events of the source
     * @param listener the listener to add
     */
    void addChangeListener(ChatMessageChangeListener listener);
}
