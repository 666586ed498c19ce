/*
 * Shows a fixed confirmation notification that push delivery is set up. It can be shown directly,
 * or posted to the main looper so it can be requested from any thread.
 */
package co.lorbemex.android.push.generic

import android.content.Context
import co.lorbemex.android.app.common.UjetNotificationManager
import co.lorbemex.android.commons.util.MainLooper

object GenericPushEventHandler {

  @JvmStatic
  fun postConfiguredNotification(context: Context) {
    // Returns at once; the notification is shown later, when the main thread runs the posted
    // block.
    MainLooper.post {
      showConfiguredNotification(context)
    }
  }

  @JvmStatic
  fun showConfiguredNotification(context: Context) {
    val notificationManager = UjetNotificationManager(context)
    notificationManager.showNotification(100000, "Push notification successfully configured!")
  }
}
