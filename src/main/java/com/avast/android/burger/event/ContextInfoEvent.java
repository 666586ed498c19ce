/*
 * Wraps a UserContext protobuf, encoded to bytes, in a threshold-gated event whose type path
 * starts with a caller-supplied topic. create encodes the builder, and the private constructor
 * stores the type, blob type and blob through the shared builder. toString reverses this: it
 * decodes the stored blob back into UserContext and renders its charging fields as a JSON-like
 * string after the common event fields.
 */
package com.avast.android.burger.event;

import androidx.annotation.NonNull;

import com.avast.analytics.proto.blob.burger.Charging;
import com.avast.analytics.proto.blob.burger.UserContext;
import com.avast.analytics.sender.proto.Event;
import com.avast.android.burger.util.LH;

import java.io.IOException;

import okio.ByteString;

/**
 * Event for passing context meta info.
 *
 * Event type: 1
 */
public class ContextInfoEvent extends TemplateTimeBaseThresholdEvent {

    private static final int[] EVENT_TYPE = new int[]{0x00, 0x40, 0x01};

    private static final int BLOB_TYPE = 1;

    /**
     * prepareEventType copies the template and replaces index 0 with topic, so topic 5 gives {5,
     * 0x40, 0x01}. The static template itself stays unchanged.
     */
    private ContextInfoEvent(int topic, @NonNull byte[] blob, long threshold) {
        super(
            TemplateBurgerEvent.newBuilder()
                .setEventType(EventUtils.prepareEventType(topic, EVENT_TYPE, 0))
                .setBlobType(BLOB_TYPE)
                .setBlob(blob),
            threshold);
    }

    public static ContextInfoEvent create(int topic, UserContext.Builder builder, long threshold) {
        byte[] blob = builder.build().encode();
        return new ContextInfoEvent(topic, blob, threshold);
    }

    @Override
    @NonNull
    public String toString() {
        final Event event = getEvent();
        // The helper returns only the bare type, time and customParams fields without surrounding
        // braces, so the prefix inserted here is closed by the final append.
        StringBuilder sb = EventUtils.protoEventToStringBuilder(event, false)
                .insert(0, "{\"contextInfoEvent\": {");
        sb.append(", \"blobType\":");
        sb.append(BLOB_TYPE);
        sb.append(',');
        sb.append("\"blob\": {");
        try {
            ByteString blob = event.blob;
            if (null != blob) {
                UserContext userContext = UserContext.ADAPTER.decode(blob);
                Charging charging = userContext.charging;
                if (null != charging) {
                    sb.append("\"charging\": {");
                    if (null != charging.booster_state) {
                        sb.append("\"boosterState\": \"");
                        sb.append(charging.booster_state);
                        sb.append('"');
                    }
                    if (null != charging.is_silent) {
                        // A comma is added only when the previous character is not the opening
                        // brace, so whichever charging field is written first has no leading
                        // comma.
                        if (sb.charAt(sb.length() - 1) != '{') {
                            sb.append(',');
                        }
                        sb.append("\"isSilent\": \"");
                        sb.append(charging.is_silent);
                        sb.append('"');
                    }
                    if (null != charging.optimalization_state) {
                        if (sb.charAt(sb.length() - 1) != '{') {
                            sb.append(',');
                        }
                        sb.append("\"optimizationState\": \"");
                        sb.append(charging.optimalization_state);
                        sb.append('"');
                    }
                    sb.append("}");
                }
            }

        } catch (IOException e) {
            LH.burger.e(e, "Unable to parse blob");
        }

        // Closes the blob object, the contextInfoEvent object and the outer object, in that order.
        // This still runs after a decoding failure.
        sb.append("}}}");

        return sb.toString();
    }
}
