/*
 * Turns an offerId or offerSku variable into a serialized displayable purchase item by looking up
 * the variable's value in prefetchedOffers. The offer goes to DisplayablePurchaseItemParser
 * together with currentSku and whether purchaseHistory holds a product with the offer's provider
 * SKU and name. The parsed item is encoded with stringFormat and returned alongside the encoded
 * text. An unknown name, a missing offer or an IllegalArgumentException gives an error result
 * instead.
 */
package com.avast.android.campaigns.internal.web

import com.avast.android.campaigns.internal.core.LH
import com.avast.android.campaigns.offers.model.SubscriptionOffer
import com.avast.android.campaigns.purchases.model.OwnedProduct
import com.avast.android.campaigns.util.Result
import com.avast.utils.google.common.base.Function
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.StringFormat

internal class VariableToDisplayablePurchaseItem(
    private val prefetchedOffers: Map<String, SubscriptionOffer>,
    private val purchaseHistory: Iterable<OwnedProduct>,
    private val currentSku: String,
    private val stringFormat: StringFormat
) : Function<Variable, Result<String, Error>> {

    override fun apply(value: Variable?): Result<String, Error> {
        value ?: return Result.error(null, Error("Unable to convert null variable"))

        val offer: SubscriptionOffer?
        val error: Error

        // Id and SKU variables use the same lookup by value. Only the error text differs, and it
        // is built now so the fallback below can log it.
        when {
            value.isOfferId -> {
                offer = prefetchedOffers[value.value]
                error = Error("Can't find offer for id \"${value.value}\"")
            }
            value.isOfferSku -> {
                offer = prefetchedOffers[value.value]
                error = Error("Can't find offer for sku \"${value.value}\"")
            }
            else -> {
                offer = null
                error = Error("Unknown variable: \"${value.name}\"")
            }
        }

        return offer?.run {
            try {
                // runBlocking makes apply wait on the calling thread until the coroutine work
                // inside finishes.
                runBlocking {
                    val containsMatchingProduct = containsMatchingProduct(purchaseHistory, providerSku, providerName)
                    DisplayablePurchaseItemParser.parse(offer, containsMatchingProduct, currentSku).let {
                        Result.ok(
                            stringFormat.encodeToString(DisplayablePurchaseItem.serializer(), it),
                            it
                        )
                    }
                }
            } catch (e: IllegalArgumentException) {
                Result.error(null, Error(e.message ?: "Reason unknown"))
            }
        } ?: LH.campaigns.e(
            "Error during variable parsing. Reason: ${error.error}"
        ).run {
            // Reached when no offer was found, including for unknown names. The error is logged
            // before it is returned.
            Result.error(null, error)
        }
    }

    companion object {

        private fun containsMatchingProduct(
            purchaseHistory: Iterable<OwnedProduct>,
            providerSku: String?,
            providerName: String?
        ): Boolean {

            // A null SKU or name means no match. Otherwise ownership is tested by equality with a
            // new OwnedProduct, so it depends on OwnedProduct's equals.
            val hasMatchingProduct = when (providerSku != null && providerName != null) {
                true -> {
                    purchaseHistory.contains(OwnedProduct(providerSku, providerName))
                }
                else -> false
            }
            return hasMatchingProduct
        }
    }
}
