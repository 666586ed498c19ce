/*
 * Sets up the app's notification channels and handles push-related cleanup when a member logs out.
 * Construction registers an alert channel and a support channel on Android O and later. `logout()`
 * first cancels every posted notification and asks Firebase Messaging to delete the local token.
 * It then returns an RxJava `Observable` that removes the token from the member's server record
 * via `MemberApi`. The server call runs on the io scheduler, and its result is delivered on the
 * supplied `ExecutorService`.
 */
package com.weldera.memberapp.businesslogic.domain.pushnotification;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.StringRes;

import com.rendavia.itps.logging.analytics.shared.WeldeRaAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.weldera.memberapp.apimiddletier.memapi.MemberApi;
import com.weldera.memberapp.businesslogic.R;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.ExecutorService;

public class PushNotificationManager {
    private Context context;
    private MemberApi memberApi;
    private ExecutorService threadPool;

    /**
     * The constructor registers the channels immediately, so the `Context` must already be able to
     * reach the notification service when this object is built.
     */
    public PushNotificationManager(Context context, MemberApi memberApi, ExecutorService threadPool) {
        this.context = context;
        this.memberApi = memberApi;
        this.threadPool = threadPool;
        createNotificationChannels();
    }

    @SuppressLint("NewApi")
    private void createNotificationChannels() {
        // Notification channels only exist from API 26 (O). On older versions nothing is
        // registered, and notifications post without a channel.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        // Both channel IDs come from string resources. Alerts use high importance; support
        // messages use default importance.
        createNotificationChannel(NotificationManager.IMPORTANCE_HIGH,
                context.getString(R.string.alert_notification_channel_id), R.string.alert_notification_channel_name);
        createNotificationChannel(NotificationManager.IMPORTANCE_DEFAULT,
                context.getString(R.string.support_notification_channel_id), R.string.support_notification_channel_name);
    }

    @SuppressLint("NewApi")
    private void createNotificationChannel(int importance, String channelId, @StringRes int channelNameResourceId) {
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // The same string resource serves as both the channel's visible name and its description
        // (set below).
        NotificationChannel notificationChannel = new NotificationChannel(
                channelId,
                context.getString(channelNameResourceId),
                importance
        );
        notificationChannel.enableLights(true);
        notificationChannel.enableVibration(true);
        notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        notificationChannel.setDescription(context.getString(channelNameResourceId));
        // Registering a channel ID that already exists does not create a duplicate, so calling
        // this on every construction is harmless.
        notificationManager.createNotificationChannel(notificationChannel);
    }


    /**
     * Ensure the push token is deleted from the server, and delete the
     * local GCM token.
     * @return true if the operation succeeded
     */
    public Observable<Boolean> logout(String gcmToken, String memberId) {
        // The two local steps run as soon as `logout()` is called, even if the returned
        // `Observable` is never subscribed. Only the server unregistration waits for a subscriber.
        clearNotifications();
        unregisterPushTokenFromGCM();
        return unregisterGcmTokenFromAWS(gcmToken, memberId);
    }

    @SuppressLint("CheckResult")
    private void unregisterPushTokenFromGCM() {
        // The Task returned by `deleteToken()` is deliberately ignored, which is why the
        // `CheckResult` lint warning is suppressed. Its completion or failure does not affect the
        // logout result.
        FirebaseMessaging.getInstance().deleteToken();
    }

    private Observable<Boolean> unregisterGcmTokenFromAWS(String gcmToken, String memberId) {
        // With no token or no member ID there is nothing to remove on the server. The method
        // reports success without making a network call or logging the analytics event.
        if (TextUtils.isEmpty(gcmToken) || TextUtils.isEmpty(memberId)) {
            return Observable.just(true);
        }

        WeldeRaAnalytics.INSTANCE.log("Push unregistration initiated");
        return deleteGcmTokenFromServer(gcmToken, memberId);
    }

    /**
     * Delete the GCM token from the server.
     * @return Observable for the result of the operation
     */
    private Observable<Boolean> deleteGcmTokenFromServer(String gcmToken, String memberId) {
        // The request is subscribed on the io scheduler and its result is observed on the injected
        // thread pool. A response counts as success only when its `errorCode` is null. A transport
        // failure reaches subscribers as an `onError` rather than as `false`.
        return memberApi.unregisterPush(memberId, gcmToken,
                "memberapp_dsp")
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.from(threadPool))
                .map(tokenResponse -> (tokenResponse.getErrorCode() == null));
    }

    /**
     * Clear any posted notifications in the status bar.
     */
    private void clearNotifications() {
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
    }
}
