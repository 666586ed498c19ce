/*
 * Chooses, for the running Android version, whether to request media read permissions, open the
 * app's settings page, or start the ID scanning foreground service. checkAndLaunch checks the
 * user-selected and images permissions on API 34+, images on API 33 and external storage below
 * that, and passes any request to the launcher it is given. launchScanningService avoids starting
 * a second scan. The mode decides whether already-granted access starts scanning or does nothing.
 */
package com.rendavia.idvault.extensions

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.rendavia.idvault.IDVault
import com.rendavia.idvault.service.scanning.IDVaultScanningService
import com.rendavia.weldera.util.findActivity

class MediaPermissionHandler {

    fun checkAndLaunch(
        context: Context,
        launcher: ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>>,
        mode: MediaPermissionGrantingMode = MediaPermissionGrantingMode.DEFAULT,
        serviceCallback: () -> Unit = {},
    ) {
        // On API 34+, if partial access is granted and mode is not PICKER, a missing images
        // permission opens settings and a granted one starts scanning; otherwise both permissions
        // are requested, so PICKER always prompts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            if (
                mode != MediaPermissionGrantingMode.PICKER &&
                ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED,
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                if (
                    ContextCompat.checkSelfPermission(
                        context,
                        Manifest.permission.READ_MEDIA_IMAGES,
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    launchSettings(context)
                } else {
                    launchScanningService(context, serviceCallback)
                }
            } else {
                launcher.launch(
                    arrayOf(
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED,
                    ),
                )
            }
        } else if (
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.READ_MEDIA_IMAGES,
            ) != PackageManager.PERMISSION_GRANTED &&
            Build.VERSION.SDK_INT == 33
        ) {
            // On API 33 with images already granted, the next branch is skipped because it needs
            // API below 33, so control falls to the mode check.
            launcher.launch(arrayOf(Manifest.permission.READ_MEDIA_IMAGES))
        } else if (
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.READ_EXTERNAL_STORAGE,
            ) != PackageManager.PERMISSION_GRANTED &&
            Build.VERSION.SDK_INT < 33
        ) {
            launcher.launch(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE))
        } else if (mode != MediaPermissionGrantingMode.DEFAULT) {
            launchScanningService(context, serviceCallback)
        }

    }

    /**
     * Opens this app's system details page as a new task kept out of history and recents; NEW_TASK
     * lets a non-activity context start it.
     */
    fun launchSettings(context: Context) {
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            this.data = Uri.parse("package:${context.packageName}")
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
        }.also {
            context.startActivity(it)
        }
    }

    fun launchScanningService(
        context: Context,
        callback: () -> Unit = {},
    ) {

        // A scan already running as a service or as WorkManager work blocks a second start, but
        // the callback below runs either way.
        if (!context.isScanInProgress()) {
            Intent(context, IDVaultScanningService::class.java).apply {
                putExtra("KEY_SUBSCRIPTION_COUNTRY", IDVault.subscriptionCountry.code)
            }.also {
                ContextCompat.startForegroundService(context, it)
            }
        }
        callback.invoke()
    }

    /**
     * True means a needed permission is missing: on API 34+ either the user-selected or the images
     * permission counts, since the TIRAMISU clause holds there too; below 33 only external storage
     * counts.
     */
    fun hasProperReadPermission(
        context: Context
    ): Boolean {
        return ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE &&
                ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED,
                ) != PackageManager.PERMISSION_GRANTED) ||
                (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                        ContextCompat.checkSelfPermission(
                            context,
                            Manifest.permission.READ_MEDIA_IMAGES,
                        ) != PackageManager.PERMISSION_GRANTED) ||
                (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU &&
                        ContextCompat.checkSelfPermission(
                            context,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                        ) != PackageManager.PERMISSION_GRANTED))
    }

    fun checkPermissionRationale(
        context: Context
    ): Boolean {
        // Uses the same permission, per version, that checkAndLaunch first requests.
        val permission =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
            } else if (Build.VERSION.SDK_INT == 33) {
                Manifest.permission.READ_MEDIA_IMAGES
            } else {
                Manifest.permission.READ_EXTERNAL_STORAGE
            }
        // Returns false when findActivity yields null.
        return context.findActivity()?.let {
            ActivityCompat.shouldShowRequestPermissionRationale(
                it,
                permission,
            )
        } ?: false
    }

    /**
     * Controls how the media permission flow behaves for different entry points
     *
     * @property DEFAULT requests permissions only when needed
     * @property PICKER always requests the media permissions on Android 14 and above
     * @property ALL starts scanning once the permissions are granted
     */
    enum class MediaPermissionGrantingMode {
        DEFAULT,
        PICKER,
        ALL,
    }
}
