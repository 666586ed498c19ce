// Part of the Twilio Conversations stand-in (the SDK is not served by any registry): the
// conversations of this process. The local contact-center stand-in opens a conversation under the
// sid it hands out for a chat and posts the agent's messages into it; every client sees every
// open conversation.
package com.twilio.conversations;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class LocalConversations {
    private static final Map<String, Conversation.Shared> OPEN = new LinkedHashMap<>();

    private LocalConversations() {}

    public static synchronized void open(String sid) {
        if (!OPEN.containsKey(sid)) OPEN.put(sid, new Conversation.Shared());
    }

    public static synchronized void close(String sid) { OPEN.remove(sid); }

    /** Posts a message from author (e.g. the agent) into an open conversation; false if it is not open. */
    public static synchronized boolean post(String sid, String author, String body) {
        Conversation.Shared shared = OPEN.get(sid);
        if (shared == null) return false;
        shared.post(sid, author, body);
        return true;
    }

    /** The messages of a conversation so far (none if it is not open). */
    public static synchronized List<Message> messages(String sid) {
        Conversation.Shared shared = OPEN.get(sid);
        if (shared == null) return new ArrayList<>();
        synchronized (shared) { return new ArrayList<>(shared.messages); }
    }

    static synchronized List<Conversation> viewsFor(String identity) {
        List<Conversation> views = new ArrayList<>();
        for (Map.Entry<String, Conversation.Shared> e : OPEN.entrySet()) {
            views.add(new Conversation(e.getKey(), e.getKey(), identity, e.getValue()));
        }
        return views;
    }
}
