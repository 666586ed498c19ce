package com.avast.android.notifications.internal

import android.Manifest
import android.app.AppOpsManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.avast.android.notifications.api.NotificationsConfig
import com.avast.android.notifications.api.TrackingNotification
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException

private const val OP_POST_NOTIFICATION = "OP_POST_NOTIFICATION"

private const val CHECK_OP_NO_THROW = "checkOpNoThrow"

internal val NotificationsConfig.appContext: Context
    get() = context.applicationContext

internal class NotificationsEnabledCheckHelper(
    private val config: NotificationsConfig,
    private val managerProvider: NotificationManagerProvider
) {

    /**
     * [NotificationManager.areNotificationsEnabled] checks both [NotificationManagerCompat.areNotificationsEnabled] and
     * global settings (for older Android versions).
     *
     * That gives a good overall view on whether this application's notifications are enabled or disabled. However, this
     * doesn't account for any channel-level disablement.
     */
    private fun areNotificationsEnabled(): Boolean {
        val weakNotificationManager = managerProvider.weakNotificationManager
        val weakNotificationManagerCompat = managerProvider.weakNotificationManagerCompat

        // The compat manager is preferred. The first accessible manager decides the result, and
        // the manual AppOps check below runs only when both are null.
        weakNotificationManagerCompat?.let { return it.areNotificationsEnabled() }
        weakNotificationManager?.let { return it.areNotificationsEnabled() }

        // If both notification managers are inaccessible, we compute the state manually
        val service = config.appContext.getSystemService(Context.APP_OPS_SERVICE)
        val mAppOps: AppOpsManager = service as AppOpsManager
        // The slots follow the checkOpNoThrow(int, int, String) parameter order: op code, uid,
        // package name.
        val appOpsValues = arrayOfNulls<Any>(3)
        val mApplicationInfo: ApplicationInfo = config.appContext.applicationInfo
        val mPackageName: String = config.appContext.applicationContext.packageName
        val mUid: Int = mApplicationInfo.uid
        // This starts as true, so if any reflective step below fails, the app is reported as
        // having notifications enabled.
        var areEnabled = true

        try {
            val appOpsClass: Class<*> = Class.forName(AppOpsManager::class.java.name)
            val checkOpNoThrowMethod =
                appOpsClass.getMethod(
                    CHECK_OP_NO_THROW,
                    Integer.TYPE,
                    Integer.TYPE,
                    String::class.java
                )
            val opPostNotificationValue: Field =
                appOpsClass.getDeclaredField(OP_POST_NOTIFICATION)

            // For a static field, Field.get ignores its argument, so Integer.TYPE only fills the
            // required parameter.
            val opValue: Int =  opPostNotificationValue.get(Integer.TYPE) as Int
            appOpsValues[0] = opValue
            appOpsValues[1] = mUid
            appOpsValues[2] = mPackageName

            // Only MODE_ALLOWED counts as enabled. Every other mode the op returns is treated as
            // disabled.
            areEnabled = (checkOpNoThrowMethod.invoke(mAppOps, *appOpsValues) as Int) ==
                    AppOpsManager.MODE_ALLOWED
        } catch (ignored: ClassNotFoundException) {
        } catch (ignored: NoSuchMethodException) {
        } catch (ignored: NoSuchFieldException) {
        } catch (ignored: InvocationTargetException) {
        } catch (ignored: IllegalAccessException) {
        } catch (ignored: RuntimeException) {
        }

        return areEnabled
    }

    /**
     * Checks [notification] channel importance state (needed on targeted API modern devices)
     *
     * @param notification The notification to find
     * @return Returns [NotificationState.CHANNEL_DISABLED] if [notification]'s channel [NotificationChannel]'s state is
     *         [NotificationManager.IMPORTANCE_NONE]. Otherwise, returns [NotificationState.ENABLED],
     *         [NotificationState.DISABLED] or [NotificationState.PERMISSION_DENIED], depending on the mapping in
     *         `mapSettingsAndPermissionToEnabledOrDisabledNotificationState`.
     */
    fun notificationState(notification: TrackingNotification): NotificationState {
        val weakNotificationManager = managerProvider.weakNotificationManager
        // This looks up the channel through the platform manager first, falling back to the compat
        // manager only when the weak reference is null.
        val channel = if (weakNotificationManager != null) {
            weakNotificationManager.getNotificationChannel(notification.channelId)
        } else {
            managerProvider.notificationManagerCompat.getNotificationChannel(notification.channelId)
        }

        // A null channel (no channel with this id) is not IMPORTANCE_NONE, so it falls through to
        // the global-state mapping.
        return if (channel?.importance == NotificationManager.IMPORTANCE_NONE) {
            // Users can turn off notifications per channel (excluding Groups), on modern devices. Even though that would
            // affect the easiest way to determine whether notifications are enabled, adding this check here exposes the
            // distinction, which can be used to build proper external indication on the state of things.
            NotificationState.CHANNEL_DISABLED
        } else {
            // If the notification's channel is [NotificationManager.IMPORTANCE_UNSPECIFIED] or higher, the state depends
            // completely on global settings, so it's the same as global state
            mapSettingsAndPermissionToEnabledOrDisabledNotificationState()
        }
    }

    /**
     * Perform the detailed state checks in order to map the current state of notifications, including both global
     * settings and permission checks, to whether or not those are enabled or disabled, and if they're disabled for which
     * reason.
     */
    private fun mapSettingsAndPermissionToEnabledOrDisabledNotificationState(): NotificationState {
        val areNotificationsEnabled = areNotificationsEnabled()
        val notificationPermissionGranted = isNotificationPermissionGranted()
        // A disabled global setting takes precedence over a denied permission, so a user with both
        // reports DISABLED. Both checks run before this point regardless.
        return when {
            !areNotificationsEnabled -> NotificationState.DISABLED
            !notificationPermissionGranted -> NotificationState.PERMISSION_DENIED
            else -> NotificationState.ENABLED
        }
    }

    /**
     * On API level 33+ with targeting SDK version API 33+, this method extends the [NotificationManagerCompat]'s [areNotificationsEnabled]
     * check with an extra check for notification permission.
     *
     * On lower API levels, this method always returns true.
     */
    private fun isNotificationPermissionGranted() =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // This branch runs only on TIRAMISU and later, where POST_NOTIFICATIONS exists as a
            // runtime permission.
            ContextCompat.checkSelfPermission(config.appContext, Manifest.permission.POST_NOTIFICATIONS) ==
                    PackageManager.PERMISSION_GRANTED
        } else {
            true
        }
}
