/*
 * Carries a status change for an existing chat, nesting status and post_session_transfer_status
 * inside a chat object.
 */
package co.lorbemex.android.api.request;

import co.lorbemex.android.commons.libs.uson.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ChatUpdateRequest {

    @SerializedName("chat")
    @NotNull
    private final Chat chat;

    public static final class Chat {

        @SerializedName("post_session_transfer_status")
        @Nullable
        private final String postSessionTransferStatus;

        @SerializedName("status")
        @Nullable
        private final String status;

        /**
         * Both values are fixed at construction, because Chat has no setters.
         */
        public Chat(@Nullable String status, @Nullable String postSessionTransferStatus) {
            this.status = status;
            this.postSessionTransferStatus = postSessionTransferStatus;
        }
    }

    /**
     * Still builds a Chat with both values null, so the chat field is never null.
     */
    public ChatUpdateRequest() {
        this.chat = new Chat(null, null);
    }

    public ChatUpdateRequest(@Nullable String status, @Nullable String postSessionTransferStatus) {
        this.chat = new Chat(status, postSessionTransferStatus);
    }
}
