/*
 * Handles the response of a call lookup made for an incoming-call push. On a 200 response whose
 * body has the expected id and an active status, it shows an incoming-call notification if the app
 * is in the background. It then stores the call's voip provider as preferred and opens the
 * incoming-call screen. Failures, mismatched ids and inactive calls are only logged.
 */
package co.lorbemex.android.push.generic

import android.content.Context
import android.content.Intent
import co.lorbemex.android.activity.incomingcall.IncomingCallNotificationManager
import co.lorbemex.android.activity.incomingcall.UjetIncomingCallActivity
import co.lorbemex.android.api.lib.ApiCallback
import co.lorbemex.android.api.lib.ApiResponse
import co.lorbemex.android.api.lib.HttpRequest
import co.lorbemex.android.common.util.ApplicationUtil
import co.lorbemex.android.data.model.Call
import co.lorbemex.android.internal.Injection
import co.lorbemex.android.libs.logger.Logger
import java.net.HttpURLConnection

internal class StartIncomingCallCallback(
  private val callId: Int,
  private val context: Context,
  private val notificationManager: IncomingCallNotificationManager
) : ApiCallback<Call> {

  override fun onFailure(httpRequest: HttpRequest, throwable: Throwable) {
    // Only the call id is logged; the throwable itself is not passed on.
    Logger.warning("Can't get call $callId")
  }

  override fun onResponse(httpRequest: HttpRequest, response: ApiResponse<Call>) {
    val call = response.parsedBody

    // A non-200 status or a missing parsed body ends the callback without any log.
    if (response.statusCode == HttpURLConnection.HTTP_OK && call != null) {
      if (call.id == callId && call.callStatus?.isActive == true) {
        Logger.debug("Start UjetIncomingCallActivity for call %d", call.id)

        // The notification is added only when the app is not in the foreground, but the activity
        // below is started in both cases.
        if (!ApplicationUtil.isAppInForeground(context)) {
          notificationManager.showIncomingCall(call.agent?.displayName.orEmpty(), call.id)
        }

        // Save provider under preference
        val localRepository = Injection.provideLocalRepository(context)
        localRepository.setPreferredVoipProvider(call.voipProvider)

        // Start activity
        val intent =
          Intent(context, UjetIncomingCallActivity::class.java).apply {
            // NEW_TASK is needed because this starts an activity from a plain Context.
            // REORDER_TO_FRONT brings an existing instance forward instead of stacking a new one.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            putExtra("call_id", call.id)
          }

        context.startActivity(intent)
      } else {
        // This branch also covers a response whose id differs from the requested callId, although
        // the log wording speaks only of status.
        Logger.debug("Call %d was already %s", call.id, call.callStatus?.name)
      }
    }
  }
}
