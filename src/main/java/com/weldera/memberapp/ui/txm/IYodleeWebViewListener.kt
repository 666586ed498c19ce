package com.weldera.memberapp.ui.txm

/**
 * What the account-linking web page asks of its screen, through [JSInterfaceHandler]: open a link
 * in the browser, or end the linking with an error, a cancel or a success.
 */
interface IYodleeWebViewListener {
    fun openInBrowser(url: String?)
    fun handleError()
    fun handleCancel()
    fun handleSuccess()
}
