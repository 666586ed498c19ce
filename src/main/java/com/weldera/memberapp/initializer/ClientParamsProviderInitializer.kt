/*
 * Publishes license details to the shared ClientParamsProviderHolder. create registers the holder
 * with static parameters, then collects the distinct license flow in the app lifecycle scope. On
 * each emission it derives all values from the license's subscription and writes them into the Gen
 * and Alpha license parameter groups. Each emission sets every field, so a null license resets
 * them to null, -1 or default values.
 */
package com.weldera.memberapp.initializer

import android.content.Context
import androidx.startup.Initializer
import com.rendavia.mobile.params.AndroidStaticParameters
import com.rendavia.mobile.params.singleton.ClientParamsProviderHolder
import com.weldera.memberapp.Provider
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

class ClientParamsProviderInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        // The holder must be initialized here, before the collector below calls getInstance.
        ClientParamsProviderHolder.init(context, AndroidStaticParameters(650, context))

        // An emission equal to the previous license is skipped, so an unchanged license does not
        // rewrite the parameters.
        val licenseFlow = Provider.getLicenseFlow(context)
            .distinctUntilChanged()

        Provider.getAppLifecycleCoroutineScope(context).launch {
            licenseFlow.collect { license ->
                var activeProducts: List<String> = emptyList()
                license?.subscription?.productSku?.let { sku ->
                    activeProducts = listOf(sku)
                }
                val licensesCount = license?.subscription?.seatLimit?.toLong()
                // A null seat count is treated as 0. seatLimit 5 with seatUsed 2 gives 3, a null
                // limit with 2 used gives -2, and no subscription gives null.
                val licensesLeft = license?.subscription?.let {
                    (it.seatLimit ?: 0) - (it.seatUsed ?: 0)
                }?.toLong()

                val olpAccountId = license?.subscription?.userAccountId
                val olpAccountOwner = license?.subscription?.let { it.userAccountOwner ?: false } ?: false

                // Each timestamp is in epoch milliseconds, or -1 when that time or anything before
                // it in the chain is absent.
                val olpLicenseEndTimestamp = license?.subscription?.lifecycle?.endTime?.toEpochMilliseconds() ?: -1
                val olpLicenseEndWithGraceTimestamp = license?.subscription?.lifecycle?.endTimeWithGrace?.toEpochMilliseconds() ?: -1
                val olpLicenseIsTrial = license?.subscription?.let { it.trial == true } ?: false
                val olpLicenseStartTimestamp = license?.subscription?.lifecycle?.startTime?.toEpochMilliseconds() ?: -1
                val olpPartnerId = license?.subscription?.partnerId
                val olpProductFamilyId = license?.subscription?.productFamilyId
                val olpProductId = license?.subscription?.productId
                val olpSku: String? = license?.subscription?.productSku

                // Only a missing license gives NotSet; otherwise the trial flag chooses Trial or
                // Paid.
                val avAlphaLicensingType = if (license == null) {
                    "NotSet"
                } else if (license.subscription.trial) {
                    "Trial"
                } else {
                    "Paid"
                }
                val productSerialNumber = license?.subscription?.psn
                // Only autoRenew equal to true gives 1; false, null or no license gives 0.
                val subscriptionMode = if (license?.subscription?.autoRenew == true) 1L else 0L

                // Update Gen parameters
                ClientParamsProviderHolder.getInstance().updateGenLicenseParameters {
                    this.licensesCount = licensesCount
                    this.licensesLeft = licensesLeft
                    this.olpAccountId = olpAccountId
                    this.olpAccountOwner = olpAccountOwner
                    // Attributes are cleared to an empty list on every update.
                    this.olpLicenseAttributes = emptyList()
                    this.olpLicenseEndTimestamp = olpLicenseEndTimestamp
                    this.olpLicenseEndWithGraceTimestamp = olpLicenseEndWithGraceTimestamp
                    this.olpLicenseIsTrial = olpLicenseIsTrial
                    this.olpLicenseStartTimestamp = olpLicenseStartTimestamp
                    this.olpPartnerId = olpPartnerId
                    // A null productFamilyId stays null through toLong.
                    this.olpProductFamilyId = olpProductFamilyId?.toLong()
                    this.olpProductId = olpProductId
                    this.olpSku = olpSku
                    this.productSerialNumber = productSerialNumber
                }

                // Update Alpha parameters
                ClientParamsProviderHolder.getInstance().updateAlphaLicenseParameters {
                    this.activeProducts = activeProducts
                    this.avAlphaLicensingType = avAlphaLicensingType
                    this.subscriptionMode = subscriptionMode
                }
            }
        }
    }

    override fun dependencies(): List<Class<out Initializer<*>?>> = emptyList()
}
