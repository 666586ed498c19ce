/*
 * Keeps the client's data-query state as an int, plus a retry-after deadline, in one
 * SharedPreferences file. setClientState stores the value and notifies observers, whose provider
 * reads it back through getClientState.
 */
package com.lanretro.mynorton.internal.models;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanretro.mynorton.MyNortonLog;

public class ClientStateDataStore implements Cleanable {
    public static final String TAG = "ClientStateDataStore";

    private static final String PREF_NAME = "NAG_query_datastore";
    private static final String PREF_KEY_QUERY_STATUS = "com.lanretro.nag.query.status";
    private static final String PREF_KEY_RETRY_AFTER = "com.lanretro.nag.query.retryafter";

    /**
     * Equals the default that getClientState returns when nothing has been stored.
     */
    public static final int ERROR_STATE_DEFAULT = 0;

    public static final int CLIENT_STATE_DATA_LOADING_START = 1;
    public static final int CLIENT_STATE_DATA_LOADING_COMPLETE = 2;
    public static final int CLIENT_STATE_TOKEN_EXPIRED = 3;
    public static final int CLIENT_STATE_PARTIAL_DATA = 4;
    public static final int CLIENT_STATE_WAITING_SIGN_IN = 5;
    public static final int CLIENT_STATE_OFFLINE = 6;

    private final ObservableObject.Builder<Integer> mObservableObjBuilder;
    private final Context mContext;

    public ClientStateDataStore(Context context) {
        mContext = context;
        mObservableObjBuilder = new ObservableObject.Builder<>(context, Integer.class,
                new ObservableObject.ObjectProvider<Integer>() {
                    @Override
                    public Integer getObject() {
                        return getClientState();
                    }
                });
    }

    public void setClientState(int status) {
        MyNortonLog.d(TAG, "Status change: " + status);

        mContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit().
                    putInt(PREF_KEY_QUERY_STATUS, status).apply();
        mObservableObjBuilder.getNotifier().notifyObservers();
    }

    public int getClientState() {
        return mContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
                .getInt(PREF_KEY_QUERY_STATUS, 0);
    }

    public ObservableObject<Integer> getObservableClientStatus() {
        return mObservableObjBuilder.getObservableObject();
    }

    // Required as Cleanable
    @Override
    public void clear() {
        MyNortonLog.d(TAG, "Clear called");
    }


    public void setRetryAfterTime(long time) {
        SharedPreferences pref = mContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // time is multiplied by 1000 and added to the current millisecond clock. For example, time
        // 30 at clock T stores T + 30000.
        long retryAfter = System.currentTimeMillis() + (time * 1000);
        pref.edit().putLong(PREF_KEY_RETRY_AFTER, retryAfter).apply();
    }


    public long getRetryAfterTime() {
        SharedPreferences pref = mContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // Returns 0 if no deadline was ever stored.
        return pref.getLong(PREF_KEY_RETRY_AFTER, 0);
    }

    public void clearRetryAfterTime() {
        // Passing 0 stores the current time, so the deadline becomes the moment of this call.
        setRetryAfterTime(0);
    }
}
