/*
 * Keeps one HTTP long poll running against the server's /register endpoint: each poll POSTs the
 * current registrations as protobuf over a single-threaded Volley queue, and each outcome decides
 * when a WorkManager job will run again. The worker's startWork calls back into start(), or
 * reschedules itself when offline, so polling continues as a loop of request, listener, resetJob
 * and worker. Each registration in a successful response is passed on through
 * Utilities.sendBumpBroadcast, and 5xx errors back off by doubling up to six hours. Client errors
 * and malformed URLs call stop(), which cancels both the pending job and every queued request,
 * ending the loop until start() is called again.
 */
package com.lanretro.spoc;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.ExistingWorkPolicy;
import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.HurlStack;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.InvalidProtocolBufferException;
import com.lanretro.propertymanager.PropertyManager;
import com.lanretro.spoc.messages.Spoc.SpocRegistration;
import com.lanretro.spoc.messages.Spoc.SpocRegistrationArray;
import com.lanretro.symlog.SymLog;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URI;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.TimeUnit;

/**
 * Implements http long polling.
 *
 * <p> Construct/send/receive long poll messages.
 */
class LongPoller {
  private static final String TAG = "LongPoller";
  private static final String DEFAULT_CACHE_DIR = "volley";

  private final Context mContext;
  private final String mUrl;
  private final RequestQueue mRequestQueue;
  /**
   * Static and replaced by each constructor call; the success listener reads it to send
   * broadcasts.
   */
  private static Utilities mUtilities = null;

  // Not farther out than 6 hours: 6 * 3600 * 1000
  private long mServerErrorRetryInterval;
  private final RegisterManager mRegisterManager;

  LongPoller(Context context, RegisterManager registerManager) {
    mContext = context.getApplicationContext();
    mUtilities = new Utilities(mContext);
    this.mRegisterManager = registerManager;
    // Starts at the keep time in milliseconds, so the first 5xx response waits one keep time; each
    // later 5xx doubles it.
    mServerErrorRetryInterval = Long.parseLong(
        new PropertyManager()
            .getProperty("spoc.longpoll.keeptime"));
    // Needs mContext, assigned above, for the cache directory.
    mRequestQueue = newRequestQueue();
    // buildUrl throws IllegalArgumentException when spoc.server is empty or has no host, so
    // construction fails with it.
    mUrl = buildUrl();
  }

  private String buildUrl() {
    PropertyManager propertyManager = new PropertyManager();
    String serverURL = propertyManager.getProperty("spoc.server");
    if (TextUtils.isEmpty(serverURL)) {
      throw new IllegalArgumentException("spoc server is empty or null.");
    }

    // URI.create also throws IllegalArgumentException on bad syntax, so any unusable server value
    // surfaces as that exception.
    URI uri = URI.create(serverURL + "/register");
    if (TextUtils.isEmpty(uri.getHost())) {
      SymLog.e(TAG, "empty host.");
      throw new IllegalArgumentException("empty host.");
    }
    // The t parameter is the keep time in seconds: a keep time of 300000 ms gives ?t=300.
    return serverURL + "/register" + "?t="
           + (Long.parseLong(new PropertyManager().getProperty("spoc.longpoll.keeptime")) / 1000);
  }

  private RequestQueue newRequestQueue() {
    BasicNetwork network = new BasicNetwork(new HurlStack());
    File cacheDir = new File(mContext.getCacheDir(), DEFAULT_CACHE_DIR);
    // One network thread, so polls run one at a time; the disk cache sits under the app cache dir
    // in "volley", though each poll turns caching off.
    RequestQueue queue = new RequestQueue(new DiskBasedCache(cacheDir), network, 1);
    // The queue's threads must be started before added requests are dispatched.
    queue.start();
    return queue;
  }

  void start() {
    // stop the old long poller first.
    stop();
    LongPollerRequest request = buildRequest();
    if (request == null) {
      return;
    }
    // stop() and resetJob() both post to the main looper, so the old job's cancel runs before the
    // backup job is enqueued; the backup fires one keep time from now unless a listener
    // reschedules sooner.
    mRequestQueue.add(request);
    // Reset the job as a backup for active polling.
    resetJob(Long.parseLong(new PropertyManager().getProperty("spoc.longpoll.keeptime")));
  }

  /**
   * Both listeners end either by picking the next poll time through resetJob or by calling stop();
   * a 304 reaches onResponse as a null response, made so by parseNetworkResponse.
   */
  @Nullable
  private LongPollerRequest buildRequest() {
    LongPollerRequest request = new LongPollerRequest(
        mUrl,
        new Response.Listener<SpocRegistrationArray>() {
          @Override
          public void onResponse(SpocRegistrationArray response) {
            SymLog.d(TAG, "Long polling finished.");
            // Null after a 304, so nothing is broadcast and the poll is simply renewed.
            if (response != null) {
              List<SpocRegistration> spocRegistrations = response.getRegistrationList();

              for (SpocRegistration spocRegistration : spocRegistrations) {
                SymLog.d(TAG, "registration info: " +
                               spocRegistration.toString());
                String entity = spocRegistration.getEntity();
                int channel = spocRegistration.getChannel();
                int revision = spocRegistration.getRevision();
                // A missing payload is passed as null, not as an empty array.
                byte[] payload = spocRegistration.hasPayload() ?
                                 spocRegistration.getPayload().toByteArray() : null;
                SymLog.v(TAG,
                    "Long polling pull response a new revision - channel:" +
                    channel + ", entity:" + entity + ", revision:" + revision);
                mUtilities.sendBumpBroadcast(
                    2,
                         entity, channel, revision, payload);
              }
            }

            // Keep long polled and set the job (for backup of long poller).
            resetJob(getReconnectDelayOnSuccess());
          }
        },
        new Response.ErrorListener() {
          @Override
          public void onErrorResponse(VolleyError error) {
            SymLog.e(TAG, "Long polling failed.");
            // Errors built from an HTTP response carry no cause, including the one
            // parseNetworkResponse makes for an empty registration list, so those are decided by
            // status code.
            Throwable cause = error.getCause();
            if (cause == null) {
              NetworkResponse networkResponse = error.networkResponse;
              if (networkResponse != null) {
                // Status class: 404 gives 4, 503 gives 5, and a 200 whose body held no
                // registrations gives 2, which falls through to the short reconnect.
                final int code = networkResponse.statusCode / 100;
                // Client error. Stop long polling.
                if (code == 4) {
                  // This is a fatal error.
                  stop();
                  return;
                }

                // Server error.
                if (code == 5) {
                  // try again later.
                  resetJob(mServerErrorRetryInterval);
                  // Compute the next retry interval.
                  mServerErrorRetryInterval = (mServerErrorRetryInterval * 2) < (getMaxRetryDelayOnServerError()) ?
                      (mServerErrorRetryInterval * 2) : (getMaxRetryDelayOnServerError());
                  // The job just scheduled used the old interval; with a keep time of 300000 ms,
                  // successive 5xx responses wait 300000, 600000, 1200000 ms and so on, until the
                  // 21600000 ms cap is reached.
                  return;
                }

                // Reconnect shortly on any other status.
                resetJob(getReconnectDelayOnSuccess());
                return;
              }
              // Neither cause nor network response: restart after keep time.
              resetJob(Long.parseLong(
                  new PropertyManager().getProperty("spoc.longpoll.keeptime")));
              return;
            }

            // Handle with cause of exception.
            if (cause instanceof MalformedURLException) {
              // Checked before IOException, which it extends, so a bad URL stops polling instead
              // of retrying.
              SymLog.e(TAG, "MalformedURLException - poll:" + cause.getMessage());
              stop();
              return;
            }
            // SocketTimeoutException also extends IOException; testing it first only changes the
            // log line, as both paths reconnect after 5000 ms.
            if (cause instanceof SocketTimeoutException) {
              final String errorDetail = String.format(
                  Locale.US,
                  "%s ended with exception %s at time %d",
                  mUrl, cause.getMessage(), System.currentTimeMillis());
              SymLog.e(TAG, errorDetail);

              // Socket read timeout, try it later!
              // it's normal for long poller when long poll expired.
              resetJob(getReconnectDelayOnSuccess());
              return;
            }
            if (cause instanceof IOException) {
              SymLog.e(TAG, "IOException - poll:" + cause.getMessage());
              // IO exception. Try it later.
              resetJob(getReconnectDelayOnSuccess());
              return;
            }

            // Unknown error, restart long poller after keep time.
            resetJob(Long.parseLong(
                new PropertyManager().getProperty("spoc.longpoll.keeptime")));
          }
        });
    // Zero retries and no backoff: a failed or timed-out poll goes straight to the error listener,
    // which schedules the next one.
    request.setRetryPolicy(new DefaultRetryPolicy(
        getSocketTimeout(),
        0,
        0.0F));
    // Each poll must reach the server, so no response is stored and no cached one is served.
    request.setShouldCache(false);
    return request;
  }

  // Socket timeout = the long poll keep time + 60s.
  // The extra 60s is spare time in case the network has a delay.
  // A larger value can be set through properties, but never a smaller one.
  private int getSocketTimeout() {
    Properties prop = new PropertyManager().getProperties();
    // With a keep time of 300000 ms this is 360000; a property of 200000 is raised to 360000,
    // while one of 500000 is kept.
    final int long_poll_timeout = Integer.parseInt(prop.getProperty("spoc.longpoll.keeptime")) + (60 * 1000);
    // socket timeout can be set manually through properties file.
    int detected_socket_timeout = Integer.parseInt(prop.getProperty("spoc.longpoll.socket.timeout", String.valueOf(long_poll_timeout)));
    if (detected_socket_timeout < long_poll_timeout) {
      detected_socket_timeout = long_poll_timeout;
    }

    return detected_socket_timeout;
  }

  /**
   * The unique-work cancel is posted to the main looper and runs later, while queued requests are
   * cancelled at once; LongPollerRequest.cancel also drops its listener.
   */
  void stop() {
    SymLog.d(TAG, "stop long poller.");
    new Handler(mContext.getMainLooper()).post(new Runnable() {
      @Override
      public void run() {
        WorkManager.getInstance(mContext).cancelUniqueWork(LongPollerWorker.class.getName());
      }
    });
    mRequestQueue.cancelAll(new RequestQueue.RequestFilter() {
      @Override
      public boolean apply(Request<?> request) {
        // Matches every request; this class adds only poll requests to the queue.
        return true;
      }
    });
  }

  /**
   * REPLACE under the worker's class name keeps at most one pending job, so the latest call wins:
   * a success's 5000 ms run replaces the keep-time backup set by start(). Posting to the main
   * looper keeps its order with stop()'s cancel.
   */
  private void resetJob(final long interval) {
    SymLog.d(TAG, "reset alarm to " + interval);
    new Handler(mContext.getMainLooper()).post(new Runnable() {
      @Override
      public void run() {
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(LongPollerWorker.class)
                                         .setInitialDelay(interval, TimeUnit.MILLISECONDS)
                                         .build();

        WorkManager.getInstance(mContext).enqueueUniqueWork(LongPollerWorker.class.getName(),
                                                            ExistingWorkPolicy.REPLACE, request);
      }
    });
  }

  /**
   * 21600000 ms, the ceiling for the doubled 5xx interval.
   */
  private long getMaxRetryDelayOnServerError() {
    // keep the default setting.
    return 6 * 3600 * 1000;
  }

  /**
   * 5000 ms, used after successes and after transient errors.
   */
  private long getReconnectDelayOnSuccess() {
    // keep the default setting.
    return 5 * 1000;
  }

  /**
   * Worker that restarts the long poll, or reschedules itself while the network is unavailable.
   */
  public static class LongPollerWorker extends ListenableWorker {
    public LongPollerWorker(@NonNull Context appContext, @NonNull WorkerParameters workerParams) {
      super(appContext, workerParams);
    }

    /**
     * Only triggers the next step and reports success at once; the poll runs on the Volley queue,
     * whose listeners schedule the following job. Offline, it tries again in 60000 ms instead of
     * sending a request.
     */
    @NonNull
    @Override
    public ListenableFuture<Result> startWork() {
      // A job already stopped does nothing, so a late run does not restart polling.
      if (!isStopped()) {
        SymLog.d(TAG, "Long polling job started.");
        if (new Utilities(getApplicationContext()).isNetworkAvailable()) {
          SPOC.getInstance().getLongPoller().start();
        } else {
          SPOC.getInstance().getLongPoller().resetJob(60000);
        }
      } else {
        SymLog.d(TAG, "Skip a cancelled long polling job");
      }

      return CallbackToFutureAdapter.getFuture(
          new CallbackToFutureAdapter.Resolver<Result>() {
            @Nullable
            @Override
            public Object attachCompleter(@NonNull CallbackToFutureAdapter.Completer<Result> completer) {
              completer.set(Result.success());
              return null;
            }
          });
    }
  }

  /**
   * Inner, not static, because getBody reads mRegisterManager and mContext of the enclosing
   * poller.
   */
  private class LongPollerRequest extends Request<SpocRegistrationArray> {

    private Response.Listener<SpocRegistrationArray> mListener;

    LongPollerRequest(
        String url,
        Response.Listener<SpocRegistrationArray> responseListener,
        Response.ErrorListener errorListener) {
      super(Method.POST, url, errorListener);
      mListener = responseListener;
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
      // A null registration ID gives entries with only entity, channel and revision.
      SpocRegistrationArray registrationArray = mRegisterManager.buildSpocRegistrationArray(
          mContext, null);
      // With nothing registered the request is cancelled; cancel() below also clears the listener,
      // so onResponse is not reached.
      if (registrationArray.getRegistrationCount() == 0) {
        // skip this request if there are no registration entries.
        cancel();
        return null;
      }

      return registrationArray.toByteArray();
    }

    @Override
    public String getBodyContentType() {
      return "application/x-protobuf";
    }

    @Override
    protected Response<SpocRegistrationArray> parseNetworkResponse(NetworkResponse response) {
      // A 304 has no body to parse; the null success leads onResponse to broadcast nothing and
      // reschedule.
      if (response.statusCode == 304) {
        // response is 304 not modified
        return Response.success(null, HttpHeaderParser.parseCacheHeaders(response));
      }
      try {
        SpocRegistrationArray spocRegistrationArray =
            SpocRegistrationArray.parseFrom(response.data);
        // An empty body parses to an empty array, which is turned into an error carrying the
        // response, so the error listener can read its status code.
        if (spocRegistrationArray == null ||
            spocRegistrationArray.getRegistrationList() == null ||
            spocRegistrationArray.getRegistrationList().isEmpty()) {
          return Response.error(new VolleyError(response));
        }
        return Response.success(spocRegistrationArray,
                                HttpHeaderParser.parseCacheHeaders(response));
      } catch (InvalidProtocolBufferException e) {
        return Response.error(new VolleyError("Unable to parse SpocRegistrationArray.", e));
      }
    }

    @Override
    protected void deliverResponse(SpocRegistrationArray response) {
      // mListener is null once cancel() has run.
      if (mListener != null) {
        mListener.onResponse(response);
      }
    }

    @Override
    public Map<String, String> getHeaders() {
      Map<String, String> params = new HashMap<>();
      params.put("User-Agent", new PropertyManager().getUserAgent());
      params.put("Accept", "application/x-protobuf");
      params.put("Connection", "keep-alive");
      // Long poll needs this
      params.put("X-Symc-Expect", "304 Not Modified");
      return params;
    }

    @Override
    public void cancel() {
      super.cancel();
      // Dropping the listener means a response racing the cancel is not delivered.
      mListener = null;
    }
  }
}
