/*
 * Acts as a swappable, process-wide factory for what the account code needs: plain preferences and
 * an encrypted SSO cache under fixed names (the cache keyed by a keystore alias), account
 * configuration built from the application context, and the OIDC token store. Callers reach it
 * through get(), and set() replaces the instance, so a subclass overriding getOidcTokens can be
 * supplied.
 */
package com.evtevo.authenticator.account

import android.content.Context
import android.content.SharedPreferences

import com.evtevo.authenticator.oidctoken.OidcTokens
import com.evtevo.securecache.SecureSharedPreference
import com.lanretro.propertymanager.PropertyManager

import org.jetbrains.annotations.VisibleForTesting

open class Provider {
  val propertyManager = PropertyManager()

  fun getSharedPrefs(context: Context): SharedPreferences {
    return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
  }

  fun getSecureSharedPreference(context: Context, keyStoreAlias: String): SecureSharedPreference {
    return SecureSharedPreference(context, PREF_NAME_SSO_CACHE, keyStoreAlias)
  }

  internal fun getAccountManagerConfig(context: Context): AccountManagerConfig {
    return AccountManagerConfig(context.applicationContext)
  }

  open fun getOidcTokens(context: Context): OidcTokens {
    return OidcTokens.getInstance(context)
  }

  companion object {
    private var instance: Provider? = null

    fun get(): Provider {
      if (instance == null) {
        instance = Provider()
      }
      return instance!!
    }

    /**
     * Passing null makes the next get() build a fresh default Provider.
     */
    fun set(provider: Provider?) {
      instance = provider
    }

    const val PREF_NAME = "CrossAppSso"

    @VisibleForTesting
    const val PREF_NAME_SSO_CACHE = "CrossAppSso_SSOCache"
  }
}
