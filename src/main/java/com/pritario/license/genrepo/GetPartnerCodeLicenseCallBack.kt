/*
 * Picks the partner-code flow's WebView callback from the provider's callback list on each invoke.
 */
package com.pritario.license.genrepo

import com.pritario.license.provider.LicenseWebViewCallback

internal class GetPartnerCodeLicenseCallBack (private val provider: GenLicenseProvider) : () -> LicenseWebViewCallback? {
    override fun invoke(): LicenseWebViewCallback? {
        // Entries that are neither null nor LicenseWebViewCallback are skipped, but a null hit
        // returns null.
        return provider.callbacks.firstOrNull{it == null || it is LicenseWebViewCallback} as? LicenseWebViewCallback
    }
}
