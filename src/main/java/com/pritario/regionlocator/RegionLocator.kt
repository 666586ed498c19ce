package com.pritario.regionlocator

import android.annotation.SuppressLint
import android.content.Context
import com.android.volley.RequestQueue
import com.lanretro.symlog.SymLog
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Determines the country of the device from cached, configured or detected sources.
 *
 * @param context the context used for the preferences and the country providers
 */
class RegionLocator(private val context: Context) {
  /**
   * @param context the context used for the preferences and the country providers
   * @param requestQueue not used
   * @param timeoutMs not used
   */
  @Deprecated("Use primary constructor")
  @SuppressLint("unused")
  constructor(
    context: Context,
    @Suppress("unused") requestQueue: RequestQueue,
    @Suppress("unused") timeoutMs: Int = DEFAULT_TIMEOUT_MS
  ) : this(context)

  private val prefs by lazy { Provider.getPreferences(context) }
  private val staticSettings by lazy { Provider.staticSettings }
  private val countryProviders by lazy {
    mapOf(
      Source.SIM to SimCountry(context),
      Source.IP to IPCountry(
        staticSettings.geoLocationHost,
        staticSettings.userAgent,
        Provider.getRequestQueue(context)
      ),
      Source.LOCALE to LocaleCountry(context)
    )
  }

  /**
   * Returns the country stored in the preferences.
   */
  val cachedCountry: String
    get() = prefs.country

  private enum class Source {
    SIM,
    IP,
    LOCALE
  }

  /**
   * Gets the country. It does the following:
   *
   * - Returns from cache, if the cached country is valid
   * - Returns the country from [StaticSettings], if it is valid
   * - Returns the 1st valid result from:
   *     - [SimCountry], unless excluded
   *     - [IPCountry], unless excluded
   *     - [LocaleCountry]
   *
   * A valid country from [StaticSettings] or a provider is cached for future use. If none is
   * found, the cached country is returned.
   */
  suspend fun getCountry(): String = mutex.withLock {
    // A valid cached country ends the lookup, so a test country added to static settings later has
    // no effect.
    if (cachedCountry.validCountryCode()) {
      SymLog.v("RegionLocator", "getCountry Cached=$cachedCountry")
    } else if (staticSettings.country?.validCountryCode() == true) {
      // The static country is saved to preferences, so later calls return it from the cache.
      prefs.country = staticSettings.country!!
      SymLog.v("RegionLocator", "getCountry Test=$cachedCountry")
    } else {
      // mapOf keeps insertion order, so sources are tried SIM, then IP, then locale, and the first
      // valid code wins.
      for ((source, provider) in countryProviders) {
        if (source == Source.SIM && staticSettings.excludeSim) {
          continue
        }
        if (source == Source.IP && staticSettings.excludeIP) {
          continue
        }

        provider.getCountry().also { country ->
          if (country.validCountryCode()) {
            SymLog.v("RegionLocator", "getCountry $source=$country")
            prefs.country = country
            return@withLock cachedCountry
          }
        }
      }
    }
    // If no source gives a valid code, whatever is cached is returned, even if it is not valid.
    return@withLock cachedCountry
  }

  companion object {
    /**
     * Shared by every instance, so concurrent lookups run one at a time and only one writes the
     * cached country.
     */
    private val mutex = Mutex()
  }
}

/**
 * Accepts any string of length two or three; the characters themselves are not checked.
 */
internal fun String.validCountryCode(): Boolean = length == 2 || length == 3
