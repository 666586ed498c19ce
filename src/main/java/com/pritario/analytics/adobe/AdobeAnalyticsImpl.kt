/*
 * Runs Adobe tracking on a shared executor from AdobeProvider. The constructor queues a task that
 * reads a JSON config from assets and, if the config is enabled and names an app id, sets up the
 * core, fetches the visitor id and hooks activity lifecycle callbacks. Each public tracking call
 * copies its input and queues a task that first checks the config. If the config is missing or
 * disabled, that task does nothing, and so does any task that runs before the config has been
 * read. Events are sent with keys prefixed by "nortonAnalytics.", plus generic data and global
 * parameters.
 */
package com.pritario.analytics.adobe

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import com.adobe.marketing.mobile.AdobeCallback
import com.google.gson.JsonParseException
import com.pritario.analytics.crashOnDebugBuild
import com.lanretro.android.machineidentifier.MachineIdentifier
import com.lanretro.symlog.SymLog
import java.io.IOException
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.MissingResourceException

class AdobeAnalyticsImpl(
    context: Context,
    configFileName: String
) {
    private val executorService = AdobeProvider.get()
        .executorService
    /**
     * Stays null if reading fails, which keeps isEnabled false for good.
     */
    private var mConfig: AdobeAppConfig? = null
    /**
     * Null when there is no app id, the provider gives none, or setup throws, so later adobeCore?.
     * calls are skipped.
     */
    private var adobeCore: AdobeCore? = null
    /**
     * Written from the caller's thread and read on the executor, so both sides lock on this map.
     */
    private val mGlobalContextParams: MutableMap<String, String?> = LinkedHashMap()
    /**
     * Application context; registerActivityLifecycleCallbacks casts it to Application.
     */
    private val mContext: Context = context.applicationContext

    // For state tracking
    private var mPreviousScreenName: String? = null

    init {
        // Runs on the constructing thread, before the queued config read.
        MachineIdentifier.initialize(context)
        executorService.execute {
            try {
                mConfig = readAdobeConfig(context, configFileName)
            } catch (e: Exception) {
                // Config read errors crash only on debug builds.
                SymLog.e(TAG, "Exception while reading Adobe config files:" + e.message)
                // Only these three types crash debug builds; other exceptions are only logged.
                // Either way mConfig stays null.
                if (e is IOException || e is JsonParseException || e is IllegalArgumentException) {
                    mContext.crashOnDebugBuild(e)
                }
                return@execute
            }
            // A disabled config stops here, so the core is never set up.
            if (!isEnabled) return@execute

            try {
                mConfig?.analyticsAppId?.let { appId ->
                    adobeCore = AdobeProvider.get().adobeCore?.apply {
                        initCore(mContext, appId)
                    }

                    updateVisitorId()
                    registerActivityLifecycleCallbacks()
                }
            } catch (e: Exception) {
                SymLog.e(TAG, "AdobeAnalytics init failed")
                adobeCore = null
            }
        }
    }

    @Throws(IOException::class, JsonParseException::class, IllegalArgumentException::class)
    private fun readAdobeConfig(context: Context, configFileName: String): AdobeAppConfig {
        // use closes the stream even when parsing throws.
        context.assets.open(configFileName).use { inputStream ->
            return AdobeAppConfig.fromJson(inputStream)
        }
    }

    fun trackState(screenName: String, additionalContextData: MutableMap<String, String?>) {
        // Copied on the caller's thread, so later changes to the caller's map do not reach the
        // queued task.
        val stateContextData: MutableMap<String, String?> = LinkedHashMap(additionalContextData)
        executorService.execute {
            if (!isEnabled) return@execute
            mConfig?.appName?.let { appName ->
                val pageName = "$appName:$screenName"
                // Tracking "A" and then "B" sends "MyApp:A" as B's previous page; the first state
                // sends null.
                setContextDataForState(pageName, stateContextData)

                // Needs to update mPreviousScreenName after setting the context data.
                mPreviousScreenName = pageName
                adobeCore?.trackState(pageName, stateContextData)
            }
        }
    }

    fun trackAction(actionName: String, contextData: MutableMap<String, String?>) {
        val actionContextData: MutableMap<String, String?> = LinkedHashMap(contextData)
        executorService.execute {
            if (!isEnabled) return@execute
            mConfig?.appName?.let { appName ->
                val screenName = "$appName:$actionName"
                setContextDataForAction(actionContextData)
                adobeCore?.trackAction(screenName, actionContextData)
            }
        }
    }

    fun setGlobalContextParameters(globalContextParams: Map<String, String?>?) {
        synchronized(mGlobalContextParams) {
            // Merged, never cleared: a repeated key overwrites its value, and null adds nothing.
            // The map is read when a queued event runs, so parameters set before that can still
            // show up.
            mGlobalContextParams.putAll(globalContextParams ?: emptyMap())
        }
    }

    fun processReferrer(referrerUrl: String) {
        executorService.execute {
            if (!isEnabled) return@execute
            adobeCore?.processInstallReferrer(referrerUrl)
        }
    }

    fun startTracking() {
        executorService.execute {
            if (!isEnabled) return@execute
            adobeCore?.startTracking()
        }
    }

    fun stopTracking() {
        executorService.execute {
            if (!isEnabled) return@execute
            adobeCore?.stopTracking()
        }
    }

    /**
     * Sets the context data for tracking an action on Adobe Analytics. The context data of
     * the provided parameter is modified in place.
     */
    private fun setContextDataForAction(contextData: MutableMap<String, String?>) {
        // Canonicalizing first keeps the generic keys, which are already prefixed, from being
        // prefixed a second time.
        canonicalizeContextData(contextData)
        addGenericContextData(contextData)
    }

    /**
     * Sets the context data for tracking a state on Adobe Analytics. The context data of
     * the provided parameter is modified in place.
     */
    private fun setContextDataForState(screenName: String, contextData: MutableMap<String, String?>) {
        canonicalizeContextData(contextData)
        addGenericContextData(contextData)
        // Set after canonicalizing so these two keys stay single-prefixed; the previous page may
        // be null.
        contextData["nortonAnalytics.pagename"] = screenName
        contextData["nortonAnalytics.previous_pagename"] = mPreviousScreenName
    }

    /**
     * Adds the context data that is commonly used for both state and action tracking.
     */
    private fun addGenericContextData(contextData: MutableMap<String, String?>) {
        // Refreshes when the stored id is absent or empty; the value read below may still be empty
        // if the callback has not written it yet.
        if (TextUtils.isEmpty(storedVisitorId)) {
            updateVisitorId()
        }
        contextData["nortonAnalytics.content_type"] = getNonEmpty(mConfig?.contentType)
        contextData["nortonAnalytics.site_section"] = getNonEmpty(mConfig?.siteSection)
        // Not passed through getNonEmpty, so this can be "" or null.
        contextData["nortonAnalytics.visitorid"] = storedVisitorId
        contextData["nortonAnalytics.local_mid"] = AdobeProvider.get().machineIdentifier.mid
        contextData["nortonAnalytics.language"] = language
        contextData["nortonAnalytics.package_name"] = mContext.packageName

        // Global parameters are added after the generic keys, so a global "language" overwrites
        // the language value set above. Their values are not replaced with "empty".
        synchronized(mGlobalContextParams) {
            mGlobalContextParams.forEach { (key, value) ->
                contextData["nortonAnalytics.$key"] = value
            }
        }

        // If the package lookup fails, app_version is left out.
        try {
            contextData["nortonAnalytics.app_version"] = mContext.packageManager.getPackageInfo(
                mContext.packageName,
                0
            ).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            SymLog.d(TAG, "App package name not found")
        }
    }

    /**
     * Prefixes the context data keys with "nortonAnalytics." and replaces empty values.
     */
    private fun canonicalizeContextData(contextData: MutableMap<String, String?>) {
        // Copying the original data so that we can modify the original map in the loop.
        val originalData = LinkedHashMap<String, String?>().apply {
            // Copy kept in insertion order, then the original is cleared and refilled. Example:
            // {"button": ""} becomes {"nortonAnalytics.button": "empty"}.
            putAll(contextData)
        }
        contextData.clear()
        originalData.entries.forEach {
            contextData["nortonAnalytics.${it.key}"] = getNonEmpty(it.value)
        }
    }

    private val language: String
        get() {
            try {
                // Three-letter code, such as "deu".
                return AdobeProvider.get().locale.isO3Language
            } catch (e: MissingResourceException) {
                // If ISO3 language cannot be found, return default non-ISO3 language,
                // e.g. "de" for German.
                return AdobeProvider.get().locale.language
            }
        }

    private fun getNonEmpty(s: String?): String {
        // Only null or "" count as empty; whitespace is kept.
        return if (s.isNullOrEmpty()) "empty" else s
    }

    /**
     * Read from preferences on each access; gives "" when nothing is stored.
     */
    private val storedVisitorId: String?
        get() = mContext.getSharedPreferences(ADOBE_PREF, Context.MODE_PRIVATE)
            .getString(KEY_VISITOR_ID, "")

    private fun registerActivityLifecycleCallbacks() {
        (mContext as Application).registerActivityLifecycleCallbacks(object :
            Application.ActivityLifecycleCallbacks {

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            // Each resume passes the current Application and starts a lifecycle session with
            // content type, site section and visitor id.
            override fun onActivityResumed(activity: Activity) {
                adobeCore?.let {
                    it.setApplication(activity.application)

                    val startData: MutableMap<String, String?> = HashMap()
                    startData["nortonAnalytics.content_type"] = getNonEmpty(mConfig?.contentType)
                    startData["nortonAnalytics.site_section"] = getNonEmpty(mConfig?.siteSection)
                    startData["nortonAnalytics.visitorid"] = storedVisitorId
                    it.lifecycleStart(startData)
                }
            }
            // Pairs with the lifecycleStart sent on resume.
            override fun onActivityPaused(activity: Activity) {
                adobeCore?.lifecyclePause()
            }
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    private fun updateVisitorId() {
        // Stores whatever id the core returns, which is later read back through storedVisitorId.
        val visitorIdCallback = AdobeCallback<String?> { visitorId ->
            mContext.getSharedPreferences(ADOBE_PREF, Context.MODE_PRIVATE)
                .edit()
                .putString(KEY_VISITOR_ID, visitorId)
                .apply()
        }
        // Does nothing while adobeCore is null, so no id is stored.
        adobeCore?.getVisitorIdentifier(visitorIdCallback)
    }

    private val isEnabled: Boolean
        get() = mConfig?.enabled == true

    companion object {
        private const val TAG = "AdobeAnalytics"
        private const val ADOBE_PREF = "adobe_shref_pref"
        private const val KEY_VISITOR_ID = "visitor_id"
    }
}
