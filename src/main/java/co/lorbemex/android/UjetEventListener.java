package co.lorbemex.android;

import java.util.Map;

/**
 * Receives SDK events with their data.
 */
public interface UjetEventListener {
    void onEvent(UjetEventType eventType, Map<String, Object> eventData);
}
