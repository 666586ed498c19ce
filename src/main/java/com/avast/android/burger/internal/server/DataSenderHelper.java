package com.avast.android.burger.internal.server;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.annotation.WorkerThread;

import com.avast.analytics.sender.proto.Connection;
import com.avast.analytics.sender.proto.Envelope;
import com.avast.analytics.sender.proto.Event;
import com.avast.analytics.sender.proto.Origin;
import com.avast.analytics.sender.proto.Record;
import com.avast.android.burger.BurgerConfig;
import com.avast.android.burger.event.EventUtils;
import com.avast.android.burger.event.LifecycleApplicationInstalledEvent;
import com.avast.android.burger.internal.config.BurgerConfigProvider;
import com.avast.android.burger.internal.storage.PersistedRecordsManager;
import com.avast.android.burger.internal.util.BurgerProtoUtils;
import com.avast.android.burger.settings.Settings;
import com.avast.android.burger.util.LH;
import com.avast.android.utils.io.IOUtils;
import com.avast.android.utils.math.ConvertUtils;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.net.HttpRetryException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Semaphore;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Sends all persisted analytics records to the server in one envelope, or in several if the
 * encoded size is too large, and deletes them from storage once the server accepts or rejects
 * them. Only one send runs at a time across all instances.
 */
public final class DataSenderHelper {

    /**
     * Source-only int constants, so no enum objects exist at runtime. The numeric values are not
     * in call order.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SendResult {
        int UNKNOWN = 0;
        int DATA_SENT = 3;
        int DISCARD_DATA = 4;
        int NOTHING_TO_SEND = 2;
        int SENDING_IN_PROGRESS = 1;
        int SERVER_ERROR = 6;
        int SERVER_RESPONSE_ERROR = 7;
        int NETWORK_ERROR = 8;
        int CONVERSION_ERROR = 9;
        int UNEXPECTED_ERROR = 10;
    }

    private static final int HTTP_RESPONSE_OK = 200;
    private static final int HTTP_RESPONSE_CLIENT_ERROR = 400;
    private static final int HTTP_RESPONSE_SERVER_ERROR = 500;
    static final String HTTP_PAYLOAD_RECEIVER_ACK = "Receiver-Ack";

    private final Context mContext;
    private final PersistedRecordsManager mPersistedRecordsManager;
    private final ServerInterface mServerInterface;
    private final BurgerConfigProvider mConfigProvider;
    private final Settings mSettings;

    /**
     * Static with one permit, so concurrent senders in other instances are also turned away rather
     * than queued.
     */
    private static final Semaphore sSemaphore = new Semaphore(1);

    @Inject
    public DataSenderHelper(Context contextProvider, PersistedRecordsManager persistedRecordsManager,
            ServerInterface serverInterface, BurgerConfigProvider configProvider, Settings settings) {
        mContext = contextProvider;
        mPersistedRecordsManager = persistedRecordsManager;
        mServerInterface = serverInterface;
        mConfigProvider = configProvider;
        mSettings = settings;
    }

    /**
     * Sends data to the Avast Analytics server.
     *
     * @return result of sending, representing states described in {@link SendResult}
     */
    @WorkerThread
    public @SendResult
    int sendData() {
        // Non-blocking: a second caller returns immediately instead of waiting for the running
        // send. Every path below must release the permit exactly once.
        if (!sSemaphore.tryAcquire()) {
            return SendResult.SENDING_IN_PROGRESS;
        }

        @SendResult int result = SendResult.UNKNOWN;
        Response<String> response = null;

        Envelope envelope;
        try {
            envelope = getEnvelopeWithSendTime();
        } catch (Throwable e) {
            sSemaphore.release();
            throw e;
        }
        if (envelope != null && envelope.record.size() > 0) {
            try {
                final int sizeInBytes = envelope.adapter().encodedSize(envelope);

                // Envelopes whose encoded size is over 950000 bytes are split and sent as several
                // requests.
                if (sizeInBytes > 950000) {
                    // let's send splitted requests as the whole request is too large
                    LH.burger.d("Going to split envelope:" + ConvertUtils.getHumanReadableByteCount(sizeInBytes));

                    // The first split response the server did not take, or else the last one, is
                    // returned and decides the result and whether records are deleted. An exception
                    // in any part stops the remaining parts.
                    response = splitAndSendEnvelopes(envelope);
                } else {
                    response = prepareAndSendEnvelope(envelope);
                }
            } catch (HttpException e) {
                // 5xx codes count as server errors. Any other HTTP failure code is treated like a
                // network error.
                if (e.code() >= 500 && e.code() < 600) {
                    LH.burger.d(e, "Attempt to send data to backend failed due to the server error.");

                    result = SendResult.SERVER_ERROR;
                } else {
                    LH.burger.d(e, "Attempt to send data to backend failed due to the networking error.");

                    result = SendResult.NETWORK_ERROR;
                }
            } catch (InterruptedIOException | HttpRetryException | UnknownHostException | SocketException e) {
                LH.burger.d(e, "Attempt to send data to backend failed due to the networking error.");

                result = SendResult.NETWORK_ERROR;
            } catch (IOException e) {
                LH.burger.d(e, "Attempt to send data to backend failed due to the io error.");

                result = SendResult.UNEXPECTED_ERROR;
            } catch (RuntimeException e) {
                LH.burger.d(e, "Attempt to send data to backend failed due to the unexpected error.");

                result = SendResult.UNEXPECTED_ERROR;
            } catch (Throwable e) {
                sSemaphore.release();
                throw e;
            }

            // We need to make sure that the 'response' variable is populated to set the correct value
            try {
                if (response != null) {
                    result = parseResponse(result, response);
                    handleResponse(result);
                }
            } finally {
                sSemaphore.release();
            }
        } else {
            LH.burger.d("Nothing to send");

            // Envelope was null or empty
            sSemaphore.release();
            result = SendResult.NOTHING_TO_SEND;
        }

        // Once the queue has been flushed, later loads skip duplicate-install filtering. On errors
        // the flag stays set, so the retry filters again.
        if (SendResult.DATA_SENT == result || SendResult.DISCARD_DATA == result || SendResult.NOTHING_TO_SEND == result) {
            // if the data was sent successfully, or discarded, or there was no data, then we need to disable filtering for the next iteration
            mSettings.setDuplicateInstallFilterNeeded(false);
        }

        return result;
    }

    @NonNull
    @VisibleForTesting
    @WorkerThread
    Response<String> prepareAndSendEnvelope(@NonNull Envelope envelope) throws IOException {
        // Event counting, size encoding and envelope dumping are done only at verbose level to
        // avoid their cost otherwise.
        if (LH.burgerEvents.mLogLevel == Log.VERBOSE) {
            int numEvents = 0;
            for (Record record : envelope.record) {
                if (record != null) {
                    numEvents += record.event.size();
                }
            }

            LH.burger.v("Sending queue. Envelope size: " + ConvertUtils.getHumanReadableByteCount(envelope.adapter().encodedSize(envelope))
                    + ", records:" + envelope.record.size() + ", total events:" + numEvents + ", envelope:");
            LH.burgerEvents.v(EventUtils.protoEnvelopeToString(envelope));
        }

        return sendEnvelope(envelope);
    }

    /**
     * Sends the parts one after another on the calling thread. Returns null if splitting yields no
     * parts.
     */
    @Nullable
    @WorkerThread
    private Response<String> splitAndSendEnvelopes(@NonNull Envelope envelope) throws IOException {
        // Split the envelope into packets which will be each sent separately
        final List<Envelope> splitEnvelope = BurgerProtoUtils.splitEnvelope(envelope);

        Response<String> response = null;
        // Send each request separately
        for (Envelope env : splitEnvelope) {
            response = prepareAndSendEnvelope(env);
            // A part the server did not take stops the loop, so its response decides the result
            if (response.isSuccessful() ? parseResponse(SendResult.UNKNOWN, response) != SendResult.DATA_SENT
                    : response.code() != HTTP_RESPONSE_CLIENT_ERROR) {
                return response;
            }
        }

        return response;
    }

    @WorkerThread
    private Response<String> sendEnvelope(Envelope envelope) throws IOException {
        // Synchronous execute blocks until the HTTP exchange finishes, which is why callers must
        // run on a worker thread.
        return mServerInterface.sendData(envelope).execute();
    }

    /**
     * A response without the Receiver-Ack prefix is a response error whatever its status code. For
     * codes other than 200, 400 and 500 the passed-in result is kept, which is UNKNOWN when called
     * from sendData.
     */
    @VisibleForTesting
    int parseResponse(@SendResult int sendResult, @NonNull Response<String> response) {
        if (!areRequiredPayloadParamsPresent(response)) {
            return SendResult.SERVER_RESPONSE_ERROR;
        }

        int result;
        switch (response.code()) {
        case HTTP_RESPONSE_OK:
            result = SendResult.DATA_SENT;
            break;
        case HTTP_RESPONSE_CLIENT_ERROR:
            result = SendResult.DISCARD_DATA;
            break;
        case HTTP_RESPONSE_SERVER_ERROR:
            result = SendResult.SERVER_ERROR;
            break;
        default:
            result = sendResult;

            LH.burger.d("Required payload is present, but undefined status code");
            LH.burger.v("Invalid response: " + response.body() + ", status code: " + response.code());

            break;
        }

        return result;
    }

    /**
     * Records are deleted only when the server took the data (200) or refused it outright (400).
     * Every other result keeps them for retry.
     */
    private void handleResponse(@SendResult int result) {
        switch (result) {
        case SendResult.DATA_SENT:
        case SendResult.DISCARD_DATA:
            // delete cache only in these two cases
            mPersistedRecordsManager.deleteAllRecords(mContext);
        }
    }

    /**
     * Error bodies are read only when they declare under 1024 bytes. An unknown length is reported
     * as -1 and is therefore read as well. The error body is always closed.
     */
    private boolean areRequiredPayloadParamsPresent(@NonNull Response<String> response) {
        String body = null;

        if (response.isSuccessful()) {
            // Success
            body = response.body();
        } else {
            // Error response
            ResponseBody errorBody = response.errorBody();
            if (errorBody != null) {
                try {
                    long contentLength = errorBody.contentLength();
                    if (contentLength < 1024) {
                        body = errorBody.string();
                    }
                } catch (IOException e) {
                    LH.burger.e(e, "Unable to parse server error response");
                } finally {
                    IOUtils.close(errorBody);
                }
            }
        }

        return body != null && body.startsWith(HTTP_PAYLOAD_RECEIVER_ACK);
    }

    /**
     * Returns null when storage has no records. Null entries are dropped, and each kept record is
     * stamped with the same send time.
     */
    @Nullable
    private Envelope getEnvelopeWithSendTime() {
        Envelope.Builder envelopeBuilder = new Envelope.Builder();

        List<Record> records = mPersistedRecordsManager.loadRecords(mContext);
        if (records.isEmpty()) {
            return null;
        }

        // Send time is in whole seconds since the epoch.
        long now = System.currentTimeMillis() / 1000L;
        RecordInstallEventFilter filter = getFilter(now);
        List<Record> newRecordsList = new ArrayList<>(records.size());

        // number of skipped null records, used to map record indexes to positions in the new list
        int lastEnqueuedRecordIndex = 0;
        for (int i = 0; i < records.size(); i++) {
            final Record originalRecord = records.get(i);
            if (originalRecord == null) {
                lastEnqueuedRecordIndex++;
                continue;
            }
            Record record = originalRecord;

            if (filter != null) {
                // Modification is needed for this record => do it
                record = removeDuplicateEventsFromRecord(filter, newRecordsList, i, lastEnqueuedRecordIndex, record);
            }

            // Stamped after filtering, so a record replaced later via records.set keeps the
            // connection it got here.
            newRecordsList.add(setConnectionToRecord(record, now));
        }

        envelopeBuilder.record(newRecordsList);

        return envelopeBuilder.build();
    }

    /**
     * Keeps any existing connection fields and overwrites only origin and send time.
     */
    @NonNull
    private Record setConnectionToRecord(@NonNull Record record, long now) {
        final Record.Builder recordBuilder = record.newBuilder();
        Connection.Builder connectionBuilder;
        if (recordBuilder.connection != null) {
            connectionBuilder = recordBuilder.connection.newBuilder();
        } else {
            connectionBuilder = new Connection.Builder();
        }
        connectionBuilder.origin(Origin.CLIENT);
        connectionBuilder.send_time(now);
        recordBuilder.connection(connectionBuilder.build());

        return recordBuilder.build();
    }

    /**
     * The main goal of this method is to remove duplicate install events from the records to be sent.
     * Algorithm should remove all events prior to the last one which has product type filter.
     * If one event in one record should be removed, we create new object based on its builder and return it from this method.
     * Otherwise this method returns the same object
     * <br>
     * The implementation uses two properties of the filter, which are actually member variables of the filter object:
     * {@link RecordInstallEventFilter#lastEvent} and {@link RecordInstallEventFilter#lastRecord}.
     * These two properties keep record of the last event in the last record which passed product event type filter.
     *
     *
     * @param filter containing variables for record and event filtering
     * @param records containing all already enqueued records
     * @param recordIndex index of current record
     * @param lastEnqueuedRecordIndex number of skipped records before the current one
     * @param currentRecord the current record, subject to potential modification
     *
     * @return a new record without the removed events, or {@code currentRecord} if nothing was removed
     */
    @VisibleForTesting
    @NonNull
    Record removeDuplicateEventsFromRecord(@NonNull RecordInstallEventFilter filter, @NonNull List<Record> records,
            int recordIndex, int lastEnqueuedRecordIndex, @NonNull Record currentRecord) {
        // Keeps at most one install event of the product type across all records, the one with the
        // earliest time that is not after the send time. For example, with matching times 100, 200
        // and 50 and a send time of 300, events 200 and 100 are removed and 50 stays. On equal
        // times the first seen is kept.
        final List<Event> events = currentRecord.event;
        if (events == null || events.isEmpty()) {
            // nothing to remove here, just do nothing
            return currentRecord;
        }

        List<Event> eventsToRemove = null;

        int eventIndex = 0;
        for (Event event : events) {
            if (!filter.installedEvent.hasSameEventType(event)) {
                eventIndex++;
                continue;
            }
            // product filter passed

            // event is not older than the last 'installed' event
            if (event.time >= filter.oldestRecordFilter) {
                if (eventsToRemove == null) {
                    eventsToRemove = new ArrayList<>();
                }

                eventsToRemove.add(event);

                eventIndex++;
                continue;
            }

            // if there was already an event which passed the filter, we have to delete it
            // in an already enqueued record, remove the event from that record
            // in the current record, remove it together with the other events
            if (filter.lastRecord != -1 && filter.lastEvent != -1) {
                if (recordIndex > filter.lastRecord) {
                    // previous record has already been enqueued => we can modify it

                    // remove event from previous records
                    final int lastEnqueuedRecord = filter.lastRecord - lastEnqueuedRecordIndex;
                    Record.Builder builder = records.get(lastEnqueuedRecord).newBuilder();
                    // Removes the remembered event from a copy of that record's event list, which
                    // the builder shares with the built record and cannot be changed.
                    builder.event = new ArrayList<>(builder.event);
                    builder.event.remove(filter.lastMatchedEvent);

                    // replace the enqueued record with the modified one
                    records.set(lastEnqueuedRecord, builder.build());
                } else {
                    // the last matching event is in the current record
                    // add event to temporary list to remove it later from list of all events
                    if (eventsToRemove == null) {
                        eventsToRemove = new ArrayList<>();
                    }

                    eventsToRemove.add(events.get(filter.lastEvent));
                }
            }

            // and update both subsequent records and events
            filter.oldestRecordFilter = event.time;
            filter.lastRecord = recordIndex;
            filter.lastEvent = eventIndex;
            filter.lastMatchedEvent = event;

            eventIndex++;
        }

        if (eventsToRemove != null) {

            // the list in current record was not modified => we can safely make a copy and remove extra events there
            List<Event> eventsToSend = new ArrayList<>(events);

            // removeAll drops every event equal to one in the list, not just one occurrence. The
            // copy leaves the record's own list untouched.
            if (eventsToSend.removeAll(eventsToRemove)) {
                return currentRecord.newBuilder().event(eventsToSend).build();
            }
        }

        return currentRecord;
    }

    /**
     * @return Filter with prepopulated product event type filter.
     */
    @Nullable
    private RecordInstallEventFilter getFilter(long now) {
        // Filtering applies only while the settings flag is set and the config gives a non-zero
        // product prefix. Otherwise records go out unfiltered.
        if (mSettings.isDuplicateInstallFilterNeeded()) {
            BurgerConfig config = mConfigProvider.getConfig();
            if (config != null) {
                int productType = config.getProductEventTypePrefix();

                if (productType != 0) {
                    return new RecordInstallEventFilter(productType, now);
                }
            }
        }

        return null;
    }

    /**
     * Object holding variables responsible for caching records with duplicate installs in them and a filter prepared to check if any install event passes it
     */
    @VisibleForTesting
    static final class RecordInstallEventFilter {

        // timestamp of the latest event that passed the filter
        long oldestRecordFilter;
        // this two variables translate to last event in last record that passed the filter and all the events to be deleted prior to it
        int lastRecord = -1;
        int lastEvent = -1;
        Event lastMatchedEvent;

        // event filter prepared with product event type filter
        @NonNull
        final LifecycleApplicationInstalledEvent installedEvent;

        RecordInstallEventFilter(int productType, long recordUpdateCreatedMillis) {
            // we need event only for it's event type, event data doesn't matter
            installedEvent = new LifecycleApplicationInstalledEvent(productType, "");
            // Starts one unit past the send time, so any matching event is kept first unless it is
            // later than the send time.
            oldestRecordFilter = recordUpdateCreatedMillis + 1L;
        }
    }
}
