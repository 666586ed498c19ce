package com.avast.android.burger.internal.storage;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.avast.analytics.sender.proto.Connection;
import com.avast.analytics.sender.proto.Event;
import com.avast.analytics.sender.proto.Identity;
import com.avast.analytics.sender.proto.LicenseV3;
import com.avast.analytics.sender.proto.Product;
import com.avast.analytics.sender.proto.Record;

import java.util.List;

/**
 * Manager for persisting and loading of {@link com.avast.analytics.sender.proto.Record}s.
 */
public interface PersistedRecordsManager {

    /**
     * Persist a {@link com.avast.analytics.sender.proto.Record}.
     *
     * @param context a context to use.
     * @param record {@link com.avast.analytics.sender.proto.Record} to save.
     * @return true if successful.
     */
    boolean saveRecord(@NonNull Context context, @Nullable Record record);

    /**
     * Load all {@link com.avast.analytics.sender.proto.Record}s from the current cache directory.
     *
     * @param context a context to use.
     * @return an {@link java.util.List} of {@link com.avast.analytics.sender.proto.Record}s.
     */
    @NonNull
    List<Record> loadRecords(@NonNull Context context);

    /**
     * Delete all data from the current cache directory.
     *
     * @param context a context to use.
     */
    void deleteAllRecords(@NonNull Context context);

    /**
     * Appends an event to the last saved record if the state of it, e.g. context, was not changed.
     * The operation of finding a last file to check the properties is atomic.
     *
     * @param context A Context to use.
     * @param event The event to be appended to the last saved record if possible.
     * @param product a {@link Product} to be used for comparison in case we decide to append an event to an
     * existing record.
     * @param identity an {@link Identity} to be used for comparison in case we decide to append an event to an
     * existing record.
     * @param connection a {@link Connection} to be used for comparison in case we decide to append an event to an
     * existing record.
     * @return True, if the event was successfully appended to the last saved record, else False otherwise.
     */
    boolean appendEventToLastRecord(@NonNull Context context, @NonNull Event event,
            @NonNull Product product, @NonNull Identity identity, @Nullable Connection connection,
            @Nullable LicenseV3 licenseV3);
}
