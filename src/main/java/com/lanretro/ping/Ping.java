package com.lanretro.ping;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.lanretro.android.machineidentifier.MachineIdentifier;
import com.lanretro.symlog.SymLog;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Serves as the public interface to the ping engine.
 */
public final class Ping {

    static final AtomicBoolean isInitialized = new AtomicBoolean(false);
    private static final String TAG = "Ping";
    private static final String CLIENT_TRIGGER_TIME = "ctt";

    private final Context context;

    private Ping(Context context) {
        // Holding the application context keeps an Activity passed by the caller from being
        // retained.
        this.context = context.getApplicationContext();
    }

    /**
     * Gets an instance of the ping engine.
     *
     * @param context Application context.
     * @return a Ping instance ready to use.
     */
    public static Ping getInstance(Context context) {
        if (!isInitialized.get()) {
            throw new IllegalStateException("Not initialized");
        }
        // Every call returns a new wrapper. All instances share state through Provider.
        return new Ping(context);
    }

    /**
     * Initializes ping engine with given configuration.
     *
     * <p>You must call this at the very beginning of your app onCreate(), on the main thread,
     * before calling any other methods of the ping engine.
     *
     * @param context Application context.
     * @param config  Configuration parameters defining whether ping data is uploaded via wifi or
     *                mobile data and whether or not uploading requires certain device conditions.
     */
    public static void initialize(Context context, PingConfig config) {
        // The thread check comes before the initialized check, so even a redundant call from a
        // worker thread throws.
        checkIfCallingFromMainThread();
        // A repeated call returns before touching anything, so its config is ignored. Use
        // setConfiguration to change settings after startup.
        if (isInitialized.get()) {
            SymLog.d(TAG, "engine is already initialized");
            return;
        }
        Context applicationContext = context.getApplicationContext();
        MachineIdentifier.initialize(applicationContext);
        Provider.get().getPingSharedPreferences(applicationContext).setConfig(config);
        PingController.initialize(applicationContext);
        //Check if urgent task exists and upload.
        boolean urgentTaskExists = Provider.get().getPingDatabase(applicationContext)
                .doesUrgentTaskExist();
        // Upload work is urgent only if an urgent ping is already stored. If the database is
        // empty, enqueueUploadWork does nothing.
        Provider.get().getPingController(applicationContext).enqueueUploadWork(urgentTaskExists);
        // The flag is set last, so getInstance keeps throwing until setup has finished. If any
        // earlier step throws, the flag stays false and a later call runs the whole setup again.
        isInitialized.set(true);
    }

    /**
     * Updates the new configuration for ping engine.
     *
     * <p>You must call this on the main thread only.
     *
     * @param config Configuration parameters defining whether ping data is uploaded via wifi or
     *               mobile data and whether or not uploading requires certain device conditions.
     */
    public void setConfiguration(PingConfig config) {
        checkIfCallingFromMainThread();
        Provider.get().getPingSharedPreferences(context).setConfig(config);
    }

    /**
     * Adds a new item of Ping data and schedules the WorkRequest to delegate the actual upload to
     * WorkManager. The actual upload will be executed when all requirements (defined by PingConfig)
     * are met. Pings uploaded via this method will be in the non-urgent bucket.
     *
     * @param clientData key-value pair, or the Ping data to be uploaded. Key is variable name (e.g.
     *                   prodVer), value is variable value (e.g. 4.5.1).
     */
    public void sendPing(Map<String, String> clientData) {
        sendPing(clientData, false);
    }

    /**
     * Adds a new item of Ping data and schedules the WorkRequest to delegate the actual upload to
     * WorkManager. The actual upload will be executed when the requirement "Network Connected" is
     * met. Pings uploaded via this method will be in the urgent bucket.
     *
     * @param clientData key-value pair, or the Ping data to be uploaded. Key is variable name (e.g.
     *                   prodVer), value is variable value (e.g. 4.5.1).
     */
    public void sendPingNow(Map<String, String> clientData) {
        sendPing(clientData, true);
    }

    /**
     * Enqueues a WorkRequest to upload all pending pings regardless of whether or not the
     * constraints are met. Pings will be uploaded in the urgent bucket.
     */
    public void sendAllPendingPings() {
        //method can be called on worker thread, therefore must be posted to main thread
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Provider.get().getPingController(context).enqueueUploadWork(true);
        } else {
            // The controller is only used from the main thread, because its observers and cached
            // work state are touched there. Posting makes the enqueue asynchronous.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Provider.get().getPingController(context).enqueueUploadWork(true);
                }
            });
        }
    }

    private void sendPing(Map<String, String> clientData, boolean isUrgent) {
        // An empty map is rejected. A map holding only null or "MID" entries still passes and is
        // stored with just "ctt", because those entries are dropped later during encoding.
        if (clientData.isEmpty()) {
            SymLog.e(TAG, "clientData is empty.");
            throw new IllegalArgumentException("Ping data object is empty");
        }
        // This copy keeps the caller's map unchanged, and later changes to that map cannot reach
        // the posted runnable. A caller key "ctt" is overwritten here.
        final Map<String, String> aData = new HashMap<>(clientData);
        // The timestamp is taken on the calling thread, so it records when sendPing was called,
        // not when the main thread gets to the post.
        aData.put(CLIENT_TRIGGER_TIME, String.valueOf(System.currentTimeMillis()));
        //method can be called on worker thread, therefore must be posted to main thread
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Provider.get().getPingController(context).enqueueInsertWork(aData, isUrgent);
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Provider.get().getPingController(context).enqueueInsertWork(aData, isUrgent);
                }
            });
        }
    }

    private static void checkIfCallingFromMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be invoked from the main thread");
        }
    }
}
