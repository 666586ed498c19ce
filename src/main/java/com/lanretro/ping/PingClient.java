/*
 * Uploads one stored ping task as a form-encoded HTTP POST and reports whether the server answered
 * with status 200. sendHttpRequest reads the server address from the ping.ServerAddress property,
 * builds a fresh single-thread Volley queue through getRequestQueue, and puts the URL-encoded
 * machine identifier in front of the task content. It then blocks the calling thread on a
 * RequestFuture for up to 30 seconds. Each call owns its queue and stops it in a finally block, so
 * no queue outlives a call.
 */
package com.lanretro.ping;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Network;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.RequestFuture;
import com.android.volley.toolbox.StringRequest;
import com.lanretro.propertymanager.PropertyManager;
import com.lanretro.symlog.SymLog;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URLEncoder;
import java.util.Properties;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

class PingClient {

    private final static String VOLLEY_CACHE_DIRECTORY = "volley";
    private final static int VOLLEY_THREAD_POOL_SIZE = 1;
    private final static int NUMBER_OF_RETRY_ATTEMPTS = 0;
    private final static int UPLOADING_TIMEOUT = 30000; // upload timeout in milliseconds
    private static final String TAG = "PingClient";

    boolean sendHttpRequest(Context context, final PingDatabase.PingTask pingTask) {
        PropertyManager propertyManager = new PropertyManager();
        Properties properties = propertyManager.getProperties();
        String serverUrl = properties.getProperty("ping.ServerAddress");

        RequestQueue requestQueue = getRequestQueue(context);
        try {
            boolean uploadSucceeded = false;
            try {
                // The body has the form "MID=<encoded id>&<content>", for example
                // "MID=a+b&ctt=123" for id "a b". The task content is appended as is, so it must
                // already be form-encoded.
                final String pingData="MID="+URLEncoder.encode(Provider.get().getMachineIdentifierInstance().getMID(), "UTF-8")+"&"+pingTask.content;
                // A one-element array is used because the anonymous request can only capture
                // effectively final locals. The Volley thread writes the status into it before it
                // completes the future.
                final int[] responseStatusCode = new int[1];
                RequestFuture<String> future = RequestFuture.newFuture();
                StringRequest stringRequest = new StringRequest(Request.Method.POST, serverUrl, future, future) {
                    @Override
                    public byte[] getBody() throws AuthFailureError {
                        try {
                            return pingData.getBytes("utf-8");
                        } catch (UnsupportedEncodingException e) {
                            SymLog.e(TAG, "error while encoding ping data : " + e.getMessage());
                            return null;
                        }
                    }

                    @Override
                    protected Response<String> parseNetworkResponse(NetworkResponse response) {
                        // Volley calls this only for responses it does not treat as errors. For
                        // error statuses, future.get throws ExecutionException and the recorded
                        // code stays 0.
                        responseStatusCode[0] = response.statusCode;
                        return super.parseNetworkResponse(response);
                    }

                    @Override
                    public String getBodyContentType() {
                        return "application/x-www-form-urlencoded; charset=utf-8";
                    }

                };
                stringRequest.setShouldCache(false);
                // 30000 ms timeout with zero retries means exactly one attempt. future.get below
                // waits the same 30000 ms.
                stringRequest.setRetryPolicy(new DefaultRetryPolicy(UPLOADING_TIMEOUT, NUMBER_OF_RETRY_ATTEMPTS, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

                requestQueue.add(stringRequest);
                // Nothing is dispatched until the queue is started, and the future would only end
                // by timing out.
                requestQueue.start();
                future.get(UPLOADING_TIMEOUT, TimeUnit.MILLISECONDS);

                // Only exactly 200 counts as success. A 204 reaches this point without error but
                // still returns false.
                if (responseStatusCode[0] == HttpURLConnection.HTTP_OK) uploadSucceeded = true;
            } catch (UnsupportedEncodingException | InterruptedException | ExecutionException | TimeoutException e) {
                SymLog.e(TAG, "exception occurred while sending ping http request : " + e.getMessage());
            }
            // Every caught exception, and every status other than 200, yields false. The caller
            // cannot tell these failures apart.
            return uploadSucceeded;
        } finally {
            // Stopping in finally ends the dispatcher threads, even when an uncaught runtime
            // exception leaves the method.
            requestQueue.stop();
        }
    }
    private RequestQueue getRequestQueue(Context context) {
        File cache = new File(context.getCacheDir(), VOLLEY_CACHE_DIRECTORY);
        Network network = new BasicNetwork(new HurlStack());
        // A pool size of 1 gives one network dispatcher thread. The disk cache goes unused because
        // the request disables caching.
        return new RequestQueue(new DiskBasedCache(cache), network, VOLLEY_THREAD_POOL_SIZE);
    }
}
