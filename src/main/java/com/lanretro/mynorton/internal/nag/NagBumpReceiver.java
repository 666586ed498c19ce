package com.lanretro.mynorton.internal.nag;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * This is a broadcast receiver for the bump notification from SPOC.
 */

public class NagBumpReceiver extends BroadcastReceiver {
    /**
     * Only schedules work; the refresh itself runs later in a worker, once a network connection is
     * available.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d("MyNorton", "SPOC bump broadcast received");
        NagClient.scheduleNotifyServerDataChanged(context);
    }
}
