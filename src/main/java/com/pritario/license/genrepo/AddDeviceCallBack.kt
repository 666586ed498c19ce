/*
 * Hands back the provider's first LicenseWebViewCallback, looked up again on each invoke.
 */
package com.pritario.license.genrepo

import com.pritario.license.provider.LicenseWebViewCallback

internal class AddDeviceCallBack (private val provider: GenLicenseProvider) : () -> LicenseWebViewCallback? {
    override fun invoke(): LicenseWebViewCallback? {
        // A null entry ahead of any match ends the search with null.
        return provider.callbacks.firstOrNull{it == null || it is LicenseWebViewCallback} as? LicenseWebViewCallback
    }
}
