/*
 * Builds the body for creating a chat: an outer object with cobrowsable and verifiable flags wraps
 * an optional Chat, and each Chat holds a CustomData with signed and unsigned values. Callers fill
 * the outer object through static setters that take the request as their first argument. Chat and
 * CustomData use ordinary instance setters.
 */
package co.lorbemex.android.api.request;

import co.lorbemex.android.commons.libs.uson.SerializedName;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ChatCreateRequest {

    @SerializedName("chat")
    @Nullable
    public Chat chat;

    /**
     * Primitive flags serialize as false until set, unlike the nullable chat.
     */
    @SerializedName("cobrowsable")
    private boolean cobrowsable;

    @SerializedName("verifiable")
    private boolean verifiable;

    public static final class Chat {

        /**
         * Created with the Chat and never replaced, since no setter exists; callers fetch it
         * through getCustomData and change it in place.
         */
        @SerializedName("custom_data")
        @NotNull
        private CustomData customData = new CustomData();

        @SerializedName("greeting")
        @Nullable
        public String greeting;

        @SerializedName("lang")
        @Nullable
        public String language;

        /**
         * A plain int, so an unset menu id is 0, not null.
         */
        @SerializedName("menu_id")
        public int menuId;

        @SerializedName("ticket_id")
        @Nullable
        public String ticketId;

        @NotNull
        public final CustomData getCustomData() {
            return this.customData;
        }

        /**
         * Prints only menuId, language and ticketId; greeting and custom data are left out of the
         * text.
         */
        @NotNull
        @Override
        public final String toString() {
            int menuId = this.menuId;
            String language = this.language;
            String ticketId = this.ticketId;
            return "Chat{menuId=" + menuId + ", language='" + language + "', ticketId='" + ticketId + "'}";
        }

        public final void setGreeting(@Nullable String greeting) {
            this.greeting = greeting;
        }

        public final void setMenuId(int menuId) {
            this.menuId = menuId;
        }

        public final void setTicketId(@Nullable String ticketId) {
            this.ticketId = ticketId;
        }

        public final void setLanguage(@Nullable String language) {
            this.language = language;
        }
    }

    public static final class CustomData {

        @SerializedName("signed")
        @Nullable
        private String signedCustomData;

        /**
         * Two-level map: each outer key maps to an inner map of arbitrary values.
         */
        @SerializedName("unsigned")
        @Nullable
        private Map<String, ? extends Map<String, ? extends Object>> unsignedCustomData;

        public final void setUnsignedCustomData(@Nullable Map<String, ? extends Map<String, ? extends Object>> unsignedCustomData) {
            this.unsignedCustomData = unsignedCustomData;
        }

        public final void setSignedCustomData(@Nullable String signedCustomData) {
            this.signedCustomData = signedCustomData;
        }
    }

    public static final class Companion {
    }

    /**
     * Prints the chat through Chat.toString along with the verifiable flag; cobrowsable is not
     * included.
     */
    @NotNull
    @Override
    public final String toString() {
        Chat chat = this.chat;
        boolean verifiable = this.verifiable;
        return "ChatCreateRequest{chat=" + chat + ", verifiable=" + verifiable + "}";
    }

    /**
     * Static form: pass the request to change; passing null clears the chat.
     */
    public static final void setChat(@NotNull ChatCreateRequest chatCreateRequest, @Nullable Chat chat) {
        chatCreateRequest.chat = chat;
    }

    public static final void setCobrowsable(@NotNull ChatCreateRequest chatCreateRequest, boolean cobrowsable) {
        chatCreateRequest.cobrowsable = cobrowsable;
    }

    public static final void setVerifiable(@NotNull ChatCreateRequest chatCreateRequest, boolean verifiable) {
        chatCreateRequest.verifiable = verifiable;
    }
}
