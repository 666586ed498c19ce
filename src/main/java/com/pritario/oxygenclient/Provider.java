/*
 * Central factory for the client's storage, identifier, REST and account objects, reached through
 * a single replaceable instance. Callers take the current instance from get(), and tests can swap
 * in a subclass with set() so that storage, network and account calls can be stubbed. Each method
 * either builds a new object or delegates directly to a static call on the library type it
 * returns.
 */
package com.pritario.oxygenclient;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.lanretro.android.machineidentifier.MachineIdentifier;
import com.lanretro.oxygen.DataStore;
import com.lanretro.oxygen.MachineWrapper;
import com.lanretro.oxygen.PersistentDataStore;
import com.lanretro.oxygen.RestClient;
import com.lanretro.oxygen.UserWrapper;
import com.lanretro.oxygen.rest.accounts.messages.Accounts;

import java.io.IOException;

class Provider {
    /**
     * Not final, so a set() call changes what every later get() returns.
     */
    private static Provider sProvider = new Provider();

    static Provider get() { return sProvider; }

    @VisibleForTesting
    static void set(@NonNull Provider provider) { sProvider = provider; }

    @NonNull
    DataStore createDataStore(@NonNull Context context) {
        DataStore ds = new PersistentDataStore(context);
        // init() runs before return, so callers receive a store that is already initialized.
        ds.init();
        return ds;
    }

    @NonNull
    MachineIdentifier getMachineIdentifier() {
        return MachineIdentifier.getInstance();
    }

    @NonNull
    RestClient getRestClient() {
        // A new client is built on every call; callers do not share one instance through this
        // method.
        return new RestClient();
    }

    @Nullable
    protected MachineWrapper loadMachineWrapper(@NonNull DataStore dataStore) {
        // Annotated nullable, so callers must handle a null result.
        return MachineWrapper.loadFromLocal(dataStore);
    }

    @NonNull
    protected MachineWrapper createMachineWrapper(
            @NonNull Accounts.Machine m,
            @NonNull DataStore dataStore) {
        return new MachineWrapper(m, dataStore);
    }

    protected UserWrapper.AccResponse<Accounts.Machine> createMachine(@NonNull RestClient restClient,
                                                                      @NonNull Accounts.Machine m)
            throws IOException {
        // Any IOException from the call propagates to the caller; nothing is caught here.
        return UserWrapper.createMachine(restClient, m);
    }

    protected UserWrapper.AccResponse<Accounts.EncryptionKey> reAuthenticate(@NonNull RestClient restClient,
                                                                             long machineId)
            throws IOException {
        // Delegates to getMachineDSKey with the given machine id; an IOException reaches the
        // caller.
        return UserWrapper.getMachineDSKey(restClient, machineId);
    }
}
