/*
 * Stores analytics events one per file in the shared queue directory kept by the base class, and
 * reads them back as decoded events. A save is refused for a null or invalid event before anything
 * touches the disk. A load first moves legacy files once per instance, then decodes every stored
 * file, drops invalid entries and fills in a missing type prefix from the given configuration.
 */
package com.avast.android.burger.internal.storage;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.avast.analytics.sender.proto.Event;
import com.avast.android.burger.BurgerConfig;
import com.avast.android.burger.event.EventUtils;
import com.avast.android.burger.util.LH;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Default implementation of {@link PersistedEventsManager}.
 */
public final class DefaultPersistedEventsManager extends BasePersistedManager
        implements PersistedEventsManager {

    @Inject
    public DefaultPersistedEventsManager() {
        // All files go under the "Events" subdirectory, kept apart from records.
        super(TYPE_EVENT);
    }

    @Override
    public boolean saveEvent(@NonNull Context context, @Nullable Event event) {
        if (event == null) {
            LH.burger.v("Unable to save null.");
            return false;
        }

        // Validation runs before encoding, so an invalid event never reaches the disk.
        if (!EventUtils.isEventValid(event)) {
            LH.burger.v("Invalid argument");
            return false;
        }

        // saveBytes first trims the queue, deleting half of the listed files when 500 or more are
        // already stored.
        return saveBytes(context, event.encode());
    }

    @Override
    @NonNull
    public List<Event> loadEvents(@NonNull Context context, @NonNull BurgerConfig config) {
        List<Event> result = new ArrayList<>();

        // import events from older version of Burger
        migrateLegacyData(context);

        List<byte[]> eventByteArrays = loadBytes(context);

        if (eventByteArrays.isEmpty()) {
            return result;
        }

        for (byte[] eventByteArray : eventByteArrays) {
            // Declared outside the try so the generic catch can describe whatever was decoded; it
            // is still null if decoding itself threw.
            Event event = null;

            try {
                event = Event.ADAPTER.decode(eventByteArray);
                if (!EventUtils.isEventValid(event)) {
                    LH.burger.v(
                            "Skipping invalid persisted entity. " + EventUtils.describe(
                                    event));
                    continue;
                } else if (!EventUtils.isPrefixSet(event)) {
                    Event.Builder eventBuilder = event.newBuilder();
                    // Only index 0 of the type list is replaced with the configured product
                    // prefix; the event is rebuilt because decoded events are not changed in
                    // place.
                    eventBuilder.type.set(0, config.getProductEventTypePrefix());
                    event = eventBuilder.build();
                }

                result.add(event);
            } catch (IOException e) {
                // A corrupt file is only logged and skipped; it stays on disk until
                // deleteAllEvents runs.
                LH.burger.d(e, "Error parsing from byte array.");
            } catch (Exception e) {
                LH.burger.d(e, "Failed to process: " + EventUtils.describe(event));
            }
        }

        return result;
    }

    @Override
    public void deleteAllEvents(@NonNull Context context) {
        deleteAllFiles(context);
    }

    @Override
    protected int getMaxOldFiles() {
        // With 500 files present, the next save first removes 250 of them (500 / 2).
        return 500;
    }

}
