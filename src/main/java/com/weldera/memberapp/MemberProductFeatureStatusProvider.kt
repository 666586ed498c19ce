/*
 * Answers feature and eligibility questions for the current user by reading MemberManager's state
 * at call time: product features, user type, subscription country, associated members and the app
 * config's feature switches. Nothing is cached, so each answer reflects whatever MemberManager
 * holds at that moment. Several checks build on each other, with the data preferences and credit
 * checks both requiring isFinancialOffersAvailable first.
 */
package com.weldera.memberapp

import com.rendavia.itps.networking.api.models.Country
import com.rendavia.weldera.core.api.isFeatureStatusAvailable
import com.rendavia.weldera.core.api.isFulfillmentStatusEnrolled
import com.rendavia.weldera.core.api.models.FeatureStatus
import com.rendavia.weldera.core.api.models.ProductFeatures
import com.weldera.memberapp.businesslogic.domain.member.MemberManager
import javax.inject.Inject

@UserScope
class MemberProductFeatureStatusProvider @Inject constructor(
    private val memberManager: MemberManager
) : ProductFeatureStatusProvider {
    /**
     * Returns null while MemberManager holds no product features value.
     */
    override fun getProductFeatures(): ProductFeatures? = memberManager.productFeatures_.value
    override fun isDWMMode(): Boolean {
        // The && short-circuits, so userType is read only after isUserTypeInitialized reports
        // true; before that the result is false.
        return memberManager.isUserTypeInitialized() &&
                memberManager.userType == MemberManager.UserType.DWM
    }

    override fun isRestorationIntlCountryWithHours(): Boolean {
        // Only Germany and France qualify here, while the United Kingdom appears only in the
        // restoration text list below.
        return isRestorationINTL() && (memberManager.subscriptionCountry in listOf(
            Country.GERMANY,
            Country.FRANCE
        ))
    }

    override fun isRestorationIntlCountryWithRestorationText(): Boolean {
        return isRestorationINTL() && (memberManager.subscriptionCountry in listOf(
            Country.UNITED_KINGDOM,
            Country.GERMANY,
            Country.FRANCE
        ))
    }

    /**
     * Adds one entry per associated member in their existing order, so the list size matches the
     * member count.
     */
    override fun getAssociatedProductFeatures(): MutableList<ProductFeatures?> {
        val productFeatures = mutableListOf<ProductFeatures?>()
        // A null associated members value yields an empty list.
        memberManager.associatedMembers_.value?.forEach {
            // A member with no plan, or a plan without product features, contributes a null entry.
            productFeatures.add(it.plan?.productFeatures)
        }
        return productFeatures
    }

    override fun isFinancialOffersAvailable(): Boolean {
        // Needs both the financialOffers feature status check to pass and the remote
        // financialOfferEnabled switch to be exactly true; a missing config, featureSwitch or flag
        // gives false.
        return getProductFeatures()?.financialOffers.isFeatureStatusAvailable() && (memberManager.appConfig_.value?.featureSwitch?.financialOfferEnabled == true)
    }

    override fun isDataPreferencesAvailable(): Boolean =
        memberManager.isDTCUser() && memberManager.appConfig_.value?.featureSwitch?.creditDataAccessConsentEnabled == true && isFinancialOffersAvailable() && getProductFeatures()?.creditScoreEfx.isFeatureStatusAvailable() && getProductFeatures()?.creditScoreEfx.isFulfillmentStatusEnrolled()

    override fun getHasCreditStandardFeature(): Boolean {
        // Requires financial offers and creditMonitoring1b, plus a creditScoreEfx status other
        // than AVAILABLE (missing features or a missing creditScoreEfx also pass that check), and
        // no pending PII or credit enrollment.
        return isFinancialOffersAvailable() &&
                getProductFeatures()?.creditMonitoring1b.isFeatureStatusAvailable() &&
                getProductFeatures()?.creditScoreEfx?.featureStatus != FeatureStatus.AVAILABLE &&
                isPendingPIIEnrollment().not() && isPendingCreditEnrollment().not()
    }
}
