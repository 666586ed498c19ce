/*
 * Returns the provider's first LicenseWebViewCallback for the store license flow, looked up on
 * every invoke.
 */
package com.pritario.license.genrepo

import com.pritario.license.provider.LicenseWebViewCallback

internal class GetStoreLicenseCallBack (private val provider: GenLicenseProvider) : () -> LicenseWebViewCallback? {
    override fun invoke(): LicenseWebViewCallback? {
        // The search halts at the first null or matching entry, so a null placed earlier yields
        // null.
        return provider.callbacks.firstOrNull{it == null || it is LicenseWebViewCallback} as? LicenseWebViewCallback
    }
}
