package com.avast.android.campaigns.internal.web

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Data class used as the purchase item representation.
 *
 * @param alphaId A string identifying this purchase item
 * @param sku A SKU of the purchase item
 * @param price A price of the item
 * @param name A name of the item
 * @param localizedPrice A localized price string of the item
 * @param preCurrency Pre-currency part of the localized price (e.g. €10.00 -> €)
 * @param postCurrency Post-currency part of the localized price
 * @param locale A locale of the localized string of the price
 * @param introductoryLocalizedPrice Localized introductory price of the item
 * @param introductoryPrice The introductory price's numeric part
 * @param introductoryPricePeriod A period the introductory pricing corresponds to
 * @param introductoryPriceCycles A number of cycles for the introductory period
 * @param purchasedInPast Whether the purchase item was already purchased
 * @param purchasedTrialInPast Whether a trial was already consumed
 * @param currentSku A currently used SKU
 */
@Serializable
data class DisplayablePurchaseItem(
    @SerialName("id") val alphaId: String,
    val sku: String,
    val price: Float,
    val name: String,
    @SerialName("lprice") val localizedPrice: String,
    @SerialName("prec") val preCurrency: String? = null,
    @SerialName("postc") val postCurrency: String? = null,
    val locale: String,
    val introductoryLocalizedPrice: String? = null,
    val introductoryPrice: Float? = null,
    val introductoryPricePeriod: String? = null,
    val introductoryPriceCycles: Int? = null,
    val purchasedInPast: Boolean = false,

    val purchasedTrialInPast: Boolean,
    val currentSku: String
) {
    // Same as toString, but labelled with the serial names
    fun toStringWithSerialNames(): String = "DisplayablePurchaseItem(" +
            "id=$alphaId, " +
            "sku=$sku, " +
            "price=$price, " +
            "name=$name, " +
            "lprice=$localizedPrice, " +
            "prec=$preCurrency, " +
            "postc=$postCurrency, " +
            "locale=$locale, " +
            "introductoryLocalizedPrice=$introductoryLocalizedPrice, " +
            "introductoryPrice=$introductoryPrice, " +
            "introductoryPricePeriod=$introductoryPricePeriod, " +
            "introductoryPriceCycles=$introductoryPriceCycles, " +
            "purchasedInPast=$purchasedInPast, " +
            "purchasedTrialInPast=$purchasedTrialInPast, " +
            "currentSku=$currentSku)"
}
