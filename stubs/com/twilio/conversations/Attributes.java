// Stand-in for Twilio Conversations (not served by any registry): JSON attributes of a participant.
package com.twilio.conversations;

import org.json.JSONObject;

public class Attributes {
    private final JSONObject json;

    public Attributes(JSONObject json) { this.json = json; }

    public JSONObject getJSONObject() { return json; }

    @Override
    public String toString() { return json.toString(); }
}
