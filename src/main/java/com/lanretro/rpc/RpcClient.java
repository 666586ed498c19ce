package com.lanretro.rpc;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.util.Pair;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.google.gson.JsonElement;
import com.lanretro.symlog.SymLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Api caller client.
 *
 * Sample usage:
 *
 *     RpcClient rpcClient = new RpcClient
 *                           .Builder(Context)
 *                           .setService(Service)
 *                           .setTrustedPublicKeys(List)
 *                           .build();
 *
 *     rpcClient.callApi(
 *         new RpcClient.ApiResponse() {
 *             @Override
 *             public void onResponse(int status, @Nullable JsonElement data, boolean done) {
 *             }
 *         },
 *         "ApiName",
 *         Param); // 0 or more parameters
 *
 * Note: This class uses the Trustor class to manage publickeys for trust.
 * To make changes to the list of public keys, please see the Trustor class for details.
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public class RpcClient {

    // Called on the main thread. Status and data arrive once per response. The callback stays
    // registered until done is true.
    public interface ApiResponse {

        /**
         * The result of the api call.
         *
         * data: The json data.
         * done: if false, there are more data to follow (streaming mode)
         */
        @MainThread
        void onResponse(int status, @Nullable JsonElement data, boolean done);
    }

    /**
     * Builder for building the client.
     */
    public static class Builder {

        private final Context context;
        private Intent serviceIntent;
        private List<byte[]> trustedPublicKeys;
        /**
         * Defaults to true, so apps signed with this app's key are trusted unless a test turns it
         * off.
         */
        private boolean trustSelf = true;

        /**
         * Builds a builder.
         *
         * @param context The application context.
         */
        @MainThread
        public Builder(@NonNull Context context) {
            this.context = context;
        }

        /**
         * Sets the service to call.
         *
         * @param serviceIntent The service intent.
         */
        @MainThread
        public Builder setService(@NonNull Intent serviceIntent) {
            this.serviceIntent = serviceIntent;
            return this;
        }

        /**
         * Sets the trusted public keys list.
         *
         * @param trustedPublicKeys A list of trusted public keys.
         */
        @MainThread
        public Builder setTrustedPublicKeys(@NonNull List<byte[]> trustedPublicKeys) {
            this.trustedPublicKeys = trustedPublicKeys;
            return this;
        }

        /**
         * Sets whether to trust self.
         *
         * If true, any app signed by our signing key is also trusted.
         *
         * @param trustSelf true to self-trust, false otherwise
         * @return the builder
         */
        @MainThread
        @VisibleForTesting
        Builder setTrustSelf(boolean trustSelf) {
            this.trustSelf = trustSelf;
            return this;
        }

        /**
         * Builds the client after all necessary setups.
         *
         * @return the RpcClient
         */
        @MainThread
        @NonNull
        public RpcClient build() {
            // The handler and callbacks rely on the main looper, so building elsewhere is refused.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                throw new IllegalStateException("not in main thread");
            }
            if (context == null || serviceIntent == null) {
                throw new IllegalArgumentException("context or service intent is null");
            }
            return new RpcClient(this);
        }
    }

    private static final int NOT_CONNECTED = 0;
    private static final int CONNECTING = 1;
    private static final int CONNECTED = 2;
    private static final String TAG = "rpc.RpcClient";
    private final Context mContext;
    private final Intent mServiceIntent;
    private final Trustor mTrustor;
    private int mConnectionState = NOT_CONNECTED;
    private Messenger mService;
    // Post-incremented for every request, including queued ones. Because recycle never resets it,
    // counters stay unique across reconnects until the int wraps.
    private int mRequestCounter;
    // Requests made while binding is in progress. They are sent in call order once connected.
    private final List<Pair<Message, ApiResponse>> mPendingCalls = new ArrayList<>();
    // Keyed by request counter. Entries stay until a response with done set arrives or recycle
    // runs.
    private final Map<Integer, ApiResponse> mPendingResponses = new HashMap<>();
    // Created once per client. recycle cancels it and sets it to null, and nothing creates it
    // again.
    private PendingIntent mPendingIntent;

    // to send messages from the service to the client
    private final Messenger mMessenger = new Messenger(
            new Handler(new Handler.Callback() {
                // The Handler uses the looper of the thread that built the client, which build()
                // forces to be main. That is why responses meet ApiResponse's main-thread rule.
                @Override
                public boolean handleMessage(Message msg) {
                    SymLog.d(TAG, "handleMessage: msg=" + msg.what);
                    // 2: api response message
                    if (msg.what == 2) {
                        // Responses arriving after recycle are dropped, because their callbacks
                        // were already told the close status.
                        if (!isConnected()) {
                            SymLog.w(TAG, "handleMessage: not connected");
                        } else {
                            handleApiResponse(msg);
                        }
                    }
                    // Returns true for every message, so other types are consumed and ignored.
                    return true;
                }
            })
    );

    // once bound to the service, we lose the connection when it dies
    // this will happen if, for instance, the users force-stops it
    private final ServiceConnection mServiceConnection = new ServiceConnection() {
        public void onServiceConnected(ComponentName className, IBinder service) {
            SymLog.d(TAG, "onServiceConnected: " + className.toShortString());
            mConnectionState = CONNECTED;
            // the messenger used to talk to the service
            mService = new Messenger(service);
            // mService must be assigned before this, since queued requests are sent through it.
            sendPendingApiRequests();
        }

        public void onServiceDisconnected(ComponentName className) {
            // Fails every pending call with -7 and returns to NOT_CONNECTED, so the next callApi
            // binds again.
            SymLog.d(TAG, "onServiceDisconnected: " + className.toShortString());
            // -7: service closed
            recycle(-7);
        }
    };

    private RpcClient(@NonNull Builder builder) {
        this.mContext = builder.context;
        this.mServiceIntent = builder.serviceIntent;
        this.mTrustor = new Trustor(mContext, builder.trustedPublicKeys, builder.trustSelf);
        // Request code 0 with an empty intent. FLAG_IMMUTABLE is required for PendingIntents on
        // recent Android versions.
        this.mPendingIntent = PendingIntent.getService(mContext, 0, new Intent(),
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Calls an api.
     *
     * @param callback The response on the main thread.
     * @param apiName The name of the api to call.
     * @param params The list of parameters.
     */
    @MainThread
    public void callApi(@NonNull ApiResponse callback, @NonNull String apiName, Object... params) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("not in main thread");
        }

        // Starts binding if idle. The returned status matters only when the client ends up neither
        // connected nor connecting.
        int status = connect();

        if (isConnected()) {
            SymLog.d(TAG, "callApi: sending message");
            sendApiRequest(RpcMessage.obtainRequest(mPendingIntent, mMessenger, mRequestCounter++, apiName, params), callback);
            return;
        }

        if (isConnecting()) {
            SymLog.d(TAG, "callApi: bind pending");
            // The counter is taken now, not at send time, so queued requests keep their call
            // order.
            Message req = RpcMessage.obtainRequest(mPendingIntent, mMessenger, mRequestCounter++, apiName, params);
            mPendingCalls.add(new Pair<>(req, callback));
            return;
        }

        // apparently we were not connecting and could not start either
        callback.onResponse(status, null, true);
    }

    /**
     * Disconnects from the service.
     * <p>
     * This should normally NOT be called for normal operations.
     * One should let the system unbind disused services.
     * Once a RpcClient is disconnected, it can no longer be used.
     * <p>
     * If there are pending calls, only the callbacks will be notified, no messages will be published to the service.
     *
     * @return true if a disconnection actually occurred.
     */
    @MainThread
    public boolean disconnect() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("not in main thread");
        }
        // -7: service closed
        return disconnect(-7);
    }

    /**
     * Disconnects from the service.
     *
     * @param status The disconnection status.
     * @return true if a disconnection actually occurred.
     */
    private boolean disconnect(int status) {
        SymLog.d(TAG, "disconnect: " + mConnectionState + " " + status);
        if (isConnecting() || isConnected()) {
            // Unbinds first, then recycle reports the status to every queued and in-flight
            // callback.
            mContext.unbindService(mServiceConnection);
            recycle(status);
            return true;
        }
        return false;
    }

    /**
     * Connects to the service.
     *
     * @return The connection status: 0 ok, -1 error, -6 not trusted.
     */
    private int connect() {
        SymLog.d(TAG, "connect: " + mConnectionState);
        if (isNotConnected()) {
            // The trust check comes before binding, so an untrusted package is never bound.
            if (mTrustor.shouldTrust(mServiceIntent.getPackage())) {
                // On a failed bind the state stays NOT_CONNECTED, so each later callApi tries
                // again.
                if (mContext.bindService(mServiceIntent, mServiceConnection, Context.BIND_AUTO_CREATE)) {
                    SymLog.d(TAG, "connect: binding to service");
                    mConnectionState = CONNECTING;
                    return 0;
                }
                SymLog.e(TAG, "connect: error binding to service");
                return -1;
            }
            SymLog.w(TAG, "connect: not trusted " + mServiceIntent.getPackage());
            return -6;
        }
        // Also 0 when already connecting or connected.
        return 0;
    }

    /**
     * Whether we haven't started connecting yet.
     *
     * @return true if we are in the NOT_CONNECTED state, false otherwise
     */
    private boolean isNotConnected() {
        return mConnectionState == NOT_CONNECTED;
    }

    /**
     * Whether we are connecting.
     *
     * @return true if we are in the CONNECTING state, false otherwise
     */
    private boolean isConnecting() {
        return mConnectionState == CONNECTING;
    }

    /**
     * Whether we are connected.
     *
     * @return true if we are in the CONNECTED state, false otherwise
     */
    private boolean isConnected() {
        return mConnectionState == CONNECTED;
    }

    /**
     * Sends an api request.
     *
     * @param request The request message
     * @param callback The callback
     * @return true if message was sent, false otherwise
     */
    private boolean sendApiRequest(Message request, ApiResponse callback) {
        // Only sent requests are tracked for a response. A failed send reports -1 at once and is
        // not retried.
        boolean sent = RpcMessage.send(mService, request);
        if (sent) {
            int counter = RpcMessage.getApiRequestCounter(request);
            mPendingResponses.put(counter, callback);
        }
        else {
            // -1: error
            callback.onResponse(-1, null, true);
        }
        return sent;
    }

    /**
     * Sends the api requests while we were still connecting.
     */
    private void sendPendingApiRequests() {
        for (Pair<Message, ApiResponse> pending : mPendingCalls) {
            sendApiRequest(pending.first, pending.second);
        }
        // Cleared after the loop. Failed sends were already answered with -1 inside
        // sendApiRequest.
        mPendingCalls.clear();
    }

    /**
     * Cleans up pending calls and responses.
     *
     * @param status The cleanup status
     */
    private void recycle(int status) {
        // Reset before callbacks run, so a callback that calls callApi starts a fresh bind.
        mConnectionState = NOT_CONNECTED;
        mService = null;

        if (mPendingIntent != null) {
            mPendingIntent.cancel();
            mPendingIntent = null;
        }

        SymLog.d(TAG, "recycle: PendingCalls=" + mPendingCalls.size());
        List<Pair<Message, ApiResponse>> calls = new ArrayList<>(mPendingCalls);
        mPendingCalls.clear();
        for (Pair<Message, ApiResponse> pending : calls) {
            Message req = pending.first;
            ApiResponse res = pending.second;
            // Queued messages were never handed to the service, so they are recycled here.
            req.recycle();
            res.onResponse(status, null, true);
        }

        SymLog.d(TAG, "recycle: PendingResponses=" + mPendingResponses.size());
        // Streaming callbacks that have not finished get the status as their final response.
        for (Map.Entry<Integer, ApiResponse> entry : mPendingResponses.entrySet()) {
            entry.getValue().onResponse(status, null, true);
        }
        mPendingResponses.clear();
    }

    /**
     * Handles an api response message from the service by invoking the api callback.
     *
     * @param response the response message
     */
    private void handleApiResponse(Message response) {
        int counter = RpcMessage.getApiRequestCounter(response);
        // Removed first and re-added only while streaming. Unknown counters, such as those already
        // finished or recycled, are ignored.
        ApiResponse callback = mPendingResponses.remove(counter);
        if (callback == null) {
            SymLog.d(TAG, "handleApiResponse: no api response for request counter " + counter);
            return;
        }

        boolean done = RpcMessage.getApiResponseDone(response);
        callback.onResponse(RpcMessage.getApiResponseCode(response), RpcMessage.getApiResponseData(response), done);

        if (!done) {
            mPendingResponses.put(counter, callback);
        }
    }
}
