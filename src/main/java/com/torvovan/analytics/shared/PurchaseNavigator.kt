package com.torvovan.analytics.shared

/**
 * The remote log sink behind [WeldeRaAnalytics]; the tag is the access token used for sending.
 */
interface PurchaseNavigator {
    fun log(tag: String?, message: String)
    fun log(tag: String?, message: String, force: Boolean)
    fun flush(token: String)
}
