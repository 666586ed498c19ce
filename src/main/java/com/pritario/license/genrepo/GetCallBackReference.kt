package com.pritario.license.genrepo

import com.pritario.license.provider.LicenseWebViewCallback

internal class GetCallBackReference(private val provider: GenLicenseProvider) :
    () -> LicenseWebViewCallback? {
    /**
     * Reads provider.callbacks on every call, so later changes to that list are seen.
     */
    override fun invoke(): LicenseWebViewCallback? {
        // Takes the first entry that is null or a web-view call-back; a null entry yields null.
        return provider.callbacks.firstOrNull { it == null || it is LicenseWebViewCallback } as? LicenseWebViewCallback
    }

}
