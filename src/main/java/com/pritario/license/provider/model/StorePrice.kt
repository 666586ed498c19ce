/*
 * Holds one product's store pricing as an immutable Parcelable value. Code outside the module
 * cannot reach the private constructor or the internal build, so it creates instances through the
 * StorePrice builder function, which configures a Builder and then builds it. Equality, hashing
 * and toString are written out by hand over all thirteen properties, so a new property must be
 * added to each of them and to the Builder.
 */
package com.pritario.license.provider.model

import android.os.Parcelable
import kotlin.properties.Delegates
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parceling code from the primary constructor's properties, so only those
 * thirteen values survive a trip through a Parcel.
 */
@Parcelize
class StorePrice private constructor(
    val productId: String,
    val purchaseType: StorePurchaseType,
    val title: String,
    val description: String,
    val price: String,
    val priceAmountMicros: Long,
    val freeTrialPeriod: String,
    val priceCurrencyCode: String,
    val subscriptionPeriod: String,
    val introductoryPrice: String,
    val introductoryPriceAmountMicros: Long,
    val introductoryPriceCycles: Int,
    val introductoryPricePeriod: String,
) : Parcelable {
    /**
     * Two prices are equal only when all thirteen properties match; strings compare by content, so
     * separately built instances holding the same values are equal.
     */
    override fun equals(other: Any?): Boolean =
        (other is StorePrice)
                && productId == other.productId
                && purchaseType == other.purchaseType
                && title == other.title
                && description == other.description
                && price == other.price
                && priceAmountMicros == other.priceAmountMicros
                && freeTrialPeriod == other.freeTrialPeriod
                && priceCurrencyCode == other.priceCurrencyCode
                && subscriptionPeriod == other.subscriptionPeriod
                && introductoryPrice == other.introductoryPrice
                && introductoryPriceAmountMicros == other.introductoryPriceAmountMicros
                && introductoryPriceCycles == other.introductoryPriceCycles
                && introductoryPricePeriod == other.introductoryPricePeriod

    override fun hashCode(): Int {
        // Folds the properties in declaration order, multiplying by 31 before each addition; Int
        // overflow simply wraps. Equal objects get equal hashes because the same properties feed
        // equals.
        var result = productId.hashCode()
        result = 31 * result + purchaseType.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + price.hashCode()
        // Long.hashCode xors the high and low 32 bits, so 990000 micros hashes to 990000.
        result = 31 * result + priceAmountMicros.hashCode()
        result = 31 * result + freeTrialPeriod.hashCode()
        result = 31 * result + priceCurrencyCode.hashCode()
        result = 31 * result + subscriptionPeriod.hashCode()
        result = 31 * result + introductoryPrice.hashCode()
        result = 31 * result + introductoryPriceAmountMicros.hashCode()
        // An Int hashes to itself, so it is added directly.
        result = 31 * result + introductoryPriceCycles
        result = 31 * result + introductoryPricePeriod.hashCode()
        return result
    }

    /**
     * Only productId and purchaseType are quoted; the other values print bare.
     */
    override fun toString(): String =
        "StorePrice(" +
                "productId='$productId'," +
                " purchaseType='$purchaseType'," +
                " title=$title," +
                " description=$description," +
                " price=$price," +
                " priceAmountMicros=$priceAmountMicros," +
                " freeTrialPeriod=$freeTrialPeriod," +
                " priceCurrencyCode=$priceCurrencyCode," +
                " subscriptionPeriod=$subscriptionPeriod," +
                " introductoryPrice=$introductoryPrice," +
                " introductoryPriceAmountMicros=$introductoryPriceAmountMicros," +
                " introductoryPriceCycles=$introductoryPriceCycles," +
                " introductoryPricePeriod=$introductoryPricePeriod," +
                " )"

    /**
     * Has no defaults, so every property must be assigned before build.
     */
    class Builder {
        lateinit var productId: String
        lateinit var purchaseType: StorePurchaseType
        lateinit var title: String
        lateinit var description: String
        lateinit var price: String
        /**
         * lateinit cannot hold primitives, so Long and Int use Delegates.notNull, which throws
         * IllegalStateException when read before any write.
         */
        var priceAmountMicros: Long by Delegates.notNull()
        lateinit var freeTrialPeriod: String
        lateinit var priceCurrencyCode: String
        lateinit var subscriptionPeriod: String
        lateinit var introductoryPrice: String
        var introductoryPriceAmountMicros: Long by Delegates.notNull()
        var introductoryPriceCycles: Int by Delegates.notNull()
        lateinit var introductoryPricePeriod: String

        /**
         * Reads each property in argument order, so the first one left unset throws and no
         * StorePrice is created.
         */
        internal fun build() = StorePrice(
            productId = productId,
            purchaseType = purchaseType,
            title = title,
            description = description,
            price = price,
            priceAmountMicros = priceAmountMicros,
            freeTrialPeriod = freeTrialPeriod,
            priceCurrencyCode = priceCurrencyCode,
            subscriptionPeriod = subscriptionPeriod,
            introductoryPrice = introductoryPrice,
            introductoryPriceAmountMicros = introductoryPriceAmountMicros,
            introductoryPriceCycles = introductoryPriceCycles,
            introductoryPricePeriod = introductoryPricePeriod,
        )
    }
}
