// Stand-in for the Twilio Conversations Kotlin extensions (not served by any registry): sets a
// message's body on a Conversation.MessageBuilder.
package com.twilio.conversations.extensions;

import com.twilio.conversations.Conversation;

public class MessageBuilder {
    private final Conversation.MessageBuilder builder;
    private String body;

    public MessageBuilder(Conversation.MessageBuilder builder) { this.builder = builder; }

    public String getBody() { return body; }

    public void setBody(String body) { this.body = body; }

    public Conversation.UnsentMessage build() { return builder.setBody(body).build(); }
}
