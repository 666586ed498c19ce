/*
 * Stores and reads one configuration in a private SharedPreferences file that all its methods
 * share. saveConfig writes every field in one edit. The getters read back the deflection type,
 * email, email title and enabled smart actions. clearConfig wipes the whole file.
 */
package co.lorbemex.android.common.util

import android.content.Context
import android.content.SharedPreferences
import co.lorbemex.android.smartaction.data.SmartActionType

internal class PsaUtil {
  companion object {
    private const val PREF_NAME = "co.lorbemex.android.preferences.psa.config"
    private const val KEY_CHANNEL_SELECTED = "channel_selected"
    private const val KEY_MENU_ID = "menu_id"
    private const val KEY_VOICE_MAIL_REASON = "voice_mail_reason"
    private const val KEY_EMAIL = "email"
    private const val KEY_EMAIL_TITLE = "email_title"
    private const val KEY_DEFLECTION_TYPE = "deflection_type"
    private const val KEY_SKIP_ENABLED = "skip_enabled"
    /**
     * Holds a set of SmartActionType names stored as plain strings.
     */
    private const val KEY_SMART_ACTIONS_ENABLED = "enbled_smart_actions"

    fun getPreferences(context: Context): SharedPreferences {
      return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
    }

    fun getDeflectionType(context: Context): String? {
      return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).getString(KEY_DEFLECTION_TYPE, null)
    }

    fun getEmail(context: Context): String? {
      return getPreferences(context).getString(KEY_EMAIL, null)
    }

    fun getEmailTitle(context: Context): String? {
      return getPreferences(context).getString(KEY_EMAIL_TITLE, null)
    }

    fun getEnabledSmartActions(context: Context): ArrayList<SmartActionType> {
      return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        .run {
          val enabledActions = arrayListOf<SmartActionType>()
          // A missing key yields an empty list, and stored names that match no SmartActionType are
          // skipped.
          getStringSet(KEY_SMART_ACTIONS_ENABLED, emptySet())?.run {
            // Walking the enum keeps the result in declaration order, not the order the names were
            // saved in.
            for (actionType in SmartActionType.values()) {
              if (contains(actionType.name)) {
                enabledActions.add(actionType)
              }
            }
          }
          enabledActions
        }
    }

    fun saveConfig(
      context: Context,
      channelSelected: String?,
      menuId: Int,
      voiceMailReason: String?,
      deflectionType: String?,
      email: String?,
      emailTitle: String?,
      isSkipEnabled: Boolean,
      enabledSmartActions: Set<String>
    ) {
      // apply() writes to disk asynchronously while in-memory reads see the new values at once.
      // Passing null for a string field removes that key, so its getter then returns null.
      context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        .putString(KEY_CHANNEL_SELECTED, channelSelected)
        .putInt(KEY_MENU_ID, menuId)
        .putString(KEY_VOICE_MAIL_REASON, voiceMailReason)
        .putString(KEY_EMAIL, email)
        .putString(KEY_EMAIL_TITLE, emailTitle)
        .putString(KEY_DEFLECTION_TYPE, deflectionType)
        .putBoolean(KEY_SKIP_ENABLED, isSkipEnabled)
        .putStringSet(KEY_SMART_ACTIONS_ENABLED, enabledSmartActions)
        .apply()
    }

    fun clearConfig(context: Context) {
      // Removes every key in this file, including any that saveConfig does not write.
      getPreferences(context).edit()
        .clear()
        .apply()
    }
  }
}
