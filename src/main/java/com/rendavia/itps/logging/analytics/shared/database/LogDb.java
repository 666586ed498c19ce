package com.rendavia.itps.logging.analytics.shared.database;

import com.rendavia.itps.logging.analytics.shared.models.Log;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Defines the methods used to interact with the stored logs.
 */
public interface LogDb {

    /**
     * Return list of logs that are stored in the database.
     *
     * @return The logs currently stored in the database.
     */
    @NotNull
    List<Log> getLogs();

    /**
     * Remove all pending logs from the database.
     */
    void removePending();

    /**
     * Insert a log to the database.
     *
     * @param message String value representing the log message that was generated.
     * @return The ID of the log added.
     */
    long insert(@NotNull String message);
}
