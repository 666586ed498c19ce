/*
 * Serializable auto-billing settings with optional renew and passive flags, plus a billing
 * provider that falls back to UNKNOWN when none is given.
 */
package com.pritario.license.genclient.model

import kotlinx.serialization.Serializable

@Serializable
data class AutoBilling (
    val autoRenew: Boolean? = null, //True if autoRenew is on (Auto)

    val isPassive: Boolean? = null,

    val provider: Provider = Provider.UNKNOWN //Default UNKNOWN
) {
    /**
     * UNKNOWN doubles as the provider's default, so decoded data that omits the provider field
     * still yields a value.
     */
    enum class Provider {
        ESTORE_SERVICE, SBT, PLAY_STORE, APP_STORE, MS_STORE, 
        RECURLY, AMAZON_STORE, BITPAY, UNKNOWN
    }
}
