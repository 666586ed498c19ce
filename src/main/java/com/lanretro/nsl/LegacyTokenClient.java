/*
 * Exchanges an LLT for a service ticket with one POST request over Volley and reports the outcome
 * through a callback. The constructor is private, so the Builder is the only way to create a
 * client; it gathers optional user-agent and machine-id headers. Each client takes its own request
 * queue from Provider. getServiceTicket starts the queue, sends Basic authorization built from the
 * LLT with a JSON ttl body, and stops the queue again in both the success and the error listener.
 */
package com.lanretro.nsl;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.lanretro.internal.volley.GsonRequest;
import com.lanretro.symlog.SymLog;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

/**
 * Volley based client to interact with o2api endpoint and exchange a LLT to a Service Ticket.
 */
class LegacyTokenClient {
    private static final String TAG = "LegacyTokenClient";

    /**
     * The request timeout of 30,000 ms is passed to GsonRequest.
     */
    private static final int DEFAULT_TIMEOUT_MS = 30 * 1000;
    /**
     * 21 × 24 × 3600 × 1000 = 1,814,400,000 ms, sent as the ttl field of the request body.
     */
    private static final long DEFAULT_LLT_TIME_TO_LIVE = 21L * 24 * 3600 * 1000; // 3 weeks

    private final RequestQueue mRequestQueue;
    private final String mServiceTicketUrl;
    private final Map<String, String> mExtraHeaders;
    /**
     * Creates the ticket client.
     * @param hostname A base url of an endpoint to resolve the LLT.
     * @param extraHeaders A map of extra key/value pair, appended to request headers when making a request.
     */
    private LegacyTokenClient(Context context, String hostname, Map<String, String> extraHeaders) {
        // Provider's queue source can be replaced through Provider.set, which changes the queue
        // every new client gets.
        mRequestQueue = Provider.get().getRequestQueue(context);
        // The path is appended directly, so a hostname ending in a slash produces a double slash
        // before "sso".
        mServiceTicketUrl = hostname + "/sso/api/session?returnST=true";
        mExtraHeaders = extraHeaders;
    }

    void getServiceTicket(String llt, final LegacyTokens.ServiceTicketCallback stCallback) {
        // A null or empty LLT fails at once with -1 on the calling thread, and the queue is never
        // started.
        if (TextUtils.isEmpty(llt)) {
            SymLog.e(TAG, "LLT is empty when getting ST");
            stCallback.onServiceTicketFailure(-1);
            return;
        }

        // The queue must be running before add for the request to be dispatched. Each listener
        // below stops it once the single request settles.
        mRequestQueue.start();

        mRequestQueue.add(new GsonRequest<>(Request.Method.POST, mServiceTicketUrl,
                getRequestHeaders(llt), null, getRequestBody(), DEFAULT_TIMEOUT_MS, StModel.class,
                new Response.Listener<StModel>() {
                    @Override
                    public void onResponse(StModel response) {
                        mRequestQueue.stop();
                        // A successful HTTP reply without an st value is reported as failure -1,
                        // the same code used when there is no response.
                        if (TextUtils.isEmpty(response.st)) {
                            SymLog.e(TAG, "Empty service ticket.");
                            stCallback.onServiceTicketFailure(-1);
                        } else {
                            SymLog.i(TAG, "Got service ticket.");
                            stCallback.onServiceTicketSuccess(response.st);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                mRequestQueue.stop();
                SymLog.e(TAG, "Failed to get Service Ticket.", error);
                // With no HTTP reply, as on a timeout or connection failure, networkResponse is
                // null, so -1 is reported.
                if (error.networkResponse != null) {
                    stCallback.onServiceTicketFailure(error.networkResponse.statusCode);
                } else {
                    stCallback.onServiceTicketFailure(-1);
                }
            }
        }));
    }

    /**
     * Fixed headers go in first, so extra headers can override Accept. Authorization is put last,
     * so no extra header can replace it.
     */
    private Map<String, String> getRequestHeaders(String llt) {
        Map<String, String> headers = new HashMap<>();
        headers.put("x-Norton-SSO-Context-serviceId", "api.vendor.example");
        headers.put("Accept", "application/json");
        headers.putAll(mExtraHeaders);

        try {
            // Use a colon character after an empty user name.
            String authValue = Base64.encodeToString(String.format(":%s", llt).getBytes("UTF-8"), Base64.NO_WRAP);
            headers.put("Authorization", "Basic " + authValue);
        } catch (UnsupportedEncodingException e) {
            // Won't happen, should always support UTF-8.
            SymLog.e(TAG, "Should always support UTF-8", e);
        }
        return headers;
    }

    private String getRequestBody() {
        CreateSessionModel model = new CreateSessionModel();
        model.ttl = DEFAULT_LLT_TIME_TO_LIVE;
        // Produces JSON of the form {"ttl":1814400000}.
        return new Gson().toJson(model);
    }

    private static class CreateSessionModel {
        @SerializedName("ttl")
        long ttl;
    }

    /**
     * Gson fills these fields from the response body; this class reads only st.
     */
    static class StModel {
        @SerializedName("llt")
        String llt;

        @SerializedName("st")
        String st;

        @SerializedName("accountGUID")
        String accountGUID;
    }

    static class Builder {
        private final String mHostname;
        private final Context mContext;
        private String mUserAgent;
        private String mMachineId;

        public Builder(Context context, String hostname) {
            mContext = context;
            mHostname = hostname;
        }

        public Builder userAgent(String userAgent) {
            mUserAgent = userAgent;
            return this;
        }

        public Builder machineId(String mcid) {
            mMachineId = mcid;
            return this;
        }

        /**
         * A null or empty user agent or machine id is left out rather than sent as an empty
         * header, which is why the map is sized for at most two entries.
         */
        public LegacyTokenClient build() {
            Map<String, String> headers = new HashMap<>(2);
            if (!TextUtils.isEmpty(mUserAgent)) {
                headers.put("User-Agent", mUserAgent);
            }
            if (!TextUtils.isEmpty(mMachineId)) {
                headers.put("X-Symc-Machine-Id", mMachineId);
            }
            return new LegacyTokenClient(mContext, mHostname, headers);
        }
    }
}
