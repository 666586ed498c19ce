package com.lanretro.android.lifecycle;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.JsonObjectRequest;
import com.lanretro.propertymanager.PropertyManager;
import com.lanretro.symlog.SymLog;

import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class is responsible for calling to server with all data.
 *
 */

class ServerCaller implements ServerCallerHelper.Callback {

    private static final String TAG = "ServerCaller";

    private static final String VOLLEY_CACHE_DIRECTORY = "volley_lifecycle";

    /**
     * One network thread, so requests on a queue run one at a time.
     */
    private static final int VOLLEY_THREAD_POOL_SIZE = 1;

    private static final String CONTENT_TYPE = "application/json";

    /**
     * This variable stores time for client send time
     */
    private static final String CLIENT_SEND_TIME = "cst";

    /**
     * Key for the client trigger time
     */
    private static final String CLIENT_TRIGGER_TIME = "ctt";

    /**
     * Application Context
     */
    private final Context mContext;

    /**
     * {@link Event} which triggered the data sending
     */
    private final Event mEvt;

    /**
     * Url to which the data will be sent
     */
    private final String mUrl;

    /**
     * Http method to be used to send the data
     */
    private final int mMethod;

    /**
     * {@link ServerCallerHelper}
     */
    private final ServerCallerHelper mHelper;

    /**
     * {@link com.android.volley.Request}, used to send the data to the server
     */
    private JsonObjectRequest mRequest;

    /**
     * {@link Facts} to be sent to the server
     */
    private final Facts mFacts = new Facts();

    /**
     * Urgent or Regular {@link EventTracker}
     */
    private EventTracker mEventTracker;

    /**
     * @param context  : Mandatory
     * @param evt      : Lifecycle Event
     *                   null, if a call for RegularEvent
     * @param facts      : Facts to be sent
     */
    ServerCaller(@NonNull Context context, @Nullable Event evt,
                 @NonNull Map facts) {
        // Construction starts device id collection. sendData runs only from onDeviceIdReceived, so
        // nothing is sent if no device id is obtained.
        mContext = context;
        final Properties properties = new PropertyManager().getProperties();
        mUrl = new PropertyManager().getProperties().getProperty("lc.url");
        final String methodStr = properties.getProperty("lc.verb");
        // Only the numeric string of Request.Method.POST selects POST. A missing value, or the
        // word "POST", selects GET.
        mMethod = String.valueOf(Request.Method.POST).equals(methodStr) ? Request.Method.POST : Request.Method.GET;

        mEvt = evt;
        // Prepare event tracker depending the case of regular/urgent event
        mEventTracker = (mEvt == null)? new LifecycleRegularEventTracker(context) :
            new LifecycleUrgentEventTracker(context, mEvt);

        // The raw Map is copied into Facts; its keys and values are used as strings.
        mFacts.putAll(facts);
        // The helper builds headers and base params now, so SC is read from storage at
        // construction, not at send time.
        mHelper = new ServerCallerHelper(context, (mEvt != null)? mEvt.getEventName() : null, this);
        mHelper.initDeviceIdCollection();
    }

    /**
     * Cancels the pending request, if any
     */
    void cancel() {
        if(mRequest != null)
            mRequest.cancel();
    }

    @Override
    public void onDeviceIdReceived() {
        sendData();
    }

    /**
     * sends cache data to the server
     */
    private void sendData() {

        final StorageProvider storageProvider = new StorageProvider(mContext);
        // mFacts now has "delta Facts"
        mFacts.removeKeysWithEqualValues(storageProvider.getReconciledFacts());

        // In case call is being done for regular events, AND, the has no new Facts to be sent,
        // AND, It hasn't yet been an update interval since last successful server response received,
        // then no data to be sent
        if (mEvt == null && mFacts.isEmpty() &&
                (new Date().getTime() - storageProvider.getLong("last_successful_call_time", 0L))
                        <= storageProvider.getOutputParameters().getTu()) {
            // Only regular calls are skipped. For example, with TU 3600000 and the last success 20
            // minutes ago, an unchanged regular call is not sent. Urgent calls always send.
            SymLog.d(TAG, "Data sending not performed");
            onCalled(Result.DATA_NOT_SENT);
            return;
        }

        // Required Facts are :
        // 1. ctt - Client Trigger Time
        // 2. cst - Client Send Time
        mFacts.put(CLIENT_TRIGGER_TIME, String.valueOf(mEventTracker.getEventTriggerTime()));
        // ctt is -1 when the tracker holds no trigger time, including every regular call without
        // one stored.
        mFacts.put(CLIENT_SEND_TIME, String.valueOf(System.currentTimeMillis()));

        // Facts are supplied into ServerCallerHelper
        mHelper.addFacts(mFacts);

        logInvalidFacts(mFacts);

        // Build the request payload
        Map<String, String> totalParams = replaceNullValuesByString(mHelper.getParams());

        final JSONObject jsonBody = new JSONObject(totalParams);

        SymLog.d(TAG, String.format("Sending data to server : [%s] [%s]", mUrl, jsonBody.toString()));

        // A new queue with its own cache directory is built for each send.
        final RequestQueue requestQueue = getRequestQueue();
        requestQueue.addRequestFinishedListener(new RequestQueue.RequestFinishedListener<Object>() {
            @Override
            public void onRequestFinished(Request<Object> request) {
                // The cache is cleared after every request, so no response is reused from disk.
                requestQueue.getCache().clear();
                requestQueue.stop();
            }
        });

        mRequest = new JsonObjectRequest(mMethod, mUrl, jsonBody,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Each queue serves a single request, so it is stopped as soon as an
                        // answer arrives.
                        requestQueue.stop();
                        SymLog.d(TAG, "Response received from server : " + response.toString());

                        boolean reset = false;
                        OutputParameters answerParameters;
                        try {
                            // With RST true, stored reconciled facts are dropped rather than
                            // updated, so the next call sends every fact again as a delta.
                            if (response.has("RST") && response.getBoolean("RST")) {
                                reset = true;
                            }

                            // Parsed before anything is stored, so a malformed field leaves
                            // storage and the trigger time untouched.
                            answerParameters = constructOutputParams(response);

                        } catch (JSONException e) {
                            SymLog.e(TAG, "Exception occurred while fetching server output params from Json response");
                            onCalled(Result.RESPONSE_UNEXPECTED_JSON);
                            return;
                        }

                        // From here, storage is updated in order: output params, then reconciled
                        // facts, then success time. The trigger time is cleared last, and only on
                        // success, so a failed urgent call keeps its original ctt for the next
                        // attempt.
                        storageProvider.storeOutputParameters(answerParameters);

                        if (reset) {
                            storageProvider.deleteReconciledFacts();
                        } else {
                            storageProvider.updateReconciledFacts(mFacts);
                        }

                        storageProvider.setLong("last_successful_call_time", new Date().getTime());

                        mEventTracker.resetEventTriggerTime();

                        onCalled(Result.RESPONSE_SUCCESS);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // On error nothing is stored, and last_successful_call_time keeps its old
                        // value.
                        requestQueue.stop();
                        SymLog.e(TAG, "Error occurred" + error.toString());

                        onCalled(Result.RESPONSE_ERROR);
                    }
                }
        ) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return mHelper.getHeader();
            }

            @Override
            public String getBodyContentType() {
                return CONTENT_TYPE;
            }
        };
        requestQueue.add(mRequest);

        requestQueue.start();
    }

    /**
     * Null values become the literal string "null". For example, a missing product name sends
     * "UAPRDD":"null".
     */
    @NonNull
    private Map<String, String> replaceNullValuesByString(Map<String, String> totalParams) {
        Map<String, String> totalParamsReplacedNullValues = new HashMap<>();
        for(Map.Entry<String, String> entry : totalParams.entrySet()) {
            totalParamsReplacedNullValues.put(entry.getKey(), entry.getValue() == null? "null" : entry.getValue());
        }
        return totalParamsReplacedNullValues;
    }

    private void logInvalidFacts(@NonNull Map<String, String> mParams) { }

    void onCalled(Result result) { }

    /**
     * This method constructs the OutputParameters class instance after interpreting the response received from server
     * @param response Server Response as received
     * @return OutputParameters instance
     * @throws JSONException Thrown in case the server's response is not a proper JSON Object.
     */
    private OutputParameters constructOutputParams(JSONObject response) throws JSONException{
        final OutputParameters param = new OutputParameters();
        // A response without SC keeps the stored SC. Missing TL, TM and TU become 0.
        param.setSc(getOutputParamString(response, "SC", mHelper.getSc()));
        param.setTl(getOutputParamLong(response, "TL", 0));
        param.setTm(getOutputParamLong(response, "TM", 0));
        param.setTu(getOutputParamLong(response, "TU", 0));

        return param;
    }

    /**
     * getLong also accepts numeric strings. A non-numeric value throws JSONException, which is
     * reported as RESPONSE_UNEXPECTED_JSON.
     */
    private long getOutputParamLong(JSONObject response, String label, long defaultVal) throws JSONException {
        if (response.has(label)) {
            return response.getLong(label);
        }
        return defaultVal;
    }

    private String getOutputParamString(JSONObject response, String label, String defaultVal) throws JSONException {
        if (response.has(label)) {
            return response.getString(label);
        }
        return defaultVal;
    }

    private RequestQueue getRequestQueue() {

        // Lives under the app cache directory, so the system may delete it.
        final File mVolleyCacheDir = new File(mContext.getCacheDir(), VOLLEY_CACHE_DIRECTORY);
        return new RequestQueue(new DiskBasedCache(mVolleyCacheDir),
                new BasicNetwork(new HurlStack()),
                VOLLEY_THREAD_POOL_SIZE);
    }

    /**
     * Each sendData path ends in one onCalled with one of these values.
     */
    enum Result {
        RESPONSE_SUCCESS,
        RESPONSE_ERROR,
        RESPONSE_UNEXPECTED_JSON,
        DATA_NOT_SENT,
    }
}
