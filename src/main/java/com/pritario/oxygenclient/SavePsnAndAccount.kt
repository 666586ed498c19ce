/*
 * Stores the PSN and account GUID with an asynchronous apply, then sets the bound flag to true.
 */
package com.pritario.oxygenclient

import android.content.SharedPreferences

internal suspend fun OxygenClientImpl.savePsnAndAccount(psn: String, accountGuid: String) {
  val editor: SharedPreferences.Editor = prefs.edit()
  editor.putString("PSN", psn)
  editor.putString("AccountGuid", accountGuid)
  editor.apply()
  isBound.value = true
}
