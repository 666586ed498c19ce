/*
 * Connects MoreNortonFragment's package-change listener to its owner's lifecycle. It registers the
 * receiver on ON_CREATE and unregisters it on ON_DESTROY, and ignores every other event.
 */
package com.lanretro.mynorton.internal.dashboard;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class MoreNortonFragment_PackageChangeListener_LifecycleAdapter implements GeneratedAdapter {
    final MoreNortonFragment.PackageChangeListener target;

    MoreNortonFragment_PackageChangeListener_LifecycleAdapter(MoreNortonFragment.PackageChangeListener target) {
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
