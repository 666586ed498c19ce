/*
 * Hands out the Ping component's collaborators through one replaceable Provider: callers go
 * through get(), and set() swaps in another instance, such as a subclass that returns different
 * objects.
 */
package com.lanretro.ping;

import android.content.Context;

import com.lanretro.android.machineidentifier.MachineIdentifier;

/**
 * Provider to create instances of objects inside the Ping component.
 */
class Provider {
    private static Provider sInstance = new Provider();

    static Provider get() {
        return sInstance;
    }

    static void set(Provider impl) {
        sInstance = impl;
    }

    PingDatabase getPingDatabase(Context context) {
        return new PingDatabase(context);
    }

    MachineIdentifier getMachineIdentifierInstance() {
        return MachineIdentifier.getInstance();
    }

    /**
     * Ignores the context and returns the controller's shared instance, whereas the database,
     * preferences and client getters build a new object on each call.
     */
    PingController getPingController(Context context) {
        return PingController.getInstance();
    }

    PingSharedPreferences getPingSharedPreferences(Context context) {
        return new PingSharedPreferences(context);
    }

    PingClient getPingClient() {
        return new PingClient();
    }
}
