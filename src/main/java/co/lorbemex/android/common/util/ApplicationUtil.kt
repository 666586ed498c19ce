package co.lorbemex.android.common.util

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager

object ApplicationUtil {
    /**
     * The host app's label, or its package name when it has none.
     */
    @JvmStatic
    fun getAppName(context: Context): String {
        val info = context.applicationContext.applicationInfo
        return context.packageManager.getApplicationLabel(info).toString().ifEmpty { context.packageName }
    }

    @JvmStatic
    fun getApplicationName(context: Context): String = getAppName(context)

    @JvmStatic
    fun getAppVersionName(context: Context): String {
        return try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }
    }

    @JvmStatic
    @Suppress("DEPRECATION")
    fun getAppVersion(context: Context): String {
        return try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionCode.toString()
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }
    }

    /**
     * A string meta-data value of the host's application element, or null.
     */
    @JvmStatic
    fun getMetaData(context: Context, key: String): String? {
        return try {
            val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            info.metaData?.get(key)?.toString()
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
    }

    /**
     * The host's string resource of that name, or null when it has none.
     */
    @JvmStatic
    fun getStringResource(context: Context, name: String): String? {
        val id = context.resources.getIdentifier(name, "string", context.packageName)
        return if (id == 0) null else context.getString(id)
    }

    /**
     * Brings the host app's task to the front, as its launcher icon would.
     */
    @JvmStatic
    fun bringAppToForeground(context: Context) {
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
        intent.setPackage(null)
        context.startActivity(intent)
    }

    @JvmStatic
    fun bringToFront(context: Context) = bringAppToForeground(context)

    /**
     * Whether one of the app's processes is shown in the foreground now.
     */
    @JvmStatic
    fun isAppInForeground(context: Context): Boolean {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return false
        val processes = activityManager.runningAppProcesses ?: return false
        return processes.any {
            it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
                it.processName.startsWith(context.packageName)
        }
    }
}
