/*
 * Handles incoming Firebase Cloud Messaging events for SPOC, but only once the SPOC singleton is
 * initialized. onMessageReceived keeps only messages whose sender ID matches the FCMRegistrar's
 * and which carry a non-empty entity and a numeric channel. It then Base64-decodes an optional
 * payload after stripping blank characters, and sends a bump broadcast through Utilities.
 * onTokenChanged has the registrar fetch the current token and post it to the server, ignoring the
 * outcome.
 */
package com.lanretro.spoc;

import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.pritario.fcm.FirebaseMessagingListener;
import com.pritario.remotelog.RemoteLog;
import com.lanretro.symlog.FlowLog;
import com.lanretro.symlog.SymLog;

public class FirebaseMessagingClient implements FirebaseMessagingListener {

    private static final String TAG = "FCMClient";

    private static final String ENTITY_ID = "entity";
    private static final String CHANNEL = "channel";
    private static final String PAYLOAD = "payload";

    @Override
    public void onMessageReceived(@NonNull final FirebaseMessagingService service,
                                  @NonNull final RemoteMessage message) {
        if (!SPOC.getInstance().initialized()) {
            SymLog.d(TAG, "FCM client receives remote message but SPOC is not initialized");
            return;
        }

        if (!TextUtils.equals(SPOC.getInstance().mFcmRegistrar.getSenderId(), message.getSenderId())) {
            // FCM client should only receive messages from binding sender;
            // We don't register other entity's sender id, so ignore them.
            SymLog.d(TAG, "FCM client receives remote message from different sender");
            return;
        }

        // getData is the message's key-value map; a message without data fields has nothing to act
        // on.
        if (message.getData().isEmpty()) {
            SymLog.d(TAG, "FCM client receive empty data.");
            return;
        }

        String entity = message.getData().get(ENTITY_ID);
        if (TextUtils.isEmpty(entity)) {
            SymLog.e(TAG, "FCM message discarded, entity is empty.");
            return;
        }

        String channelStr = message.getData().get(CHANNEL);
        if (TextUtils.isEmpty(channelStr)) {
            SymLog.e(TAG, "FCM message discard, channel is empty.");
            return;
        }

        SymLog.d(TAG, "FCM client receive bump message, entity:channel = " + entity + ":" + channelStr);

        int channel;
        try {
            // For example "7" gives 7, while "7a" or a value beyond the int range throws and the
            // message is dropped.
            channel = Integer.parseInt(channelStr);
        } catch (NumberFormatException e) {
            SymLog.e(TAG, "Invalid FCM message, parse channel to int failed: " + channelStr);
            return;
        }

        // Stays null when no payload field is present, and the bump is still broadcast without
        // one.
        byte[] decodedPayload = null;
        String payloadStr = message.getData().get(PAYLOAD);
        if (!TextUtils.isEmpty(payloadStr)) {
            SymLog.d(TAG, "get valid payload");
            // Blank characters are stripped before decoding, using a fresh Utilities rather than
            // the Provider's instance.
            payloadStr = new Utilities(service.getApplicationContext()).replaceBlank(payloadStr);
            SymLog.d(TAG, "after delete blank chars, payload: " + payloadStr);
            try {
                decodedPayload = Base64.decode(payloadStr, Base64.DEFAULT);
            } catch (Exception e) {
                SymLog.e(TAG, "failed to decode payload: " + e.getMessage(), e);
                RemoteLog.Companion.getInstance().recordException(e);
                return;
            }
        }

        FlowLog.logResponse(FlowLog.Entity.BACKEND_SPOC, FlowLog.Entity.NMS_SPOC, "FCM bump received", "channel:" + channelStr + ", entity:" + entity, FlowLog.ResponseType.SUCCESS);

        final Utilities utilities = Provider.get().getUtilities(service.getApplicationContext());
        // 3 marks FCM as the bump source
        utilities.sendBumpBroadcast(3, entity, channel, -1, decodedPayload);
    }

    @Override
    public void onTokenChanged(@NonNull final FirebaseMessagingService service) {
        // The registrar is reached only through the initialized SPOC instance, so earlier token
        // changes are ignored.
        if (!SPOC.getInstance().initialized()) {
            return;
        }

        // updateFcmToken fetches the current token itself instead of taking one from this
        // callback, and this listener discards the resulting status.
        SPOC.getInstance().mFcmRegistrar.updateFcmToken(
                new FCMRegistrar.FCMOnCompleteListener() {
                    @Override
                    public void onComplete(FCMRegistrar.RegisterStatus status) {
                        // Do nothing for now.
                    }
                });
        FlowLog.logResponse(FlowLog.Entity.BACKEND_SPOC, FlowLog.Entity.NMS_SPOC, "FCM onTokenChanged", null, FlowLog.ResponseType.SUCCESS);
    }
}
