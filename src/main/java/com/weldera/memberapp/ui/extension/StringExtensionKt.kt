/*
 * Turns a URL string into a site director Uri tagged with language, site and partner parameters
 * read from MemberManager.
 */
package com.weldera.memberapp.ui.extension

import android.net.Uri
import com.rendavia.itps.networking.api.models.Country
import com.rendavia.weldera.core.api.models.MemberInfo
import com.rendavia.weldera.util.i18n.Language
import com.weldera.memberapp.businesslogic.domain.member.MemberManager
import io.reactivex.rxjava3.subjects.BehaviorSubject

fun String.getSiteDirectorUrl(memberManager: MemberManager): Uri {
    // Falls back to the United States code when the subscription country has not been set.
    val siteParam = if (memberManager.isSubscriptionCountryInitialized()) memberManager.subscriptionCountry.code else Country.UNITED_STATES.code

    return Uri.parse(this).buildUpon()
        .appendQueryParameter("displang", "iso2:${Language.code}$siteParam")
        .appendQueryParameter("partnerid", getPartnerId(memberManager.loggedInMember_) ?: "")
        .appendQueryParameter("puid", getPartnerId(memberManager.loggedInMember_) ?: "")
        .apply {
            // A missing member or partner id also differs from DIRECT_USER_PARTNER_ID, so
            // layouttype=sos is added then too; only partner "1000" omits it.
            if (getPartnerId(memberManager.loggedInMember_) != DIRECT_USER_PARTNER_ID) {
                appendQueryParameter("layouttype", "sos")
            }
        }
        .build()
}

private fun getPartnerId(subject: BehaviorSubject<MemberInfo>): String? =
    subject.value?.plan?.partnerDetails?.partnerId

const val DIRECT_USER_PARTNER_ID = "1000"
