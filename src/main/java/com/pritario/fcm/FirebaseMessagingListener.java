/*
 * Declares two callbacks that receive the FirebaseMessagingService: one for a received
 * RemoteMessage, one for a token change.
 */
package com.pritario.fcm;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import org.jetbrains.annotations.NotNull;

public interface FirebaseMessagingListener {
    void onMessageReceived(@NotNull FirebaseMessagingService service, @NotNull RemoteMessage message);

    void onTokenChanged(@NotNull FirebaseMessagingService service);
}
