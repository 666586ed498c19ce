/*
 * Passes the shared authenticator's current token to the analytics layer as its member API token.
 */
package com.weldera.memberapp.ui.homepage

import com.rendavia.itps.logging.analytics.shared.WeldeRaAnalytics
import com.rendavia.weldera.core.WeldeRaAuthenticator

suspend fun HomePageFragment.updateMemApiToken() {
    WeldeRaAnalytics.setMemApiToken(WeldeRaAuthenticator.instance.getNortonToken())
}
