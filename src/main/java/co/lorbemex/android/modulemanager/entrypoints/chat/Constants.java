/*
 * Holds the string keys used to pick a conversations provider and name a chat module, as a
 * non-instantiable holder.
 */
package co.lorbemex.android.modulemanager.entrypoints.chat;

import org.jetbrains.annotations.NotNull;

public final class Constants {

    @NotNull
    public static final String NEXMO_CONVERSATIONS = "nexmo_conversations";
    @NotNull
    public static final String TWILIO_CONVERSATIONS = "twilio_conversations";
    @NotNull
    public static final String NEXMO_CHAT_MODULE = "nexmo_chat";
    @NotNull
    public static final String TWILIO_CHAT_MODULE = "twilio_chat";

    /**
     * Singleton reference for callers that need an instance; the private constructor blocks any
     * other.
     */
    @NotNull
    public static final Constants INSTANCE = new Constants();

    private Constants() {
    }
}
