/*
 * Central factory for the OIDC package's collaborators: preferences, secure cache, token store,
 * client builder, WorkManager, Volley queues, Gson and random UUIDs. Callers reach them through
 * the mutable Provider.instance. A subclass installed there can override the open members to
 * replace the token store, the client builder and the request queue.
 */
package com.evtevo.authenticator.oidctoken

import android.content.Context
import android.content.SharedPreferences
import androidx.annotation.VisibleForTesting
import androidx.work.WorkManager
import com.android.volley.RequestQueue
import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.evtevo.authenticator.oidctoken.volley.VolleyRequestHelper
import com.evtevo.securecache.SecureSharedPreference
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

@VisibleForTesting
internal open class Provider {

    companion object {
        private const val PREF_NAME = "OIDC"
        private const val PREF_NAME_SSO_CACHE = "OIDC_SSOCache"

        /**
         * Replaceable singleton: every later read of instance picks up a substituted Provider.
         */
        var instance: Provider = Provider()
    }

    fun getSharedPrefs(context: Context): SharedPreferences {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
    }

    /**
     * Uses its own preference file name, separate from the plain OIDC prefs, and ties it to the
     * given keystore alias.
     */
    fun getSecureSharedPreference(context: Context, keyStoreAlias: String): SecureSharedPreference {
        return SecureSharedPreference(
            context,
            PREF_NAME_SSO_CACHE,
            keyStoreAlias
        )
    }

    open fun getOidcTokens(context: Context): OidcTokens = OidcTokens.getInstance(context)

    open fun getOidcBuilder(context: Context, configOrTokenEndPoint: String) = OidcClient.Builder(context, configOrTokenEndPoint)

    fun getWorkManager(context: Context) = WorkManager.getInstance(context)

    open fun getRequestQueue(context: Context): RequestQueue = VolleyRequestHelper.newRequestQueue(context)

    /**
     * A new Gson is built on each access, so no two reads return the same object. Every one of
     * them skips fields annotated Exclude.
     */
    val gson: Gson
        get() = GsonBuilder().setExclusionStrategies(ExcludeAnnotationStrategy()).create()

    @OptIn(ExperimentalUuidApi::class)
    fun getRandomUuid() = Uuid.random().toString()

    /**
     * Must be kept at runtime and placed on fields so that the strategy can find it through
     * reflection.
     */
    @Target(AnnotationTarget.FIELD)
    @Retention(value = AnnotationRetention.RUNTIME)
    annotation class Exclude

    class ExcludeAnnotationStrategy : ExclusionStrategy {
        /**
         * Skipping applies both when writing and when reading, so an excluded field is never
         * serialized and keeps its default value when parsed.
         */
        override fun shouldSkipField(f: FieldAttributes): Boolean {
            return f.getAnnotation(Exclude::class.java) != null
        }

        override fun shouldSkipClass(clazz: Class<*>?): Boolean {
            return false
        }
    }
}
