/*
 * Runs when the incoming-call timer fires: removes the notification, clears and nulls the shared
 * handler, and, only when UjetCallService is not running, asks the server to mark the call failed
 * with reason EndUserRejected. The request's result goes to a TimedOutCallCancelCallback, which
 * resets local call state. When the service is running, only the notification and handler are
 * cleared.
 */
package co.lorbemex.android.activity.incomingcall;

import co.lorbemex.android.api.ApiManager;
import co.lorbemex.android.api.lib.ApiCallback;
import co.lorbemex.android.api.request.CallUpdateRequest;
import co.lorbemex.android.common.util.ServiceUtil;
import co.lorbemex.android.data.constant.CallFailReason;
import co.lorbemex.android.data.constant.CallStatus;
import co.lorbemex.android.data.model.Call;
import co.lorbemex.android.libs.logger.Logger;
import co.lorbemex.android.service.UjetCallService;

class IncomingCallTimeout implements Runnable {
   public final IncomingCallNotificationManager manager;
   public final int callId;

   @java.lang.Override
   public final void run() {
      this.manager.cancelNotification(100013);
      // Nulling the handler makes the next showIncomingCall build a new one instead of reusing
      // this one.
      this.manager.handler.removeCallbacksAndMessages(null);
      this.manager.handler = null;
      // No update is sent while UjetCallService is running, so the server call is only made when
      // that service is absent.
      if(!ServiceUtil.isServiceRunning(this.manager.context, UjetCallService.class)) {
         IncomingCallNotificationManager notificationManager = this.manager;
         int id = this.callId;
         CallUpdateRequest request = new CallUpdateRequest(CallStatus.Failed, CallFailReason.EndUserRejected, "The incoming scheduled call is canceled by end user");
         ApiCallback<Call> callback = new TimedOutCallCancelCallback(notificationManager, id);
         ApiManager apiManager = notificationManager.apiManager;
         apiManager.updateCall(id, request, callback);
         Logger.info("Canceled the incoming call %d by timeout", new Object[]{Integer.valueOf(this.callId)});
      }

   }

   public IncomingCallTimeout(IncomingCallNotificationManager manager, int callId) {
      this.manager = manager;
      this.callId = callId;
   }
}
