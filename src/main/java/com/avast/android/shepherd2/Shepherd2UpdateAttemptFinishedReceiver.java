package com.avast.android.shepherd2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Shepherd 2 update attempt finished receiver. When the update attempt finished action is received, it schedules
 * a download via {@link Shepherd2DownloadWorker}.
 */
public class Shepherd2UpdateAttemptFinishedReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(final Context context, final Intent intent) {
		if (intent == null
			|| !"com.avast.android.shepherd2.UPDATE_ATTEMPT_FINISHED".equals(intent.getAction())) {
			return;
		}

		LH.shepherd2.d("Received broadcast " + intent.getAction());

		// goAsync keeps the broadcast alive after onReceive returns, so the scheduling on the
		// background thread is not cut short.
		final BroadcastReceiver.PendingResult result = goAsync();
		new Thread() {
			@Override
			public void run() {
				try {
					Shepherd2DownloadWorker.scheduleDownload(context, intent.getExtras());
				} catch (Throwable t) {
					LH.shepherd2.e(t, "Failed to start shepherd update scheduling.");
				} finally {
					// Finishing in finally releases the broadcast even after a failure; otherwise
					// it stays pending.
					if (result != null) {
						result.finish();
					}
				}
			}
		}.start();
	}
}
