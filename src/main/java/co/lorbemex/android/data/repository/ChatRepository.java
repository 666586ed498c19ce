package co.lorbemex.android.data.repository;

import android.content.SharedPreferences;

public final class ChatRepository extends BaseRepository {

    public ChatRepository(SharedPreferences preferences) {
        super(preferences, "chat");
    }

    public final void setChatWaitTime(int waitTime) {
        putInt("chat_wait_time", waitTime);
    }

    /**
     * The id of the chat in progress, 0 when none.
     */
    public final int getChatId() {
        return preferences.getInt(keyPrefix + "chat_id", 0);
    }

    public final void setChatId(int chatId) {
        putInt("chat_id", chatId);
    }

    /**
     * When the chat in progress was last stored (ms since the epoch), 0 when none.
     */
    public final long getTimestamp() {
        return preferences.getLong(keyPrefix + "timestamp", 0L);
    }

    public final void setTimestamp(long timestamp) {
        preferences.edit().putLong(keyPrefix + "timestamp", timestamp).apply();
    }

    /**
     * Ignores the argument and always stores 0 under "co.lorbemex.android.chat.expected_connect_time".
     */
    @Override
    public final void setExpectedConnectTime(long time2Connect) {
        saveExpectedConnectTime(0L);
    }

}
