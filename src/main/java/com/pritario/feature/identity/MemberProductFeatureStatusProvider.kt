/*
 * Adapts MemberManager to ProductFeatureStatusProvider. Every getter reads MemberManager's state
 * at access time, so results follow member changes without caching.
 */
package com.pritario.feature.identity

import com.rendavia.itps.networking.api.models.Country
import com.rendavia.weldera.core.api.models.ProductFeatures
import com.pritario.feature.identity.data.MemberManager

class MemberProductFeatureStatusProvider(private val memberManager: MemberManager) : ProductFeatureStatusProvider{

    override val productFeatures: ProductFeatures?
        get() = memberManager.productFeatures.value

    override val isDWMMode: Boolean
        get() = memberManager.isUserTypeInitialized && memberManager.userType == MemberManager.UserType.DWM

    override val isRestorationIntlCountryWithHours: Boolean
        get() = this.isRestorationINTL && listOf(Country.GERMANY, Country.FRANCE).contains(memberManager.subscriptionCountry)

    override val associatedProductFeatures: List<ProductFeatures?> get() {
        // Holds one entry per associated member, in order, with null for a member without a plan.
        // A null member list yields an empty list.
        val list = ArrayList<ProductFeatures?>()
        memberManager.associatedMembers_.value?.let {
            it.forEach { memberInfo ->
                list.add(memberInfo.plan?.productFeatures)
            }
        }
        return list
    }

    override val getCountry: Country
        get() = memberManager.subscriptionCountry

}
