// Stand-in for Twilio Conversations (not served by any registry): a conversation kept in this
// process (see LocalConversations). A sent message is stored and delivered, on the main thread,
// to every listener of the conversation, the sender's included, as the service does.
package com.twilio.conversations;

import android.os.Handler;
import android.os.Looper;

import com.twilio.util.ErrorInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class Conversation {
    public enum SynchronizationStatus { NONE, IDENTIFIER, METADATA, ALL, FAILED }

    public enum ConversationStatus { JOINED, NOT_PARTICIPATING }

    public enum UpdateReason { STATUS, LAST_MESSAGE, UNREAD_MESSAGES_COUNT, ATTRIBUTES, FRIENDLY_NAME }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final String sid;
    private final String friendlyName;
    private final String identity;
    private final Shared shared;
    private final List<ConversationListener> listeners = new CopyOnWriteArrayList<>();

    /** The state every client's view of one conversation shares. */
    static class Shared {
        final List<Message> messages = new ArrayList<>();
        final Map<String, Participant> participants = new LinkedHashMap<>();
        final List<Conversation> views = new CopyOnWriteArrayList<>();

        /** Stores a message from author and delivers it to every view's listeners. */
        synchronized Message post(String sid, String author, String body) {
            // Message sids here join IM, the conversation sid and the index, so the first message
            // of CH1 is IMCH1_0; the service's message sids are IM followed by 32 hex digits.
            Message message = new Message("IM" + sid + "_" + messages.size(), author, body, new Date(), messages.size());
            messages.add(message);
            MAIN.post(() -> {
                for (Conversation view : views) {
                    for (ConversationListener l : view.listeners) l.onMessageAdded(message);
                }
            });
            return message;
        }
    }

    Conversation(String sid, String friendlyName, String identity, Shared shared) {
        this.sid = sid;
        this.friendlyName = friendlyName;
        this.identity = identity;
        this.shared = shared;
        shared.views.add(this);
    }

    public String getSid() { return sid; }

    public String getFriendlyName() { return friendlyName; }

    /**
     * This is always ALL here; the Twilio SDK moves a conversation's status from NONE up to ALL,
     * or to FAILED, as it syncs.
     */
    public SynchronizationStatus getSynchronizationStatus() { return SynchronizationStatus.ALL; }

    public ConversationStatus getStatus() {
        return shared.participants.containsKey(identity) ? ConversationStatus.JOINED : ConversationStatus.NOT_PARTICIPATING;
    }

    public void addListener(ConversationListener listener) { listeners.add(listener); }

    public void removeAllListeners() { listeners.clear(); }

    public Participant getParticipantByIdentity(String identity) { return shared.participants.get(identity); }

    public void join(StatusListener listener) {
        Participant participant = new Participant(this, identity);
        shared.participants.put(identity, participant);
        MAIN.post(() -> {
            listener.onSuccess();
            for (Conversation view : shared.views) {
                for (ConversationListener l : view.listeners) l.onParticipantAdded(participant);
            }
        });
    }

    public void leave(StatusListener listener) {
        Participant participant = shared.participants.remove(identity);
        shared.views.remove(this);
        if (participant == null) {
            listener.onError(new ErrorInfo(50400, "User not participant of conversation"));
            return;
        }
        for (Conversation view : shared.views) {
            for (ConversationListener l : view.listeners) l.onParticipantDeleted(participant);
        }
        listener.onSuccess();
    }

    public void typing() {
        Participant participant = shared.participants.get(identity);
        if (participant == null) return;
        for (Conversation view : shared.views) {
            if (view == this) continue;
            for (ConversationListener l : view.listeners) l.onTypingStarted(view, participant);
        }
    }

    public void getLastMessages(int count, CallbackListener<List<Message>> listener) {
        List<Message> messages = shared.messages;
        List<Message> last = new ArrayList<>(messages.subList(Math.max(0, messages.size() - count), messages.size()));
        MAIN.post(() -> listener.onSuccess(last));
    }

    public MessageBuilder prepareMessage() { return new MessageBuilder(); }

    void participantUpdated(Participant participant, Participant.UpdateReason reason) {
        for (Conversation view : shared.views) {
            for (ConversationListener l : view.listeners) l.onParticipantUpdated(participant, reason);
        }
    }

    public class MessageBuilder {
        private String body;

        public MessageBuilder setBody(String body) {
            this.body = body;
            return this;
        }

        public UnsentMessage build() { return new UnsentMessage(body); }
    }

    public class UnsentMessage {
        private final String body;

        UnsentMessage(String body) { this.body = body; }

        public void send(CallbackListener<Message> listener) {
            if (!shared.participants.containsKey(identity)) {
                MAIN.post(() -> listener.onError(new ErrorInfo(50400, "User not participant of conversation")));
                return;
            }
            Message message = shared.post(sid, identity, body);
            MAIN.post(() -> listener.onSuccess(message));
        }
    }
}
