/*
 * Maps a Provider to its display title, tracking parameters and analytics identifiers. Each when
 * has no else branch, so adding a Provider value requires a case in every mapping.
 */
package com.weldera.memberapp.ui.extension

import android.content.Context
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants.EventParametersValue
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants.ScreenName
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants.SubSection
import com.weldera.memberapp.R
import com.weldera.memberapp.apimiddletier.equifaxapi.model.Provider

fun Provider.fullName(context: Context): String =
    when (this) {
        // UNKNOWN yields an empty title, which asTrackingParams then reports as the Provider
        // value.
        Provider.UNKNOWN -> ""
        Provider.EFX -> context.getString(R.string.title_equifax)
        // TU and CATU share one title, though the analytics value, subsection and screen name keep
        // them apart.
        Provider.TU, Provider.CATU -> context.getString(R.string.title_transunion)
        Provider.EXP -> context.getString(R.string.title_experian)
    }

fun Provider.asTrackingParams(context: Context): Map<String, String> =
    mapOf("Provider" to fullName(context))

fun Provider.getProviderAnalyticsValue(): String =
    when (this) {
        Provider.UNKNOWN -> EventParametersValue.UNKNOWN.value
        Provider.EFX -> EventParametersValue.EFX.value
        Provider.TU -> EventParametersValue.TU.value
        Provider.EXP -> EventParametersValue.EXP.value
        Provider.CATU -> EventParametersValue.CATU.value
    }

fun Provider.getAdobeAnalyticsSubSection(): SubSection {
    return when (this) {
        Provider.EFX -> SubSection.CREDIT_EQUIFAX
        Provider.TU -> SubSection.CREDIT_TRANSUNION
        Provider.CATU -> SubSection.CREDIT_TRANSUNION_CANADA
        Provider.EXP -> SubSection.CREDIT_EXPERIAN
        // UNKNOWN falls back to the EFX subsection, as it does for the screen name below.
        Provider.UNKNOWN -> SubSection.CREDIT_EQUIFAX
    }
}

fun Provider.getAdobeAnalyticsScreenName(): ScreenName {
    return when (this) {
        Provider.EFX -> ScreenName.EQUIFAX
        Provider.TU -> ScreenName.TRANSUNION
        Provider.CATU -> ScreenName.TRANSUNION_CA
        Provider.EXP -> ScreenName.EXPERIAN
        Provider.UNKNOWN -> ScreenName.EQUIFAX
    }
}
