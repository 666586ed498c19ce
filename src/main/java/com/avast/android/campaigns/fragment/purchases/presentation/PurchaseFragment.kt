/*
 * Contract between a purchase screen and its hosting activity. The host pushes purchase progress
 * in through the notify methods and wires its callbacks in through the register methods, each of
 * which accepts null. The screen exposes its integer screen type and a nullable list of the SKUs
 * of its visible offers.
 */
package com.avast.android.campaigns.fragment.purchases.presentation

import com.avast.android.campaigns.OnCloseListener
import com.avast.android.campaigns.PageListener
import com.avast.android.campaigns.fragment.purchases.domain.PurchaseListener
import com.avast.android.campaigns.fragment.purchases.domain.PurchaseProvider
import com.avast.android.campaigns.fragment.purchases.domain.RedeemLicenseListener
import com.avast.android.campaigns.fragment.purchases.model.PurchaseInfo
import com.avast.android.purchaseflow.tracking.data.LicenseInformation

/**
 * A screen that sells: the purchase activity talks to it through this interface.
 */
interface PurchaseFragment {
    val screenType: Int

    /**
     * Nullable, so callers must handle an absent list separately from an empty one.
     */
    val visibleOffersSkuList: List<String>?

    fun notifyPurchaseStarted(currentSchemaId: LicenseInformation?)

    fun notifyPurchaseSuccessful(purchaseInfo: PurchaseInfo)

    fun notifyPurchaseError(purchaseInfo: PurchaseInfo, errorMessage: String?)

    fun registerOnCloseListener(closeListener: OnCloseListener?)

    fun registerPurchaseListener(purchaseListener: PurchaseListener?)

    fun registerPageListener(pageListener: PageListener?)

    fun registerRedeemLicenseListener(redeemLicenseListener: RedeemLicenseListener?)

    fun registerPurchaseProvider(purchaseProvider: PurchaseProvider?)

    /**
     * Takes the same nullable LicenseInformation as notifyPurchaseStarted. This lets the schema id
     * be set without reporting that a purchase started.
     */
    fun setCurrentSchemaId(currentSchemaId: LicenseInformation?)

    companion object {
        /**
         * Key for the current license schema id in the saved state.
         */
        const val INSTANCE_KEY_CURRENT_LICENSE_SCHEMA_ID = "current_schema_id"
    }
}
