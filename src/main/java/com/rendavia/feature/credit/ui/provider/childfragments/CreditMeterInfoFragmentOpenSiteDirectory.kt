/*
 * Resolves a site directory address through getSiteDirectorUrl and opens it in the browser unless
 * the result is empty.
 */
package com.rendavia.feature.credit.ui.provider.childfragments

import com.rendavia.weldera.util.openBrowser

private suspend fun CreditMeterInfoFragment.openSiteDirectory(sdUrl: String) {
    val mUrl = getSiteDirectorUrl(sdUrl).toString()
    if (mUrl.isNotEmpty()) {
        requireContext().openBrowser(mUrl)
    }
}
