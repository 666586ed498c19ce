/*
 * Answers app-store questions for an accessibility service: given shared text or a store, app name
 * and publisher, it finds a package name and can add a reputation lookup, app details or an
 * availability check. Public queries are wrapped in runnables that run one at a time on a
 * single-thread pool and post their AppInfo back to the main looper for the caller's Callback.
 * Separately, window-state and window-content accessibility events are parsed in a background
 * task, and observers are told when the detected store app or its window bounds change. The parsed
 * store configuration is reloaded when a known store package is added or replaced, and on
 * configuration changes. Several caches, each guarded by its own lock, avoid repeated lookups.
 */
package com.lanretro.android.appstoreanalyzer;

import android.accessibilityservice.AccessibilityService;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityEvent;

import androidx.annotation.IntDef;
import androidx.collection.LruCache;

import com.google.protobuf.InvalidProtocolBufferException;
import com.lanretro.accessibilityhelper.AccessibilityAppInfo;
import com.lanretro.accessibilityhelper.AccessibilityAsyncTask;
import com.lanretro.accessibilityhelper.AccessibilityHelper;
import com.lanretro.accessibilityhelper.JsonSelectConfig;
import com.lanretro.accessibilityhelper.WindowConfig;
import com.lanretro.starmobile.protobuf.PartnerService;
import com.lanretro.symlog.SymLog;

import java.io.IOException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Manages app stores for an Accessibility service.
 */

public class AppStoreManager {

    private static final String TAG = "asm_AppStoreManager";

    // Flags for queryStore
    public static final int GET_PACKAGE_NAME = 0x00000002;
    /**
     * Each flag is a distinct single bit, so callers can OR them together, for example
     * GET_PACKAGE_NAME | GET_REPUTATION = 0x2 | 0x4 = 0x6, and StoreQueryRunnable tests each bit
     * separately.
     */
    public static final int GET_REPUTATION = 0x00000004;
    public static final int GET_APP_DETAILS = 0x00000008;
    public static final int CHECK_APP_AVAILABLITY = 0x00000010;
    /**
     * Source-only annotation that lets lint check that ints passed to queryStore and execute are
     * combinations of the four flags above.
     */
    @IntDef(flag = true, value = {
            GET_PACKAGE_NAME,
            GET_REPUTATION,
            GET_APP_DETAILS,
            CHECK_APP_AVAILABLITY
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface QueryFlags {
    }

    /**
     * Generic Callback to pass information about AppStore back to caller
     */
    public interface Callback {
        /**
         * Invoked on the main looper through mHandler after the query runnable has finished, so
         * the AppInfo passed in is fully written before the callback reads it.
         */
        void onAppQueryResponse(AppInfo appInfo);
    }

    /**
     * Observer of changes to current AppStore app.
     */
    public static abstract class Observer {
        /**
         * <p>
         * Called when App change in current app store. E.g., app detail view and search result
         * view.</p>
         *
         * @param appInfo App info.
         */
        public void onAppChange(AppInfo appInfo) {
        }

        /**
         * <p>
         * Called when App window bounds in screen change in current app store.</p>
         *
         * @param appInfo App info.
         */
        public void onAppWindowBoundsInScreenChange(AppInfo appInfo) {
        }
    }

    /**
     * Holds information about an AppStore app.
     */
    public static class AppStoreInfo {
        /**
         * Name of the App Store.
         */
        public String name = "";
        /**
         * Package name of the App Store.
         */
        public String packageName = "";
        /**
         * Version name of the App Store.
         */
        public String versionName = "";
        /**
         * Version code of the App Store.
         */
        public int versionCode = 0;
        /**
         * API level of the App Store.
         */
        public int apiLevel = 0;
    }

    /**
     * Pairs the component name seen in an accessibility event with the app parsed from that
     * window; the instance held in mAppStateInfo is the last state that observers were told about.
     */
    private static class AppStateInfo {
        public ComponentName componentName;
        public AppInfo appInfo;

        public AppStateInfo() {
            clear();
        }

        /**
         * Resets to Utils.EMPTY_COMPONENT_NAME rather than null, so the component name field is
         * not left null after a reset; a null appInfo means no store app is currently detected.
         */
        public void clear() {
            componentName = Utils.EMPTY_COMPONENT_NAME;
            appInfo = null;
        }
    }

    public static final String GOOGLE_APP_STORE = "Google Marketplace";
    /**
     * Used by getPackageName as the country for the web-service lookup when the query's country is
     * empty.
     */
    private static final String DEFAULT_APP_STORE_COUNTRY = "US";
    public static final String NO_APP_STORE = "No App Store";

    /**
     * A core and maximum size of one, with an unbounded queue, makes the pool run queries strictly
     * one after another in submission order. The keep-alive only affects threads above the core
     * size, so with both sizes equal it does not retire the single worker.
     */
    private static final int CORE_POOL_SIZE = 1;
    private static final int MAXIMUM_POOL_SIZE = 1;
    private static final int KEEP_ALIVE_TIME = 1; //seconds

    /**
     * The LruCache instances do not override sizeOf, so each entry counts as one and these limits
     * are entry counts.
     */
    private static final int STORE_CACHE_SIZE = 1000; //entries
    private static final int RESPONSE_CACHE_SIZE = 100; //entries
    /**
     * 1000 * 60 * 30 = 1,800,000 ms, so a cached reputation response is kept for thirty minutes by
     * ExpirableCache.
     */
    private static final int RESPONSE_CACHE_TTL = 1000 * 60 * 30; //milliseconds
    private static final int APP_INFO_CACHE_SIZE = 10;
    private static final int APP_AVAILABILITY_CACHE_SIZE = 10;

    /**
     * Singleton instance
     */
    private static AppStoreManager sInstance;

    /**
     * Holds the application context taken in the constructor, so the long-lived singleton keeps no
     * reference to the service or activity passed to initialize.
     */
    private final Context mContext;
    /**
     * Package names of the configured stores, refilled by readConfigs; the package receiver
     * ignores broadcasts for any package not in this set.
     */
    private final Set<String> mAppStorePackageNames = new HashSet<>();
    /**
     * Store names the client has enabled through setAppStores. It starts empty, so until that call
     * every store is excluded by shouldIncludeAppStore and queries end with STORE_EXCLUDED.
     */
    private final Set<String> mAppStoreNames = new HashSet<>();
    /**
     * Maps "store;publisher;name" to a package name found by getPackageName; an empty string can
     * be stored when a lookup found nothing, and that empty entry is returned as a hit.
     */
    private final LruCache<String, String> mStoreCache =
            new LruCache<String, String>(STORE_CACHE_SIZE);
    /**
     * Maps "store;packageName" to a reputation response from getReputation; cleared together with
     * mStoreCache by clearResponseCache.
     */
    private final ExpirableCache<String, PartnerService.Response> mResponseCache =
            new ExpirableCache<>(
                    RESPONSE_CACHE_SIZE, RESPONSE_CACHE_TTL);
    private final BlockingQueue<Runnable> mQueryQueue = new LinkedBlockingQueue<Runnable>();
    /**
     * Every querySharedText and queryStore call submits its runnable here, so all caches read by
     * the runnables are touched from this one worker thread plus any caller of clearResponseCache.
     */
    private final ThreadPoolExecutor mQueryThreadPool = new ThreadPoolExecutor(
            CORE_POOL_SIZE,
            MAXIMUM_POOL_SIZE,
            KEEP_ALIVE_TIME,
            TimeUnit.SECONDS,
            mQueryQueue);
    /**
     * Keyed by package name alone, not by store or locale. It is only read and written inside
     * StoreQueryRunnable, which runs on the single query thread, so it takes no lock.
     */
    private final LruCache<String, Boolean> mAppAvailabilityCache =
            new LruCache<>(APP_AVAILABILITY_CACHE_SIZE);

    /**
     * Maps "store;packageName;locale" to successful app-detail results; only results with SUCCESS
     * are added, so failed lookups are retried on the next query.
     */
    private final LruCache<String, AppInfo> mAppInfoCache =
            new LruCache<>(
                    APP_INFO_CACHE_SIZE);
    /**
     * Null until setPartnerKey is called; reputation lookups are skipped or answered with
     * PARTNER_KEY_NOT_SET while it is null.
     */
    private String mPartnerKey;
    /**
     * Replaced by readConfigs and may be null if reading fails. Readers take a snapshot of the
     * reference, so a reload does not change the config under a query or task already in progress.
     */
    private AppSearchConfig mAppSearchConfig;
    /**
     * Last app state reported to observers, compared against each new parse in handleParsedApp.
     */
    private AppStateInfo mAppStateInfo = new AppStateInfo();
    private AccessibilityService mAccessibilityService = null;
    private AccessibilityAppInfo mAccessibilityAppInfo = null;
    /**
     * Plain list with no lock; add, remove and notification all happen in the methods called on
     * this object.
     */
    private List<Observer> mObservers = new ArrayList<Observer>();

    /**
     * Bound to the main looper so query results cross from the worker thread to the main thread;
     * each message carries the finished runnable itself in obj.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message message) {
            // The runnable's response and callback are read here only after process() has returned
            // on the worker, since run() sends the message last.
            AppQueryRunnable runnable = (AppQueryRunnable) message.obj;
            runnable.mCallback.onAppQueryResponse(runnable.mAppInfoResponse);
        }
    };

    /**
     * Reloads the store configuration when one of the configured store packages is installed or
     * updated, so new store versions are matched against fresh window configs.
     */
    private final BroadcastReceiver mPackageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            SymLog.v(TAG, "PackageReceiver: action=" + intent.getAction());
            Uri uri = intent.getData();
            if (uri == null) {
                SymLog.e(TAG, "uri is null");
                return;
            }

            // For "package:" data URIs, such as "package:com.example.app", the scheme-specific
            // part is the bare package name.
            String packageName = uri.getSchemeSpecificPart();
            if (TextUtils.isEmpty(packageName)) {
                SymLog.e(TAG, "packageName is empty");
                return;
            }

            SymLog.v(TAG, "PackageReceiver: packageName=" + packageName);
            if (!mAppStorePackageNames.contains(packageName)) {
                return;
            }

            boolean reload = false;
            // During an update Android sends ACTION_PACKAGE_ADDED with EXTRA_REPLACING set and
            // then ACTION_PACKAGE_REPLACED; skipping the replacing ADDED avoids reloading twice
            // for one update, while a fresh install still reloads.
            if (Intent.ACTION_PACKAGE_ADDED.equals(intent.getAction())) {
                reload = !intent.getBooleanExtra(Intent.EXTRA_REPLACING, false);
            } else if (Intent.ACTION_PACKAGE_REPLACED.equals(intent.getAction())) {
                reload = true;
            }

            if (reload) {
                SymLog.v(TAG, "PackageReceiver: reloadConfig");
                readConfigs();
            }
        }
    };

    /**
     * Base runnable for app query.
     */
    private abstract class AppQueryRunnable implements Runnable {
        /**
         * Set once per query; each query gets a new AppInfo response, so results are never shared
         * between callers.
         */
        Callback mCallback;
        AppInfo mAppInfoResponse = new AppInfo();
        AppSearchConfig mConfig;

        public AppQueryRunnable(final Callback callback) {
            // Captures the config current at submission time, so a readConfigs call on the main
            // thread during the query does not swap the config mid-run.
            mConfig = mAppSearchConfig;
            mCallback = callback;
        }

        /**
         * Order matters: process fills mAppInfoResponse completely before the message that hands
         * it to the callback is sent.
         */
        public void run() {
            process();
            mHandler.sendMessage(mHandler.obtainMessage(0, this));
        }

        protected abstract void process();

        /**
         * Linear search by store name; returns null when there is no config or no entry matches,
         * which callers turn into STORE_UNKNOWN.
         */
        protected AppStoreSearchConfig getAppStore(String name) {
            if (mConfig != null) {
                for (AppStoreSearchConfig appStoreSearchConfig :
                        mConfig.appStoreSearchConfigs) {
                    if (name.equals(appStoreSearchConfig.name)) {
                        return appStoreSearchConfig;
                    }
                }
            }

            return null;
        }

        /**
         * Requires mAppInfoResponse to already hold a store and package name. The cache key joins
         * them with ';', e.g. store "S" and package "com.example.app" give "S;com.example.app".
         */
        protected void getReputation() {
            String key = mAppInfoResponse.getStore() + ";" + mAppInfoResponse.getPackageName();
            PartnerService.Response response = getFromResponseCache(key);
            // Set before any network call, so reputationCached is true only when the response came
            // from the cache.
            mAppInfoResponse.setReputationCached(response != null);
            if (response == null) { //not in cache, make webservice call
                try {
                    response =
                            Utils.queryMRS(mContext, mPartnerKey, mAppInfoResponse.getStore(),
                                    mAppInfoResponse.getPackageName());
                    // Only responses that arrived without an exception are cached; on failure the
                    // method returns before setResponse, leaving the result NETWORK_ERROR and no
                    // response.
                    putIntoResponseCache(key, response);
                } catch (InvalidProtocolBufferException ipbe) {
                    SymLog.w(TAG, "InvalidProtocolBufferException getReputation: " +
                            ipbe.getMessage());
                    mAppInfoResponse.setResult(AppInfo.Result.NETWORK_ERROR);
                    return;
                } catch (IOException ioe) {
                    SymLog.w(TAG, "IOException getReputation: " + ioe.getMessage());
                    mAppInfoResponse.setResult(AppInfo.Result.NETWORK_ERROR);
                    return;
                }
            }

            // Reached for both cache hits and fresh responses, and overwrites the result field, so
            // a SUCCESS here replaces any earlier result.
            mAppInfoResponse.setResponse(response);
            mAppInfoResponse.setResult(AppInfo.Result.SUCCESS);
        }
    }

    /**
     * Finds which store a shared text points to and resolves the app's package name, optionally
     * adding its reputation.
     */
    private class SharedTextQueryRunnable extends AppQueryRunnable {
        String mSubject;
        String mBody;

        public SharedTextQueryRunnable(String subject, String body, Callback callback) {
            super(callback);
            mSubject = subject;
            mBody = body;
        }

        @Override
        protected void process() {
            // With no configuration loaded no store can be matched, so the query ends immediately.
            if (mConfig == null) {
                mAppInfoResponse.setResult(AppInfo.Result.NO_RESULT);
                return;
            }

            // Stores are tried in config order and the first whose share config yields a URI from
            // the body claims the text; later stores are not tried, even when the claiming store
            // turns out to be excluded.
            for (AppStoreSearchConfig config :
                    mConfig.appStoreSearchConfigs) {
                if (config.shareSearchConfig != null) {
                    Uri uri = config.shareSearchConfig.getUri(mBody);
                    if (uri != null) {
                        // The store is recorded before the exclusion check, so an excluded result
                        // still tells the caller which store matched.
                        mAppInfoResponse.setStore(config.name);

                        if (!shouldIncludeAppStore(config.name)) {
                            mAppInfoResponse.setResult(AppInfo.Result.STORE_EXCLUDED);
                            return;
                        }

                        mAppInfoResponse.setUri(uri);
                        // Prefers the app name the store's share config extracts from the subject,
                        // falling back to the raw subject or "" when the subject is null or empty.
                        String appName = config.shareSearchConfig.getAppName(mSubject);
                        if (TextUtils.isEmpty(appName)) {
                            appName = (TextUtils.isEmpty(mSubject) ? "" : mSubject);
                        }
                        mAppInfoResponse.setName(appName);

                        // Checked before getPackageName because resolving the package may need the
                        // network; without it the caller gets NETWORK_ERROR rather than a missing
                        // package.
                        if (!Utils.isNetworkAvailable(mContext)) {
                            SymLog.e(TAG, "Network is unavailable.");
                            mAppInfoResponse.setResult(AppInfo.Result.NETWORK_ERROR);
                            return;
                        }

                        String packageName;
                        try {
                            packageName = config.shareSearchConfig.getPackageName(config.locale, uri);
                        } catch (IOException ioe) {
                            SymLog.e(TAG, "IOException SharedTextQueryRunnable: " + ioe.getMessage());
                            mAppInfoResponse.setResult(AppInfo.Result.NETWORK_ERROR);
                            return;
                        }

                        if (TextUtils.isEmpty(packageName)) {
                            SymLog.w(TAG, "SharedTextQueryRunnable: packageName is empty");
                            mAppInfoResponse.setResult(AppInfo.Result.PACKAGE_NAME_NOT_FOUND);
                            return;
                        }
                        // SUCCESS is set before the reputation step so that a result without a
                        // partner key is still successful; getReputation then overwrites it with
                        // SUCCESS or NETWORK_ERROR.
                        mAppInfoResponse.setPackageName(packageName);
                        mAppInfoResponse.setResult(AppInfo.Result.SUCCESS);

                        if (mPartnerKey != null) {
                            getReputation();
                        }
                        return;
                    }
                }
            }

            // Reached only when no store's share config produced a URI from the body.
            mAppInfoResponse.setResult(AppInfo.Result.STORE_UNKNOWN);
        }
    }

    /**
     * Runs the steps selected by the query flags against one named store, chaining them through
     * mAppInfoResponse.
     */
    private class StoreQueryRunnable extends AppQueryRunnable {
        private final AppInfo mAppInfoQuery;
        private final int mFlags;

        /**
         * The query AppInfo is kept separately from the response, so steps can read the caller's
         * original inputs while the response is being filled.
         */
        public StoreQueryRunnable(AppInfo appInfo, int flags, final Callback callback) {
            super(callback);
            mAppInfoQuery = appInfo;
            mFlags = flags;
        }

        @Override
        protected void process() {
            if (mConfig == null) {
                SymLog.w(TAG, "StoreQueryRunnable: appSearchConfig is empty.");
                mAppInfoResponse.setResult(AppInfo.Result.NO_RESULT);
                return;
            }
            // Both unknown and excluded stores stop here before any copying, so those responses
            // carry only the result code.
            AppStoreSearchConfig appStoreSearchConfig = getAppStore(mAppInfoQuery.getStore());
            if (appStoreSearchConfig == null) {
                mAppInfoResponse.setResult(AppInfo.Result.STORE_UNKNOWN);
                return;
            }

            if (!shouldIncludeAppStore(mAppInfoQuery.getStore())) {
                mAppInfoResponse.setResult(AppInfo.Result.STORE_EXCLUDED);
                return;
            }

            mAppInfoResponse.setStore(mAppInfoQuery.getStore());
            mAppInfoResponse.setCountry(mAppInfoQuery.getCountry());
            mAppInfoResponse.setLocale(mAppInfoQuery.getLocale());
            mAppInfoResponse.setPackageName(mAppInfoQuery.getPackageName());
            // Seeding SUCCESS lets the first selected step run. The steps then run in a fixed
            // order, package name, reputation, details, availability, and each later step runs
            // only while the result is still SUCCESS. For flags 0x6, a NETWORK_ERROR from the
            // package lookup means reputation is skipped.
            mAppInfoResponse.setResult(AppInfo.Result.SUCCESS);

            if ((mFlags & GET_PACKAGE_NAME) != 0) {
                execute(appStoreSearchConfig, GET_PACKAGE_NAME);
            }
            if ((mFlags & GET_REPUTATION) != 0 &&
                    mAppInfoResponse.getResult() == AppInfo.Result.SUCCESS) {
                execute(appStoreSearchConfig, GET_REPUTATION);
            }
            if ((mFlags & GET_APP_DETAILS) != 0 &&
                    mAppInfoResponse.getResult() == AppInfo.Result.SUCCESS) {
                execute(appStoreSearchConfig, GET_APP_DETAILS);
            }
            if ((mFlags & CHECK_APP_AVAILABLITY) != 0 &&
                    mAppInfoResponse.getResult() == AppInfo.Result.SUCCESS) {
                execute(appStoreSearchConfig, CHECK_APP_AVAILABLITY);
            }
        }

        /**
         * Runs one step; each failure path sets a specific result and returns, which stops all
         * later steps in process.
         */
        private void execute(AppStoreSearchConfig appStoreSearchConfig, @QueryFlags int flag) {
            switch (flag) {
                case GET_PACKAGE_NAME:
                    // Publisher and name are copied even if the lookup then fails, so the caller
                    // can see what was searched for.
                    mAppInfoResponse.setPublisher(mAppInfoQuery.getPublisher());
                    mAppInfoResponse.setName(mAppInfoQuery.getName());

                    // A store without name-search configs cannot map names to packages, so the
                    // step reports STORE_NOT_SUPPORTED.
                    if (appStoreSearchConfig.nameSearchConfigs == null ||
                            appStoreSearchConfig.nameSearchConfigs.isEmpty()) {
                        SymLog.w(TAG, "GET_PACKAGE_NAME: nameSearchConfig is empty.");
                        mAppInfoResponse.setResult(AppInfo.Result.STORE_NOT_SUPPORTED);
                        return;
                    }
                    if (TextUtils.isEmpty(mAppInfoQuery.getName())) {
                        SymLog.w(TAG, "GET_PACKAGE_NAME: check app name");
                        mAppInfoResponse.setResult(AppInfo.Result.PACKAGE_NAME_NOT_FOUND);
                        return;
                    }

                    String packageName;
                    try {
                        // A null return, for example when the network is down, and an empty return
                        // both end in PACKAGE_NAME_NOT_FOUND below; only an IOException gives
                        // NETWORK_ERROR.
                        packageName = getPackageName(appStoreSearchConfig);
                    } catch (IOException ioe) {
                        SymLog.e(TAG, "GET_PACKAGE_NAME: " + ioe.getMessage());
                        mAppInfoResponse.setResult(AppInfo.Result.NETWORK_ERROR);
                        return;
                    }

                    if (TextUtils.isEmpty(packageName)) {
                        SymLog.w(TAG, "GET_PACKAGE_NAME: packageName is empty");
                        mAppInfoResponse.setResult(AppInfo.Result.PACKAGE_NAME_NOT_FOUND);
                        return;
                    }
                    mAppInfoResponse.setPackageName(packageName);
                    mAppInfoResponse.setResult(AppInfo.Result.SUCCESS);
                    break;

                case GET_REPUTATION:
                    // Reputation needs both a partner key and a package name, either passed in by
                    // the caller or found by GET_PACKAGE_NAME earlier in this query.
                    if (mPartnerKey == null) {
                        SymLog.w(TAG, "GET_REPUTATION: partnerKey is not set.");
                        mAppInfoResponse.setResult(AppInfo.Result.PARTNER_KEY_NOT_SET);
                        return;
                    }
                    if (TextUtils.isEmpty(mAppInfoResponse.getPackageName())) {
                        SymLog.w(TAG, "GET_REPUTATION: package name is not found.");
                        mAppInfoResponse.setResult(AppInfo.Result.PACKAGE_NAME_NOT_FOUND);
                        return;
                    }

                    getReputation();

                    break;

                case CHECK_APP_AVAILABLITY:
                    // Reads the package name from the caller's query, not from the response, so a
                    // package found by GET_PACKAGE_NAME in the same query is not what gets checked
                    // here.
                    packageName = mAppInfoQuery.getPackageName();
                    if (TextUtils.isEmpty(packageName)) {
                        SymLog.e(TAG, "package name is empty");
                        mAppInfoResponse.setResult(AppInfo.Result.PACKAGE_NAME_NOT_FOUND);
                        return;
                    }

                    // A cached Boolean skips the network; only answers that arrived without an
                    // IOException are cached, so failures are retried.
                    Boolean checkResult = mAppAvailabilityCache.get(packageName);
                    if (checkResult == null)
                    {
                        try {
                            // The query's locale is used first, falling back to the store config's
                            // default locale.
                            Locale checkAppLocale = mAppInfoQuery.getLocale();
                            if (checkAppLocale == null)
                            {
                                checkAppLocale = appStoreSearchConfig.locale;
                            }
                            checkResult = appStoreSearchConfig.appAvailabilitySearchConfig.checkAppAvailability(packageName, checkAppLocale);
                            mAppAvailabilityCache.put(packageName, checkResult);
                        } catch (IOException ioe) {
                            SymLog.e(TAG, "IOException check app availability: " + ioe.getMessage());
                            mAppInfoResponse.setResult(AppInfo.Result.NETWORK_ERROR);
                            return;
                        }
                    }

                    // Unboxes the cached or fresh Boolean: true gives SUCCESS, false gives
                    // NO_RESULT.
                    mAppInfoResponse.setResult(checkResult ? AppInfo.Result.SUCCESS : AppInfo.Result.NO_RESULT);
                    break;

                case GET_APP_DETAILS:
                    // Stores without an app-info search config cannot supply details, so the step
                    // reports STORE_NOT_SUPPORTED.
                    if (appStoreSearchConfig.appInfoSearchConfig == null) {
                        SymLog.w(TAG, "GET_APP_DETAILS: appInfoSearchConfig is empty.");
                        mAppInfoResponse.setResult(AppInfo.Result.STORE_NOT_SUPPORTED);
                        return;
                    }
                    if (TextUtils.isEmpty(mAppInfoResponse.getPackageName())) {
                        SymLog.w(TAG, "GET_APP_DETAILS: package name is not found.");
                        mAppInfoResponse.setResult(AppInfo.Result.PACKAGE_NAME_NOT_FOUND);
                        return;
                    }
                    // getAppDetails sets the final result itself, either from the cache, from the
                    // lookup, or NETWORK_ERROR.
                    getAppDetails(appStoreSearchConfig);
                    break;

                default:
                    mAppInfoResponse.setResult(AppInfo.Result.NO_RESULT);
            }
        }

        /**
         * Tries the store cache, then the web service, then the store's local name-search configs,
         * and caches whatever non-null answer it reaches. Returns null when offline with no cache
         * hit.
         */
        private String getPackageName(AppStoreSearchConfig appStoreSearchConfig) throws IOException{

            SymLog.v(TAG, "Received request for finding package name of " +
                    "appName : " + mAppInfoQuery.getName() + " , publisherName : " +
                    mAppInfoQuery.getPublisher());

            String packageName;
            Locale locale;

            // Example key: store "S", publisher "P", name "N" gives "S;P;N"; publisher and name
            // are both part of the key, so the same name from two publishers is cached separately.
            String key = mAppInfoQuery.getStore() + ";" + mAppInfoQuery.getPublisher() + ";" + mAppInfoQuery.getName();
            packageName = getFromStoreCache(key);
            if (packageName != null) {
                // An empty cached value is a remembered lookup that found nothing; it sets
                // reputationCached and is returned as "", which the caller reports as
                // PACKAGE_NAME_NOT_FOUND without repeating the search.
                if (packageName.length()==0){
                    mAppInfoResponse.setReputationCached(true);
                }
                SymLog.v(TAG, "Package name found in local cache : " + packageName );
                return packageName;
            }

            // Returning null here, rather than throwing, means no cache entry is written for the
            // offline case, so the next query tries again.
            if(!Utils.isNetworkAvailable(mContext))
            {
                SymLog.e(TAG, "Network is unavailable");
                return null;
            }

            locale = mAppInfoQuery.getLocale();
            String country = mAppInfoQuery.getCountry();
            // The web service is asked only when both name and publisher are present; otherwise
            // packageName stays null and the local fallback runs.
            if(!TextUtils.isEmpty(mAppInfoQuery.getName())&&
                    !TextUtils.isEmpty(mAppInfoQuery.getPublisher()))
            {
                // A null locale falls back to the store config's locale and an empty country falls
                // back to "US".
                AAGPWebServiceClient client = new AAGPWebServiceClient();
                packageName =
                        client.getPackageName(mAppInfoQuery.getName(),
                        mAppInfoQuery.getPublisher(), (locale==null?
                        appStoreSearchConfig.locale:locale),
                        mAppInfoQuery.getStore(), (TextUtils.isEmpty(country)?
                        DEFAULT_APP_STORE_COUNTRY:country));

                SymLog.v(TAG, "Package name received from Webservice : " + packageName);
            }

            // The fallback also runs when the web service returned an empty string; both branches
            // call the same method and differ only in using the config's locale when the query has
            // none.
            if(TextUtils.isEmpty(packageName)) {
                if (locale==null) {
                        packageName =
                            NameSearchConfig.getPackageName(
                                    appStoreSearchConfig.nameSearchConfigs,
                                    appStoreSearchConfig.locale,
                                    mAppInfoQuery.getName(), mAppInfoQuery.getPublisher());
                }
                else {
                   packageName =
                        NameSearchConfig.getPackageName(appStoreSearchConfig.nameSearchConfigs,
                                locale, mAppInfoQuery.getName(),
                                mAppInfoQuery.getPublisher());
                }
                SymLog.v(TAG, "Package name determined locally by fallback mechanism : " + packageName);
            }

            // Empty strings are cached too, so a name that resolves to nothing is not searched
            // again until the entry is evicted or the cache is cleared.
            if(packageName != null) {
                putIntoStoreCache(key, packageName);
            }

            return packageName;
        }
        
        /**
         * Uses the response's locale, which was copied from the query, or the store default.
         * Example key: "S;com.example.app;en_US", so each locale is cached separately.
         */
        private void getAppDetails(AppStoreSearchConfig config) {
            Locale locale = mAppInfoResponse.getLocale();
            if (locale == null) {
                locale = config.locale;
            }

            String key = mAppInfoResponse.getStore() + ";" +
                    mAppInfoResponse.getPackageName() + ";" +
                    locale.toString();
            // A cached AppInfo is merged into the response rather than returned, so fields already
            // set by earlier steps stay on the response.
            AppInfo appInfo = getFromAppInfoCache(key);
            if (appInfo != null) {
                AppInfoSearchConfig.mergeAppDetails(appInfo, mAppInfoResponse);
                mAppInfoResponse.setResult(AppInfo.Result.SUCCESS);
                return;
            }

            if (!Utils.isNetworkAvailable(mContext)) {
                SymLog.e(TAG, "Network is unavailable");
                mAppInfoResponse.setResult(AppInfo.Result.NETWORK_ERROR);
                return;
            }

            // The lookup result is merged and cached only on SUCCESS; any other result code from
            // the lookup is passed straight through to the caller.
            appInfo = config.appInfoSearchConfig.get(locale, mAppInfoResponse.getPackageName());
            if (appInfo.getResult() == AppInfo.Result.SUCCESS) {
                AppInfoSearchConfig.mergeAppDetails(appInfo, mAppInfoResponse);
                mAppInfoResponse.setResult(AppInfo.Result.SUCCESS);
                putIntoAppInfoCache(key, appInfo);
            } else {
                mAppInfoResponse.setResult(appInfo.getResult());
            }
        }
    }

    /**
     * Reads configs before registering the receiver, so mAppStorePackageNames is filled before any
     * package broadcast is filtered against it.
     */
    private AppStoreManager(Context context) {
        mContext = context.getApplicationContext();
        readConfigs();
        registerPackageReceiver();
    }

    /**
     * Get singleton instance. Must be call in main thread.
     *
     * @return Singleton instance.
     * @throws IllegalAccessError If not called in main thread.
     */
    public static AppStoreManager getInstance() {
        // The two checks are separate: a missing initialize call and a call from another thread
        // raise the same error type with different messages.
        if (sInstance == null) {
            throw new IllegalAccessError("not initialized");
        }
        if (!Utils.isMainThread(sInstance.mContext)) {
            throw new IllegalAccessError("not in main thread");
        }
        return sInstance;
    }

    /**
     * Initialize this singleton instance. Must be call in main thread.
     * <p/>
     * Usually this initializtion is done in an Accessibility Service object. Like:
     * <p/>
     * <pre>
     * protected void onServiceConnected() {
     *      super.onServiceConnected();
     *      ...
     *      AppStoreManager.initialize(this);
     * }
     * </pre>
     *
     * @param context the application context
     * @throws IllegalArgumentException If context is null.
     * @throws IllegalAccessError       If not called in main thread.
     */
    public static void initialize(Context context) {
        if (context == null) {
            throw new IllegalArgumentException();
        }
        if (!Utils.isMainThread(context)) {
            throw new IllegalAccessError("not in main thread");
        }
        // Later calls with another context are ignored; the first context used stays in effect.
        if (sInstance == null) {
            sInstance = new AppStoreManager(context);
        }
    }

    /**
     * <p>Set the partner key used for reputation queries to MRS.</p>
     *
     * @param partnerKey Partner key.
     */
    public void setPartnerKey(final String partnerKey) {
        // Takes effect for queries that run after this point, because the runnables read the field
        // while they execute.
        mPartnerKey = partnerKey;
    }

    /**
     * A null or empty body, or a null callback, throws; a null subject is allowed and yields an
     * empty app name unless the share config extracts one.
     */
    public void querySharedText(String subject, String body, final Callback callback) {
        if (TextUtils.isEmpty(body) || callback == null) {
            throw new IllegalArgumentException();
        }

        mQueryThreadPool.execute(new SharedTextQueryRunnable(subject, body, callback));
    }

    /**
     * Query App Store
     *
     * @param appInfo  Input parameters to query, like store and package name, content URI
     * @param flags   Query flags, one of {@link #GET_PACKAGE_NAME}, {@link #GET_REPUTATION}
     *                and/or {@link #GET_APP_DETAILS}, {@link #CHECK_APP_AVAILABLITY}
     * @param callback Client callback to receive results
     * @throws IllegalArgumentException If appInfo or callback is null
     */
    public void queryStore(AppInfo appInfo, @QueryFlags int flags, final Callback callback) {
        // The call only queues work; results arrive later on the main thread through the callback.
        if (appInfo == null || callback == null) {
            throw new IllegalArgumentException();
        }

        mQueryThreadPool.execute(new StoreQueryRunnable(appInfo, flags, callback));
    }

    /**
     * Check if activity is app store activity
     *
     * @param activityName Activity name
     * @return true if activity is app store activity
     * @throws IllegalArgumentException If activityName is null
     */
    public boolean isActivityAppStore(ComponentName activityName) {
        if (activityName == null) {
            throw new IllegalArgumentException();
        }

        // Before a config is loaded no activity can match.
        if (mAppSearchConfig == null) {
            return false;
        }

        // Stores without a window search config are skipped; the first window config, in any
        // store, that lists the activity makes the answer true.
        for (AppStoreSearchConfig appStoreSearchConfig : mAppSearchConfig.appStoreSearchConfigs) {
            if (appStoreSearchConfig.windowSearchConfig == null) {
                continue;
            }
            Set<WindowConfig> windowConfigs = appStoreSearchConfig.windowSearchConfig
                    .getWindowConfigs();
            for (WindowConfig windowConfig : windowConfigs) {
                if (windowConfig.getActivities().contains(activityName)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Get minimum supported app store
     *
     * @param appStoreName App store name
     * @return Minimum supported app store
     * @throws IllegalArgumentException If appStoreName is null or empty
     */
    public AppStoreInfo getMinAppSearchSupported(String appStoreName) {
        // Only the first config whose name equals appStoreName is used. If its window JSON list is
        // empty the loop breaks and null is returned, the same result as for an unknown store.
        if (TextUtils.isEmpty(appStoreName)) {
            throw new IllegalArgumentException();
        }

        if (mAppSearchConfig == null) {
            return null;
        }

        for (AppStoreSearchConfig appStoreSearchConfig : mAppSearchConfig.appStoreSearchConfigs) {
            if (appStoreSearchConfig.name.equals(appStoreName)) {
                if (appStoreSearchConfig.windowSearchConfigJsons.isEmpty()) {
                    break;
                }
                AppStoreInfo appStoreInfo = new AppStoreInfo();
                // Version name, version code and API level come from the last entry of
                // windowSearchConfigJsons.
                JsonSelectConfig jsonSelectConfig = appStoreSearchConfig.windowSearchConfigJsons
                        .get(appStoreSearchConfig.windowSearchConfigJsons.size() - 1);

                appStoreInfo.name = appStoreSearchConfig.name;
                appStoreInfo.packageName = appStoreSearchConfig.packageName;
                appStoreInfo.versionName = jsonSelectConfig.getVersionName();
                appStoreInfo.versionCode = jsonSelectConfig.getVersionCode();
                appStoreInfo.apiLevel = jsonSelectConfig.getApiLevel();
                return appStoreInfo;
            }
        }

        return null;
    }

    /**
     * Clear response cache.
     */
    public void clearResponseCache() {
        // Clears the reputation and package-name caches under their own locks; the app-details and
        // availability caches are left untouched.
        synchronized (mResponseCache) {
            SymLog.v(TAG, "evicting response cache");
            mResponseCache.evictAll();
        }

        synchronized (mStoreCache) {
            SymLog.v(TAG, "evicting store cache");
            mStoreCache.evictAll();
        }
    }

    /**
     * Add observer.
     *
     * @param observer Observer.
     * @throws IllegalArgumentException If observer is null.
     */
    public void addObserver(Observer observer) {
        if (observer == null) {
            throw new IllegalArgumentException();
        }

        // Duplicates are ignored, so an observer registered twice is notified once and removed by
        // a single removeObserver call.
        if (!mObservers.contains(observer)) {
            mObservers.add(observer);
        }
    }

    /**
     * Remove observer.
     *
     * @param observer Observer.
     * @throws IllegalArgumentException If observer is null.
     */
    public void removeObserver(Observer observer) {
        if (observer == null) {
            throw new IllegalArgumentException();
        }

        mObservers.remove(observer);
    }

    /**
     * Must be called before events are forwarded, because onAccessibilityEvent hands these
     * references to the background task.
     */
    void onAccessibilityServiceCreate(AccessibilityService accessibilityService) {
        mAccessibilityService = accessibilityService;
        mAccessibilityAppInfo = new AccessibilityAppInfo();
    }

    /**
     * Clearing mAppStateInfo means the first app detected after reconnecting is reported to
     * observers as a change.
     */
    void onAccessibilityServiceDestroy() {
        mAccessibilityService = null;
        mAppStateInfo.clear();
        mAccessibilityAppInfo = null;
    }

    /**
     * Events are dropped when there is no config, no observer to notify, or the event is not a
     * window state or content change, so no parsing work starts without someone to tell.
     */
    void onAccessibilityEvent(AccessibilityEvent event) {
        if (mAppSearchConfig == null) {
            return;
        }

        if (mObservers.isEmpty()) {
            return;
        }

        if (event.getEventType() != AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED &&
                event.getEventType() != AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED) {
            return;
        }

        // A new task is started for each accepted event, using the config and service references
        // current at this moment.
        new AccessibilityEventTask(mAppSearchConfig, mAccessibilityService, mAccessibilityAppInfo,
                event).executeOnExecutor();
    }

    /**
     * Parses the window behind an accessibility event off the event thread and feeds the result to
     * handleParsedApp.
     */
    private final class AccessibilityEventTask
            extends AccessibilityAsyncTask<Void, Void, AppStateInfo> {
        private final AppSearchConfig mConfig;
        private final AccessibilityService mService;
        private final AccessibilityAppInfo mAppInfo;
        private final AccessibilityEvent mEvent;

        private AccessibilityEventTask(AppSearchConfig config, AccessibilityService service,
                AccessibilityAppInfo appInfo, AccessibilityEvent event) {
            mConfig = config;
            mService = service;
            mAppInfo = appInfo;
            // Works on a copy because the system may recycle the original event after the service
            // callback returns; the copy is recycled once, in either the post-execute or the
            // cancelled path.
            mEvent = AccessibilityEvent.obtain(event);
        }

        @Override
        protected AppStateInfo onBackgroundExecute(Void... params) {
            return parseActivity();
        }

        @Override
        protected void onPostExecute(AppStateInfo appStateInfo) {
            super.onPostExecute(appStateInfo);

            // A null state means no store could be parsed, for example when the helper could not
            // be obtained, and leaves observer state unchanged.
            if (appStateInfo != null) {
                handleParsedApp(appStateInfo);
            }

            mEvent.recycle();
        }

        @Override
        protected void onCancelled(AppStateInfo appStateInfo) {
            super.onCancelled(appStateInfo);

            mEvent.recycle();
        }

        /**
         * Only the first store config that passes shouldIncludeAppStore is examined; its result,
         * possibly with a null appInfo, is returned without trying later stores. The cancellation
         * check runs before each store.
         */
        private AppStateInfo parseActivity() {
            for (AppStoreSearchConfig appStoreSearchConfig : mConfig.appStoreSearchConfigs) {
                if (isCancelled()) {
                    break;
                }

                if (!shouldIncludeAppStore(appStoreSearchConfig.name)) {
                    continue;
                }

                AccessibilityHelper accessibilityHelper =
                        AccessibilityHelper.obtain(mService, mEvent);
                if (accessibilityHelper == null) {
                    return null;
                }

                // The helper is recycled right after getApp, before the state object is built, so
                // nothing keeps it past this iteration.
                ComponentName componentName = mAppInfo.getComponentName(mEvent, mService);
                AppInfo appInfo = appStoreSearchConfig.getApp(accessibilityHelper, componentName);
                accessibilityHelper.recycle();

                AppStateInfo appStateInfo = new AppStateInfo();
                appStateInfo.componentName = componentName;
                appStateInfo.appInfo = appInfo;

                return appStateInfo;
            }

            return null;
        }
    }

    /**
     * Reloads so locale-dependent config, such as the store default locales, follows the new
     * configuration.
     */
    void onConfigurationChanged(Configuration newConfig) {
        SymLog.v(TAG, "newConfig=" + newConfig.toString());
        readConfigs();
    }

    /**
     * Replaces the whole enabled set under its lock, so a concurrent shouldIncludeAppStore sees
     * either the old set or the new one; an empty set excludes every store.
     */
    public void setAppStores(Set<String> appStores) {
        if (appStores == null) {
            throw new IllegalArgumentException();
        }

        synchronized (mAppStoreNames) {
            mAppStoreNames.clear();
            mAppStoreNames.addAll(appStores);
        }
    }

    /**
     * Cache access goes through these helpers so every read and write of a shared cache holds that
     * cache's lock, since the query thread and other callers both touch them.
     */
    private PartnerService.Response getFromResponseCache(String key) {
        synchronized (mResponseCache) {
            return mResponseCache.get(key);
        }
    }

    private void putIntoResponseCache(String key, PartnerService.Response response) {
        synchronized (mResponseCache) {
            mResponseCache.put(key, response);
        }
    }


    private String getFromStoreCache(String key) {
        synchronized (mStoreCache) {
            return mStoreCache.get(key);
        }
    }

    private void putIntoStoreCache(String key, String packageName) {
        synchronized (mStoreCache) {
            mStoreCache.put(key, packageName);
        }
    }

    private AppInfo getFromAppInfoCache(String key) {
        synchronized (mAppInfoCache) {
            return mAppInfoCache.get(key);
        }
    }

    private void putIntoAppInfoCache(String key, AppInfo appInfo) {
        synchronized (mAppInfoCache) {
            mAppInfoCache.put(key, appInfo);
        }
    }

    /**
     * Called from the query thread and the event task, hence the lock shared with setAppStores.
     */
    private boolean shouldIncludeAppStore(String storeName) {
        synchronized (mAppStoreNames) {
            return mAppStoreNames.contains(storeName);
        }
    }

    /**
     * Both null means no store app before or after, so nothing is reported.
     */
    private void handleParsedApp(AppStateInfo appStateInfo) {
        if (appStateInfo.appInfo == null && mAppStateInfo.appInfo == null) {
            return;
        }

        // A change of store, publisher or name, or a switch to or from no app, replaces the stored
        // state and fires onAppChange, possibly with null. Example: same store and publisher but
        // name "A" then "B" reports a change.
        if (appStateInfo.appInfo == null || mAppStateInfo.appInfo == null ||
                !TextUtils.equals(appStateInfo.appInfo.getStore(), mAppStateInfo.appInfo.getStore()) ||
                !TextUtils.equals(appStateInfo.appInfo.getPublisher(), mAppStateInfo.appInfo.getPublisher()) ||
                !TextUtils.equals(appStateInfo.appInfo.getName(), mAppStateInfo.appInfo.getName())) {
            mAppStateInfo = appStateInfo;

            for (Observer observer : mObservers) {
                observer.onAppChange(mAppStateInfo.appInfo);
            }
        } else if (!appStateInfo.appInfo.getBounds().equals(
                mAppStateInfo.appInfo.getBounds())) {
            mAppStateInfo.appInfo.setBounds(appStateInfo.appInfo.getBounds());

            for (Observer observer : mObservers) {
                observer.onAppWindowBoundsInScreenChange(mAppStateInfo.appInfo);
            }
        }
    }

    /**
     * Clears the package set before reading, so a failed read leaves it empty and the receiver
     * then ignores every package until a later reload succeeds.
     */
    private void readConfigs() {
        SymLog.v(TAG, "readConfigs");
        SymLog.v(TAG, "Locale=" + Locale.getDefault().toString() +
                " " + Locale.getDefault().getDisplayName());

        mAppStorePackageNames.clear();

        mAppSearchConfig = AppSearchConfig.readConfig(mContext);
        if (mAppSearchConfig != null) {
            mAppSearchConfig.getPackageNames(mAppStorePackageNames);
        }
        SymLog.v(TAG, "mAppStorePackageNames=" + mAppStorePackageNames);
    }

    private void registerPackageReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_PACKAGE_ADDED);
        filter.addAction(Intent.ACTION_PACKAGE_REPLACED);
        // The "package" data scheme is needed for package broadcasts to match the filter, and it
        // is what lets onReceive read the package name from the data URI.
        filter.addDataScheme("package");
        mContext.registerReceiver(mPackageReceiver, filter);
    }
}
