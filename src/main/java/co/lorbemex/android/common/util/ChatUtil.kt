/*
 * Maps the configured hideDownloadChatTranscript number to a visibility option (0 to 3, anything
 * else counts as SHOW_ALL). isVisibleFor returns true when that option is HIDE_ALL or equals the
 * passed option. For example, with a setting of 1 it is true only for HIDE_FROM_OPTIONS_MENU.
 */
package co.lorbemex.android.common.util

import co.lorbemex.android.app.chat.DownloadChatTranscriptVisibilityOption
import co.lorbemex.android.internal.Configuration

class ChatUtil {

    companion object {
        fun isVisibleFor(visibilityOption: DownloadChatTranscriptVisibilityOption): Boolean {
            val currentOption = when (Configuration.getInstance().hideDownloadChatTranscript) {
                0 -> DownloadChatTranscriptVisibilityOption.SHOW_ALL
                1 -> DownloadChatTranscriptVisibilityOption.HIDE_FROM_OPTIONS_MENU
                2 -> DownloadChatTranscriptVisibilityOption.HIDE_FROM_POST_CHAT_SCREEN
                3 -> DownloadChatTranscriptVisibilityOption.HIDE_ALL
                else -> DownloadChatTranscriptVisibilityOption.SHOW_ALL
            }

            return currentOption == DownloadChatTranscriptVisibilityOption.HIDE_ALL
                    || currentOption == visibilityOption
        }
    }
}
