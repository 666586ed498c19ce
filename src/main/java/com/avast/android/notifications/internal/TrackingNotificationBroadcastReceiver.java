/*
 * Receives tracking broadcasts and passes each non-null intent to the initialized Notifications
 * library's intent handler, together with the library's coroutine scope; before initialization it
 * only logs an error and drops the intent.
 */
package com.avast.android.notifications.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.avast.android.notifications.LH;
import com.avast.android.notifications.Notifications;

import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.Nullable;

public final class TrackingNotificationBroadcastReceiver extends BroadcastReceiver {
    public TrackingNotificationBroadcastReceiver() {
        super();
    }

    @Override
    public void onReceive(@Nullable final Context context, @Nullable final Intent intent) {
        // A null intent carries nothing to handle, so it is ignored without logging.
        if (intent != null) {
            if (Notifications.Companion.isInitialized()) {
                final CoroutineScope scope = Notifications.Companion.getInstance$app().getCoroutineScope$app();
                Notifications.Companion.getInstance$app()
                        .getIntentHandler$app()
                        .handleIntent(intent, scope);
            } else {
                // The message names this class by its simple Kotlin class name.
                LH.INSTANCE.getNotifications()
                        .e(Reflection.getOrCreateKotlinClass(TrackingNotificationBroadcastReceiver.class).getSimpleName() + " cannot handle intent Notifications library not initialized");
            }
        }
    }
}
