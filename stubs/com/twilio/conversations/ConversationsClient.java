// Stand-in for Twilio Conversations (not served by any registry): a client that works in this
// process. The access token is taken as the user's identity (an empty one fails the create); the
// client connects at once and sees the conversations LocalConversations holds. Callbacks come on the main thread.
package com.twilio.conversations;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.twilio.util.ErrorInfo;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ConversationsClient {
    public enum LogLevel { VERBOSE, DEBUG, INFO, WARN, ERROR, SILENT }

    public enum ConnectionState { CONNECTING, CONNECTED, DISCONNECTED, DENIED, ERROR, FATAL_ERROR }

    public enum SynchronizationStatus { STARTED, CONVERSATIONS_COMPLETED, COMPLETED, FAILED }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static LogLevel logLevel = LogLevel.ERROR;

    private final List<ConversationsClientListener> listeners = new CopyOnWriteArrayList<>();
    private final String identity;
    private ConnectionState connectionState = ConnectionState.CONNECTING;
    private List<Conversation> myConversations;

    private ConversationsClient(String identity) { this.identity = identity; }

    public static String getSdkVersion() { return "6.0.0-local"; }

    /**
     * The level is only stored here and nothing in this stub logs, whereas the SDK filters its own
     * log output by it.
     */
    public static void setLogLevel(LogLevel level) { logLevel = level; }

    public static void create(Context context, String accessToken, Properties properties, CallbackListener<ConversationsClient> listener) {
        if (accessToken == null || accessToken.isEmpty()) {
            MAIN.post(() -> listener.onError(new ErrorInfo(20101, "Invalid access token")));
            return;
        }
        ConversationsClient client = new ConversationsClient(accessToken);
        MAIN.post(() -> {
            listener.onSuccess(client);
            if (client.connectionState != ConnectionState.CONNECTING) return;
            client.myConversations = LocalConversations.viewsFor(client.identity);
            client.setConnectionState(ConnectionState.CONNECTED);
            // Only COMPLETED is reported here; the Twilio SDK first reports STARTED and
            // CONVERSATIONS_COMPLETED.
            for (ConversationsClientListener l : client.listeners) l.onClientSynchronization(SynchronizationStatus.COMPLETED);
            for (Conversation conversation : client.myConversations) {
                for (ConversationsClientListener l : client.listeners) l.onConversationSynchronizationChange(conversation);
            }
        });
    }

    public String getMyIdentity() { return identity; }

    public ConnectionState getConnectionState() { return connectionState; }

    public List<Conversation> getMyConversations() { return myConversations; }

    public void addListener(ConversationsClientListener listener) { listeners.add(listener); }

    public void removeListener(ConversationsClientListener listener) { listeners.remove(listener); }

    public void updateToken(String accessToken, StatusListener listener) {
        // The new token is ignored and success always follows here; the Twilio SDK sends it to the
        // service, which can reject it.
        MAIN.post(listener::onSuccess);
    }

    public void shutdown() {
        if (myConversations != null) {
            for (Conversation conversation : myConversations) conversation.removeAllListeners();
        }
        setConnectionState(ConnectionState.DISCONNECTED);
        listeners.clear();
    }

    private void setConnectionState(ConnectionState state) {
        connectionState = state;
        for (ConversationsClientListener l : listeners) l.onConnectionStateChange(state);
    }

    public static class Properties {
        public static Builder newBuilder() { return new Builder(); }

        public static class Builder {
            public Properties createProperties() { return new Properties(); }
        }
    }
}
