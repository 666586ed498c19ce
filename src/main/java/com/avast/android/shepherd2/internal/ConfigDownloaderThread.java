package com.avast.android.shepherd2.internal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateUtils;

import androidx.annotation.Nullable;

import com.avast.android.shepherd2.ConfigCallback;
import com.avast.android.shepherd2.LH;
import com.avast.android.shepherd2.Shepherd2;
import com.avast.mobile.ipm.ClientParameters;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.OkHttpClient;

import retrofit2.Response;

/**
 * This is a thread responsible for downloading new configs from Shepherd server.
 *
 */
class ConfigDownloaderThread extends Thread {
    // Shepherd ttl fallback value (8 hours)
    private static final long DEFAULT_SHEPHERD_TTL_MILLIS = 1000 * 60 * 60 * 8;

    /**
     * Error message used when no Shepherd 2 server URL is set
     */
    private static final String NO_SHEPHERD2_URL_ERROR_MSG = "No Shepherd 2 URL defined.";

    /**
     * Header name from where shepherd ttl is fetched
     */
    private static final String TTL_HEADER_NAME = "TTL";

    /**
     * Header name from where we can get the AB test variants
     */
    private static final String AB_TEST_HEADER_NAME = "AB-Tests";

    /**
     * Header name from where we can get the shepherd ttl spread
     */
    private static final String TTL_SPREAD_HEADER_NAME = "TTL-Spread";

    /**
     * Header name from where we can get the shepherd configuration name
     */
    private static final String CONFIGURATION_NAME_HEADER_NAME = "Config-Name";

    /**
     * Header name from where we can get the shepherd configuration version
     */
    private static final String CONFIGURATION_VERSION_HEADER_NAME = "Config-Version";

    /**
     * Header name from where we can get the shepherd configuration id
     */
    private static final String CONFIGURATION_ID_HEADER_NAME = "Config-Id";

    /**
     * Header name from where we can get the shepherd configuration segments
     */
    private static final String SEGMENTS_HEADER_NAME = "Segments";

    private static final Random sRandom = new Random();
    private final Context mContext;
    private final Settings mSettings;
    /**
     * Starts with no permits, so the loop blocks until startConfigDownload releases one. Every
     * release yields one loop pass, and releases made before a pass queue up as separate passes.
     */
    private final Semaphore mConfigDownloadSemaphore = new Semaphore(0);
    /**
     * Each pass that finds a positive count consumes one and downloads regardless of the next
     * update time.
     */
    private final AtomicInteger mForcedUpdates = new AtomicInteger(0);

    private final OkHttpClient mClient;

    private WeakReference<ConfigDownloader.OnNewConfigListener> mListener = null;

    private String mServerUrl;

    ConfigDownloaderThread(Context context, OkHttpClient client) {
        // Keeps the application context, so a shorter-lived context passed in is not retained by
        // this long-running thread.
        mContext = context.getApplicationContext();
        mSettings = Settings.getInstance(context);
        mClient = client;
    }

    @Override
    public void run() {
        while (true) {
            try {
                // When interrupted, the pass goes on without a permit if a server URL is set, and
                // waits again otherwise.
                mConfigDownloadSemaphore.acquire();
            } catch (InterruptedException e) {
                String url = getStringFromBundles("intent.extra.internal.SHEPHERD2_SERVER", "");

                if (TextUtils.isEmpty(url)) {
                    // If there is no URL set, don't do anything
                    continue;
                }
            }

            // First check if this is a forced update
            boolean forced = false;

            if (mForcedUpdates.get() > 0) {
                mForcedUpdates.decrementAndGet();
                forced = true;
            }

            // Stays empty when no update is due, so the callback or broadcast still fires on every
            // pass, just with neither fallback flag.
            Bundle returnBundle = new Bundle();

            // Should we perform the update?
            if ((mSettings.getShepherd2NextUpdateTime() <= System.currentTimeMillis()) || forced) {
                // Should the fallback alarm be scheduled?
                boolean shouldReschedule = true;

                // If we don't download new config we are not going to start fallback alarm
                if (!mSettings.getShephed2NetworkConnectionsEnabled()) {
                    // With network connections disabled nothing is downloaded and the fallback is
                    // cancelled.
                    shouldReschedule = false;
                    LH.shepherd2.d("Skipping download new config, network connection is disabled");
                } else {
                    // The fallback is scheduled only after a failed download; success, or a
                    // missing mandatory parameter, cancels it.
                    shouldReschedule = !downloadNewConfig(forced);
                }

                // Schedule next alarm
                if (shouldReschedule) {
                    returnBundle.putBoolean(ConfigDownloader.INTENT_EXTRA_SCHEDULE_FALLBACK, true);
                } else {
                    returnBundle.putBoolean(ConfigDownloader.INTENT_EXTRA_CANCEL_FALLBACK, true);
                }
            }

            // A registered ConfigCallback replaces the broadcast; only one of the two is notified
            // per pass.
            ConfigCallback configCallback = Shepherd2.sConfigCallback;

            if (configCallback != null) {
                LH.shepherd2.d("Going to call config callback");
                configCallback.onUpdate(returnBundle);
            } else {
                LH.shepherd2.d("Going to inform the broadcast receiver now");

                Intent intent = new Intent(ConfigDownloader.INTENT_ACTION_UPDATE_ATTEMPT_FINISHED);
                // An explicit package keeps the broadcast inside this app.
                intent.setPackage(mContext.getPackageName());
                intent.putExtras(returnBundle);
                intent.setFlags(Intent.FLAG_FROM_BACKGROUND);

                mContext.sendBroadcast(intent);
            }
        }
    }

    /**
     * Tries to download new shepherd configuration from Shepherd server.
     *
     * @param fullUpdate when set to false, a failed download postpones the next update by the default TTL (if a config version is already stored).
     * @return false if downloading the shepherd configuration failed, true otherwise.
     */
    private boolean downloadNewConfig(boolean fullUpdate) {
        LH.shepherd2.d("Downloading new config...");

        // Without a server URL in any params bundle nothing is downloaded and the attempt counts
        // as failed.
        try {
            handleCustomShepherdServerAddresses();
        } catch (IllegalStateException e) {
            LH.shepherd2.e(NO_SHEPHERD2_URL_ERROR_MSG);
            return false;
        }

        String forwarder = checkForwardedForIp();

        ClientParameters shepherdParams = new Shepherd2ParamsHelper(mContext, mSettings.getShepherd2Tags(), true).buildShepherd2Params();

        // Returns true so the caller cancels the fallback rather than retrying with parameters
        // that are still missing.
        if (shepherdParams == null) {
            LH.shepherd2.w("Mandatory field is missing. Config won't be downloaded.");

            // There is nothing we can do here
            return true;
        }

        if (!TextUtils.isEmpty(forwarder)) {
            LH.shepherd2.v("Setting forwarder header");
        }

        LH.shepherd2.v(shepherdParams.toString());

        // Recorded before the request, so it is set even when the request throws.
        mSettings.setShepherd2LastUpdateAttemptTime(System.currentTimeMillis());
        Response<String> response = null;
        Exception exception = null;
        try {
            Shepherd2Client client = Shepherd2Client.getInstance(mClient, mServerUrl);
            response = client.post(shepherdParams, TextUtils.isEmpty(forwarder) ? null : forwarder);
        } catch (RuntimeException | IOException e) {
            exception = e;
        }

        // An empty body counts as a failure, just like an unsuccessful HTTP status.
        if (response != null && response.isSuccessful() && !TextUtils.isEmpty(response.body())) {
            String hasContent = response.body();
            long contentLength = hasContent.length();

            // Parse response headers
            String ttlString = response.raw().header(TTL_HEADER_NAME, Long.toString(DEFAULT_SHEPHERD_TTL_MILLIS / DateUtils.SECOND_IN_MILLIS));
            // Missing headers fall back to the given defaults: spread 0, empty name and segments,
            // version and id -1.
            long ttl = Long.parseLong(ttlString);

            String ttlSpreadString = response.raw().header(TTL_SPREAD_HEADER_NAME, Long.toString(0));
            long ttlSpread = Long.parseLong(ttlSpreadString);

            String activeTestVariants = response.raw().header(AB_TEST_HEADER_NAME, null);

            String configName = response.raw().header(CONFIGURATION_NAME_HEADER_NAME, "");

            String configVersionString = response.raw().header(CONFIGURATION_VERSION_HEADER_NAME, "-1");
            int configVersion = Integer.parseInt(configVersionString);

            String configIdString = response.raw().header(CONFIGURATION_ID_HEADER_NAME, "-1");
            long configId = Long.parseLong(configIdString);

            String segments = response.raw().header(SEGMENTS_HEADER_NAME, "");

            // calculate the next update time
            long nextUpdateTime = getNextUpdateTimestamp(ttl, ttlSpread);

            // store them for later
            mSettings.setShepherdNextUpdateTime(nextUpdateTime);
            // All settings are stored before the listener is notified.
            mSettings.setShepherd2ConfigName(configName);
            mSettings.setShepherd2ConfigVersion(configVersion);
            mSettings.setShepherd2ConfigId(configId);
            mSettings.saveTestVariants(activeTestVariants);
            mSettings.setSegments(segments);

            // in case we have sent the referrer already, do not bother anymore
            setRefererAlreadySent(shepherdParams.getMobileReferer() != null);

            LH.shepherd2.d("Response hasContent= " + (contentLength > 0));

            // Synchronized with setOnNewConfigListener so the reference is not replaced mid-read;
            // a collected listener is skipped.
            synchronized (ConfigDownloaderThread.this) {
                ConfigDownloader.OnNewConfigListener listener = mListener.get();

                if (listener != null) {
                    listener.onNewConfigDownloaded(mContext, hasContent);
                }
            }

            LH.shepherd2.d("Config downloaded");

            return true;
        } else {
            String logMessage = "n/a";

            if (response != null) {
                logMessage =  "code: " + response.code() + ", message:" + response.message();
            }

            LH.shepherd2.e("Failed to download config from Shepherd, server response: " + logMessage);

            // set new TTL
            if (!fullUpdate && mSettings.getShepherd2ConfigVersion() != 0) {
                mSettings.setShepherdNextUpdateTime(System.currentTimeMillis() + DEFAULT_SHEPHERD_TTL_MILLIS);
            }

            synchronized (ConfigDownloaderThread.this) {
                ConfigDownloader.OnNewConfigListener listener = mListener.get();

                if (listener != null) {
                    listener.onNewConfigDownloadFailed(mContext, exception, logMessage);
                }
            }

            return false;
        }
    }

    void startConfigDownload(boolean forced) {
        if (forced) {
            // The count is raised before the release, so the pass that takes the permit already
            // sees it.
            mForcedUpdates.incrementAndGet();
        }

        mConfigDownloadSemaphore.release();
    }

    synchronized void setOnNewConfigListener(ConfigDownloader.OnNewConfigListener listener) {
        mListener = new WeakReference<>(listener);
    }

    private void handleCustomShepherdServerAddresses() {
        String url = getStringFromBundles("intent.extra.internal.SHEPHERD2_SERVER", "");

        if (TextUtils.isEmpty(url)) {
            throw new IllegalStateException(NO_SHEPHERD2_URL_ERROR_MSG);
        }

        mServerUrl = url;
    }

    @Nullable
    private String checkForwardedForIp() {
        return getStringFromBundles("intent.extra.common.ORIGINAL_IP", null);
    }

    @Nullable
    private String getStringFromBundles(String name, String defaultValue) {
        // The top-level bundle wins. SDK bundles are searched only when it yields an empty value,
        // and the first non-empty one in map iteration order is returned.
        Bundle bundle = Shepherd2.getParamsBundle();
        String value = bundle.getString(name, defaultValue);

        if (TextUtils.isEmpty(value)) {
            Map<Shepherd2.Sdk, Bundle> bundles = Shepherd2.getSdkParamsBundles();
            if (bundles != null) {
                for (Bundle sdkBundle : bundles.values()) {
                    String sdkValue = sdkBundle.getString(name, defaultValue);

                    if (!TextUtils.isEmpty(sdkValue)) {
                        return sdkValue;
                    }
                }
            }
        }

        return value;
    }

    private void setRefererAlreadySent(boolean referrerSent) {
        if (referrerSent) {
            // One-way flag: a later request without a referrer never clears it.
            mSettings.setFirstReferrer(true);
        }
    }

    /**
     * @return the timestamp when next update should be attempted
     */
    static long getNextUpdateTimestamp(long ttl, long ttlSpread) {
        long randomSpread = computeSpread(ttl, ttlSpread);

        // ttl and the spread are seconds. Example: ttl 28800 with spread 3600 gives a next update
        // 7 to 9 hours from now.
        return System.currentTimeMillis() + (ttl + randomSpread) * DateUtils.SECOND_IN_MILLIS;
    }

    /**
     * @return random spread between -ttlSpread and ttlSpread where the ttlSpread is not bigger then the TTL value
     */
    static long computeSpread(long ttl, long ttlSpread) {
        // Make it positive number
        ttlSpread = Math.abs(ttlSpread);
        // Make sure it will not be bigger then the TTL value
        ttlSpread = Math.min(ttlSpread, ttl);

        // The spread is clamped to at most ttl first. Example: ttl 100 with ttlSpread -300 becomes
        // 100, giving a result in [-100, 100].
        long randomSpread = ttlSpread;

        if (ttlSpread > 0) {
            // nextInt(2s + 1) yields 0..2s, shifted to -s..s inclusive.
            randomSpread = sRandom.nextInt((int) (2 * ttlSpread + 1)) - ttlSpread;
        }

        return randomSpread;
    }
}
