package com.qualevan.beagle.common.listeners;

import com.qualevan.beagle.commonBase.model.LogEntry;

import org.jetbrains.annotations.NotNull;

/**
 * Receives each entry once, after it has been added. The entry is never null.
 */
public interface LogListener {
    /**
     * Called whenever a new log entry is added.
     *
     * @param logEntry: The log entry that was added.
     */
    void onLogEntryAdded(@NotNull LogEntry logEntry);
}
