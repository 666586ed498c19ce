// Stand-in for Twilio Conversations (not served by any registry): a member of a local conversation.
package com.twilio.conversations;

public class Participant {
    public enum UpdateReason { ATTRIBUTES, LAST_READ_MESSAGE_INDEX, LAST_READ_TIMESTAMP }

    private final Conversation conversation;
    private final String identity;
    private Attributes attributes;

    Participant(Conversation conversation, String identity) {
        this.conversation = conversation;
        this.identity = identity;
    }

    public String getIdentity() { return identity; }

    public Attributes getAttributes() { return attributes; }

    /**
     * This is confirmed at once here; the Twilio SDK waits for the service.
     */
    public void setAttributes(Attributes attributes, StatusListener listener) {
        this.attributes = attributes;
        conversation.participantUpdated(this, UpdateReason.ATTRIBUTES);
        listener.onSuccess();
    }
}
