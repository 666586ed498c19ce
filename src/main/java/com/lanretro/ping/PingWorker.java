/*
 * Runs as background work that either stores one encoded ping or sends every stored ping, chosen
 * by the "Ping_Task" string in the input data. doWork dispatches to insertPing or
 * uploadPendingPings, which reach the ping database and client through Provider. Both ask for a
 * retry when something is left undone (a failed insert, stopped work or unsent pings), so the
 * framework runs the work again later.
 */
package com.lanretro.ping;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;
import com.lanretro.symlog.Logger;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

/**
 * Handles inserting incoming pings in the database and uploading pending pings
 */
public class PingWorker extends Worker {
    private static final String TAG = "PingWorker";
    private static final String SENT_TIME_KEY = "cst";

    public PingWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @WorkerThread
    private ListenableWorker.Result insertPing(@NonNull Data inputData) {
        // Missing ping data returns success rather than retry, because running again with the same
        // input could never succeed.
        String pingData = inputData.getString("Ping_EncodedPingData");
        if (pingData == null) {
            Logger.warn(TAG, "Cannot insert null in ping database");
            return ListenableWorker.Result.success();
        }

        // When the flag is absent from the input data it defaults to false before being passed to
        // insertTask.
        boolean onePing = inputData.getBoolean("Ping_UrgencyType", false);
        long insertId = Provider.get().getPingDatabase(getApplicationContext()).insertTask(pingData, onePing);
        // A failed insert (-1) is logged, and the work asks for another run so the ping is kept.
        if (insertId == -1) {
            Logger.warn(TAG, "Could not insert ping in database");
            return ListenableWorker.Result.retry();
        }
        return ListenableWorker.Result.success();
    }

    @WorkerThread
    private ListenableWorker.Result uploadPendingPings() {
        Logger.info(TAG, "Starting to send all available pings");
        PingDatabase pingDatabase = Provider.get().getPingDatabase(getApplicationContext());
        List<PingDatabase.PingTask> pings = pingDatabase.getAllTask();

        PingClient sender = Provider.get().getPingClient();
        // One timestamp is taken before the loop, so every ping sent in this run carries the same
        // sent time.
        String currentTime = String.valueOf(System.currentTimeMillis());
        int sentPingCount = 0;
        for (PingDatabase.PingTask record : pings) {
            // Pings not yet reached stay in the database, and the retry lets a later run send
            // them.
            if (isStopped()) {
                Logger.info(TAG, "work has been stopped");
                return ListenableWorker.Result.retry();
            }

            try {
                // For example, content "a=1" becomes "a=1&cst=" followed by the current time in
                // milliseconds; if encoding fails, the record is sent without the time parameter.
                StringBuilder builder =
                        new StringBuilder(record.content).append('&')
                                .append(URLEncoder.encode(SENT_TIME_KEY, "UTF-8"))
                                .append('=')
                                .append(URLEncoder.encode(currentTime, "UTF-8"));
                record.content = builder.toString();
            } catch (UnsupportedEncodingException e) {
                Logger.warn(TAG, "Could not encode ping sent time due to unsupported encoding : " + e.getMessage());
            }

            // A failed send leaves the record in the database for the next run.
            if (sender.sendHttpRequest(getApplicationContext(), record)) {
                // only delete ping once it has been sent
                pingDatabase.delete(record.id);
                sentPingCount++;
            }
        }
        Logger.info(TAG, "Sent " + sentPingCount  + " out of " + pings.size() + " pings");

        // if some pings are still unsent, ask for another run
        if (sentPingCount < pings.size()) {
            return ListenableWorker.Result.retry();
        }
        return ListenableWorker.Result.success();
    }

    /**
     * Depending on the {@code Ping_Task} key in the input data it executes two type of ping work
     */
    @NonNull
    @Override
    public ListenableWorker.Result doWork() {
        Logger.info(TAG, "Beginning work");
        Data inputData = getInputData();
        String task = inputData.getString("Ping_Task");
        if ("Ping_Insert_Task".equals(task)) {
            return insertPing(inputData);
        } else if ("Ping_Upload_Task".equals(task)) {
            return uploadPendingPings();
        }

        Logger.warn(TAG, "could not find handler for requested work");
        // An unknown or missing task returns failure, so this request is not run again.
        return ListenableWorker.Result.failure();
    }
}
