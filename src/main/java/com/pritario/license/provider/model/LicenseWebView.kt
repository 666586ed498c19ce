package com.pritario.license.provider.model

/**
 * The web view a licence flow shows its pages in; the app's screen implements it.
 */
interface LicenseWebView {
    fun setLicenseWebViewClient(licenseWebViewClient: LicenseWebViewClient)

    fun loadUrl(url: String, additionalHttpHeaders: Map<String, String>)

    fun loadUrlExternal(url: String)

    fun setWebViewVisibility(visible: Boolean)

    fun setProgressVisibility(visible: Boolean)
}

/**
 * The flow's side of the web view: retries after a load error and answers the page's JavaScript
 * API calls.
 */
interface LicenseWebViewClient {
    fun retryOnError()

    suspend fun javascriptApi(name: String, params: String?): JavascriptApiResult
}
