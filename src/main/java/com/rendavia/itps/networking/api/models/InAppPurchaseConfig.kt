/*
 * Mutable serializable in-app purchase settings; every field has a default, so missing keys in
 * input still decode.
 */
package com.rendavia.itps.networking.api.models

import kotlinx.serialization.Serializable

@Serializable
class InAppPurchaseConfig {
    var iapEnabledCountries: MutableList<String> = mutableListOf()
    internal var iapProductIds_US: MutableList<String> = mutableListOf()
    internal var lsaDetails_US: LSADetails = LSADetails()
}
