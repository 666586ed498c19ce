// Stand-in for Twilio Conversations (not served by any registry): a user, known by its identity.
package com.twilio.conversations;

public class User {
    public enum UpdateReason { FRIENDLY_NAME, ATTRIBUTES, REACHABILITY_ONLINE, REACHABILITY_NOTIFIABLE }

    private final String identity;

    User(String identity) { this.identity = identity; }

    public String getIdentity() { return identity; }
}
