package co.lorbemex.android.common.util

import android.content.Context
import android.content.SharedPreferences

/**
 * These keys share a preferences file that may hold other data, which is why clearing removes only
 * its own keys.
 */
internal class RecordingPermissionUtils {
  companion object {
    private const val PREF_NAME = "co.lorbemex.android.preferences.app.internal_data"
    private const val KEY_MENU_ID = "menu_id"
    private const val KEY_VOICE_MAIL_REASON = "voice_mail_reason"
    private const val KEY_RECORDING_PERMISSION_STATUS = "recording_permission_status"
    private const val KEY_RECORDING_MESSAGE_STATUS = "recording_message_status"

    /**
     * To store the selected menu and voicemail reason
     */
    fun saveMenuSelection(menuId: Int, voiceMailReason: String?, context: Context) {
      getPreferences(context).edit()
        .putInt(KEY_MENU_ID, menuId)
        .putString(KEY_VOICE_MAIL_REASON, voiceMailReason)
        .apply()
    }

    /**
     * To save the current status of the recording permission
     */
    fun saveRecordingPermissionStatus(recordingPermission: String, context: Context) {
      getPreferences(context).edit()
        .putString(KEY_RECORDING_PERMISSION_STATUS, recordingPermission)
        .apply()
    }

    /**
     * Mark as the recording message has already been shown
     */
    fun markRecordingMessageShown(context: Context) {
      getPreferences(context).edit()
        .putBoolean(KEY_RECORDING_MESSAGE_STATUS, true)
        .apply()
    }

    /**
     * To get the current status of the recording permission
     */
    fun getRecordingPermissionStatus(context: Context): String {
      // Both a missing key and a stored empty string read as "recording_permission_not_asked", so
      // callers always get a non-empty status.
      val status = getPreferences(context).getString(KEY_RECORDING_PERMISSION_STATUS, "recording_permission_not_asked")
      return if (status.isNullOrEmpty()) {
        "recording_permission_not_asked"
      } else {
        status
      }
    }

    /**
     * To clear the stored menu selection and recording data
     */
    fun clearPreferences(context: Context) {
      // Removes keys one by one instead of clear(), so other entries in the same file are kept.
      getPreferences(context).edit()
        .remove(KEY_MENU_ID)
        .remove(KEY_VOICE_MAIL_REASON)
        .remove(KEY_RECORDING_PERMISSION_STATUS)
        .remove(KEY_RECORDING_MESSAGE_STATUS)
        .apply()
    }

    fun getPreferences(context: Context): SharedPreferences {
      return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
    }
  }
}
