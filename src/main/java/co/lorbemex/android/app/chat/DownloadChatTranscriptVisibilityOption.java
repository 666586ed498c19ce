package co.lorbemex.android.app.chat;

/**
 * Chooses where the transcript download option is hidden. Each constant's ordinal equals its
 * listed number, 0 to 3.
 */
public enum DownloadChatTranscriptVisibilityOption {
    SHOW_ALL(0),
    HIDE_FROM_OPTIONS_MENU(1),
    HIDE_FROM_POST_CHAT_SCREEN(2),
    HIDE_ALL(3);

    // The value is accepted but not stored.
    DownloadChatTranscriptVisibilityOption(int value) {
    }

    public static final class Companion {
    }
}
