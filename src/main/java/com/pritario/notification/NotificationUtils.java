package com.pritario.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Some useful util methods for notification.
 */
public class NotificationUtils {
    private Context mContext;

    public NotificationUtils(@NonNull Context context) {
        // Keeps only the application context, so an Activity or Service passed in is not retained.
        mContext = context.getApplicationContext();
    }

    /**
     * create channel by channelId and channel configurations, including name and description
     * prevent duplicate creating by checking if the channel is existed
     */
    public void createNotificationChannel(String channelId, @NonNull String channelName,
                                          @Nullable String channelDescription, int channelPriority,
                                          boolean isEnableVibration) {
        NotificationManager mNotificationManager =
                (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        // prevent duplicate creating
        if (mNotificationManager.getNotificationChannel(channelId) != null) {
            return;
        }
        // Because an existing ID returns early above, a changed name, description, priority or
        // vibration is never applied to a channel already created. channelPriority becomes the
        // channel's importance, e.g. NotificationManager.IMPORTANCE_HIGH.
        NotificationChannel mChannel = new NotificationChannel(channelId, channelName, channelPriority);
        mChannel.setDescription(channelDescription);
        mChannel.enableVibration(isEnableVibration);
        mNotificationManager.createNotificationChannel(mChannel);
    }
}
