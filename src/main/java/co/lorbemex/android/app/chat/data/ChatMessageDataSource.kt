package co.lorbemex.android.app.chat.data

import co.lorbemex.android.commons.domain.chat.message.base.ChatMessage

/**
 * Base interface to get chat messages
 */
interface ChatMessageDataSource {
    /**
     * Checks for empty data source
     * @return true if size of the data source is 0; false otherwise
     */
    fun isEmpty(): Boolean

    /**
     * Gets the size of the data source
     */
    val count: Int

    /**
     * Gets the message at `index`
     * @param index the index to get
     * @return the message at `index`, or null if there is none
     */
    fun getMessage(index: Int): ChatMessage?

    /**
     * Clears all data from the data source
     */
    fun clear()

    /**
     * Adds a listener to listen the data change events of the source
     * @param listener the listener to add
     */
    fun addChangeListener(listener: ChatMessageChangeListener)
}
