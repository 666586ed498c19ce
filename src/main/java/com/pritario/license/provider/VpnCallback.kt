package com.pritario.license.provider

import com.pritario.license.provider.model.VpnConfig

/**
 * A callback of the VPN product: gives its client's config for a licence request and applies the
 * service response the server sends back (true when applied).
 */
interface VpnCallback : Callback {
    fun getVpnConfig(context: CallbackContext): VpnConfig?

    fun applyVpn(context: CallbackContext, data: String): Boolean
}
