/*
 * Finds the provider's first VpnCallback when invoked, skipping non-null callbacks of other types.
 */
package com.pritario.license.genrepo

import com.pritario.license.provider.VpnCallback

internal class GetCloudConnectJobHandlerCallBack (private val provider: GenLicenseProvider) : () -> VpnCallback? {
    override fun invoke(): VpnCallback? {
        // Stops at the first null or VpnCallback entry, so a leading null gives null.
        return provider.callbacks.firstOrNull{it == null || it is VpnCallback} as? VpnCallback
    }
}
