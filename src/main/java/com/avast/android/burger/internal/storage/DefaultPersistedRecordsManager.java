/*
 * Keeps records, each one a batch of events with its shared product, identity, connection and
 * license, one record per file in the "Records" queue directory. Records are saved whole and
 * loaded after a one-time legacy migration, and corrupt files are skipped. A new event can be
 * appended to the most recently saved file when that record still has room and its shared fields
 * match, and this rewrites the file in place. Whether a record may grow is read from the
 * configuration provider on each call, as is the file cap.
 */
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
import com.avast.android.burger.internal.config.BurgerConfigProvider;
import com.avast.android.burger.internal.util.BurgerProtoUtils;
import com.avast.android.burger.util.LH;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Default implementation of {@link PersistedRecordsManager}.
 */
public final class DefaultPersistedRecordsManager extends BasePersistedManager
        implements PersistedRecordsManager {

    /**
     * Read on every call rather than cached, so configuration changes take effect on the next save
     * or append.
     */
    private final BurgerConfigProvider mConfigProvider;

    @Inject
    public DefaultPersistedRecordsManager(@NonNull BurgerConfigProvider configProvider) {
        super(TYPE_RECORD);
        mConfigProvider = configProvider;
    }

    @Override
    public boolean saveRecord(@NonNull Context context, @Nullable Record record) {
        if (record == null) {
            return false;
        }

        byte[] bytes = record.encode();
        // An empty encoding is refused here, which matches loadBytes skipping zero-length files
        // when reading.
        if (bytes.length == 0) {
            return false;
        }

        return saveBytes(context, bytes);
    }

    @Override
    @NonNull
    public List<Record> loadRecords(@NonNull Context context) {
        List<Record> result = new ArrayList<>();

        // import records from older version of Burger
        migrateLegacyData(context);

        // Uses the no-backup directory; legacy files were already moved there by the migration
        // above.
        List<byte[]> recordByteArrays = loadBytes(context);

        if (recordByteArrays.isEmpty()) {
            return result;
        }

        for (byte[] recordByteArray : recordByteArrays) {
            try {
                result.add(Record.ADAPTER.decode(recordByteArray));
            } catch (IOException e) {
                // Unreadable files are logged and left on disk; only deleteAllRecords removes
                // them.
                LH.burger.d(e, "Error parsing record from byte array.");
            } catch (Exception e) {
                LH.burger.w(e, "Error parsing record from byte array.");
            }
        }

        LH.burger.v("Record count:" + result.size());
        return result;
    }

    @Override
    public void deleteAllRecords(@NonNull Context context) {
        deleteAllFiles(context);
    }

    @Override
    public boolean appendEventToLastRecord(@NonNull Context context, @NonNull Event event,
            @NonNull Product product, @NonNull Identity identity, @Nullable Connection connection,
            @Nullable LicenseV3 license) {
        // A cheap check of the volatile field before locking; it is checked again under the lock
        // because deleteAllFiles may clear it in between.
        if (mLastSavedFilename == null) {
            return false;
        }

        // The lock is re-entrant, so loadLast and saveBytesToFile can take it again inside this
        // block without blocking.
        synchronized (this) {
            if (mLastSavedFilename == null) {
                return false;
            }

            try {
                byte[] lastBytes = loadLast(context);
                Record lastRecord = null;

                if (lastBytes != null) {
                    lastRecord = Record.ADAPTER.decode(lastBytes);
                }

                if (lastRecord != null) {
                    LH.burger.v("Last record event count:" + lastRecord.event.size());
                }

                // There is no previous record that we could append to
                if (lastRecord == null
                        || lastRecord.event.size() >= mConfigProvider.getConfig()
                        .getQueueCapacity()) {
                    return false;
                }

                // check if shared information has not changed
                if (!product.equals(lastRecord.product)) {
                    return false;
                }

                if (!identity.equals(lastRecord.identity)) {
                    return false;
                }

                // A missing connection on either side refuses the append, even when both are
                // missing.
                if (lastRecord.connection == null || connection == null || !BurgerProtoUtils
                        .connectionEquals(lastRecord.connection, connection)) {
                    return false;
                }

                if (!BurgerProtoUtils.licenseV3Equals(lastRecord.license, license)) {
                    return false;
                }

                Record.Builder newLastRecord = lastRecord.newBuilder();
                // The events go into a new list with the event added at the end, and the builder
                // receives that whole list.
                List<Event> events = new ArrayList<>(newLastRecord.event);
                events.add(event);

                newLastRecord.event(events);

                byte[] newBytes = newLastRecord.build().encode();

                // This writes over the same file and skips saveBytes, so no old files are pruned
                // and mLastSavedFilename stays unchanged.
                return saveBytesToFile(context, newBytes, mLastSavedFilename);
            } catch (IOException e) {
                LH.burger.v(e, "Failed to append event to last record.");
            } catch (Exception e) {
                LH.burger.w(e, "Failed to append event to last record.");
            }

            return false;
        }
    }

    @Override
    protected int getMaxOldFiles() {
        // The envelope capacity caps the file count: a save that finds this many files or more
        // deletes half of them first.
        return mConfigProvider.getConfig().getEnvelopeCapacity();
    }

}
