/*
 * Captures the device model, brand and manufacturer from android.os.Build into a HardwareInfo
 * protobuf and sends it as the blob of an event with the fixed type path {0x1C, 0x01}. create
 * builds and encodes the message, and the private constructor stores it through the shared
 * builder. toString decodes the same blob to render a JSON-like description after the common event
 * fields.
 */
package com.avast.android.burger.event;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.avast.analytics.proto.blob.deviceinfo.HardwareInfo;
import com.avast.analytics.sender.proto.Event;
import com.avast.android.burger.util.LH;

import java.io.IOException;

import okio.ByteString;

/**
 * Event for collecting device related features
 *
 * Subgroup: Device Info
 * Event type: 1
 */
public final class DeviceInfoEvent extends TemplateBurgerEvent {

    private static final int[] EVENT_TYPE = new int[]{0x1C, 0x01};

    private static final int BLOB_TYPE = 0x01;

    private DeviceInfoEvent(@NonNull byte[] blob) {
        super(TemplateBurgerEvent.newBuilder()
                .setEventType(EVENT_TYPE)
                .setBlobType(BLOB_TYPE)
                .setBlob(blob));
    }

    @WorkerThread
    @NonNull
    public static DeviceInfoEvent create(@NonNull Context context) {
        // Only these three Build fields are set, and they are read each time create is called.
        final HardwareInfo.Builder hardwareInfoBuilder = new HardwareInfo.Builder();
        hardwareInfoBuilder.device_model(Build.MODEL)
                .brand(Build.BRAND)
                .manufacturer(Build.MANUFACTURER);

        byte[] blob = hardwareInfoBuilder.build().encode();
        return new DeviceInfoEvent(blob);
    }

    @Override
    @NonNull
    public String toString() {
        final Event event = getEvent();
        final StringBuilder sb = EventUtils.protoEventToStringBuilder(event, false)
                .insert(0, "{\"deviceInfoEvent\": {");
        sb.append(", \"blobType\":");
        sb.append(BLOB_TYPE);
        sb.append(',');
        sb.append("\"blob\": {");
        try {
            ByteString blob = event.blob;
            if (null != blob) {
                // Unlike the charging fields of the context event, all three fields are written
                // unconditionally. A null field is appended by StringBuilder as the text null.
                HardwareInfo hardwareInfo = HardwareInfo.ADAPTER.decode(blob);
                sb.append("\"model\": \"");
                sb.append(hardwareInfo.device_model);
                sb.append('"');

                sb.append(',');
                sb.append("\"brand\": \"");
                sb.append(hardwareInfo.brand);
                sb.append('"');

                sb.append(',');
                sb.append("\"manufacturer\": \"");
                sb.append(hardwareInfo.manufacturer);
                sb.append('"');
            }
        } catch (IOException e) {
            LH.burger.e(e, "Unable to parse own blob");
        }

        sb.append("}}}");

        return sb.toString();
    }
}
