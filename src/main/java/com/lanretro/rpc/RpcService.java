package com.lanretro.rpc;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.util.ArrayMap;
import android.util.Pair;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.lanretro.symlog.SymLog;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Extend this instead of {@link Service}. One instance services all clients.
 *
 * Other app can bind like the following:
 *
 * <pre>
 * ComponentName component = new ComponentName("service package name", "service class name");
 * Intent intent = new Intent(RpcService.INTENT_ACTION_SERVICE);
 * intent.setComponent(component);
 *
 * Messenger messenger;
 * @Override
 * public void onServiceConnected(ComponentName name, IBinder service) {
 *     messenger = new Messenger(service);
 * }
 *
 * @Override
 * public void onServiceDisconnected(ComponentName name) {
 *     messenger = null;
 * }
 * </pre>
 *
 * Sending message like the following:
 *
 * <pre>
 *     PendingIntent pi = PendingIntent.getService(this, 0, new Intent(), 0);
 *     Messenger rm = new Messenger(new Handler(new Handler.Callback() {
 *          public boolean handleMessage(Message msg) {
 *              // handle reply
 *              return true;
 *          }
 *     }));
 *     Message msg = obtainRequest(pi, rm, counter++, API_NAME, args);
 *     messenger.send(msg);
 * </pre>
 *
 * Response is handled by reply Messenger:
 *
 * <pre>
 *     if (msg.what == MSG_API_RESPONSE) {
 *          int id = RpcMessage.getApiRequestCounter(msg);
 *          int errorCode = RpcMessage.getApiResponseCode(msg);
 *          if (RpcMessage.getApiResponseDone(msg)) {
 *              // no more data will be coming.
 *          }
 *          JsonElement data = RpcMessage.getApiResponseData(msg);
 *     }
 * </pre>
 *
 * In case of error, client should reconnect service assuming the reason is
 * service has been killed by system for preserving memory. Service may be
 * re-instantiated when client binds to it again. Back-end API should cache
 * necessary data as needed.
 */
public abstract class RpcService extends Service {
    private static final String TAG = "rpc.RpcService";

    // service action developer should register in their AndroidManifest.xml.
    public static final String INTENT_ACTION_SERVICE = "rpc.intent.action.RPC_SERVICE_BIND";

    // api response error codes
    public static final int SERVICE_NOT_FOUND = -1;
    public static final int API_NOT_FOUND = -2;
    public static final int API_INVALID_ARGS = -3;
    public static final int API_ACCESS_ERROR = -4;
    public static final int API_INVOKE_ERROR = -5;
    public static final int NOT_TRUSTED = -6;
    public static final int DISCONNECTED = -7;
    // API defined error can start from 1.
    static final int NONE = 0;

    /**
     * Callback for API to pass result or errors back.
     * All callbacks are required to be invoked in main-thread.
     */
    public interface ApiResponse {
        /**
         * Delegate back error code or result. See API definition for proper error codes.
         *
         * @param errorCode Error code. 0 means none.
         * @param data      result
         * @param done      true if this is the last response for Api
         * @return whether response was sent to the client
         */
        @MainThread
        boolean onResponse(int errorCode, @Nullable JsonElement data, boolean done);
    }

    /**
     * APIs are public.
     * Dev need to annotate method with a unique name.
     * Each API method takes below arguments:
     * <ul>
     * <li> the arguments as a {@link JsonArray} </li>
     * <li> ApiResponse last </li>
     * </ul>
     */
    @Retention(RetentionPolicy.RUNTIME)
    @Target({ElementType.METHOD})
    public @interface Api {
        /**
         * Unique name.
         */
        String name();
    }

    /**
     * Client can be in same app, or another app.
     * Call this on main thread.
     */
    @NonNull
    @MainThread
    protected abstract List<Object> getApiHandlers();

    /**
     * Returning user certified public keys, or null, will cause all clients from other app
     * using a different signature to not have API access. Generically the list should include
     * public keys for all apps
     * trying to client this service. Less restrictive method is using package names, but that can
     * be spoofed easily.
     *
     * You might need to guard during upgrading to a new signed key.
     *
     * Call this on main thread.
     *
     * @return public keys, or null
     */
    @Nullable
    @MainThread
    protected abstract List<byte[]> getTrustedPublicKeys();

    // wait for response from API
    private final List<ApiResponseImpl> mPendingResponses = new ArrayList<>();

    /**
     * The Handler is created without a Looper, so it runs on the thread that constructs the
     * service. That is the main thread, so the response bookkeeping here needs no locking.
     */
    private final Messenger mMessenger = new Messenger(new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            String creatorPackageName = RpcMessage.getCreatorPackageName(msg);
            SymLog.d(TAG, "handleMessage: what=" + msg.what + " senderPackageName=" + creatorPackageName);

            // Messages with any other what are ignored but still count as handled.
            if (msg.what == RpcMessage.MSG_CALL_API) {
                // lazy init during first message
                if (mTrustor == null) {
                    mTrustor = new Trustor(getApplicationContext(), getTrustedPublicKeys(), shouldTrustSelf());
                }

                if (!mTrustor.shouldTrust(creatorPackageName)) {
                    SymLog.w(TAG, "handleMessage: not trusted " + creatorPackageName);
                    // An untrusted caller gets a single final NOT_TRUSTED response, and no API is
                    // invoked.
                    RpcMessage.sendApiResponse(msg, RpcService.NOT_TRUSTED, null, true);
                } else {
                    callApi(msg);
                }
            }

            return true;
        }
    }));

    private Trustor mTrustor;

    private Map<String, Pair<Object, Method>> mApiMap;

    /**
     * True adds this app's own signing keys to the trusted set.
     */
    @VisibleForTesting
    boolean shouldTrustSelf() {
        return true;
    }

    @Override
    public void onCreate() {
        SymLog.d(TAG, "onCreate: " + this);
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        SymLog.d(TAG, "onDestroy: " + this);
        super.onDestroy();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        SymLog.d(TAG, "onBind: " + this + " " + intent);
        return mMessenger.getBinder();
    }


    @Override
    public boolean onUnbind(Intent intent) {
        SymLog.d(TAG, "onUnbind: " + this + " " + intent);

        // This drops every pending response. Any later onResponse from an API returns false
        // instead of sending.
        recycleAllPendingResponses();

        return super.onUnbind(intent);
    }

    @NonNull
    Map<String, Pair<Object, Method>> getApiMap(List<Object> apiHandlers) {
        Map<String, Pair<Object, Method>> ret = new ArrayMap<>();
        for (Object obj : apiHandlers) {
            Method[] methods = obj.getClass().getDeclaredMethods();
            for (Method method : methods) {
                if (method.isAnnotationPresent(Api.class)) {
                    Api api = method.getAnnotation(Api.class);
                    SymLog.d(TAG, "getApiMap: name=" + api.name());
                    ret.put(api.name(), new Pair<>(obj, method));
                }
            }
        }
        return ret;
    }

    void callApi(Message msg) {
        // The API map is built once, on the first trusted call, and reused after that.
        if (mApiMap == null) {
            mApiMap = getApiMap(getApiHandlers());
        }

        ApiResponseImpl response = ApiResponseImpl.create(this, msg);
        if (response != null) {
            // The response is registered before invoke, so a handler that answers with done inside
            // invoke can remove it again.
            mPendingResponses.add(response);
            response.invoke();
        }
    }

    private void recycleAllPendingResponses() {
        for (ApiResponseImpl pr : mPendingResponses) {
            pr.recycle();
        }
        mPendingResponses.clear();
    }

    private void recyclePendingResponse(ApiResponseImpl pr) {
        pr.recycle();

        mPendingResponses.remove(pr);
    }

    /**
     * Pending response of a single API call. The handler method is invoked with the
     * request arguments and this instance as the response callback.
     */
    private static class ApiResponseImpl implements ApiResponse {
        private final String mName;
        private RpcService mRpcService;
        private Message mMsg;

        private Pair<Object, Method> mApiHandler;
        private JsonArray mArgs;

        /**
         * Returns null after it has already sent the final error response, either API_NOT_FOUND or
         * API_INVALID_ARGS.
         */
        static ApiResponseImpl create(RpcService service, Message msg) {
            String name = RpcMessage.getApiName(msg);
            Pair<Object, Method> handler = service.mApiMap.get(name);

            if (handler == null) {
                SymLog.w(TAG, "create: api handler not found for " + name);
                RpcMessage.sendApiResponse(msg, API_NOT_FOUND, null, true);
                return null;
            }

            JsonArray args = RpcMessage.getApiArgs(msg);
            if (args == null) {
                SymLog.w(TAG, "create: args not found for " + name);
                RpcMessage.sendApiResponse(msg, API_INVALID_ARGS, null, true);
                return null;
            }

            return new ApiResponseImpl(service, msg, handler, name, args);
        }

        private ApiResponseImpl(@NonNull RpcService service,
                                @NonNull Message msg,
                                @NonNull Pair<Object, Method> apiHandler,
                                @NonNull String name,
                                @NonNull JsonArray args) {
            mName = name;
            mRpcService = service;
            // This takes a copy because the Looper recycles the incoming message after
            // handleMessage returns. Later, asynchronous responses still need its arg1 and
            // replyTo.
            mMsg = Message.obtain(msg);
            mApiHandler = apiHandler;
            mArgs = args;
        }

        void invoke() {
            // callback on main thread
            try {
                Method method = mApiHandler.second;
                // The handler is called as (JsonArray args, ApiResponse callback). An exception
                // thrown inside the handler becomes a final API_INVOKE_ERROR response, unless the
                // handler had already ended the call.
                method.invoke(mApiHandler.first, mArgs, this);
            } catch (IllegalAccessException e) {
                SymLog.e(TAG, "invoke: failed to access method " + mName);
                RpcMessage.sendApiResponse(mMsg, API_ACCESS_ERROR, null, true);
                // no more data
                mRpcService.recyclePendingResponse(this);

            } catch (InvocationTargetException e) {
                SymLog.e(TAG, "invoke: failed to invoke method " + mName + " " + e.getCause());
                if (mRpcService != null) {
                    RpcMessage.sendApiResponse(mMsg, API_INVOKE_ERROR, null, true);
                    // no more data
                    mRpcService.recyclePendingResponse(this);
                }
            }
        }

        @Override
        @SuppressWarnings("Duplicates")
        public boolean onResponse(int errorCode, @Nullable JsonElement data, boolean done) {
            // Pending responses and the message copy are touched without synchronization, so calls
            // from any other thread are rejected.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                throw new IllegalStateException("not in main thread");
            }

            // A null service means the call has already ended, through done, a failed send, or
            // unbind.
            if (mRpcService == null) {
                SymLog.w(TAG, "onResponse: pending response has been recycled for method " + mName);
                return false;
            }

            boolean sent = RpcMessage.sendApiResponse(mMsg, errorCode, data, done);
            // A failed send also ends the call, so any further responses are dropped.
            if (!sent || done) {
                // no more events
                mRpcService.recyclePendingResponse(this);
            }

            return sent;
        }

        /**
         * After this runs, the null mRpcService marks the instance as finished for onResponse.
         */
        void recycle() {
            mRpcService = null;
            mMsg.recycle();
            mMsg = null;
            mApiHandler = null;
            mArgs = null;
        }
    }
}
