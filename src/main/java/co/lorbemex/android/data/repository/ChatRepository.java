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
     * Ignores the argument and always stores 0 under "co.lorbemex.android.chat.expected_connect_time".
     */
    @Override
    public final void setExpectedConnectTime(long time2Connect) {
        saveExpectedConnectTime(0L);
    }

}
