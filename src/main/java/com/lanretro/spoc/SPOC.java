package com.lanretro.spoc;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.firebase.FirebaseApp;
import com.lanretro.symlog.SymLog;

import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * The SPOC is a singleton object consumers use to register for push updates.
 *
 * Register with an entity ID and channel to get notifications for that entity, either through a
 * BroadcastReceiver class or a Callback. Notifications arrive through FCM or long polling.
 */
public class SPOC {

    /**
     * Passed as the Handler token for every posted re-register task, so removeCallbacksAndMessages
     * can cancel a pending one before a new one is posted.
     */
    private static final String TAG = "SPOC";
    private static final String TOKEN_REGISTER_TASK = "TOKEN_REGISTER_TASK";
    /**
     * Used only when re-registering after connectivity returns. Other re-registers wait 100 ms
     * instead. 10 * 1000 = 10000 ms.
     */
    private static final long FCM_REGISTER_DELAY_IN_MS = 10 * 1000; // 10 seconds delay for FCM register
    static final int SPOC_CHANNEL_FCM_LOOPBACK = 0x20;
    /**
     * INIT until the first re-register; REGISTERING while a re-register task is pending; IDLE once
     * it has run; STOPPED after any shutdown. reRegisterWithDelay moves STOPPED back to
     * REGISTERING.
     */
    enum SPOCState {INIT, REGISTERING, IDLE, STOPPED}
    static final int REVISION_NOT_EXIST = -1;
    // Application context, also used to get the package name for sendOrderedBroadcast
    private Context mContext = null;
    private Handler mHandler;
    private HandlerThread mSpocThread;
    private LongPoller mLongPoller;
    private Utilities mUtilities;
    private RegisterManager mRegisterMgr;
    FCMRegistrar mFcmRegistrar;
    private BroadcastReceiver mBumpReceiver;
    private BroadcastReceiver mConnectivityReceiver;
    @SuppressLint("StaticFieldLeak")
    private static SPOC mInstance;
    /**
     * Volatile because the SpocThread runnables read and write this without the SPOC lock, while
     * caller threads change it under that lock.
     */
    private volatile SPOCState mSpocState = SPOCState.INIT;

    public final static String ACTION_SPOC_BUMP = "com.lanretro.spoc.ACTION_SPOC_BUMP";
    public final static String EXTRA_SPOC_ENTITY = "com.lanretro.spoc.EXTRA_SPOC_ENTITY";
    public final static String EXTRA_SPOC_CHANNEL = "com.lanretro.spoc.EXTRA_SPOC_CHANNEL";
    public final static String EXTRA_SPOC_PAYLOAD = "com.lanretro.spoc.EXTRA_SPOC_PAYLOAD";

    final static String ACTION_SPOC_BUMP_INTERNAL = "com.lanretro.spoc.ACTION_SPOC_BUMP_INTERNAL";
    final static String EXTRA_ENTITY_ID = "com.lanretro.spoc.EXTRA_ENTITY_ID";
    final static String EXTRA_CHANNEL = "com.lanretro.spoc.EXTRA_CHANNEL";
    final static String EXTRA_TYPE = "com.lanretro.spoc.EXTRA_TYPE";
    final static String EXTRA_REVISION = "com.lanretro.spoc.EXTRA_REVISION";
    final static String EXTRA_PAYLOAD = "com.lanretro.spoc.EXTRA_PAYLOAD";
    /**
     * Values of EXTRA_TYPE in the internal bump. queueNotification treats only SPOC_BUMP_TYPE_FCM
     * specially. Any other value, including -1 for a missing extra, takes the revision-checked
     * path.
     */
    final static int SPOC_BUMP_TYPE_LONG_POLLING = 2;
    final static int SPOC_BUMP_TYPE_FCM = 3;

    private SPOC() {}

    public synchronized static SPOC getInstance() {
        if (mInstance == null) {
            mInstance = new SPOC();
        }
        return mInstance;
    }

    /**
     * Initialize SPOC without a specific FirebaseApp.
     * @param context one time injection of the context.
     */
    public synchronized void init(@NonNull Context context) {
        init(context, null);
    }


    /**
     * Initialize SPOC.
     * @param context one time injection of the context.
     * @param firebaseApp optional FirebaseApp handed to the FCM registrar.
     */
    public synchronized void init(@NonNull Context context, @Nullable FirebaseApp firebaseApp){
        // A second init is ignored entirely, including a different FirebaseApp.
        if(initialized()) {
            SymLog.w(TAG,"already initialized.");
            return;
        }
        // Keep the application context so the static singleton does not hold an Activity or
        // Service.
        mContext = context.getApplicationContext();
        mRegisterMgr = new RegisterManager();
        mFcmRegistrar = new FCMRegistrar(mContext, mRegisterMgr, firebaseApp);
        mLongPoller = new LongPoller(mContext, mRegisterMgr);
        mUtilities = new Utilities(mContext);

        // Must run after the manager and mUtilities exist. The manager is still empty here, so
        // this register call runs startup(), which creates the thread and receivers. Every
        // consumer registration after init then takes the re-register path.
        registerFCMLoopBackChannel();
    }

    private void registerFCMLoopBackChannel() {
        // The loopback ID is persisted so the same entity is reused across restarts. A new random
        // one is made only when none is stored or it is empty.
        String entityID = mUtilities.getString("loopback_entity_id");
        if(TextUtils.isEmpty(entityID)) {
            entityID = "fcm-loopback-" + UUID.randomUUID().toString();
            mUtilities.setString("loopback_entity_id", entityID);
        }

        register(mFcmLoopBackCallback, entityID, SPOC.SPOC_CHANNEL_FCM_LOOPBACK);
    }

    /**
     * Register for notifications with given entity ID and channel.
     * If there is no matching entity available upon notification, it will just be ignored (no error will occur).
     * When SPOC receives bump, it will try to publish it to parties registered the claimed entity ID + channel.
     * @param receiverType The class of receiver that will be lunched upon bump.
     */
    public synchronized void register(
            @NonNull Class<? extends BroadcastReceiver> receiverType, String entityId, int channel){
        register(receiverType, entityId, channel, null);
    }
    public synchronized void register(Callback callback, String entityId, int channel){
        register(callback, entityId, channel, null);
    }
    /**
     * Register for notifications with given entity ID and channel.
     * If there is no matching entity available upon notification, it will just be ignored (no error will occur).
     * When SPOC receives bump, it will try to publish it to parties registered the claimed entity ID + channel.
     * @param callback The Callback that will called upon bump.
     */
    public synchronized void register(@NonNull Callback callback, String entityId, int channel, String appId) {
        // Null or empty entity IDs and channel 0 are rejected. This check runs before checkInit,
        // so bad arguments throw IllegalArgumentException even before init.
        if(TextUtils.isEmpty(entityId) || channel == 0) {
            throw new IllegalArgumentException("Invalid argument. entity="+entityId + " channel="+channel);
        }

        checkInit();

        SymLog.d(TAG, String.format(Locale.US, "register %s:%d (appid = %s)", entityId, channel, appId));

        // Both flags must be read before addRegister. Afterwards the manager is never empty and
        // the pair is always registered.
        boolean isManagerEmptyBeforeUpdate = mRegisterMgr.isEmpty();
        boolean isRegisteredBeforeUpdate = mRegisterMgr.isRegistered(entityId, channel);

        mRegisterMgr.addRegister(entityId, channel, appId, callback);

        // If nothing was registered before, this is the initial step and SPOC should start up
        if(isManagerEmptyBeforeUpdate) {
            // startup only creates the thread and receivers. Long polling and FCM registration
            // begin in reRegisterWithDelay.
            startup();
        } else if(!isRegisteredBeforeUpdate){
            // SPOC is working and now we have a new registration for not registered
            // entityID and channel pair. We need to register it.
            reRegisterWithDelay(false);
        }
        // If the paired entityID and channel was already there, no need to register again.
    }

    /**
     * Register for notifications with given entity ID and channel.
     * If there is no matching entity available upon notification, it will just be ignored (no error will occur).
     * When SPOC receives bump, it will try to publish it to parties registered the claimed entity ID + channel.
     */
    public synchronized void register(@NonNull Class<? extends BroadcastReceiver> receiverType,
                                      String entityId, int channel, String appId) {
        if(TextUtils.isEmpty(entityId) || channel == 0) {
            throw new IllegalArgumentException("Invalid argument. entity="+entityId + " channel="+channel);
        }

        checkInit();

        SymLog.d(TAG, String.format(Locale.US, "register %s:%d (appid = %s)", entityId, channel, appId));

        boolean isManagerEmptyBeforeUpdate = mRegisterMgr.isEmpty();
        boolean isRegisteredBeforeUpdate = mRegisterMgr.isRegistered(entityId, channel);

        mRegisterMgr.addRegister(entityId, channel, appId, getComponentName(receiverType));

        // If nothing was registered before, this is the initial step and SPOC should start up
        if(isManagerEmptyBeforeUpdate) {
            startup();
        } else if(!isRegisteredBeforeUpdate){
            reRegisterWithDelay(false);
        }
        // If the paired entityID and channel was already there, no need to register again.
    }

    /**
     * Unregister the entity ID registration. This will be a runtime effect, use the register again to make it effective again.
     *
     * @param receiverType The class of receiver that will be lunched upon bump.
     * @return true if a registration was removed, otherwise false
     */
    public synchronized boolean unregister(@NonNull Class<? extends BroadcastReceiver> receiverType) {
        checkInit();

        // Copy the entries before removal, because removeRegister drops them and the loop below
        // needs their entity/channel pairs.
        List<RegisterManager.RegisterEntry> backupList = mRegisterMgr.getRegisterEntity(getComponentName(receiverType));
        // A new ComponentName is built for the lookup. Matching depends on equal package and class
        // name, which is how register stored it.
        boolean isRemoved =  mRegisterMgr.removeRegister(getComponentName(receiverType));

        if(isRemoved) {
            // Check whether any removed entityID and channel pair is no longer
            // registered by anyone else.
            boolean needRegister = false;
            // A re-register is needed only if some removed pair is no longer held by any other
            // registration.
            for(RegisterManager.RegisterEntry entry : backupList) {
                if (!mRegisterMgr.isRegistered(entry.entityID, entry.channel)) {
                    needRegister = true;
                    break;
                }
            }
            // Register has been removed, check whether we should shutdown SPOC.
            if (mRegisterMgr.isEmpty()) {
                // A full shutdown quits the thread and clears the manager. A later register sees
                // an empty manager and runs startup again with a new thread.
                shutdown(true);
            }
            // If we have unsubscribed from the last entry of a registered combination
            // of <entityID, channel> pair, it will need a register.
            else if (needRegister){
                // There are still some registration with channels left.
                reRegisterWithDelay(false);
            }
            // Otherwise, do not need reregistration.
        }
        return isRemoved;
    }

    /**
     * Unregister the entity ID registration. This will be a runtime effect, use the register again to make it effective again.
     *
     * @param callback The callback instance type that will be used to deliver notification.
     * @return true if a registration was removed, otherwise false
     */
    public synchronized boolean unregister(@NonNull Callback callback) {
        checkInit();

        List<RegisterManager.RegisterEntry> backupList = mRegisterMgr.getRegisterEntity(callback);
        boolean isRemoved =  mRegisterMgr.removeRegister(callback);

        if(isRemoved) {
            // Check whether any removed entityID and channel pair is no longer
            // registered by anyone else.
            boolean needRegister = false;
            for(RegisterManager.RegisterEntry entry : backupList) {
                if (!mRegisterMgr.isRegistered(entry.entityID, entry.channel)) {
                    needRegister = true;
                    break;
                }
            }
            // Register has been removed, check whether we should shutdown SPOC.
            if (mRegisterMgr.isEmpty()) {
                shutdown(true);
            }
            // If we have unsubscribed from the last entry of a registered combination
            // of <entityID, channel> pair, it will need a register.
            else if (needRegister){
                // There are still some registration with channels left.
                reRegisterWithDelay(false);
            }
            // Otherwise, do not need reregistration.
        }
        return isRemoved;
    }

    /**
     * Called only when the manager goes from empty to non-empty. The null checks keep a receiver
     * from being registered twice.
     */
    private void startup() {
        SymLog.i(TAG, "startup SPOC");

        // Start the thread
        mSpocThread = new HandlerThread("SpocThread");
        mSpocThread.start();
        mHandler = new Handler(mSpocThread.getLooper());

        // bump receiver
        if(mBumpReceiver == null) {
            mBumpReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // After a full shutdown nulls the field, a bump already dispatched to this
                    // receiver is dropped.
                    if (mBumpReceiver == null) {
                        return;
                    }

                    // Missing extras default to -1. A type of -1 is handled as a long-polling
                    // bump.
                    int type = intent.getIntExtra(EXTRA_TYPE, -1);
                    String entity = intent.getStringExtra(EXTRA_ENTITY_ID);
                    int channel = intent.getIntExtra(EXTRA_CHANNEL, -1);
                    int revision = intent.getIntExtra(EXTRA_REVISION, -1);
                    byte[] payload = intent.getByteArrayExtra(EXTRA_PAYLOAD);
                    queueNotification(type, entity, channel, revision, payload);
                }
            };
            // Not exported, so the internal bump action is accepted only from inside this app.
            ContextCompat.registerReceiver(mContext, mBumpReceiver, new IntentFilter(ACTION_SPOC_BUMP_INTERNAL),
                    ContextCompat.RECEIVER_NOT_EXPORTED);
        }

        // connectivity receiver
        if(mConnectivityReceiver == null) {
            mConnectivityReceiver = new BroadcastReceiver(){
                @Override
                public void onReceive(Context context,Intent intent) {
                    // On reconnect, wait 10 s before FCM registration. On disconnect, do a partial
                    // shutdown that keeps registrations, receivers and thread, so reconnecting can
                    // resume.
                    if (mUtilities.isNetworkAvailable()) {
                        SymLog.d(TAG, "NetworkChangeReceiver: network status change to connected");
                        reRegisterWithDelay(true);
                    } else {
                        SymLog.d(TAG, "NetworkChangeReceiver: network status change to disconnected.");
                        // If SPOC is running, it will stop it
                        SymLog.d(TAG, "SPOC is running, stop it");
                        SPOC.this.shutdown(false);
                    }
                }
            };
            ContextCompat.registerReceiver(mContext, mConnectivityReceiver, new IntentFilter(
                            ConnectivityManager.CONNECTIVITY_ACTION), ContextCompat.RECEIVER_NOT_EXPORTED);
        }
    }

    /**
     * Register the service with current settings.
     * @param withDelay true indicates we will delay a little bit, otherwise no delay
     */
    private synchronized void reRegisterWithDelay(boolean withDelay) {
        SymLog.d(TAG, "re-register SPOC, state = " + mSpocState + " withDelay = " + withDelay);
        // Restart long polling
        mLongPoller.stop();
        // Remove previous scheduled re-register task
        mHandler.removeCallbacksAndMessages(TOKEN_REGISTER_TASK);
        mLongPoller.start();

        // Delay it a little bit for network ready, if withDelay is true
        long delay = SystemClock.uptimeMillis() + (withDelay ? FCM_REGISTER_DELAY_IN_MS : 100);
        SymLog.d(TAG, "schedule re-register at " + delay);

        // Set before posting so that a shutdown during the wait leaves STOPPED, and the runnable
        // then returns early.
        mSpocState = SPOCState.REGISTERING;
        mHandler.postAtTime(new Runnable() {
            @Override
            public void run() {
                SymLog.d(TAG, "re-register SPOC in runnable, state = " + mSpocState);

                // Do nothing if SPOC was stopped after this task was scheduled
                if(mSpocState == SPOCState.STOPPED) {
                    SymLog.d(TAG, "Expected state is REGISTERING, however current state is "  + mSpocState + ", do nothing");
                    return;
                }

                mFcmRegistrar.register(new FCMRegistrar.FCMOnCompleteListener() {
                    @Override
                    public void onComplete(FCMRegistrar.RegisterStatus status) {
                        SymLog.d(TAG, "FCM register status "  + status);
                        mUtilities.updateSpocCacheStatus(status);
                    }
                });

                // Check whether SPOC was stopped meanwhile.
                if(mSpocState == SPOCState.STOPPED) {
                    SymLog.d(TAG, "current spoc state = " + mSpocState);
                    return;
                }

                mSpocState = SPOCState.IDLE;
            }
        }, TOKEN_REGISTER_TASK, delay);
    }

    /**
     * There are multiple conditions to trigger the shutdown.
     * 1. unsubscribe causes all channels deleted.
     * 2. network connectivity lost.
     *
     * @param isFullShutDown true when treats it as an unsubscription.
     */
    private synchronized void shutdown(boolean isFullShutDown) {
        SymLog.d(TAG, "spoc shutdown, state=" + mSpocState +", isFullShutDown=" + isFullShutDown);
        if (mSpocState  == SPOCState.STOPPED) {
            return;
        }
        // Full shutdown is caused by unsubscription, we will wipe out all related info and monitors.
        if(isFullShutDown) {
            if (mBumpReceiver != null) {
                mContext.unregisterReceiver(mBumpReceiver);
                mBumpReceiver = null;
            }
            if (mConnectivityReceiver != null) {
                mContext.unregisterReceiver(mConnectivityReceiver);
                mConnectivityReceiver = null;
            }
            mRegisterMgr.clear();
            mSpocThread.quit();
        }

        // We will always stop long polling at the end.
        mLongPoller.stop();
        mSpocState = SPOCState.STOPPED;
    }

    private void queueNotification(final int type,
                                   final String entityId,
                                   final int channel,
                                   final int revision,
                                   final byte[] payload) {
        // All notification handling runs in order on SpocThread, so Callbacks are invoked on that
        // thread, not the main thread.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // FCM bumps skip the revision check and always deliver.
                boolean fcmBump = type == SPOC_BUMP_TYPE_FCM;
                if(fcmBump) {
                    SymLog.i(TAG, "Received bump from FCM (channel: " + channel + ", entity: " + entityId + ", revision: " + revision + "), stop long polling.");
                    // Even if the FCM message is for another entityID or channel, it still shows that FCM
                    // is working, so it is a good time to update the SPOC cache.
                    mUtilities.updateSpocCacheStatus(FCMRegistrar.RegisterStatus.WORKING);
                    mLongPoller.stop();
                }

                List<ComponentName> receivers = mRegisterMgr.getSPOCReceiverComponents(entityId, channel);
                List<Callback> callbacks = mRegisterMgr.getSPOCReceiverCallback(entityId, channel);

                // A bump for a pair nobody holds is logged and dropped. Its revision is not
                // stored.
                if(receivers.isEmpty() && callbacks.isEmpty()) {
                    // No more current registered info
                    SymLog.e(TAG, "No such entity - entityId:" + entityId + " channel:" + channel);
                    return;
                }

                if(fcmBump) {
                    SymLog.i(TAG, "Fcm bump, notifying listeners directly");
                    sendOrderedBroadcast(entityId, channel, payload);
                    for(Callback callback : callbacks) {
                        callback.onSPOCMessagePending(entityId, channel, payload);
                    }
                    return;
                }
                // Revision is meaningful only for long polling updating.

                int previousRevision = mRegisterMgr.getRevision(mContext, entityId, channel);
                if (previousRevision == revision) {
                    SymLog.d(TAG, String.format(Locale.US, "Entity %s, channel %d, revision is same: %d. No bump.", entityId, channel, revision));
                    return;
                }

                SymLog.d(TAG, String.format(Locale.US, "Entity %s, channel %d, new revision: %d", entityId, channel, revision));

                // Stored before delivery so that a repeated long-poll result with the same
                // revision is not delivered twice.
                mRegisterMgr.setRevision(mContext, entityId, channel, revision);
                sendOrderedBroadcast(entityId, channel, payload);

                for(Callback callback : callbacks) {
                    callback.onSPOCMessagePending(entityId, channel, payload);
                }
            }
        });
    }

    private void sendOrderedBroadcast(String entityId, int channel, byte[] payload)
    {
        // SEND BUMP notification
        Intent intent = new Intent(ACTION_SPOC_BUMP);
        // setPackage limits delivery to receivers in this app. Ordered delivery reaches them one
        // at a time.
        intent.setPackage(mContext.getPackageName());
        intent.putExtra(EXTRA_SPOC_ENTITY, entityId);
        intent.putExtra(EXTRA_SPOC_CHANNEL, channel);
        intent.putExtra(EXTRA_SPOC_PAYLOAD, payload);

        mContext.sendOrderedBroadcast(intent, null);
    }

    private void checkInit(){
        if(mContext == null) {
            throw new IllegalStateException("Not initiallized");
        }
    }

    /**
     * Synchronized because mContext is written under the init lock.
     */
    synchronized boolean initialized() {
        return mContext != null;
    }

    LongPoller getLongPoller() {
        return mLongPoller;
    }

    private ComponentName getComponentName(Class<? extends BroadcastReceiver> receiverType) {
        return new ComponentName(mContext.getApplicationContext(), receiverType.getName());
    }

    public interface Callback {
        void onSPOCMessagePending(String entityId, int channel, byte[] data);
    }

    /**
     * Delivery here only logs. Any FCM bump, this loopback included, marks the cache WORKING and
     * stops long polling in queueNotification.
     */
    private Callback mFcmLoopBackCallback = new Callback(){
        @Override
        public void onSPOCMessagePending(String entityId, int channel, byte[] data) {
            SymLog.d(TAG, "Received FCM loop back callback message, entity: " + entityId);
        }
    };

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SPOC status is " + mSpocState + ".\n");
        if(mContext == null) {
            sb.append("SPOC is not initialized.\n");
        } else {
            sb.append("SPOC is initialized.\n");
            if(mFcmRegistrar.getRegisterStatus() != FCMRegistrar.RegisterStatus.WORKING) {
                sb.append("Long polling is working.\n");
            } else {
                sb.append("Long polling is not working, only use FCM to receive push messages.\n");
            }
            sb.append("Current network FCM reachability cache status: " + mFcmRegistrar.getRegisterStatus() + "\n");
        }
        return sb.toString();
    }
}
