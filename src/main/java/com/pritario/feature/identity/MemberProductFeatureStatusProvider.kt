package com.pritario.feature.identity

import com.rendavia.itps.networking.api.models.Country
import com.rendavia.weldera.core.api.models.ProductFeatures
import com.pritario.feature.identity.data.MemberManager

class MemberProductFeatureStatusProvider(private val memberManager: MemberManager) : ProductFeatureStatusProvider{

    override fun getProductFeatures(): ProductFeatures? {
        return memberManager.productFeatures.value
    }

    override fun isDWMMode(): Boolean {
        // userType is read only after isUserTypeInitialized is true.
        return memberManager.isUserTypeInitialized && memberManager.userType == MemberManager.UserType.DWM
    }

    override fun isRestorationIntlCountryWithHours(): Boolean {
        // Only Germany and France count, and only for restoration INTL.
        return this.isRestorationINTL() && listOf(Country.GERMANY, Country.FRANCE).contains(memberManager.subscriptionCountry)
    }

    override fun getAssociatedProductFeatures(): List<ProductFeatures?> {
        val list = ArrayList<ProductFeatures?>()
        memberManager.associatedMembers_.value?.let {
            // A member without a plan adds a null entry, keeping one slot per member. A null
            // member list yields an empty list.
            it.forEach { memberInfo ->
                list.add(memberInfo.plan?.productFeatures)
            }
        }
        return list
    }

    override val getCountry: Country
        get() = memberManager.subscriptionCountry

}
