/*
 * Interface for showing a feature's action drop-down and call dialog and for supplying the pid,
 * puid and ping helper those actions use.
 */
package com.lanretro.mynorton.internal.dashboard;

import android.content.Intent;
import android.view.View;

import java.util.List;

interface FeatureActionHelper {
    void showAsDropDown(View anchor, List<FeatureActionFactory.FeatureAction> actions, FeatureState state);
    void showCallDialog(Intent intent, String pid, String puid);
    String getPuid();
    String getPid();

    PingHelper getPingHelper();
}
