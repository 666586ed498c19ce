package com.avast.android.burger.internal.storage;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.avast.analytics.sender.proto.Event;
import com.avast.android.burger.BurgerConfig;

import java.util.List;

/**
 * Manager for persisting and loading of {@link com.avast.analytics.sender.proto.Event}s.
 */
public interface PersistedEventsManager {

    /**
     * Save event.
     *
     * @param context a context to use.
     * @param event event to persist
     * @return true if successful.
     */
    boolean saveEvent(@NonNull Context context, @Nullable Event event);

    /**
     * Load all {@link com.avast.analytics.sender.proto.Event}s from the current cache directory.
     *
     * @param context a context to use.
     * @param config a configuration to use.
     * @return a {@link java.util.List} of {@link com.avast.analytics.sender.proto.Event}s.
     */
    @NonNull
    List<Event> loadEvents(@NonNull Context context, @NonNull BurgerConfig config);

    /**
     * Delete all data from the current cache directory.
     *
     * @param context a context to use.
     */
    void deleteAllEvents(@NonNull Context context);
}
