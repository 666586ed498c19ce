@file:JvmName("StaticSettingsKt")

package com.pritario.regionlocator

import com.lanretro.propertymanager.PropertyManager

const val DEFAULT_COUNTRY = "QA"
const val DEFAULT_TIMEOUT_MS = 10000
const val GEO_LOCATION_V2_HOST = "https://geolocation.example"
const val GEO_LOCATION_V2_PATH = "/api/v2/GeoLocation"

/**
 * Gets the GeoLocation host from the `regionlocator.geolocation.host` [PropertyManager] key, or
 * [GEO_LOCATION_V2_HOST] if it is not set.
 */
private val PropertyManager.geoLocationHost
	get() = getProperty("regionlocator.geolocation.host") ?: GEO_LOCATION_V2_HOST

/**
 * A valid country here is used ahead of every provider, but only while no valid country is cached.
 */
private const val TEST_COUNTRY = "regionlocator.test.country"
private val PropertyManager.country
	get() = getProperty(TEST_COUNTRY)

/**
 * Only "true", in any letter case, turns SIM lookup off; a missing key or any other text leaves it
 * on.
 */
private const val TEST_EXCLUDE_SIM = "regionlocator.test.exclude.sim"
private val PropertyManager.excludeSim
	get() = getProperty(TEST_EXCLUDE_SIM)?.toBoolean() == true

/**
 * Parsed the same way as the SIM key; a true value skips the IP lookup.
 */
private const val TEST_EXCLUDE_IP = "regionlocator.test.exclude.ip"
private val PropertyManager.excludeIP
	get() = getProperty(TEST_EXCLUDE_IP)?.toBoolean() == true

/**
 * Extension property that uses a [PropertyManager] to get config/property values. This includes the
 * following:
 *
 * - [StaticSettings.geoLocationHost] - from [geoLocationHost].
 * - [StaticSettings.userAgent] - from [PropertyManager.getUserAgent]
 * - [StaticSettings.country] - from [TEST_COUNTRY]
 * - [StaticSettings.excludeSim] - from [TEST_EXCLUDE_SIM]
 * - [StaticSettings.excludeIP] - from [TEST_EXCLUDE_IP]
 */
val PropertyManager.staticSettings: StaticSettings
	get() = StaticSettings(
		geoLocationHost,
		userAgent,
		country,
		excludeSim,
		excludeIP
	)
