package com.lanretro.oidc;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ListenableWorker;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lanretro.internal.SSOSecureCache;
import com.lanretro.symlog.Logger;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Stores OIDC tokens and keeps them refreshed.
 */
public class OidcTokens {
    private static final String TAG = "OidcTokens";
    /**
     * 24 * 60 * 60 * 1000 = 86,400,000 ms, one day. The product stays well below the int limit, so
     * it does not overflow before it widens to long.
     */
    private static final long TOKEN_REFRESH_INTERVAL_MS = 24 * 60 * 60 * 1000;

    /**
     * OIDC_INFO_KEY holds a JSON map from token name to serialized token in the PREFS_NAME store.
     * VALID_TOKENS_KEY mirrors only that map's key set in the shared preferences, so both must
     * change together.
     */
    private static final String OIDC_INFO_KEY = "oidcinfo_map";
    private static final String VALID_TOKENS_KEY = "valid_oidc_tokens";
    private static final String REQUESTER_ID_KEY = "crossapp_sso_requester_id";
    private static final String PREFS_NAME = "com.lanretro.oidc.OidcTokens";

    private Context context;

    public OidcTokens(Context context) {
        this.context = context;
    }

    /**
     * Reads, changes and rewrites the whole map, so an existing entry under the same type is
     * replaced.
     */
    private boolean storeToken(String type, OidcInfo idToken) {
        Map<String, String> tokenMap = loadTokenMap();
        tokenMap.put(type, idToken.toJson());
        return saveTokens(tokenMap);
    }

    /**
     * Passes the same unique work name that scheduleRefreshWork enqueues under, so it targets that
     * periodic refresh job.
     */
    private void cancelRefresh() {
        WorkManager workManager = Provider.get().getWorkManager(context);
        workManager.cancelUniqueWork(RefreshWorker.class.getName());
    }

    /**
     * Returns the crossapp_sso_requester_id meta-data value from the app's manifest. It returns
     * null when the app has no meta-data, lacks that key, or its own package cannot be looked up.
     */
    private static String getRequesterId(Context context) {
        String requesterId = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo appInfo = packageManager.getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle requesterIdBundle = appInfo.metaData;
            // No meta-data declared for the application
            if (requesterIdBundle == null) {
                return null;
            }
            Iterator<String> it = requesterIdBundle.keySet().iterator();
            while (it.hasNext()) {
                String key = it.next();
                if (key.equals(REQUESTER_ID_KEY)) {
                    requesterId = requesterIdBundle.getString(key);
                    break;
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            //Package not found, so there is no requester id.
        }
        return requesterId;
    }

    public static void requestToken(@NonNull Context context, @NonNull OidcTokenInfo response,
                             @NonNull String configOrTokenEndPoint, @Nullable String scope, @NonNull String machineId,
                             @Nullable String userAgent, @NonNull OidcCallback callback) {
        //Don't initiate the request without a refresh token.
        if (TextUtils.isEmpty(response.refreshToken)) {
            // A null or empty refresh token fails synchronously through the callback, and no
            // request is built.
            callback.onOidcTokensExpired();
            return;
        }

        OidcClient.Builder oidcRequest = Provider.get().getOidcBuilder(context, configOrTokenEndPoint).scope(scope)
                                        .machineId(machineId).userAgent(userAgent);
        // The requester id is null here when the manifest does not declare it; it is sent empty.
        String requesterId = getRequesterId(context);
        OidcClient requester = oidcRequest.build(requesterId == null ? "" : requesterId, response);
        requester.refreshToken(callback);
    }

    /**
     * Always returns true. The full map and its key set go to two separate stores and are
     * rewritten together on every change.
     */
    private boolean saveTokens(Map<String, String> tokenMap) {
        Provider.get().getSSOSecureCache(context, PREFS_NAME).putString(OIDC_INFO_KEY, new Gson().toJson(tokenMap,
                new com.google.gson.reflect.TypeToken<Map<String, String>>() {
                }.getType())).apply();
        Provider.get().getSharedPrefs(context).edit().putString(VALID_TOKENS_KEY, new Gson().toJson(tokenMap.keySet(),
                new com.google.gson.reflect.TypeToken<Set<String>>() {
                }.getType())).apply();
        return true;
    }

    /**
     * Saves the name, token response object, and tokenTime of an OpenID ID token.
     *
     * @param tokenName name for saving this ID Token in the local storage.
     * @param response response object for the ID Token.
     * @param tokenTime time for the token to be valid.
     * @return true if information saved properly.
     */
    @MainThread
    public boolean add(@NonNull String tokenName, @NonNull OidcTokenInfo response, long tokenTime,
                            @NonNull String configOrTokenEndPoint, @NonNull String machineId,
                            @Nullable String userAgent) {
        OidcInfo oidcToken = new OidcInfo(response, tokenTime, configOrTokenEndPoint, machineId, userAgent);
        if (!storeToken(tokenName, oidcToken)) {
            Logger.warn(TAG, "Failed to add or update the oidc token information.");
            return false;
        }
        scheduleRefreshWork();
        return true;
    }

    /**
     * Removes all stored tokens from the repo.
     */
    @VisibleForTesting
    void clearTokens() {
        // Clears both the token map and its mirrored key set, then drops the periodic refresh
        // because nothing is left to refresh.
        Provider.get().getSSOSecureCache(context, PREFS_NAME).clear().apply();
        Provider.get().getSharedPrefs(context).edit().remove(VALID_TOKENS_KEY).apply();
        cancelRefresh();
    }

    /**
     * Requests the token corresponding to the tokenName again, if such a token is stored.
     *
     * @param tokenName the name of the token that is needed.
     * @param callback the callback to let the caller know the result of the request.
     */
    @MainThread
    public void getAccessToken(@NonNull String tokenName, String state, @NonNull AccessTokenCallback callback) {
        // An unknown name fails at once without touching storage. A known one is refreshed, and a
        // failed refresh removes it.
        OidcInfo oidcToken = loadToken(tokenName);
        final String id = tokenName;
        if (oidcToken != null) {
            refreshToken(id, oidcToken, state, callback);
        } else {
            Logger.info(TAG, "Cannot find the type of token.");
            callback.onOidcAccessTokenInvalid();
        }
    }

    /**
     * Get all serialized info for the stored tokens if available.
     *
     * @return stored map of id token info or an empty map if none available
     */
    @NonNull
    Map<String, String> loadTokenMap() {
        SSOSecureCache preferences = Provider.get().getSSOSecureCache(context, PREFS_NAME);

        String tokenMap;  // Stored JSON of map (String, String)
        // A missing key means no tokens yet and silently yields an empty map. A present but empty
        // or unparseable value is treated as corrupt and wipes all token state.
        if (preferences.contains(OIDC_INFO_KEY)) {
            tokenMap = preferences.getString(OIDC_INFO_KEY, null);
            if (!TextUtils.isEmpty(tokenMap)) {
                try {
                    return new Gson()
                            .fromJson(tokenMap, new com.google.gson.reflect.TypeToken<Map<String, String>>() {
                            }.getType());
                } catch (JsonSyntaxException e) {
                    Logger.warn(TAG, "Failed to convert oidcInfoMap");
                    // Since this is problematic, remove token info
                    clearTokens();
                }
            } else {
                Logger.warn(TAG, "Failed to get oidcInfoMap");
                // Since this is problematic, remove token info
                clearTokens();
            }
        }
        // Returns a new mutable map because storeToken and removeToken modify what they get back.
        return new HashMap<>();
    }

    /**
     * Gets the stored ID token of the given token name, if any.
     *
     * @param tokenName the name of the token that is needed.
     * @return the ID token stored in the local storage.
     */
    @Nullable
    public String getIdToken(@NonNull String tokenName) {
        OidcInfo oidcToken = loadToken(tokenName);
        if (oidcToken != null) {
            return oidcToken.getOidcTokenInfo().idToken;
        }
        return null;
    }

    /**
     * Loads the token object associated with the token name.
     *
     * @param tokenName the name of the token that is needed.
     * @return the OidcInfo information found in the shared preferences.
     */
    @VisibleForTesting
    @Nullable
    OidcInfo loadToken(String tokenName) {
        try {
            String json = loadTokenMap().get(tokenName);
            // A name with no entry gives a null json string, which Gson turns into a null result
            // rather than an exception.
            return new Gson().fromJson(json, OidcInfo.class);
        } catch (JsonSyntaxException e) {
            Logger.error(TAG, "Error converting json to Map<String, String> class", e);
            return null;
        }
    }

    /**
     * Returns the stored token while it is within its valid time; otherwise removes it.
     */
    @Nullable
    public String getRefreshToken(@NonNull String tokenName) {
        OidcInfo token = loadToken(tokenName);
        if (token != null) {
            // The token counts as valid while the elapsed time is strictly below validTime. With
            // validTime 3,600,000, a token stamped at T is returned up to T + 3,599,999 ms and
            // removed from T + 3,600,000 on. The value returned is the refresh token.
            if ((System.currentTimeMillis() - token.getOidcTokensLastRefreshTime()) < token.refreshTokenLifetime) {
                return token.getOidcTokenInfo().refreshToken;
            }
            remove(tokenName);
        }
        return null;
    }

    /**
     * Parses the key set mirrored by saveTokens. An unparseable value wipes all token state, and a
     * missing or empty one gives an empty set.
     */
    @NonNull
    Set<String> loadValidTokenIds() {
        try {
            String prevSet = Provider.get().getSharedPrefs(context).getString(VALID_TOKENS_KEY, "");
            if (!TextUtils.isEmpty(prevSet)) {
                //noinspection unchecked
                return new Gson().fromJson(prevSet, new com.google.gson.reflect.TypeToken<Set<String>>() {
                }.getType());
            }
        } catch (JsonSyntaxException e) {
            Logger.critical(TAG, "Failed to parse validOidcTokens json", e);
            clearTokens();
        }
        return new HashSet<>();
    }

    /**
     * Checks only that the name is in the stored key set. Unlike getValidToken, it does not
     * compare against validTime.
     */
    public boolean isOidcTokenValid(String tokenName) {
        return loadValidTokenIds().contains(tokenName);
    }

    /**
     * On success the same token object takes the new response and is stored again under id. On
     * failure the entry is removed, and on retry-later storage is left unchanged. The callback may
     * be null.
     */
    void refreshToken(final String id, final OidcInfo idToken, String state,
                      final AccessTokenCallback callback) {
        OidcCallback requestCallback = new OidcCallback() {
            @Override
            public void onOidcTokensRefreshed(@NonNull OidcTokenInfo response) {
                idToken.setOidcTokenInfo(response);
                storeToken(id, idToken);
                if (callback != null) {
                    callback.onOidcAccessTokenSuccess(response.accessToken);
                }
            }

            @Override
            public void onOidcTokensExpired() {
                remove(id);
                if (callback != null) {
                    callback.onOidcAccessTokenInvalid();
                }
            }

            @Override
            public void onOidcTokensRequestFailed() {
                if (callback != null) {
                    callback.onOidcAccessTokenFailure();
                }
            }
        };
        requestToken(context, idToken.getOidcTokenInfo(), idToken.configOrTokenEndPoint, state, idToken.machineId, idToken.userAgent, requestCallback);
    }

    /**
     * Removes the token associated with the type if that type has previously been cached.
     *
     * @param type the type of ID token.
     */
    public void remove(@NonNull String type) {
        // Removing the last entry clears both stores and the periodic job instead of saving an
        // empty map.
        Map<String, String> tokenMap = loadTokenMap();
        tokenMap.remove(type);
        // If the map is empty, remove the map in SharedPreferences
        if (tokenMap.isEmpty()) {
            clearTokens();
        } else {
            saveTokens(tokenMap);
        }
    }

    @MainThread
    public void scheduleRefreshWork() {
        WorkManager workManager = Provider.get().getWorkManager(context);

        // The periodic job runs only while a network connection is available.
        Constraints constraints = new Constraints.Builder()
                                  .setRequiredNetworkType(NetworkType.CONNECTED)
                                  .build();

        PeriodicWorkRequest periodicWork =
                new PeriodicWorkRequest.Builder(RefreshWorker.class, TOKEN_REFRESH_INTERVAL_MS,
                        TimeUnit.MILLISECONDS)
                        .setConstraints(constraints)
                        .build();

        // The KEEP policy leaves an already enqueued job of this name in place, so calling this
        // after every addToken does not restart the one-day cycle.
        workManager.enqueueUniquePeriodicWork(RefreshWorker.class.getName(), ExistingPeriodicWorkPolicy.KEEP,
                periodicWork);
        Logger.info(TAG, "Scheduled token refresh job.");
    }

    public interface OidcCallback {
        void onOidcTokensRefreshed(@NonNull OidcTokenInfo response);
        void onOidcTokensExpired();
        void onOidcTokensRequestFailed();
    }

    /**
     * Periodic job that refreshes tokens nearing expiry. It starts the refreshes on the main
     * thread while this worker thread blocks until their results arrive.
     */
    public static class RefreshWorker extends Worker {
        private static final String TAG = "OidcTokens.RefreshWork";
        // Minimum fraction of TTL that should have already elapsed
        static final double STALE_FRACTION = 0.75;

        public RefreshWorker(@NonNull Context context,
                             @NonNull WorkerParameters params) {
            super(context, params);
        }

        @Override
        public ListenableWorker.Result doWork() {
            final OidcTokens tokens = Provider.get().getOidcTokens(getApplicationContext());

            final Map<String, String> tokenMap = tokens.loadTokenMap();
            final int size = tokenMap.keySet().size();
            // The capacity equals the number of stored entries (at least one), and the wait loop
            // below takes exactly as many results as there are entries.
            final BlockingQueue<Boolean> results = new ArrayBlockingQueue<>(Math.max(size, 1));

            final Handler uiHandler = new Handler(Looper.getMainLooper());
            // Refreshing is handed to the main looper, and this worker thread waits on the queue
            // in the meantime.
            uiHandler.post(new Runnable() {
                @Override
                public void run() {
                    Logger.info(TAG, "DoWork");
                    long now = System.currentTimeMillis();
                    // A token is stale once more than three quarters of its validTime has passed.
                    // With validTime 1,000,000 ms, a refresh starts after 750,000 ms since its
                    // timestamp.
                    for (String key : tokenMap.keySet()) {
                        OidcInfo token = OidcInfo.fromJson(tokenMap.get(key));
                        if (token == null) {
                            results.offer(Boolean.FALSE);
                            continue;
                        }
                        // Refresh token once most of its valid time has elapsed
                        if (now - token.getOidcTokensLastRefreshTime() > (token.refreshTokenLifetime * STALE_FRACTION)) {
                            final String id = key;
                            tokens.refreshToken(id, token, null,
                                    new AccessTokenCallback() {
                                @Override
                                public void onOidcAccessTokenInvalid() {
                                    // Only a retry-later outcome records TRUE. Success, failure
                                    // and tokens not yet stale all record FALSE.
                                    results.offer(Boolean.FALSE);
                                }

                                @Override
                                public void onOidcAccessTokenFailure() {
                                    results.offer(Boolean.TRUE);
                                }

                                @Override
                                public void onOidcAccessTokenSuccess(String accessToken) {
                                    results.offer(Boolean.FALSE);
                                }
                            });
                        } else {
                            results.offer(Boolean.FALSE);
                        }
                    }
                }
            });

            // Wait for execution to complete on main thread
            boolean workComplete = false;
            try {
                for (int i = 0; i < size; i++) {
                    // Any single TRUE result sets workComplete. An interrupt stops the waiting and
                    // keeps whatever was collected so far.
                    workComplete |= results.take();
                }
            } catch (InterruptedException e) {
                Logger
                        .warn(TAG,
                                "Thread interrupted while waiting for execution to be complete on main thread");
            }
            if (workComplete) {
                return ListenableWorker.Result.retry();

            } else {
                return ListenableWorker.Result.success();
            }
        }
    }

    public interface AccessTokenCallback {
        void onOidcAccessTokenSuccess(String accessToken);
        void onOidcAccessTokenInvalid();
        void onOidcAccessTokenFailure();
    }
}
