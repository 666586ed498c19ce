// Stand-in for Google Analytics v4's Tracker (see GoogleAnalytics): keeps the hits it is sent,
// each with the screen name set at that time ("&cd"), instead of sending them.
package com.google.android.gms.analytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Tracker {
    private final String trackingId;
    private String screenName;
    private final List<Map<String, String>> hits = Collections.synchronizedList(new ArrayList<>());

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public void send(Map<String, String> params) {
        Map<String, String> hit = new HashMap<>(params);
        if (screenName != null) hit.put("&cd", screenName);
        hits.add(hit);
    }

    /** The hits sent so far, oldest first. */
    public List<Map<String, String>> getHits() {
        return new ArrayList<>(hits);
    }
}
