package com.weldera.memberapp

import android.app.Activity
import android.net.Uri
import com.rendavia.weldera.util.i18n.Language
import com.rendavia.weldera.util.openBrowser
import com.weldera.memberapp.businesslogic.domain.member.MemberManager

/**
 * Where the support screens send a member: the help site, opened in the browser.
 */
object AppNavigator {

    /**
     * The help site for the member's language, country and partner (null without app config).
     * Members not bought directly get the partners' (sos) layout.
     */
    fun buildSupportUrl(memberManager: MemberManager): String? {
        val helpSite = memberManager.appConfig_.value?.endPoints?.weldeRaHelpSiteDirectorUrl ?: return null
        val partner = memberManager.loggedInMember_.value?.plan?.partnerDetails
        val country = if (memberManager.isSubscriptionCountryInitialized()) memberManager.subscriptionCountry.code else ""
        return Uri.parse(helpSite).buildUpon()
            .appendQueryParameter("displang", "iso2:" + Language.code + country)
            .appendQueryParameter("partnerid", partner?.partnerId.orEmpty())
            .appendQueryParameter("puid", partner?.partnerUnitId.orEmpty())
            .apply { if (!memberManager.isEstoreUser()) appendQueryParameter("layouttype", "sos") }
            .build().toString()
    }

    /** Opens [url] (the support site) in the browser. */
    fun startSupportAction(url: String?, activity: Activity) {
        activity.openBrowser(url)
    }
}
