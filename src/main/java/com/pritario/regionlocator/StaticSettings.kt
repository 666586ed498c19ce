package com.pritario.regionlocator

/**
 * An immutable data class representing the static settings that can be obtained from a config.
 *
 * For most cases, these will be provided from the [PropertyManager] via the [staticSettings]
 * extension property.
 *
 * @param geoLocationHost the host to use for the GeoLocation service.
 * @param userAgent the user agent used to get the [IPCountry]
 * @param country Allows the developer to set a country for test/development purposes.
 * @param excludeSim forces the [SimCountry] to not be used
 * @param excludeIP forces the [IPCountry] to not be used
 */
data class StaticSettings(
	val geoLocationHost: String = GEO_LOCATION_V2_HOST,
	val userAgent: String,
	val country: String? = null,
	val excludeSim: Boolean = false,
	val excludeIP: Boolean = false
)
