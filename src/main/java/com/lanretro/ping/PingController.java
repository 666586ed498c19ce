/*
 * Schedules ping insertion and upload as WorkManager jobs run by PingWorker, and chains them
 * together. Each successful insert triggers an upload request, and each finished upload other than
 * a failed one triggers another, until enqueueUploadWork finds the database empty. A single
 * instance is created on the main thread by initialize, and its constructor re-attaches observers
 * to unfinished work that WorkManager still holds. These observers run on the main thread and keep
 * existingUploadWorkInfo current. enqueueUploadWork reads that field to avoid stacking upload
 * requests and to replace pending non-urgent work with urgent work.
 */
package com.lanretro.ping;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.google.common.util.concurrent.ListenableFuture;
import com.lanretro.symlog.SymLog;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

class PingController {

    /**
     * Every upload request, urgent ones included, waits at least 5000 ms before it can start.
     */
    private final static int UPLOAD_WORK_INITIAL_DELAY_MILLIS = 5000;

    private final static String TAG = "PingController";

    /**
     * Input data key holding the type of work to be done.
     */
    static final String KEY_WORK_NAME = "Ping_Task";
    /**
     * The two unique work names below are also the values stored under KEY_WORK_NAME, so one
     * worker class can tell an insert from an upload.
     */
    static final String KEY_ENCODED_PING_DATA = "Ping_EncodedPingData";
    static final String KEY_URGENCY_TYPE = "Ping_UrgencyType";
    static final String UNIQUE_WORK_NAME_UPLOAD = "Ping_Upload_Task";
    static final String UNIQUE_WORK_NAME_INSERT = "Ping_Insert_Task";

    /**
     * enqueueUploadWork checks the non-urgent tag to decide whether pending upload work may be
     * cancelled in favour of urgent work.
     */
    private static final String TAG_UPLOAD_WORK_URGENT = "ping.upload_work.urgent";
    private static final String TAG_UPLOAD_WORK_NON_URGENT = "ping.upload_work.non_urgent";

    /**
     * Written only by initialize, which rejects calls off the main thread.
     */
    private static PingController INSTANCE;

    private final Context context;
    PingController(Context context) {
        this.context = context.getApplicationContext();
        // WorkManager keeps work across process restarts. Observing leftover unfinished work means
        // its completion still triggers the follow-up enqueue.
        setupWorkObservers(UNIQUE_WORK_NAME_UPLOAD);
        setupWorkObservers(UNIQUE_WORK_NAME_INSERT);
    }
    static void initialize(Context context) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be invoked from the main thread");
        }
        // Repeated calls keep the first instance, and the context passed later is ignored.
        if (INSTANCE == null) {
            INSTANCE = new PingController(context);
        }
    }
    static PingController getInstance() {
        if (INSTANCE == null) {
            throw new IllegalStateException("not initialized");
        }
        return INSTANCE;
    }

    private interface WorkExistenceListener {
        void onListen(@Nullable WorkInfo workInfo);
    }

    /**
     * observeForever must be called on the main thread, so future listeners that add observers run
     * through this executor.
     */
    private final static class MainThreadExecutor implements Executor {
        @Override
        public void execute(Runnable command) {
            new Handler(Looper.getMainLooper()).post(command);
        }
    }

    private void setupWorkObservers(final String uniqueWorkName) {
        final ListenableFuture<List<WorkInfo>> workInfoListenableFuture = WorkManager.getInstance(context).getWorkInfosForUniqueWork(uniqueWorkName);
        workInfoListenableFuture.addListener(new Runnable() {
            public void run() {
                List<WorkInfo> workInfoList = null;
                try {
                    workInfoList = workInfoListenableFuture.get();
                } catch (ExecutionException | InterruptedException ignored) {
                }
                // If the lookup failed, the list stays null and nothing is observed for that name.
                if (workInfoList != null) {
                    for (WorkInfo workInfo : workInfoList) {
                        if (workInfo == null) {
                            continue;
                        }
                        // Finished work has nothing left to trigger, so only pending or running
                        // work gets an observer.
                        if (!workInfo.getState().isFinished()) {
                            if (uniqueWorkName.equals(UNIQUE_WORK_NAME_INSERT)) {
                                addInsertionWorkObserver(workInfo.getId());
                            } else if (uniqueWorkName.equals(UNIQUE_WORK_NAME_UPLOAD)) {
                                addUploadWorkObserver(workInfo);
                            }
                        }
                    }
                }
            }
        }, new MainThreadExecutor());
    }

    /**
     * Enqueues a work request to encode ping data and insert into database.
     */
    void enqueueInsertWork(Map<String, String> clientData, boolean isUrgent) {
        SymLog.d(TAG, "Received insertPing request");
        // A caller-supplied MID and null keys or values are dropped here; for example {a="x y",
        // MID="1"} becomes "a=x+y". A null result only comes from an unsupported charset.
        String encodedPingData = urlEncodeAndIgnoreMID(clientData);
        if (encodedPingData == null) {
            SymLog.e(TAG, "Cannot insert ping in database due to problems while encoding");
            return;
        }
        WorkManager workManager = WorkManager.getInstance(context);
        // WorkManager limits the serialized size of Data, so building this input fails for very
        // large pings.
        Data inputData = new Data.Builder()
                .putString(KEY_WORK_NAME, UNIQUE_WORK_NAME_INSERT)
                .putString(KEY_ENCODED_PING_DATA, encodedPingData)
                .putBoolean(KEY_URGENCY_TYPE, isUrgent)
                .build();
        // Insert work has no constraints, so it can run as soon as WorkManager schedules it.
        final OneTimeWorkRequest workRequest = new OneTimeWorkRequest.Builder(PingWorker.class)
                .setInputData(inputData)
                .build();

        SymLog.d(TAG, "attempting enqueue of insertPing task");
        // APPEND_OR_REPLACE runs inserts one after another. If an earlier insert failed or was
        // cancelled, a new chain is started instead of ending the appended work the same way.
        workManager.enqueueUniqueWork(UNIQUE_WORK_NAME_INSERT, ExistingWorkPolicy.APPEND_OR_REPLACE, workRequest);

        //check workinfo exists, and observe
        final UUID workId = workRequest.getId();
        // The observer is added only once WorkManager reports the request, because a null WorkInfo
        // means no such work exists.
        checkWorkExistence(workId, new WorkExistenceListener() {
            @Override
            public void onListen(@Nullable WorkInfo workInfo) {
                if (workInfo != null) {
                    addInsertionWorkObserver(workId);
                }
            }
        });
    }

    /**
     * Enqueues a work request to upload pending pings.
     */
    void enqueueUploadWork(boolean isUrgent) {
        SymLog.d(TAG, "Received enqueue request");
        // Checked first so that an empty database never schedules upload work. This also ends the
        // upload-observer cycle.
        if (Provider.get().getPingDatabase(context).isEmpty()) {
            SymLog.d(TAG, "no need to enqueue upload task as database is empty");
            return;
        }
        SymLog.d(TAG, "found pending pings");
        WorkManager workManager = WorkManager.getInstance(context);

        // if upload work exists and is non-running and if new work is requested as urgent
        // attempt to cancel the existing non-urgent work
        if (existingUploadWorkInfo != null) {
            boolean wasNonUrgent = existingUploadWorkInfo.getTags().contains(TAG_UPLOAD_WORK_NON_URGENT);
            boolean isUploadWorkRunning = (existingUploadWorkInfo.getState() == WorkInfo.State.RUNNING);
            // Cancelling does not enqueue anything here. The upload observer then sees CANCELLED
            // and re-enqueues the work as urgent, which replaces non-urgent work that has not
            // started.
            if (isUrgent && wasNonUrgent && !isUploadWorkRunning) {
                SymLog.d(TAG, "cancelling existing non-running non-urgent upload work, as urgent work has been requested");
                workManager.cancelWorkById(existingUploadWorkInfo.getId());
            }
            // While any upload work is tracked, no new request is built here. Running work, or
            // work that is already urgent, is left to finish, and its observer re-enqueues
            // afterwards.
            return;
        }

        Data inputData = new Data.Builder()
                .putString(KEY_WORK_NAME, UNIQUE_WORK_NAME_UPLOAD)
                .build();

        final OneTimeWorkRequest workRequest = new OneTimeWorkRequest.Builder(PingWorker.class)
                .setInputData(inputData)
                .setConstraints(getConstraints(isUrgent))
                .addTag(isUrgent ? TAG_UPLOAD_WORK_URGENT : TAG_UPLOAD_WORK_NON_URGENT)
                .setInitialDelay(UPLOAD_WORK_INITIAL_DELAY_MILLIS, TimeUnit.MILLISECONDS)
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10000L, TimeUnit.MILLISECONDS)
                .build();

        SymLog.d(TAG, "attempting enqueue of uploadPing task");
        // With KEEP, a request made while unfinished upload work exists is dropped. Its id then
        // resolves to no WorkInfo, and no observer is added below.
        workManager.enqueueUniqueWork(UNIQUE_WORK_NAME_UPLOAD, ExistingWorkPolicy.KEEP, workRequest);

        //check workinfo exists, and observe
        checkWorkExistence(workRequest.getId(), new WorkExistenceListener() {
            @Override
            public void onListen(@Nullable WorkInfo workInfo) {
                if (workInfo != null) {
                    addUploadWorkObserver(workInfo);
                }
            }
        });

    }
    /**
     * Given a workId, checks if corresponding WorkInfo exists. Results are posted to an onListen method of
     * a WorkExistenceListener object which is passed as a parameter (this basically works as a
     * "callback").
     */
    private void checkWorkExistence(final UUID workId, final WorkExistenceListener workExistenceListener) {
        // The listener always runs on the main thread, so callbacks may touch LiveData and
        // existingUploadWorkInfo.
        final ListenableFuture<WorkInfo> workInfoListenableFuture = WorkManager.getInstance(context).getWorkInfoById(workId);
        workInfoListenableFuture.addListener(new Runnable() {
            public void run() {
                WorkInfo workInfo = null;
                try {
                    workInfo = workInfoListenableFuture.get();
                } catch (ExecutionException | InterruptedException ignored) {
                }
                // Receives null both when the lookup throws and when the id is unknown. Listeners
                // must handle both cases.
                workExistenceListener.onListen(workInfo);
            }
        }, new MainThreadExecutor());
    }

    /**
     * Add an observer to a work request that inserts ping data in the database.
     * The purpose of this is to ensure that upload work is enqueued once insertion work
     * has succeeded.
     */
    private void addInsertionWorkObserver(final UUID workId) {
        SymLog.d(TAG, "Adding insertion work observer : " + workId.toString());
        final LiveData<WorkInfo> workInfoByIdLiveData = WorkManager.getInstance(context).getWorkInfoByIdLiveData(workId);
        // observeForever has no lifecycle owner, so the observer must remove itself. It does so on
        // a null update or a finished state.
        workInfoByIdLiveData.observeForever(new Observer<WorkInfo>() {
            @Override
            public void onChanged(@Nullable WorkInfo workInfo) {
                // A null update means WorkManager no longer has this work, so nothing further can
                // arrive.
                if (workInfo == null) {
                    SymLog.d(TAG, "Removing insertion work observer : " + workId.toString());
                    workInfoByIdLiveData.removeObserver(this);
                    return;
                }
                WorkInfo.State state = workInfo.getState();
                if (state.isFinished()) {
                    if (state == WorkInfo.State.SUCCEEDED) {
                        //Check if urgent task(s) exist
                        boolean isUrgent = Provider.get().getPingDatabase(context).doesUrgentTaskExist();
                        enqueueUploadWork(isUrgent);
                    }
                    SymLog.d(TAG, "Removing insertion work observer : " + workId.toString());
                    workInfoByIdLiveData.removeObserver(this);
                }
            }
        });
    }

    /**
     * Last known WorkInfo of the tracked upload work, or null when none is tracked. It is read and
     * written only on the main thread.
     */
    private WorkInfo existingUploadWorkInfo = null;

    private void addUploadWorkObserver(final WorkInfo workInfo) {
        SymLog.d(TAG, "Adding upload work observer : " + workInfo.toString());
        // Set before the first LiveData update, so an enqueueUploadWork call in between already
        // sees existing work.
        existingUploadWorkInfo = workInfo;
        final LiveData<WorkInfo> workInfoByIdLiveData = WorkManager.getInstance(context).getWorkInfoByIdLiveData(workInfo.getId());
        workInfoByIdLiveData.observeForever(new Observer<WorkInfo>() {
            @Override
            public void onChanged(@Nullable WorkInfo newWorkInfo) {
                if (newWorkInfo == null) {
                    SymLog.d(TAG, "Removing upload work observer : " + workInfo.getId().toString());
                    workInfoByIdLiveData.removeObserver(this);
                    return;
                }
                existingUploadWorkInfo = newWorkInfo;
                WorkInfo.State state = newWorkInfo.getState();
                if (state.isFinished()) {
                    // Cleared before re-enqueueing, or enqueueUploadWork would see finished work
                    // and return early.
                    existingUploadWorkInfo = null;
                    //add a check to verify urgent pings exist (schedule a new job if they do exist)
                    boolean isUrgent = state == WorkInfo.State.CANCELLED
                            || Provider.get().getPingDatabase(context).doesUrgentTaskExist();
                    // Any finished state except FAILED re-enqueues upload work. The cycle
                    // stops once enqueueUploadWork finds the database empty.
                    if (state != WorkInfo.State.FAILED) {
                        enqueueUploadWork(isUrgent);
                    }
                    SymLog.d(TAG, "Removing upload work observer : " + workInfo.getId().toString());
                    workInfoByIdLiveData.removeObserver(this);
                }
            }
        });
    }
    /**
     * Returns a set of Constraints which determine when the work can be run
     * (Note: used for work to upload ping)
     * @param isUrgent If true, upload requires that network be connected. If false,
     * it will consider values set via {@link PingConfig.Builder#setRequiresNotRoaming(boolean)},
     * {@link PingConfig.Builder#setWifiOnly(boolean)},
     * and {@link PingConfig.Builder#setRequiresBatteryNotLow(boolean)}
     */
    Constraints getConstraints(boolean isUrgent) {
        Constraints.Builder builder = new Constraints.Builder();
        SymLog.v(TAG, "Building constraints for ping task");
        if (isUrgent) {
            // Urgent uploads ignore the stored PingConfig and need only a connected network.
            builder.setRequiresBatteryNotLow(false);
            builder.setRequiredNetworkType(NetworkType.CONNECTED);
        } else {
            PingConfig config = Provider.get().getPingSharedPreferences(context).getConfig();
            // wifiOnly takes precedence. With both wifiOnly and requiresNotRoaming set, only
            // UNMETERED is required.
            if (config.isWifiOnly()) {
                SymLog.d(TAG, "Setting unmetered network constraint");
                builder.setRequiredNetworkType(NetworkType.UNMETERED);
            } else if (config.requiresNotRoaming()) {
                SymLog.d(TAG, "Setting not roaming network constraint");
                builder.setRequiredNetworkType(NetworkType.NOT_ROAMING);
            } else {
                SymLog.d(TAG, "Setting any network constraint");
                builder.setRequiredNetworkType(NetworkType.CONNECTED);
            }
            SymLog.d(TAG, "Setting battery constraint");
            // The battery requirement comes from the config only for non-urgent work.
            builder.setRequiresBatteryNotLow(config.requiresBatteryNotLow());
        }
        return builder.build();
    }
    /**
     * URL-encodes ping data in UTF-8, skipping MID and entries with a null key or value.
     */
    String urlEncodeAndIgnoreMID(Map<String, String> clientData) {
        StringBuilder stringBuilder = new StringBuilder();
        // pairNumber counts appended pairs, not entries, so skipped entries leave no stray '&'.
        // For example, {MID=1, a=2, b=3} gives "a=2&b=3".
        int pairNumber = 0; //keep numbers to separate key-value pairs with an ampersand
        try {
            for (Map.Entry<String, String> entry : clientData.entrySet()) {
                String key = entry.getKey();
                if (key == null || entry.getValue() == null) {
                    SymLog.e(TAG, "Ignore invalid key: " + key);
                    continue;
                }
                // ignore MID supplied by the caller
                if (key.equalsIgnoreCase("MID")) continue;
                //add an '&' between key-value pairs
                if (pairNumber++ != 0) stringBuilder.append('&');
                // URLEncoder uses form encoding, so a space becomes '+' and '&' or '=' inside a
                // key or value becomes a %XX escape.
                stringBuilder.append(URLEncoder.encode(key, "UTF-8"))
                        .append('=')
                        .append(URLEncoder.encode(entry.getValue(), "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            SymLog.e(TAG, "Could not encode ping data due to unsupported encoding : " + e.getMessage());
            // UTF-8 is a charset every Java platform must support, so this path is not expected.
            // Returning null makes enqueueInsertWork drop the ping.
            return null;
        }
        return stringBuilder.toString();
    }
}
