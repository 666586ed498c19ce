/*
 * Forwards lifecycle events to the fragment's package-change listener. ON_CREATE calls
 * addPkgChangeReceiver and ON_DESTROY calls removePkgChangeReceiver, so the receiver is registered
 * between those two events.
 */
package com.lanretro.mynorton.internal.dashboard;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class FeatureListFragment_PackageChangeListener_LifecycleAdapter implements GeneratedAdapter {
    final FeatureListFragment.PackageChangeListener target;

    FeatureListFragment_PackageChangeListener_LifecycleAdapter(FeatureListFragment.PackageChangeListener target) {
        this.target = target;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_CREATE) {
            if (!hasLogger || logger.approveCall("addPkgChangeReceiver", 1)) {
                target.addPkgChangeReceiver();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || logger.approveCall("removePkgChangeReceiver", 1)) {
                target.removePkgChangeReceiver();
            }
        }
    }
}
