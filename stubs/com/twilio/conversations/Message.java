// Stand-in for Twilio Conversations (not served by any registry): a message of a local conversation.
package com.twilio.conversations;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class Message {
    public enum UpdateReason { BODY, ATTRIBUTES }

    private final String sid;
    private final String author;
    private final String body;
    private final Date date;
    private final long messageIndex;

    Message(String sid, String author, String body, Date date, long messageIndex) {
        this.sid = sid;
        this.author = author;
        this.body = body;
        this.date = date;
        this.messageIndex = messageIndex;
    }

    public String getSid() { return sid; }

    public String getAuthor() { return author; }

    public String getBody() { return body; }

    public long getMessageIndex() { return messageIndex; }

    public Date getDateCreatedAsDate() { return date; }

    /** ISO 8601, UTC, as the service reports it. */
    public String getDateCreated() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }
}
