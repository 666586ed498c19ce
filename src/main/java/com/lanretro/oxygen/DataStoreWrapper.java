/*
 * Keeps one entity's node tree in a local DataStore in step with a remote datastore service
 * reached over REST, with SPOC push notifications acting as sync triggers. Callers edit values
 * through an in-memory map of pending nodes, and commit() writes that map to the local store and
 * schedules an upload on a private worker thread. On that thread, uploadChanges() sends local
 * changes tagged with the last known ETag, while getLastChanges() pulls server changes, lets the
 * observer settle conflicts and stores the result with the new revision. Failed requests are
 * re-posted with growing delays under an hourly request cap. startup() must run before any
 * background work, and shutdown() stops the thread and all listeners.
 */
package com.lanretro.oxygen;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.lanretro.oxygen.datastore.v2.messages.DataStoreV2;
import com.lanretro.oxygen.util.O2SyncErrorPreference;
import com.lanretro.spoc.SPOC;
import com.lanretro.symlog.SymLog;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * Subclasses supply the log tag, the entity-removal check, self-removal and storage for the
 * to-revision list. This class does all the syncing, scheduling and conflict handling.
 */
public abstract class DataStoreWrapper {
    public static final String HEAD_ETAG = "ETag";
    private static final String HEAD_X_SYMC_SCHEMAERRORS = "X-Symc-SchemaErrors";
    // Max retry delay to keep on server errors
    private static final int MAX_COMM_RETRY_ON_SERVER_ERROR = 6 * 3600 * 1000;
    /**
     * Number of 416 responses, counted across runs in preferences, after which
     * updateCommRetryDelay clears the to-revision list and resets the count. The count is also
     * reset whenever a SPOC payload brings a fresh list.
     */
    private static final int MAX_COMM_RETRY_ON_RANGE_NOT_SATIFIABLE = 3;
    /**
     * The three SPOC channel numbers are registered in startup() and routed by mSPOCHandler: this
     * one posts a change fetch, channel 3 notifies the observer, and channel 9 starts an
     * entity-removal check.
     */
    private static final int CHANNEL_DATASTORE = 2;
    private static final int CHANNEL_SPOC_REG = 3;
    private static final int CHANNEL_ENTITY_DELETE = 9;
    /**
     * Cap for the doubling backoff in updateCommRetryDelay. Starting from 5 s the posted delays
     * are 5, 10, 20, 40, 80, 160, 320, 640 and 1280 s; the next doubling gives 2560 s, which is
     * clamped to 2400 s.
     */
    private static final int COMM_MAX_RETRY_DELAY = 1000 * 60 * 40;     // 40 min
    private static final int ONE_MINUTE = 1000 * 60;                    // 1 min
    private static final int COMM_RETRY_DELAY = 5 * 1000;               // 5s
    /**
     * Reason codes carried by InvalidNode entries in a 403 response. Nodes rejected with one of
     * these three codes are kept locally instead of being deleted.
     */
    private static final int INVALID_VALUE_NAME = 1003;
    private static final int INVALID_VALUE_TYPE = 1004;
    private static final int INVALID_VALUE_DATA = 1005;
    /**
     * Limit handed to mCommHourRating: at most this many get or put requests within the 60-minute
     * window set in startup().
     */
    private static final int COMM_HOUR_RATING = 200;

    /**
     * Negative codes that this class and its callers put in DSResponse.status. They stay clear of
     * the positive HTTP status codes stored in the same field.
     */
    public static final int ERROR_GENERIC = -1;
    public static final int ERROR_MAXRETRY = -2;
    public static final int ERROR_TIMESTAMP_NOT_SYNC = -3;
    public static final int ERROR_TIMEOUT = -4;
    public static final int ERROR_NETWORK = -5;
    public static final int ERROR_ALREADY_SHUTDOWN = -6;


    /**
     * Static and volatile, so the value is shared by every instance. It is reloaded from
     * preferences on each first-time startup() and used as the first retry delay after a server
     * error.
     */
    private static volatile int mMaxCommRetryInterval = MAX_COMM_RETRY_ON_SERVER_ERROR;

    /**
     * Entity id. Its decimal string identifies the entity for SPOC registration and for the REST
     * client.
     */
    protected long mEntity;

    /**
     * Local persistent store that holds nodes, local changes and the saved revision for mEntity.
     */
    protected DataStore mDataStore;
    protected DataStoreV2Client mDSClient;
    protected SPOC mSPOCClient;
    protected String mClientId;

    /**
     * Pending edits keyed by path that are not yet persisted. Reads consult it before the store,
     * commitDataChanges writes it out and clears it, and it is only touched while holding this
     * instance's lock.
     */
    protected Map<String, Node> mChangedNodes = new HashMap<>();
    /**
     * Set when the last request ended with 500, 503 or 429. While it is set, commitDataChanges
     * persists locally but schedules no upload; the next updateCommRetryDelay call clears it
     * first.
     */
    protected boolean mIsServerUnavaliable;

    // A dedicated thread to perform tasks.
    protected HandlerThread mWorkThread;
    /**
     * Null before startup() and after shutdown(). Many methods take a null handler to mean the
     * wrapper is not running.
     */
    protected Handler mWorkHandler;
    protected DataChangeObserver mObserver;
    /**
     * Serializes getLastChanges and uploadChanges. uploadChanges calls getLastChanges while
     * holding it, which works because Java monitors are reentrant. The instance lock is taken
     * inside this one, never the other way round in this class.
     */
    protected final Object mRequestLock = new Object();
    /**
     * Set in startup() to a 60-minute window. rate() returning false makes a request give up with
     * ERROR_MAXRETRY.
     */
    protected RatingThreshold mCommHourRating = new RatingThreshold();
    /**
     * Delay for the next failed-task re-post. It doubles after each failure and goes back to 5 s
     * on success or on startup().
     */
    protected long mCommRetryDelay = COMM_RETRY_DELAY;
    protected Context mCtx;
    /**
     * Last server revision. It is loaded from the store in the constructor, sent with every get
     * and put, and saved again whenever a request returns a new one.
     */
    protected String mEtag;

    private BroadcastReceiver mNetworkReceiver;
    /**
     * elapsedRealtime of the last connectivity broadcast that triggered a commit. Starting at 0
     * lets the first broadcast through once uptime exceeds five minutes.
     */
    private long mLastCheckOnNetwork = 0;

    /**
     * Routes SPOC bumps for this entity by channel; bumps on other channels are ignored. Only
     * channel 2 uses the payload.
     */
    private SPOC.Callback mSPOCHandler = new SPOC.Callback() {
        @Override
        public void onSPOCMessagePending(String entity, int channel, byte[] payload) {
            SymLog.v(TAG(), String.format(Locale.US,
                    "SPOC notification - entity: %s, channel: %d", entity, channel));

            if (channel == CHANNEL_DATASTORE) {
                // Parses the payload on the calling thread, then posts the actual fetch to the
                // work thread.
                handleDataStoreChange(payload);
            } else if (channel == CHANNEL_SPOC_REG) {
                handleEntityChange();
            } else if (channel == CHANNEL_ENTITY_DELETE) {
                // A bump from this channel may mean the entity is deleted, so verify it first.
                SymLog.i(TAG(), "Bump from channel 9."); // For debugging.
                // A bump on this channel does not remove anything by itself. The entity is removed
                // only if isEntityRemoved() confirms it on the work thread.
                verifyEntityGone();
            }
        }
    };

    /**
     * Also names the work thread, and isShutdown compares the current thread's name with it to
     * tell whether it is running on that thread.
     */
    protected abstract String TAG();

    /**
     * Only builds the REST client and loads the saved revision. No thread, receiver or SPOC
     * registration exists until startup().
     */
    public DataStoreWrapper(long entity, String clientId, DataStore dataStore, String[] paths) {
        mEntity = entity;
        mDataStore = dataStore;

        // Read etag from persistence storage.
        mEtag = dataStore.getRevision(mEntity);

        mIsServerUnavaliable = false;

        // Prepare the RESTful client.
        RestClient dsClient = new RestClient(getDataStoreBaseUrl(), dataStore);
        dsClient.setAuth(clientId);
        // The client is bound to this entity through its id string, so every get and put targets
        // that entity.
        mDSClient = new DataStoreV2Client(dsClient, String.valueOf(entity));
        // These paths are what the SPOC-triggered fetch and the conflict refresh inside
        // uploadChanges request.
        mDsPaths = paths;
    }

    /**
     * Final field declared after the constructor, which is where it is assigned.
     */
    private final String[] mDsPaths;

    /**
     * Startup worker thread and register to listen to network/SPOC state changes.
     */
    public synchronized void startup(Context ctx) {
        // SPOC and network state changes may call {@link #commit()}
        // while network isn't available (e.g. in airplane mode) immediately after
        // {@link #startup()} is called. In such case, {@link mCommRetryDelay}
        // may be increased to a very large number. Otherwise next commit task will be scheduled
        // with a very long delay even after network is recovered. Therefore {@link mCommRetryDelay}
        // is reset here to let remote sync start as soon as possible.

        // regulate that get/put datastore happen only 200 times/hour
        mCommHourRating.set(ONE_MINUTE * 60, COMM_HOUR_RATING);
        mCommRetryDelay = COMM_RETRY_DELAY;

        // Only the first startup (or the first after shutdown) creates the thread and SPOC
        // registrations. Later calls only reset the rate window and backoff and queue another
        // delayed upload check.
        if (mWorkHandler == null) {
            SymLog.i(TAG(), "Startup.");

            // Holds the application context, so the receiver registration and preference access do
            // not depend on the caller's context.
            mCtx = ctx.getApplicationContext();
            mSPOCClient = SPOC.getInstance();
            mSPOCClient.init(mCtx);
            // The same callback is registered for all three channels; onSPOCMessagePending tells
            // them apart.
            mSPOCClient.register(mSPOCHandler, String.valueOf(mEntity), CHANNEL_DATASTORE);
            mSPOCClient.register(mSPOCHandler, String.valueOf(mEntity), CHANNEL_SPOC_REG);

            // Bumps from channel 9 may indicate entity deletion.
            mSPOCClient.register(mSPOCHandler, String.valueOf(mEntity), CHANNEL_ENTITY_DELETE);

            // Set the max comm retry interval earlier than using it
            final String sharePerfDataPath = "MaxRetryIntervalMilliSeconds";
            final String perfDataMaxServerErrors = "comm";

            SharedPreferences pref = mCtx.getSharedPreferences(sharePerfDataPath,
                    Context.MODE_PRIVATE);
            // Reads an int from a private preferences file, falling back to 6 hours. Because the
            // field is static, a later first-time startup of any instance overwrites the value for
            // all of them.
            mMaxCommRetryInterval = pref.getInt(perfDataMaxServerErrors,
                    MAX_COMM_RETRY_ON_SERVER_ERROR);
            if (MAX_COMM_RETRY_ON_SERVER_ERROR != mMaxCommRetryInterval) {
                SymLog.d("DataStoreWrapper", "Set mMaxCommRetryInterval as scd indicated value : " + mMaxCommRetryInterval + " ms.");
            }

            // The thread name must equal TAG() for isShutdown to recognise calls made on this
            // thread.
            mWorkThread = new HandlerThread(TAG());
            mWorkThread.start();
            mWorkHandler = new Handler(mWorkThread.getLooper());
        }

        // Check local changes after 60 seconds of delay.
        if (mSPOCClient != null && isNetworkAvailable())
            mWorkHandler.postDelayed(mUploadRunnable, ONE_MINUTE);

        // Register network receiver
        if (mNetworkReceiver == null) {
            // Created and registered only once until shutdown or entity removal clears it, so
            // repeated startup() calls do not stack receivers.
            mNetworkReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if (!isNetworkAvailable())
                        return;

                    // This callback may be invoked very frequently on certain devices because
                    // network state is changing rapidly.
                    // To reduce frequent data sync, commit() won't be invoked less than 5 min
                    // since last check.
                    long now = SystemClock.elapsedRealtime();
                    // The five-minute window is measured from the last broadcast that actually
                    // committed. For example, with a last check at 100,000 ms, a broadcast at
                    // 350,000 ms is skipped (difference 250,000) and one at 401,000 ms commits;
                    // skipped broadcasts do not move the timestamp.
                    if (now - mLastCheckOnNetwork > 5 * ONE_MINUTE) {
                        SymLog.d(TAG(), "Check local changes on network connected.");
                        commit();
                        mLastCheckOnNetwork = now;
                    } else {
                        SymLog.v(TAG(), "Too frequent to check local changes");
                    }
                }
            };

            // Registered for the connectivity broadcast as not exported, so only system or
            // same-app senders reach it.
            ContextCompat.registerReceiver(mCtx, mNetworkReceiver,
                    new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION), ContextCompat.RECEIVER_NOT_EXPORTED);
        }
    }

    /**
     * Uses mCtx, so it is only valid after startup() has set it. Only cellular, Wi-Fi and Ethernet
     * transports count; null capabilities or any other transport report no network.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) mCtx.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network activeNetwork = cm.getActiveNetwork();
        NetworkCapabilities networkCapabilities = cm.getNetworkCapabilities(activeNetwork);
        return (networkCapabilities != null) &&
                (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET));
    }

    /**
     * Runs on whatever thread SPOC delivers on and takes this instance's lock while reading and
     * storing the payload's revision list.
     */
    private synchronized void handleDataStoreChange(byte[] payload) {
        if (payload != null) {
            // Get latest datastore changes. If everything goes well, this will
            // remove local dirty flags. Note that we still need to call it even
            // to-revision is available in payload.
            DataStoreV2.DataStoreSpocPayloadV2 dspayload = null;
            try {
                // A payload that fails to parse is logged and skipped, but the fetch below is
                // still posted.
                dspayload = DataStoreV2.DataStoreSpocPayloadV2.parseFrom(
                        ByteString.copyFrom(payload));
            } catch (InvalidProtocolBufferException e) {
                SymLog.e(TAG(), "Unable to parse DatastoreSpocPayload", e);
            }

            if (dspayload != null) {
                String origin = dspayload.getOrigin();
                if (origin != null)
                    origin = origin.trim();

                SymLog.d(TAG(), "SPOC bumped by " + origin);
                // Bumps whose origin equals this client's id are dropped without a fetch. A null
                // or blank origin never matches, so such bumps are processed.
                if (!TextUtils.isEmpty(origin) && origin.equals(mClientId)) {
                    SymLog.i(TAG(), "X-Symc-Origin matches. Will not " +
                            "process SPOC bump.");
                    return;
                }

                // Check whether SPOC provides to-revision list.
                List<String> toRevisionList = dspayload.getToRevisionList();
                if (toRevisionList != null && !toRevisionList.isEmpty()) {
                    // Stores the server's to-revision list for the next getLastChanges call and
                    // resets the 416 counter, since a new list has arrived.
                    setToRevisionList(toRevisionList);
                    O2SyncErrorPreference.setRangeNotSatifiableRetryCount(mCtx, 0);
                }
            }
        }

        // After shutdown, or if the thread has died, the bump is dropped rather than posted to a
        // dead looper.
        if (mWorkHandler == null || mWorkThread == null || !mWorkThread.isAlive()) {
            SymLog.e(TAG(), "Something wrong, work handler not exist, abort SPOC bump.");
            return;
        }

        // Each bump posts another copy of the runnable, so several bumps can queue several
        // fetches; each one runs getLastChanges in turn.
        mWorkHandler.post(mGetChangeRunnable);
    }

    /**
     * Shutdown worker thread and all listeners.
     */
    public synchronized void shutdown() {
        // SPOC is unregistered first so no new bumps arrive while the rest is torn down.
        SymLog.i(TAG(), "Shutdown.");

        if (mSPOCClient != null) {
            mSPOCClient.unregister(mSPOCHandler);
            mSPOCClient = null;
        }

        // The handler is cleared before the looper quits. Any code that checks mWorkHandler then
        // stops posting, and a task already running sees the null through isShutdown and does no
        // further store work.
        mWorkHandler = null; //do not remove this line.
        if (mWorkThread != null) {
            // Looper.quit discards messages still queued, so pending upload, fetch and retry tasks
            // are dropped.
            mWorkThread.getLooper().quit();
            mWorkThread = null;
        }

        // With a null client, getLastChanges and uploadChanges return success at once, so nothing
        // retries after shutdown.
        mDSClient = null;
        // Edits not yet committed are discarded.
        mChangedNodes.clear();

        if (mNetworkReceiver != null) {
            // A non-null receiver means startup() ran, so mCtx is set here.
            mCtx.unregisterReceiver(mNetworkReceiver);
            mNetworkReceiver = null;
        }
    }

    // Accessors
    public DataStore getDataStore() {
        return mDataStore;
    }

    public DataStoreV2Client getDataStoreV2Client() {
        return mDSClient;
    }

    public void setObserver(DataChangeObserver observer) {
        mObserver = observer;
    }

    /**
     * Returns true when the handler is gone and the caller is on the work thread (matched by
     * name), or when the store is closed. A non-worker caller with a null handler gets false
     * unless the store is closed. Callers treat true as success so no retry is scheduled.
     */
    private boolean isShutdown(String msg) {
        if (mWorkHandler == null) {
            if (Thread.currentThread().getName().equals(TAG())) {
                SymLog.w(TAG(), "Work thread is closed." + " " + msg);
                return true;
            }
        }

        if (mDataStore.isClosed()) {
            SymLog.w(TAG(), "Data store is closed." + " " + msg);
            return true;
        }
        return false;
    }

    /**
     * Fetch changes from server.
     * <p>
     * NOTE: Depending on client configurations, this method may perform IO operations and can
     * be blocked for a long time. USE IT WITH CAUTION!
     *
     * @return The response of the request; its success flag tells whether the sync went well.
     */
    public DSResponse<?> getLastChanges(String [] paths) {
        // Default result is failure with ERROR_GENERIC, which is what the empty-path and exception
        // branches return.
        DSResponse<?> response = new DSResponse<>(false, ERROR_GENERIC);

        synchronized (mRequestLock) {
            // After shutdown the request is reported as successful, so updateCommRetryDelay
            // schedules nothing.
            if (mDSClient == null) {
                response.success = true;
                return response;
            }

            // With no paths the call fails with ERROR_GENERIC. That status is neither a server nor
            // an unrecoverable error, so the task retries with backoff.
            if (paths == null || paths.length == 0) {
                SymLog.e(TAG(), "Can not sync data store with empty paths.");
                return response;
            }

            // Every request consumes one rating slot; getLastChanges and uploadChanges share the
            // same 200-per-hour budget.
            mCommHourRating.setThreshold(COMM_HOUR_RATING);
            boolean meetRating = mCommHourRating.rate();
            if (!meetRating) {
                SymLog.w(TAG(), String.format(Locale.US,
                        "getChanges: Reach max sync rates %d per hour.", COMM_HOUR_RATING));
                // ERROR_MAXRETRY is not unrecoverable, so the calling task re-posts itself with
                // the current backoff.
                response.status = ERROR_MAXRETRY;
                response.success = false;
                return response;
            }

            SymLog.i(TAG(), "Getting last changes.");
            List<String> toRevisionList = getToRevisionList();

            try {
                // Sends the paths, the last ETag and any to-revision list. The response object is
                // replaced here, so the exception branch still returns the default response.
                response = mDSClient.getChanges(paths, mEtag, toRevisionList);
            } catch (Exception ex) {
                SymLog.e(TAG(), "Failed to sync datastore, " + ex.getMessage(), ex);
                response.success = false;
                return response;
            }

            // 304 means the revision in mEtag is current; nothing is stored and the revision is
            // kept.
            if (response.status == HttpURLConnection.HTTP_NOT_MODIFIED) {
                SymLog.i(TAG(), "No changes yet.");
                response.success = true;
                return response;
            }

            // 410 is reported as success so no retry follows. The removal is only acted on after
            // isEntityRemoved() confirms it on the work thread.
            if (response.status == HttpURLConnection.HTTP_GONE) {
                SymLog.i(TAG(), "Entity is gone from last change.");
                verifyEntityGone();
                response.success = true;
                return response;
            }

            if (!response.success) {
                SymLog.d(TAG(), "Failed to sync datastore, status:" + response.status);

                // Only 400, 403, 404, 406 and 410 are recorded. With "/" as the path, the metric
                // covers the whole entity rather than single nodes.
                if (isUnrecoverableClientError(response.status)) {
                    //For fine metrics
                    O2SyncErrorPreference.recordError("GET", Integer.toString(response.status),
                            new String[]{"/"}, mCtx);
                }

                return response;
            }

            // On success the client's data is a NodeList, and the new revision comes from the ETag
            // header.
            DataStoreV2.NodeList nodeList = (DataStoreV2.NodeList) response.data;

            SymLog.d(TAG(), String.format(Locale.US,
                    "getNodesCount: %d, ETag = %s",
                    nodeList.getNodesCount(),
                    response.headers.get(HEAD_ETAG)));

            SymLog.v(TAG(), nodeList.toString());

            Map<String, Node> serverNodes = new HashMap<>();
            // The store is read and written under the instance lock, so committed and pending
            // edits cannot interleave with the merge.
            synchronized (this) {
                // If the wrapper shut down while the request was in flight, the fetched changes
                // are dropped and reported as success.
                if (isShutdown("Won't save server changes.")) {
                    response.success = true;
                    return response;
                }

                // Collect changed and deleted nodes to serverNodes
                Map<String, Node> localNodes = mDataStore.getAllLocalNodes(mEntity);

                // Server nodes whose modified time is within 10 of the stored node's are taken as
                // echoes of the local state and skipped. For example, server 1,000,005 against
                // local 1,000,000 gives a difference of 5 and is skipped, while 1,000,020 gives 20
                // and is kept.
                for (DataStoreV2.Node node : nodeList.getNodesList()) {
                    Node n = new Node(node);

                    // Check property modified time to ignore the duplicated items.
                    if (localNodes.containsKey(n.getPath())) {
                        long diff = n.getModified() - localNodes.get(n.getPath()).getModified();
                        if (diff < 0) diff = -diff;
                        if (diff < 10) {
                            SymLog.v(TAG(), String.format("Node %s is not changed.",
                                    n.getPath()));
                            continue;
                        } else {
                            SymLog.v(TAG(), String.format(Locale.US,
                                    "%s - modified: %d, local modified: %d",
                                    n.getPath(),
                                    n.getModified(), localNodes.get(n.getPath()).getModified()));
                        }
                    }

                    // Kept nodes are added before their deleted children, and parseDeletedNodes
                    // puts entries for those children into the same map.
                    serverNodes.put(n.getPath(), n);

                    SymLog.v(TAG(), "Got node - " + node.getPath());
                    parseDeletedNodes(n, serverNodes);
                }

                SymLog.d(TAG(), String.format(Locale.US, "Got %d nodes", serverNodes.size()));
                // Conflict resolution can remove entries from serverNodes or replace them, so the
                // save below writes only what was accepted.
                resolveConflict(serverNodes);
                // The revision is saved even when no node survived, which advances mEtag past this
                // change set.
                saveServerNodes(response.headers.get(HEAD_ETAG), serverNodes.values());
            }

            // The observer is called after the instance lock is released but while mRequestLock is
            // still held.
            if (mObserver != null && !serverNodes.isEmpty()) {
                mObserver.onNodeChanged(serverNodes);
            }

            response.success = true;
            return response;
        }
    }

    /**
     * Save new nodes into internal data storage with new revision.
     */
    synchronized void saveServerNodes(String newRevision, Collection<Node> nodes) {
        // Updates the in-memory revision, then writes the nodes, then persists the revision.
        // Callers hold the instance lock, so no reader sees the new revision without the nodes.
        mEtag = newRevision;
        mDataStore.writeChanges(mEntity, nodes);
        mDataStore.saveRevision(mEntity, mEtag);
        SymLog.d(TAG(), "Server current revision:" + mEtag);
    }

    /**
     * Runs isEntityRemoved() on the work thread. Before startup or after shutdown the handler is
     * null and the check is skipped.
     */
    private void verifyEntityGone() {
        Runnable task = new Runnable() {
            @Override
            public void run() {
                if (!isEntityRemoved()) {
                    SymLog.i(TAG(), "Entity still exists.");
                } else {
                    SymLog.i(TAG(), "Entity removal is verified.");
                    sendEntityGone();
                }
            }
        };

        if (mWorkHandler != null) {
            mWorkHandler.post(task);
        }
    }

    /**
     * Unregisters the connectivity receiver under the lock so no further commits are triggered,
     * then tells the observer. removeSelf() runs last so the observer acts while the wrapper is
     * still intact.
     */
    private void sendEntityGone() {
        synchronized (this) {
            if (mNetworkReceiver != null) {
                mCtx.unregisterReceiver(mNetworkReceiver);
                mNetworkReceiver = null;
            }
        }

        if (mObserver != null)
            mObserver.onEntityRemoved();

        // Do cleanup last.
        removeSelf();
    }

    /**
     * Resolve conflicts by notifying apps of changes. If there are conflicts, this method
     * will update <code>serverNodes</code> with resolved ones: if server changes is accepted,
     * the node remains in <code>serverNodes</code>. Otherwise it'll be removed.
     *
     * @param serverNodes Server changed nodes
     */
    private void resolveConflict(Map<String, Node> serverNodes) {
        // Map server conflicted nodes
        Map<String, Node> localConflicts = new HashMap<>();
        // A path is in conflict when the server changed a node that also has an unsubmitted local
        // change.
        Map<String, Node> serverConflicts = new HashMap<>();
        Map<String, Node> localChanges = mDataStore.getLocalChanges(mEntity);

        // Compare missing data.
        List<Node> toSave = new ArrayList<>();
        for (Map.Entry<String, Node> serverEntry : serverNodes.entrySet()) {
            SymLog.v(TAG(), "Checking server node - " + serverEntry.getKey());

            if (localChanges.containsKey(serverEntry.getKey())) {
                // This node is conflicted.
                Node local = localChanges.get(serverEntry.getKey());

                // This node may have missing local properties.
                if (local.isNew()) {
                    // A new local node can lack properties the server copy has. Those are merged
                    // in and the repaired node is queued to be rewritten as a local change.
                    if (local.mergeMissingPropertiesFrom(serverEntry.getValue())) {
                        toSave.add(local);
                        SymLog.v(TAG(), String.format(Locale.US,
                                "Node %s properties are fixed.", serverEntry.getKey()));
                    }
                }

                // Both copies of each conflicted path are handed to the observer, keyed by path.
                localConflicts.put(serverEntry.getKey(), localChanges.get(serverEntry.getKey()));
                serverConflicts.put(serverEntry.getKey(), serverEntry.getValue());
                SymLog.v(TAG(), "Found conflicted node - " + serverEntry.getKey());
            }
        }

        // Save the local nodes whose missing properties were fixed.
        if (toSave.size() > 0) {
            // The repaired nodes are saved before the observer runs; a failed write is only
            // logged.
            boolean success = mDataStore.writeLocalChanges(mEntity, toSave);
            SymLog.d(TAG(), String.format(Locale.US, "%s to fix node properties.",
                    success ? "Succeed" : "Fail"));
        }

        if (!localConflicts.isEmpty()) {
            if (mObserver != null) {
                // A dirty node in the returned map means the local version wins and the server
                // node is not written. A clean one replaces the server entry. Conflicted paths
                // missing from the result keep the server node.
                Map<String, Node> resolved = mObserver.onNodeConflict(localConflicts, serverConflicts);
                // Apply resolution.
                for (Map.Entry<String, Node> entry : resolved.entrySet()) {
                    Node n = entry.getValue();
                    if (n.isDirty()) {
                        // Server change is rejected. Delete it from map.
                        serverNodes.remove(n.getPath());
                        SymLog.v(TAG(), String.format("Server changed node %s discarded.", n.getPath()));
                    } else {
                        // Use server's change.
                        serverNodes.put(n.getPath(), n);
                        SymLog.v(TAG(), "Accepted server node on conflict: " + n.getPath());
                    }
                    SymLog.v(TAG(), "Confliction resolved - " + n.getPath());
                    SymLog.v(TAG(), n.toString());
                }
            } else {
                // Without an observer every server node stays in the map and overwrites the local
                // change when saved.
                SymLog.d(TAG(), "No conflict observer. Accept server changed directly.");
            }
        } else {
            SymLog.d(TAG(), "No conflict.");
        }
    }

    /**
     * Criteria for deleted nodes: a locally stored direct child of the node that is not
     * found in the server node's child list.
     * <p>
     * Only parses direct child nodes.
     *
     * @param node       A parent node containing collection of children nodes.
     * @param serverNode A supplier to add parsed deleted nodes into.
     */
    void parseDeletedNodes(Node node, Map<String, Node> serverNode) {
        // Only runs when the node already exists locally. For example, server node /a lists child
        // x while the store has /a/x, /a/y and /a/y/z: /a/y is marked deleted, /a/y/z is skipped
        // as a grandchild, and /a/x is kept.
        Node root = mDataStore.getNode(mEntity, node.getPath());
        if (root != null) {
            Set<String> paths = new HashSet<>();

            for (String path : node.getChildNodes())
                paths.add(path);

            // Prefix for child paths.
            String prefix = root.getPath() + "/";
            for (String path : mDataStore.getNodePaths(mEntity)) {
                if (!path.startsWith(prefix))
                    continue;

                String relative = path.substring(prefix.length());
                if (relative.indexOf('/') != -1)
                    continue;  // Not immediate children

                if (paths.contains(relative))
                    continue;

                // A fresh Node carrying only the path is built and marked deleted, rather than the
                // stored child being loaded.
                Node child = new Node(node.getPath() + "/" + relative);
                SymLog.v(TAG(), "Server node - " + node.toString());
                SymLog.v(TAG(), "Local node - " + child.toString());
                child.delete();
                serverNode.put(child.getPath(), child);
                SymLog.v(TAG(), "Found deleted node - " + child.getPath());
            }
        }
    }

    /**
     * Upload changed files and metadata to server.
     * <p>
     * NOTE: Depending on client configurations, this method may perform IO operations and can
     * be blocked for a long time. USE IT WITH CAUTION!
     *
     * @return The response of the upload; its success flag tells whether the upload went well.
     */
    public DSResponse<?> uploadChanges() {
        synchronized (mRequestLock) {
            // Default result is failure with ERROR_GENERIC. It is replaced by the client's
            // response once putEntity returns.
            DSResponse response = new DSResponse<>(false, ERROR_GENERIC);

            if (mDSClient == null) {
                response.success = true;
                return response;
            }

            // Maps path to modified time for the uploaded batch. It is passed to
            // markLocalChangesSubmitted and is updated with the times the server returns.
            Map<String, Long> nodes = null;
            // Allows at most one conflict refresh, so the loop makes at most two upload attempts,
            // each using a rating slot.
            boolean reGetDataStore = false;
            while (true) {
                mCommHourRating.setThreshold(COMM_HOUR_RATING);
                boolean meetRating = mCommHourRating.rate();
                if (!meetRating) {
                    SymLog.w(TAG(), String.format(Locale.US,
                            "putNodes: Reach max sync rates %d per hour.", COMM_HOUR_RATING));
                    response.success = false;
                    response.status = ERROR_MAXRETRY;
                    return response;
                }

                DataStoreV2.NodeList nodeList;
                synchronized (this) {
                    if (isShutdown("No need to upload changes.")) {
                        response.success = true;
                        return response;
                    }

                    // The batch and its modified times are captured under the instance lock. The
                    // upload itself runs outside that lock, so reads and writes can go on
                    // meanwhile.
                    Map<String, Node> changes = mDataStore.getLocalChanges(mEntity);
                    if (changes == null || changes.size() == 0) {
                        SymLog.d(TAG(), "Not found local changes.");
                        response.success = true;
                        return response;
                    }

                    nodeList = Node.toNodeList(changes.values());
                    SymLog.d(TAG(), "Use last server revision:" + mEtag);
                    nodes = new HashMap<>();
                    for (Map.Entry<String, Node> entry : changes.entrySet()) {
                        nodes.put(entry.getKey(), entry.getValue().getModified());
                    }

                    // The full node dump is written only when debug logging is enabled for this
                    // tag, and goes to Log rather than SymLog.
                    if (Log.isLoggable(TAG(), Log.DEBUG)) {
                        Log.d(TAG(), nodeList.toString());
                    }
                }

                SymLog.d(TAG(), "Upload local changes with putEntity. Changed node count: " + nodes.size());

                try {
                    // The upload carries mEtag so the server can reject it with 409 when the local
                    // revision is stale.
                    response = mDSClient.putEntity(nodeList, mEtag);
                } catch (Exception ex) {
                    SymLog.e(TAG(), "Failed to upload changes: " + ex.getMessage(), ex);
                    response.success = false;
                    response.status = ERROR_GENERIC;
                    return response;
                }

                // As with a fetch, 410 is reported as success and only checked on the work thread.
                if (response.status == HttpURLConnection.HTTP_GONE) {
                    SymLog.i(TAG(), "Entity is gone when uploading.");
                    verifyEntityGone();
                    response.success = true;
                    return response;
                }

                if (response.success) {
                    synchronized (this) {
                        if (isShutdown("Do nothing after upload.")) {
                            response.success = true;
                            return response;
                        }
                        // The server's node modified times overwrite the captured local ones, so
                        // the nodes are marked submitted with the server's timestamps.
                        DataStoreV2.NodeList nl = (DataStoreV2.NodeList) response.data;
                        for (DataStoreV2.Node n : nl.getNodesList())
                            nodes.put(n.getPath(), n.getNodeModified());

                        SymLog.d(TAG(), String.format(Locale.US,
                                "Succeed to PutNodes. Nodes count - %d; ETag = %s",
                                nodes.size(),
                                response.headers.get(HEAD_ETAG)));

                        // Use the ETag and the node modified timestamps returned from putEntity.
                        markLocalChangeSubmitted((String) response.headers.get(HEAD_ETAG), nodes);
                    }
                    return response;
                }

                SymLog.d(TAG(), "Failed to put changes - status code: " + response.status);

                // Rejected nodes are marked submitted with the old ETag so the same batch is not
                // sent again. The 403 branch with usable schema errors returns before that
                // happens.
                if (isUnrecoverableClientError(response.status)) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("Cannot submit changes to these node:\n");
                    for (Map.Entry<String, Long> entry : nodes.entrySet())
                        sb.append(entry.getKey()).append("\n");  // entry.getValue() is timestamp.
                    sb.append("Mark them as submitted anyway!");

                    // For fine metrics
                    if (HttpURLConnection.HTTP_FORBIDDEN != response.status) {
                        O2SyncErrorPreference.recordError("PUT", Integer.toString(response.status),
                                nodes.keySet().toArray(new String[0]), mCtx);
                    } else {
                        // SC_FORBIDDEN
                        if (response.headers.containsKey(HEAD_X_SYMC_SCHEMAERRORS)) {
                            try {
                                String base64ErrorList = (String) response.headers.get(HEAD_X_SYMC_SCHEMAERRORS);
                                // The header is Base64 text without line wrapping and holds a
                                // serialized InvalidNodeList.
                                byte[] errorList = Base64.decode(base64ErrorList, Base64.NO_WRAP);
                                DataStoreV2.InvalidNodeList invalidNodeList = DataStoreV2.InvalidNodeList.parseFrom(ByteString.copyFrom(errorList));
                                List<DataStoreV2.InvalidNode> nodeListDecoded = invalidNodeList.getNodesList();
                                Map<String, Node> nodesModified = new HashMap<>();
                                // fine metrics
                                if (!nodeListDecoded.isEmpty()) {
                                    for (DataStoreV2.InvalidNode invalidNode : nodeListDecoded) {
                                        // Each invalid node is recorded with the status, path and
                                        // reason joined into one error string.
                                        O2SyncErrorPreference.recordError("PUT",
                                                Integer.toString(response.status) +
                                                        invalidNode.getPath() + invalidNode.getReason(), nodes.keySet().toArray(new String[0]), mCtx);
                                        SymLog.d(TAG(), "InvalidNode path " + invalidNode.getPath());
                                        SymLog.d(TAG(), "InvalidNode reason " + invalidNode.getReason());
                                        // Delete the rejected node locally unless the reason is an invalid value.
                                        Node node = mDataStore.getNode(mEntity, invalidNode.getPath());
                                        // Rejected nodes are deleted locally unless their reason
                                        // is one of the three invalid-value codes, in which case
                                        // they are left as they are.
                                        if (node != null && (!isReasonInvalidValue(invalidNode.getReason()))) {
                                            SymLog.v(TAG(), "Marking node for deletion from local datastore " + invalidNode.getPath());
                                            node.delete();
                                            nodesModified.put(node.getPath(), node);
                                        }
                                    }
                                    if (!nodesModified.isEmpty()) {
                                        // Persists the local deletions and returns without marking
                                        // the batch submitted or changing mEtag. Since 403 is
                                        // unrecoverable, updateCommRetryDelay then schedules no
                                        // retry.
                                        mDataStore.writeChanges(mEntity, nodesModified.values());
                                        return response;
                                    }
                                }
                            } catch (IllegalArgumentException ex) {
                                // A bad header or a failed parse is only logged, after which the
                                // batch is marked submitted like any other unrecoverable error.
                                SymLog.e(TAG(), "base64decode exception: " + ex.getMessage(), ex);
                            } catch (InvalidProtocolBufferException parseEx) {
                                SymLog.e(TAG(), "Unable to parse DatastoreSpocPayload: " + parseEx.getMessage(), parseEx);
                            }
                        } else {
                            // no X-Symc-SchemaErrors header
                            SymLog.e(TAG(), "No X-Symc-SchemaErrors header found.");
                        }
                    }// end of schema violation

                    SymLog.d(TAG(), sb.toString());
                    markLocalChangeSubmitted(mEtag, nodes);
                }

                // Only 409 leads to the refresh-and-retry path; every other status, including the
                // unrecoverable ones handled above, returns here.
                if (response.status != HttpURLConnection.HTTP_CONFLICT) {
                    return response;
                }

                // On conflict, fetch the server changes once and retry the upload.
                String msg = "DataStore upload conflict.";
                SymLog.d(TAG(), msg);
                // Re-entering mRequestLock is allowed because the monitor is reentrant. A second
                // conflict, or a refresh that fails, ends the loop with ERROR_TIMESTAMP_NOT_SYNC.
                if (reGetDataStore || !getLastChanges(mDsPaths).success) {
                    break;
                }
                reGetDataStore = true;
            }

            SymLog.d(TAG(), "getLastChanges() from uploadChanges() failed.");
            response.success = false;
            // This status is neither a server nor an unrecoverable error, so the upload task
            // retries with backoff.
            response.status = ERROR_TIMESTAMP_NOT_SYNC;
            return response;
        }
    }

    /**
     * Not synchronized itself; both callers hold the instance lock. The revision is persisted
     * before the changes are marked submitted.
     */
    private void markLocalChangeSubmitted(String eTag, Map<String, Long> nodes) {
        mEtag = eTag;
        mDataStore.saveRevision(mEntity, mEtag);
        mDataStore.markLocalChangesSubmitted(mEntity, nodes);
    }

    /*
        Get a node for read only access. Pending changes in memory take precedence over
        the stored node so that read operations return the newest value.
     */
    private Node getNodeForRead(String path) {
        // A pending edit is returned in place of the stored node, so reads see uncommitted writes,
        // including soft-deleted pending nodes.
        Node node = mChangedNodes.get(path);
        if (node == null)
            node = mDataStore.getNode(mEntity, path);

        return node;
    }

    /**
     * Each readValue overload normalizes the path the same way writes do, and returns the default
     * when no pending or stored node exists.
     */
    public synchronized Boolean readValue(String path, String name, @Nullable Boolean defaultVal) {
        path = Node.normalizePath(path);
        Node node = getNodeForRead(path);
        return node != null ? node.getBoolean(name, defaultVal) : defaultVal;
    }

    public synchronized Integer readValue(String path, String name, @Nullable Integer defaultVal) {
        path = Node.normalizePath(path);
        Node node = getNodeForRead(path);
        return node != null ? node.getInteger(name, defaultVal) : defaultVal;
    }

    public synchronized Long readValue(String path, String name, @Nullable Long defaultVal) {
        path = Node.normalizePath(path);
        Node node = getNodeForRead(path);
        return node != null ? node.getLong(name, defaultVal) : defaultVal;
    }

    /**
     * Binary values have no default; a missing node or value gives null.
     */
    public synchronized byte[] readValue(String path, String name) {
        path = Node.normalizePath(path);
        Node node = getNodeForRead(path);
        return node != null ? node.getBinary(name) : null;
    }

    public synchronized String readValue(String path, String name, @Nullable String defaultVal) {
        path = Node.normalizePath(path);
        Node node = getNodeForRead(path);
        return node != null ? node.getString(name, defaultVal) : defaultVal;
    }

    /**
     * Uses the path as given. A pending entry decides first: deleted means false and live means
     * true without checking the store. Otherwise the stored node must exist and not be deleted.
     */
    public boolean nodeExists(String path) {
        synchronized (this) {
            // If node is soft-deleted.
            Node node = mChangedNodes.get(path);
            if (node != null && node.isDeleted())
                return false;

            if (node == null) {
                Node n = mDataStore.getNode(mEntity, path);
                if (n == null || n.isDeleted())
                    return false;
            }

            return true;
        }
    }

    /**
     * Each path is a regular expression that must match the whole stored path, so /a/.* matches
     * /a/b but /a matches only /a. Only stored nodes are searched, not pending edits, and a
     * malformed pattern makes Pattern.compile throw.
     */
    public synchronized Map<String, Node> getNodes(final String[] paths) {
        if (paths == null || paths.length == 0) {
            return mDataStore.getAllLocalNodes(mEntity);
        } else {
            Map<String, Node> ret = new HashMap<>();
            Map<String, Node> local = mDataStore.getAllLocalNodes(mEntity);
            Pattern[] patterns = new Pattern[paths.length];

            int i = 0;
            for (String path : paths) {
                patterns[i] = Pattern.compile(path);
                i++;
            }

            for (Map.Entry<String, Node> entry : local.entrySet()) {
                for (int j = 0; j < patterns.length; j++) {
                    if (patterns[j].matcher(entry.getKey()).matches()) {
                        ret.put(entry.getKey(), entry.getValue());
                        break;
                    }
                }
            }

            return ret;
        }
    }

    // WARNING!
    // Frequent calls to {@link #commit()} may cause rate limiting.
    private Node getNodeForWrite(String path) {
        // Writing to a path revives it: the pending node or the stored one is undeleted and placed
        // in mChangedNodes, and a new node is created when neither exists.
        Node node = mChangedNodes.get(path);
        if (node != null) {
            node.setDeleted(false);
            return node;
        }

        node = mDataStore.getNode(mEntity, path);
        if (node == null) {
            SymLog.v(TAG(), "Create new node - " + path);
            node = new Node(path);
        }
        mChangedNodes.put(path, node);
        node.setDeleted(false);
        return node;
    }

    /**
     * Any pending edits are dropped, then the stored node, if present, is queued as deleted. A
     * node that exists only as a pending edit simply vanishes. The path is not normalized here.
     */
    public synchronized DataStoreWrapper deleteNode(String path) {
        Node node = mChangedNodes.get(path);
        if (node != null) {
            // Drop pending changes of the node.
            mChangedNodes.remove(path);
        }

        // Mark the stored node as deleted; it's persisted in commit().
        node = mDataStore.getNode(mEntity, path);
        if (node != null) {
            node.delete();
            mChangedNodes.put(path, node);
        }

        return this;
    }

    /**
     * Goes through getNodeForWrite, so deleting a value from a missing path creates a new pending
     * node there.
     */
    public synchronized DataStoreWrapper deleteValue(String path, String name) {
        path = Node.normalizePath(path);
        getNodeForWrite(path).deleteValue(name);
        return this;
    }

    public synchronized DataStoreWrapper writeValue(String path, String name, boolean value) {
        path = Node.normalizePath(path);
        getNodeForWrite(path).setBoolean(name, value);
        return this;
    }

    /**
     * Compares with the pending-or-stored value, so an equal value adds nothing to mChangedNodes
     * and triggers no upload. For example, with true stored, writing true changes nothing, while a
     * missing value (null) is always written.
     */
    public synchronized DataStoreWrapper writeValueIfDifferent(String path, String name,
                                                               boolean value) {
        Boolean existing = readValue(path, name, (Boolean) null);
        if (existing == null || value != existing) {
            writeValue(path, name, value);
        }

        return this;
    }

    public synchronized DataStoreWrapper writeValue(String path, String name, int value) {
        path = Node.normalizePath(path);
        getNodeForWrite(path).setInteger(name, value);
        return this;
    }

    public synchronized DataStoreWrapper writeValueIfDifferent(String path, String name,
                                                               int value) {
        Integer existing = readValue(path, name, (Integer) null);
        // The Integer is unboxed for the comparison, which is safe here because null has already
        // been handled.
        if (existing == null || value != existing) {
            writeValue(path, name, value);
        }

        return this;
    }

    public synchronized DataStoreWrapper writeValue(String path, String name, long value) {
        path = Node.normalizePath(path);
        getNodeForWrite(path).setLong(name, value);
        return this;
    }

    public synchronized DataStoreWrapper writeValueIfDifferent(String path, String name,
                                                               long value) {
        Long existing = readValue(path, name, (Long) null);
        if (existing == null || value != existing) {
            writeValue(path, name, value);
        }

        return this;
    }

    public synchronized DataStoreWrapper writeValue(String path, String name,
                                                    String value) {
        path = Node.normalizePath(path);
        getNodeForWrite(path).setString(name, value);
        return this;
    }

    public synchronized DataStoreWrapper writeValueIfDifferent(String path, String name,
                                                               @NonNull String value) {
        String existing = readValue(path, name, (String) null);
        // Compared with equals because the values are objects; value must be non-null, as
        // annotated.
        if (existing == null || !existing.equals(value)) {
            writeValue(path, name, value);
        }

        return this;
    }

    /**
     * Binary values have no IfDifferent variant and always mark the node as changed.
     */
    public synchronized DataStoreWrapper writeValue(String path, String name, byte[] value) {
        path = Node.normalizePath(path);
        getNodeForWrite(path).setBinary(name, value);
        return this;
    }

    /**
     * Commit local changes to on-device storage and upload changed files and
     * metadata to server in async fashion.<br>
     * It is safe to call <code>commit</code> multiple times by post changed
     * nodes into a queue.
     */
    public boolean commit() {
        // Normally returns true as soon as the commit is queued on the work thread. Before
        // startup, after shutdown or if posting fails, it commits on the caller's thread and
        // returns that result instead.
        synchronized (this) {
            if (mWorkHandler == null || !mWorkHandler.post(mCommitDataRunnable)) {
                return commitDataChanges();
            }
        }

        return true;
    }

    // Remove nodes that are deleted but non-existing in persistence storage.
    private void clearNonExistingNode() {
        // Drops deleted pending nodes that the store never held, so no deletion is written for a
        // node that was never stored.
        Iterator<Map.Entry<String, Node>> iterator = mChangedNodes.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry<String, Node> entry = iterator.next();
            if (entry.getValue().isDeleted()) {
                Node node = mDataStore.getNode(mEntity, entry.getKey());
                if (node == null) {
                    iterator.remove();
                }
            }
        }
    }

    private Runnable mCommitDataRunnable = new Runnable() {
        @Override
        public void run() {
            commitDataChanges();
        }
    };

    /**
     * Pending edits are cleared only after a successful write, so a failed write keeps them for
     * the next commit.
     */
    private boolean commitDataChanges() {
        synchronized (this) {
            clearNonExistingNode();
            boolean success = mDataStore.writeLocalChanges(mEntity, mChangedNodes.values());
            if (!success) {
                SymLog.e(TAG(), "Failed to commit local changes");
                return false;
            }

            mChangedNodes.clear();

            // While the server is marked unavailable the edits are saved locally but it returns
            // false. The failed task's own delayed re-post does the next upload.
            if (!mIsServerUnavaliable) {
                if (mSPOCClient != null && isNetworkAvailable()) {
                    if (mWorkHandler != null) {
                        // Update changes
                        mWorkHandler.removeCallbacks(mUploadRunnable);
                        mWorkHandler.postDelayed(mUploadRunnable, 2000);
                        SymLog.i(TAG(), "Add a data store upload task.");
                    } else {
                        SymLog.i(TAG(), "Wrapper work thread isn't started yet.");
                    }
                }

                return true;
            } else {
                SymLog.e(TAG(), "No upload task added since the server is unavailable.");
            }

            return false;
        }
    }

    private Runnable mUploadRunnable = new Runnable() {
        @Override
        public void run() {
            // The runnable passes itself in, so a failure re-posts this same upload task.
            updateCommRetryDelay(uploadChanges(), "upload task", mUploadRunnable);
        }
    };

    private Runnable mGetChangeRunnable = new Runnable() {
        @Override
        public void run() {
            // The fetch re-posts itself on failure, like the upload task.
            updateCommRetryDelay(getLastChanges(mDsPaths), "getChange task", mGetChangeRunnable);
        }
    };

    /**
     * Returns false when the wrapper is not started or the handler refuses the message.
     */
    boolean postInWorkThread(Runnable task) {
        synchronized (this) {
            if (mWorkHandler != null) {
                SymLog.v(TAG(), "Post a Runnable in work thread.");
                return mWorkHandler.post(task);
            }
            return false;
        }
    }

    /**
     * After shutdown nothing is scheduled. Success resets the delay; 400, 403, 404, 406 and 410
     * end the task without a retry; every other failure re-posts the task once with the current
     * delay and then doubles it.
     */
    private synchronized void updateCommRetryDelay(DSResponse<?> response, String which, Runnable task) {
        final boolean success = response.success;
        if (mWorkHandler == null) {
            return;
        }

        // Every completed task clears the flag, so it stays set only from a server error until the
        // next task finishes.
        mIsServerUnavaliable = false;
        if (success) {
            mCommRetryDelay = COMM_RETRY_DELAY;
        } else {
            //don't remove this checking
            if (isUnrecoverableClientError(response.status)) {
                return;
            }

            if (isServerError(response.status)) {
                mIsServerUnavaliable = true;
                // A server error waits the full configured interval, 6 hours by default. Doubling
                // then exceeds 40 minutes and is clamped, so a following ordinary failure waits 40
                // minutes.
                mCommRetryDelay = (long) mMaxCommRetryInterval;
                String method = task == mUploadRunnable ? "POST" : "GET";
                O2SyncErrorPreference.recordError(method,
                        Integer.toString(response.status), new String[]{"/"}, mCtx);
            } else if (response.status == 416) {    // Requested range not satisfiable
                // Counts 416 responses across runs. A stored count of 1 becomes 2 and is saved; a
                // stored count of 2 becomes 3, which clears the to-revision list and saves 0.
                int count = O2SyncErrorPreference.getRangeNotSatifiableRetryCount(mCtx);
                if (++count >= MAX_COMM_RETRY_ON_RANGE_NOT_SATIFIABLE) {
                    // Clear revision list to rebuild it.
                    setToRevisionList(Collections.EMPTY_LIST);
                    count = 0;
                }

                O2SyncErrorPreference.setRangeNotSatifiableRetryCount(mCtx, count);
            }

            SymLog.i(TAG(), String.format(Locale.US,
                    "Delay %d s to perform %s.", mCommRetryDelay / 1000, which));

            // The task is removed before it is re-posted, so at most one delayed copy of it is
            // pending.
            mWorkHandler.removeCallbacks(task);
            mWorkHandler.postDelayed(task, mCommRetryDelay);
            mCommRetryDelay *= (long) 2;

            if (mCommRetryDelay > COMM_MAX_RETRY_DELAY) {
                mCommRetryDelay = COMM_MAX_RETRY_DELAY;
            }

        }
    }

    /**
     * True only for reason codes 1003, 1004 and 1005, which uploadChanges keeps instead of
     * deleting locally.
     */
    private boolean isReasonInvalidValue(int reason) {
        boolean invalidValue = false;
        switch (reason) {
            case INVALID_VALUE_NAME:
            case INVALID_VALUE_TYPE:
            case INVALID_VALUE_DATA:
                invalidValue = true;
                break;
            default:
                invalidValue = false;
        }
        return invalidValue;
    }

    /**
     * 503, 500 and 429 set mIsServerUnavaliable and use the long server-error delay.
     */
    private boolean isServerError(int status) {
        return status == HttpURLConnection.HTTP_UNAVAILABLE ||                 //503
                status == HttpURLConnection.HTTP_INTERNAL_ERROR ||              //500
                status == 429;                                 //429
    }

    /**
     * Statuses for which an upload batch is marked submitted anyway and no retry is scheduled.
     */
    private boolean isUnrecoverableClientError(int status) {
        return status == HttpURLConnection.HTTP_BAD_REQUEST ||                 //400
                status == HttpURLConnection.HTTP_NOT_ACCEPTABLE ||              //406
                status == HttpURLConnection.HTTP_GONE ||                        //410
                status == HttpURLConnection.HTTP_FORBIDDEN ||                   //403
                status == HttpURLConnection.HTTP_NOT_FOUND;                     //404
    }

    /**
     * Called on the SPOC delivery thread for channel 3 bumps, with no fetch of its own.
     */
    protected void handleEntityChange() {
        if (mObserver != null)
            mObserver.onEntityChanged();
    }

    /**
     * Called on the work thread by verifyEntityGone; returning true starts the removal sequence.
     */
    protected abstract boolean isEntityRemoved();

    /**
     * Called last in sendEntityGone, after the receiver is unregistered and the observer has been
     * told.
     */
    public abstract void removeSelf();

    /**
     * Read before each fetch. It is filled from SPOC payloads and emptied after repeated 416
     * responses.
     */
    abstract List<String> getToRevisionList();

    abstract void setToRevisionList(List<String> list);

    /**
     * Built once in the constructor from the oxygen.datastore property with the v2 API path
     * appended.
     */
    private String getDataStoreBaseUrl() {
        return String.format(Locale.US, "%s/api/datastore/v2",
                Provider.INSTANCE.getPropertyManager().getProperties().getProperty("oxygen.datastore"));
    }

    /**
     * Requires a running wrapper because the task depends on the work thread; before startup or
     * after shutdown it throws.
     */
    public synchronized PendingUploadTask createPendingTask(PendingUploadTask.TaskResultListener listener) throws IllegalStateException {
        if (mWorkHandler == null)
            throw new IllegalStateException("The wrapper hasn't started.");


        return new PendingUploadTask(this, listener);
    }

    /**
     * A simple response wrapper for the DataStore operations and server protocol.
     *
     * @param <T> Data object
     */
    public static class DSResponse<T> {
        /**
         * HTTP status code.
         */
        public int status;

        /**
         * True to indicate successful operation.
         * False for any errors.
         */
        public boolean success;

        /**
         * Server response headers.
         */
        public Map<String, String> headers;

        /**
         * The data returned from server side.
         */
        public T data;

        /**
         * The shorter constructors chain down to the full one and leave headers null, so only
         * responses built by the client carry headers.
         */
        public DSResponse(boolean suc, int code) {
            this(suc, code, null);
        }

        public DSResponse(boolean suc, int code, T data) {
            this(suc, code, null, data);
        }

        public DSResponse(boolean suc, int code, Map<String, String> headers, T data) {
            success = suc;
            status = code;
            this.headers = headers;
            this.data = data;
        }
    }
}
