/*
 * Combines the provider's mid and fingerprint with the device platform details into one
 * EndpointAllocation. The platform is fetched once and supplies every device field.
 */
package com.pritario.license.genrepo.data

import com.pritario.license.genclient.model.EndpointAllocation
import com.pritario.license.genrepo.Provider

/**
 * Builds the [EndpointAllocation] from the provider's ids and the device's platform details.
 */
internal suspend fun buildEndpointAllocation(): EndpointAllocation {
    val platform = Provider.getPlatform()
    // Manufacturer "Foo" and model "Bar1" give the market "Foo_Bar1".
    val market = platform.deviceManufacturer + "_" + platform.deviceModel

    return EndpointAllocation(
        Provider.getMid(),
        market,
        platform.deviceCountry,
        platform.deviceLanguage,
        platform.deviceManufacturer,
        platform.deviceModel,
        Provider.getFingerprint(),
    )
}
