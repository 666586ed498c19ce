/*
 * Handles the server reply to the timeout's call update. Failure and every response alike clear
 * the stored call and set IncomingCallCanceled to "yes", so local state ends the same whether or
 * not the server accepted the cancellation; only the log output differs.
 */
package co.lorbemex.android.activity.incomingcall;

import co.lorbemex.android.api.lib.ApiCallback;
import co.lorbemex.android.api.lib.ApiResponse;
import co.lorbemex.android.api.lib.HttpRequest;
import co.lorbemex.android.data.constant.KVSType;
import co.lorbemex.android.data.model.Call;
import co.lorbemex.android.libs.logger.Logger;

class TimedOutCallCancelCallback implements ApiCallback<Call> {
   public final IncomingCallNotificationManager manager;
   public final int callId;

   @java.lang.Override
   public final void onFailure(HttpRequest request, Throwable error) {
      IncomingCallNotificationManager notificationManager = this.manager;
      int id = this.callId;
      notificationManager.localRepository.setCall(null);
      notificationManager.localRepository.setKVS(KVSType.IncomingCallCanceled, "yes");
      // Transport failures are logged as a warning together with the throwable.
      Logger.warningWithThrowable(error, "Failed to cancel the scheduled call: %d", new Object[]{Integer.valueOf(id)});
   }

   @java.lang.Override
   public final void onResponse(HttpRequest request, ApiResponse<? extends Call> response) {
      IncomingCallNotificationManager notificationManager = this.manager;
      int id = this.callId;
      notificationManager.localRepository.setCall(null);
      notificationManager.localRepository.setKVS(KVSType.IncomingCallCanceled, "yes");
      // Only status 200 counts as success; for example a 404 reply still clears local state above
      // but logs the failure with code 404.
      if(response.getStatusCode() == 200) {
         Logger.info("Succeeded to cancel the scheduled call: %d", new Object[]{Integer.valueOf(id)});
      } else {
         Logger.info("Failed to cancel the scheduled call: %d with http code: %d", new Object[]{Integer.valueOf(id), Integer.valueOf(response.getStatusCode())});
      }

   }

   public TimedOutCallCancelCallback(IncomingCallNotificationManager manager, int callId) {
      this.manager = manager;
      this.callId = callId;
   }


}
