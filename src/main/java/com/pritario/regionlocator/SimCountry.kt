package com.pritario.regionlocator

import android.content.Context

/**
 * Gets the country code provided by the SIM card.
 */
class SimCountry(private val context: Context) : CountryProvider {
  /**
   * The caller checks this value; if it fails the check, the lookup moves on to the next source.
   */
  override suspend fun getCountry(): String {
    return Provider.getTelephonyManager(context).simCountryIso
  }
}
