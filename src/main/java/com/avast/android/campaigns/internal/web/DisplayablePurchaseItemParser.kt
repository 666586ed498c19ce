/*
 * Turns a SubscriptionOffer into a DisplayablePurchaseItem. parse first checks the required fields
 * with require, so a bad offer raises IllegalArgumentException. It then splits the store's
 * localized price into the text before and after the number with a small state machine and pads
 * each side with a space toward the number. Finally it converts micro amounts to floats and copies
 * the remaining offer fields.
 */
package com.avast.android.campaigns.internal.web

import com.avast.android.campaigns.offers.model.SubscriptionOffer
import com.avast.android.purchaseflow.tracking.util.orNullIfEmpty
import java.util.Locale

/**
 * @see DisplayablePurchaseItem
 */
internal object DisplayablePurchaseItemParser {

    /**
     * NONE holds before the first non-space, PRE_CURR covers leading currency text, PRICE covers
     * the number, and POST_CURR covers everything after it.
     */
    private enum class PriceTokenizerState {
        NONE,
        PRE_CURR,
        PRICE,
        POST_CURR
    }

    /**
     * Returns a [DisplayablePurchaseItem] or throws exception if the data has format we are not able to parse.
     *
     * @param offer
     * @param isTrialAvailable
     * @throws IllegalArgumentException
     */
    @Throws(IllegalArgumentException::class)
    fun parse(
        offer: SubscriptionOffer,
        isTrialAvailable: Boolean,
        currentSku: String,
    ): DisplayablePurchaseItem {
        // Sanity checks
        require(offer.storePrice.isNotEmpty()) {
            "Missing localized price in offer $offer."
        }
        // A zero micro amount counts as a missing price.
        require(offer.storePriceMicros != 0L) {
            "Missing price in offer $offer."
        }
        require(offer.id.isNotEmpty()) {
            "Missing id in offer $offer."
        }
        require(!offer.providerSku.isNullOrEmpty()) {
            "Missing sku in offer $offer."
        }

        // The trim removes every character up to and including a space, ASCII control characters
        // among them; localizedPrice still gets the untrimmed storePrice.
        val price = offer.storePrice.trim { it <= ' ' }

        val preCurr = StringBuffer()
        val postCurr = StringBuffer()

        // No exception is thrown but the pre/post currency might end up empty.
        parseLocalizedPrice(price, preCurr, postCurr)

        // For example, "$4.99" gives preCurrency "$ " and postCurrency "", while "4,99 €" gives ""
        // and " €".
        if (preCurr.isNotEmpty()) {
            // Separate the currency from the price
            preCurr.append(" ")
        }
        if (postCurr.isNotEmpty()) {
            postCurr.insert(0, " ")
        }

        // Micros are divided by 1E6, so 4990000 becomes 4.99f. purchasedInPast takes
        // isTrialAvailable as it is, and purchasedTrialInPast is true when there is no trial phase
        // or its period is blank.
        return DisplayablePurchaseItem(
            alphaId = offer.id,
            sku = offer.providerSku,
            price = offer.storePriceMicros.toFloat() / 1E6F,
            name = offer.storeTitle,
            localizedPrice = offer.storePrice,
            preCurrency = preCurr.toString(),
            postCurrency = postCurr.toString(),
            locale = Locale.getDefault().toIpmLocale(),
            introductoryLocalizedPrice = offer.introductoryPhase?.price.orNullIfEmpty(),
            introductoryPrice = offer.introductoryPhase?.priceAmountMicros?.toFloat()
                ?.let { it / 1E6F },
            introductoryPricePeriod = offer.introductoryPhase?.period.orNullIfEmpty(),
            introductoryPriceCycles = offer.introductoryPhase?.cycles,
            purchasedInPast = isTrialAvailable,
            purchasedTrialInPast = offer.trialPhase?.period?.isBlank() ?: true,
            currentSku = currentSku,
        )
    }

    /**
     * Space characters by Character.isSpaceChar are skipped in every state without changing it, so
     * they never reach either buffer: "US$ 1,000.00" gives preCurr "US$".
     */
    private fun parseLocalizedPrice(localizedPrice: String, preCurr: StringBuffer, postCurr: StringBuffer) {
        var state = PriceTokenizerState.NONE
        var index = 0

        // A state change without advancing re-reads the same character in the new state
        while (index < localizedPrice.length) {
            val currentChar = localizedPrice[index]

            if (!Character.isSpaceChar(currentChar)) {
                when (state) {
                    PriceTokenizerState.NONE -> {
                        state = if (currentChar.isDigit()) {
                            PriceTokenizerState.PRICE
                        } else {
                            PriceTokenizerState.PRE_CURR
                        }
                        continue
                    }

                    PriceTokenizerState.PRE_CURR -> {
                        if (currentChar.isDigit()) {
                            state = PriceTokenizerState.PRICE
                            continue
                        }

                        preCurr.append(currentChar)
                    }

                    // Price characters are never stored; the numeric price comes from
                    // storePriceMicros instead.
                    PriceTokenizerState.PRICE -> {
                        // Digits and thousand/decimal delimiters belong to the price.
                        if (!currentChar.isDigit() && currentChar != ',' && currentChar != '.') {
                            // POST_CURR has no way back, so later digits land in postCurr: "5 € /
                            // 2 mo" gives postCurr "€/2mo".
                            state = PriceTokenizerState.POST_CURR
                            continue
                        }
                    }

                    PriceTokenizerState.POST_CURR -> {
                        postCurr.append(currentChar)
                    }
                }
            }
            index++
        }
    }

    /**
     * Joins language and country with a hyphen, such as "en-US"; a locale without a country gives
     * "en-" because getCountry then returns an empty string.
     */
    private fun Locale.toIpmLocale(): String = "$language-$country"
}
