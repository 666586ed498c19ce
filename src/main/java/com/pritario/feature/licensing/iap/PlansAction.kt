package com.pritario.feature.licensing.iap

import com.avast.android.campaigns.RequestCampaignFragmentListener
import com.avast.android.campaigns.fragment.purchases.domain.PurchaseListener
import com.pritario.license.provider.model.StoreCatalogAction
import com.pritario.license.provider.model.StoreCatalogItem

/**
 * What a plans screen (spec 1–4) asks of the plans host that places it: the catalog to show and
 * the purchase actions.
 */
interface PlansAction {
    val storeCatalogAction: StoreCatalogAction
    val hashtags: String
    val currentProductSku: String?
    val campaign: Campaign?
    val products: List<StoreCatalogItem>

    fun onRedeemActiveSubscription()
    fun onPurchaseAndActivate(product: StoreCatalogItem)
    fun onPurchaseAndActivate(productSku: String, purchaseListener: PurchaseListener)
    fun onCampaignClose()
    fun onPurchaseScreenShown()
    fun onCampaignError(campaignError: RequestCampaignFragmentListener.CampaignError, message: String)
}
