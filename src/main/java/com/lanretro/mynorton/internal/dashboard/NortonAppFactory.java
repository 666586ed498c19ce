/*
 * Builds the list of companion apps shown to the user from a fixed set of four descriptors.
 * queryAvailability drops excluded package names and asks AvailabilityChecker which of the rest
 * are listed on Google Play. Answers come from a SharedPreferences JSON cache kept for 24 hours,
 * or, when that is missing or stale, from AppStoreManager, whose replies are written back to the
 * cache. Once every queried package has answered, the available ones are wrapped in AppEntry
 * objects and posted to the results LiveData. Each AppEntry reads its icon, strings and installed
 * state through the factory's context and AppLauncher, and launches either the app or its store
 * page.
 */
package com.lanretro.mynorton.internal.dashboard;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.annotation.VisibleForTesting;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.SerializedName;
import com.lanretro.android.appstoreanalyzer.AppStoreManager;
import com.lanretro.android.appstoreanalyzer.AppInfo;
import com.lanretro.mynorton.MyNortonLog;
import com.lanretro.mynorton.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

class NortonAppFactory {
    // Google play query cache data
    private static final long CACHE_EXPIRY_MS = 24 * 60 * 60 * 1000; // Aging time is 24hours
    private static final String TAG = "NortonAppFactory";

    static final String PKG_APPLOCK = "com.lanretro.applock";
    static final String PKG_CLEANSWEEP = "com.lanretro.cleansweep";
    static final String PKG_SNAP = "com.lanretro.norton.snap";
    static final String PKG_SECUREWIFI = "com.lanretro.securewifi";
    private static final String PREFS_NAME = "more_norton_availability_sp";
    private static final String KEY_QUERY_RESULT = "gp_query_result";

    // Google Play referrer parameters
    private static final String UTM_SOURCE = "ExampleCorp";
    private static final String UTM_MEDIUM = "Android";
    // this app's package name + "_" + app label
    private static final String UTM_CAMPAIGN = "%s_%s";
    // this app's version
    private static final String UTM_TERM = "%s";
    // app label
    private static final String UTM_CONTENT = "%s";
    // referrer query passed to Google Play
    private static final String REFERRER = "utm_source=" + UTM_SOURCE + "&utm_medium=" + UTM_MEDIUM + "&utm_campaign=" +
            UTM_CAMPAIGN + "&utm_term=" + UTM_TERM + "&utm_content=" + UTM_CONTENT;

    /**
     * A non-static inner class, so each entry uses the outer factory's context and launcher.
     * Entries are created only inside queryAvailability's callback.
     */
    public class AppEntry {
        private final AppDescriptor descriptor;

        private AppEntry(AppDescriptor descriptor) {
            this.descriptor = descriptor;
        }

        /**
         * Builds the Google Play details URL for the package, with a campaign referrer. If this
         * app's own version name cannot be read, the version stays empty instead of failing the
         * build.
         */
        private Uri buildStoreUri() {
            String affiliatePackageName = context.getApplicationContext().getPackageName();
            String applicationVersion = "";
            try {
                applicationVersion = context.getApplicationContext().getPackageManager().getPackageInfo(affiliatePackageName, 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                Log.e(TAG, "failed to find app version name " + e.getMessage());
            }

            // REFERRER has five %s slots, filled in order: package name and label for the "%s_%s"
            // of utm_campaign, then version for utm_term, then label for utm_content. For example,
            // package "a.b" at version "2.0" yields utm_campaign equal to "a.b_" followed by the
            // label, and utm_term equal to "2.0". appendQueryParameter then percent-encodes the
            // whole string, so its own & and = stay inside the referrer value.
            String referrer = String.format(REFERRER, affiliatePackageName, "ExampleApp", applicationVersion,
                    "ExampleApp");

            Log.d(TAG, referrer);
            return Uri.parse("https://play.google.com/store/apps/details").buildUpon()
                    .appendQueryParameter("id", descriptor.pkgName)
                    .appendQueryParameter("referrer", referrer)
                    .build();
        }

        Drawable getStatusIcon() {
            return ContextCompat.getDrawable(context, getStatusIconRes());
        }

        @VisibleForTesting
        int getStatusIconRes() {
            // Installed state is asked of the launcher on every call, so the icon reflects
            // installs and removals made after the availability query.
            if (launcher.isInstalled(descriptor.pkgName)) {
                return R.drawable.ic_app_installed;
            } else {
                return R.drawable.ic_app_not_installed;
            }
        }

        @VisibleForTesting
        Intent getLaunchIntent() {
            Intent intent;
            // An installed app gets the launcher's launch intent, otherwise the store intent. Both
            // then get NEW_TASK, which is needed because the factory holds the application context
            // rather than an activity, and the store URI as data.
            if (launcher.isInstalled(descriptor.pkgName)) {
                intent = launcher.getLaunchIntent(descriptor.pkgName);
            } else {
                intent = launcher.getStoreIntent(descriptor.pkgName);
            }
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(buildStoreUri());
            return intent;
        }

        Drawable getIcon() {
            return ContextCompat.getDrawable(context, descriptor.iconRes);
        }

        String getDescription() {
            return context.getString(descriptor.descriptionRes);
        }

        String getTitle() {
            return context.getString(descriptor.titleRes);
        }

        String getPackageName() {
            return descriptor.pkgName;
        }

        /**
         * If no activity handles the intent, the error is logged and swallowed, so tapping an
         * entry does not crash the caller.
         */
        void launch() {
            try {
                context.startActivity(getLaunchIntent());
            } catch (ActivityNotFoundException e) {
                Log.e(TAG, "failed to launch activity. pkgName = " + descriptor.pkgName);
            }
        }
    }

    /**
     * Static description of one app: the package name plus drawable and string resource ids, which
     * AppEntry resolves later through the context.
     */
    private static class AppDescriptor {
        final String pkgName;
        final int iconRes;
        final int titleRes;
        final int descriptionRes;

        private AppDescriptor(String pkgName, @DrawableRes int iconRes, @StringRes int titleRes, @StringRes int descriptionRes) {
            this.pkgName = pkgName;
            this.iconRes = iconRes;
            this.titleRes = titleRes;
            this.descriptionRes = descriptionRes;
        }
    }

    /**
     * Keeps only the application context, so a checker held by the factory does not retain an
     * activity. The methods marked for testing are the only points that touch the store and the
     * preferences.
     */
    static class AvailabilityChecker {
        private Context context;

        AvailabilityChecker(Context context) {
            this.context = context.getApplicationContext();
        }

        /**
         * A missing preference makes readCacheJson return null, for which Gson returns null. That
         * case and malformed JSON both become an empty array, so callers always get a non-null
         * array.
         */
        private QueryCache[] readCache() {
            QueryCache[] queryHistory;
            Gson gson = new Gson();
            try {
                queryHistory = gson.fromJson(readCacheJson(), QueryCache[].class);
            } catch (JsonSyntaxException e) {
                queryHistory = null;
                MyNortonLog.d("NortonAppFactory", " unable to convert query history to query record");
            }

            return (null == queryHistory) ? new QueryCache[0] : queryHistory;
        }

        /**
         * Find out the query cache of the package name
         *
         * @param pkgName package name
         * @return query cache
         */
        private QueryCache findCache(@NonNull String pkgName) {
            QueryCache target = null;
            // Get the package cache in the history
            QueryCache[] records = readCache();
            // Only an unexpired record is returned. An expired match lets the loop continue and
            // usually ends with null, which sends queryAppInfo to the store. saveCache updates
            // records in place rather than appending, so a package normally has one record.
            for (QueryCache record : records) {
                if (record.mPkgName.equals(pkgName)) {
                    if (!record.isExpired()) {
                        target = record;
                        break;
                    }
                }
            }

            return target;
        }

        private void checkAvailability(@NonNull final List<String> pkgNames, final ResultCallback callback) {
            // Fires one query per package and reports once all of them have answered. completed is
            // a one-element array so the anonymous callback can increment it, and callback runs
            // when the count equals the list size. Cached answers reply synchronously inside the
            // loop, while store answers arrive whenever AppStoreManager replies, so available
            // follows reply order. Failed or network-error replies still count as completed. With
            // an empty list no query runs and callback is never invoked.
            final int[] completed = {0}; // Number of completed google play queries of this call
            final List<String> available = new ArrayList<>();
            for (final String pkgName : pkgNames) {
                AppInfo info = new AppInfo();
                info.setLocale(Locale.ENGLISH);
                info.setPackageName("Google Marketplace");
                // The package being checked travels in the partner id, which the reply handlers
                // and the cache key both read back.
                info.setPartnerId(pkgName);
                queryAppInfo(info, new AppStoreManager.Callback() {
                    @Override
                    public void onAppQueryResponse(AppInfo info) {
                        if (info.getResult() == AppInfo.Result.SUCCESS) {
                            MyNortonLog.d("NortonAppFactory", info.getPartnerId() + " is available.");
                            available.add(info.getPartnerId());
                        }
                        completed[0]++;
                        if (completed[0] == pkgNames.size()) {
                            MyNortonLog.d("NortonAppFactory", "Query completed. Number of available apps: " + available.size());
                            callback.onResult(available);
                        }
                    }
                });
            }
        }

        private void queryAppInfo(AppInfo info, AppStoreManager.Callback callback) {
            QueryCache qCache = findCache(info.getPartnerId());
            if (null != qCache) {
                // A cached "available" maps to SUCCESS and a cached "not available" to NO_RESULT,
                // so checkAvailability handles cache hits exactly like store replies.
                info.setResult(qCache.mIsAvailable ? AppInfo.Result.SUCCESS : AppInfo.Result.NO_RESULT);
                callback.onAppQueryResponse(info);
            } else {
                queryStore(info, 16, new AppStoreManager.Callback() {
                    @Override
                    public void onAppQueryResponse(AppInfo appInfo) {
                        // Definite answers are cached with the current time, whether the app is
                        // available or not. A NETWORK_ERROR is not cached, so the next query asks
                        // the store again. In every case the caller's callback receives the reply.
                        if (appInfo.getResult() == AppInfo.Result.SUCCESS) {
                            saveCache(new QueryCache(appInfo.getPartnerId(), System.currentTimeMillis(), true));
                            MyNortonLog.d("NortonAppFactory", appInfo.getPartnerId() + " is available. Query Cache saved");
                        } else if (appInfo.getResult() == AppInfo.Result.NETWORK_ERROR) {
                            MyNortonLog.d("NortonAppFactory",  "Cannot query the availability due to network error");
                        } else {
                            saveCache(new QueryCache(appInfo.getPartnerId(), System.currentTimeMillis(), false));
                            MyNortonLog.d("NortonAppFactory", appInfo.getPartnerId() + " is NOT available. Query Cache saved");
                        }

                        callback.onAppQueryResponse(appInfo);
                    }
                });
            }
        }

        /**
         * Reads, modifies and writes back the whole list. An existing record for the package gets
         * the new time and availability; otherwise the record is appended. This keeps one record
         * per package name, and old records are refreshed only when their package is saved again.
         */
        private void saveCache(QueryCache record) {
            QueryCache[] records = readCache();
            List<QueryCache> cacheList;
            if (records == null) {
                cacheList = new ArrayList<>();
            } else {
                cacheList = new ArrayList<>(Arrays.asList(records));
            }

            boolean isFound = false;
            for (QueryCache r : cacheList) {
                if (r.mPkgName.equals(record.mPkgName)) {
                    isFound = true;
                    r.mLastCheckTime = record.mLastCheckTime;
                    r.mIsAvailable = record.mIsAvailable;
                    break;
                }
            }

            if (!isFound) {
                cacheList.add(record);
            }

            writeCache(cacheList);
        }

        @VisibleForTesting
        void queryStore(AppInfo appInfo, int requestType, AppStoreManager.Callback callback) {

            AppStoreManager.getInstance().queryStore(appInfo, requestType, callback);
        }

        @VisibleForTesting
        String readCacheJson() {
            SharedPreferences preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
            // Returns null when nothing has been stored yet, which readCache turns into an empty
            // cache.
            return preferences.getString(KEY_QUERY_RESULT, null);

        }

        @VisibleForTesting
        void writeCache(List<QueryCache> cacheList) {

            SharedPreferences preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
            Gson gson = new Gson();
            // apply writes to disk asynchronously, but the in-memory preferences change
            // immediately, so the next readCacheJson already sees the new list.
            preferences.edit().putString(KEY_QUERY_RESULT, gson.toJson(cacheList)).apply();
        }

        interface ResultCallback {
            void onResult(List<String> availablePkgNames);
        }
    }

    /**
     * JSON record of one availability answer. SerializedName fixes the stored keys, so renaming
     * the fields does not orphan data already saved.
     */
    @VisibleForTesting
    static class QueryCache implements Serializable {
        @SerializedName("pkgName")
        String mPkgName;
        @SerializedName("lastCheckTime")
        long mLastCheckTime;
        @SerializedName("available")
        boolean mIsAvailable;

        QueryCache(@NonNull String pkgName, long lastCheckTime, boolean isAvailable) {
            mPkgName = pkgName;
            mLastCheckTime = lastCheckTime;
            mIsAvailable = isAvailable;
        }

        /**
         * return true if the query is older than 24 hours or its check time lies in the future
         *
         * @return true if it has expired
         */
        boolean isExpired() {
            long currentTime = System.currentTimeMillis();
            // With CACHE_EXPIRY_MS at 86,400,000 ms, a check made at t = 1,000 stays valid through
            // t = 86,401,000 and is expired from 86,401,001 on. A check time ahead of now also
            // counts as expired, so setting the clock back cannot keep a record fresh for more
            // than a day.
            return (mLastCheckTime + CACHE_EXPIRY_MS < currentTime) || (mLastCheckTime > currentTime);
        }
    }

    private final Context context;
    private final AppLauncher launcher;
    private final AvailabilityChecker checker;
    /**
     * Fixed catalogue of four apps. Its order decides which descriptor a package name is matched
     * against, but the entry order follows the checker's reply order.
     */
    private final Collection<AppDescriptor> apps = Arrays.asList(
            new AppDescriptor(PKG_SECUREWIFI, R.drawable.ic_securewifi, R.string.securewifi_title, R.string.securewifi_description),
            new AppDescriptor(PKG_APPLOCK, R.drawable.ic_applock, R.string.applock_title, R.string.applock_description),
            new AppDescriptor(PKG_CLEANSWEEP, R.drawable.ic_cleansweep, R.string.cleansweep_title, R.string.cleansweep_description),
            new AppDescriptor(PKG_SNAP, R.drawable.ic_snap, R.string.snap_title, R.string.snap_description));

    /**
     * Set only from the checker's callback, so observers see no value until the first query has
     * finished.
     */
    private final MutableLiveData<List<AppEntry>> results = new MutableLiveData<>();

    NortonAppFactory(Context context) {
        this(context,
                LauncherFactory.getInstance().createLauncher(context),
                new AvailabilityChecker(context));
    }

    /**
     * Lets tests supply their own launcher and checker. The context is always narrowed to the
     * application context.
     */
    NortonAppFactory(Context context, AppLauncher launcher, AvailabilityChecker checker) {
        this.context = context.getApplicationContext();
        this.launcher = launcher;
        this.checker = checker;
    }

    LiveData<List<AppEntry>> getResults() {
        return results;
    }

    /**
     * Packages named in excluded are neither queried nor shown.
     */
    void queryAvailability(Collection<String> excluded) {
        List<String> pkgNames = new ArrayList<>();
        for (AppDescriptor descriptor : apps) {
            if (!excluded.contains(descriptor.pkgName)) {
                pkgNames.add(descriptor.pkgName);
            }
        }

        checker.checkAvailability(pkgNames, new AvailabilityChecker.ResultCallback() {
            @Override
            public void onResult(List<String> availablePkgNames) {
                // Maps each reported package name back to its descriptor and keeps the reply
                // order. setValue replaces the previous list as a whole.
                List<AppEntry> list = new ArrayList<>();
                for (String pkgName : availablePkgNames) {
                    for (AppDescriptor descriptor : apps) {
                        if (pkgName.equals(descriptor.pkgName)) {
                            list.add(new AppEntry(descriptor));
                        }
                    }
                }

                results.setValue(list);
            }
        });
    }
}
