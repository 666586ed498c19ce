package com.qualevan.beagle.common.listeners;

import com.qualevan.beagle.commonBase.model.NetworkLogEntry;

import org.jetbrains.annotations.NotNull;

/**
 * Receives each network entry once, after it has been added. The entry is never null.
 */
public interface NetworkLogListener {
    /**
     * Called whenever a new network log entry is added.
     *
     * @param networkLogEntry: The log entry that was added.
     */
    void onNetworkLogEntryAdded(@NotNull NetworkLogEntry networkLogEntry);
}
