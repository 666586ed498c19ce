/*
 * Checks and requests runtime permissions for camera, audio recording and notifications. Every
 * check goes through hasAllPermissions, which requires all listed permissions to be granted.
 * Requests go through the fragment, so results return to that fragment's
 * onRequestPermissionsResult with the given request code. The recording check and the recording
 * request build the same API-dependent list, which keeps them in step.
 */
package co.lorbemex.android.common.util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

internal object PermissionUtil {
  fun hasCameraPermission(context: FragmentActivity): Boolean {
    return hasAllPermissions(context, listOf(Manifest.permission.CAMERA))
  }

  fun hasCameraAndAudioPermissions(context: FragmentActivity): Boolean {
    return hasAllPermissions(context, listOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO))
  }

  fun hasRecordAudioPermission(context: Context?): Boolean {
    val permissions = mutableListOf<String>()

    // From API 31, recording also needs BLUETOOTH_CONNECT.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      permissions.add(Manifest.permission.RECORD_AUDIO)
      permissions.add(Manifest.permission.BLUETOOTH_CONNECT)
    } else {
      permissions.add(Manifest.permission.RECORD_AUDIO)
    }
    // A null context reports not granted.
    return context?.let {
      hasAllPermissions(it, permissions)
    } ?: false
  }

  fun hasPostNotificationsPermission(context: Context): Boolean {
    // Below API 33 there is no runtime notification permission to check, so this reports granted.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      hasAllPermissions(context, listOf(Manifest.permission.POST_NOTIFICATIONS))
    } else {
      true
    }
  }

  fun hasAllPermissions(context: Context, permissions: List<String>): Boolean {
    // all() on an empty list is true, so an empty list counts as granted.
    return permissions.all { permission ->
      ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }
  }

  fun requestRecordingAndCameraPermissions(fragment: Fragment) {
    // The request code is fixed at 4, so the fragment must match its results on that value.
    fragment.requestPermissions(listOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA).toTypedArray(), 4)
  }

  fun requestRecordingPermissions(fragment: Fragment, requestCode: Int) {
    val permissions = mutableListOf<String>()

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      permissions.add(Manifest.permission.RECORD_AUDIO)
      permissions.add(Manifest.permission.BLUETOOTH_CONNECT)
    } else {
      permissions.add(Manifest.permission.RECORD_AUDIO)
    }

    fragment.requestPermissions(permissions.toTypedArray(), requestCode)
  }

  fun requestCameraPermission(fragment: Fragment) {
    // The request code is fixed at 3.
    fragment.requestPermissions(listOf(Manifest.permission.CAMERA).toTypedArray(), 3)
  }
}
