/*
 * Contract for adding ping parameters through chained calls, then sending them.
 */
package com.lanretro.mynorton.internal.dashboard;

import android.content.Context;

interface PingHelper {
    PingHelper appendParameter(String paramName, String paramValue);

    void sendPing(Context context);
}
