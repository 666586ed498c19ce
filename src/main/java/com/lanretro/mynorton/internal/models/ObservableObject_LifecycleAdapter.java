/*
 * Routes lifecycle events to the wrapped object, calling its onDestroy when the owner is
 * destroyed.
 */
package com.lanretro.mynorton.internal.models;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class ObservableObject_LifecycleAdapter implements GeneratedAdapter {
    final ObservableObject mReceiver;

    ObservableObject_LifecycleAdapter(ObservableObject receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        // Without a logger the call always proceeds; with one, approveCall decides whether this
        // call may run.
        boolean hasLogger = logger != null;
        // The any-event pass does nothing, since only the destroy event is handled.
        if (!onAny) {
            if (event == Lifecycle.Event.ON_DESTROY && (!hasLogger || logger.approveCall("onDestroy", 1))) {
                this.mReceiver.onDestroy();
            }
        }
    }
}
