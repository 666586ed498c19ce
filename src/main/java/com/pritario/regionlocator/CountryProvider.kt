package com.pritario.regionlocator

/**
 * Country provider which provides country information.
 */
interface CountryProvider {
  /**
   * Provides country information.
   *
   * @return country code
   */
  suspend fun getCountry(): String
}
