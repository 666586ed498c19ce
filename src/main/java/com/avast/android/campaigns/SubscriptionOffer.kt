/*
 * Holds one store subscription offer as an immutable value that Android can pass between
 * components in a Parcel. Callers assemble an offer with the chained Builder, whose build step
 * rejects missing required values, or rebuild one from a Parcel through CREATOR. writeToParcel and
 * createFromParcel must handle the same fields in the same order, and each nullable number travels
 * as a presence flag ahead of its value. Nullable strings need no flag because writeString and
 * readString carry null themselves.
 */
package com.avast.android.campaigns

import android.os.Parcel
import android.os.Parcelable

/**
 * Seven properties are non-null and nine may be null; the data class derives equals, hashCode and
 * copy from all sixteen.
 */
data class SubscriptionOffer(
    val id: String,
    val providerSku: String?,
    val providerName: String?,
    val type: Int?,
    val storePrice: String,
    val storeTitle: String,
    val storeDescription: String,
    val storePriceMicros: Long,
    val storeCurrencyCode: String,
    val paidPeriod: String,
    val freeTrialPeriod: String?,
    val paidPeriodMonths: Double?,
    val introductoryPrice: String?,
    val introductoryPriceAmountMicros: Long?,
    val introductoryPricePeriod: String?,
    val introductoryPriceCycles: Int?
) : Parcelable {

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents() = 0

    // Nullable primitives are written as a presence flag (0 or 1) followed by the value.
    override fun writeToParcel(out: Parcel, flags: Int) {
        // This write order is the wire format. createFromParcel reads by position, so adding,
        // removing or moving a field here without the same change there shifts every later read.
        out.writeString(id)
        out.writeString(providerSku)
        out.writeString(providerName)
        // For type = 5 this writes 1 then 5; for null it writes only 0, so the reader knows to
        // skip the value.
        if (type == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(type)
        }
        out.writeString(storePrice)
        out.writeString(storeTitle)
        out.writeString(storeDescription)
        out.writeLong(storePriceMicros)
        out.writeString(storeCurrencyCode)
        out.writeString(paidPeriod)
        out.writeString(freeTrialPeriod)
        // The flag is an Int even though the value is a Double, so the reader must read an Int
        // before the Double.
        if (paidPeriodMonths == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(paidPeriodMonths)
        }
        out.writeString(introductoryPrice)
        if (introductoryPriceAmountMicros == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(introductoryPriceAmountMicros)
        }
        out.writeString(introductoryPricePeriod)
        if (introductoryPriceCycles == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(introductoryPriceCycles)
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmField
        val CREATOR: Parcelable.Creator<SubscriptionOffer> = ParcelCreator()

        class ParcelCreator : Parcelable.Creator<SubscriptionOffer> {
            // Kotlin evaluates named arguments in the order they are written, and that order
            // matches the write order above. Each conditional reads its flag first and reads the
            // value only when the flag is nonzero. A null read where a required string belongs
            // throws NullPointerException from !!.
            override fun createFromParcel(`in`: Parcel) = SubscriptionOffer(
                id = `in`.readString()!!,
                providerSku = `in`.readString(),
                providerName = `in`.readString(),
                type = if (`in`.readInt() == 0) null else `in`.readInt(),
                storePrice = `in`.readString()!!,
                storeTitle = `in`.readString()!!,
                storeDescription = `in`.readString()!!,
                storePriceMicros = `in`.readLong(),
                storeCurrencyCode = `in`.readString()!!,
                paidPeriod = `in`.readString()!!,
                freeTrialPeriod = `in`.readString(),
                paidPeriodMonths = if (`in`.readInt() == 0) null else `in`.readDouble(),
                introductoryPrice = `in`.readString(),
                introductoryPriceAmountMicros = if (`in`.readInt() == 0) null else `in`.readLong(),
                introductoryPricePeriod = `in`.readString(),
                introductoryPriceCycles = if (`in`.readInt() == 0) null else `in`.readInt()
            )

            // Part of the Parcelable.Creator contract; every slot of the new array starts null.
            override fun newArray(size: Int): Array<SubscriptionOffer?> = arrayOfNulls(size)
        }
    }

    /**
     * Every slot starts null, including storePriceMicros, so build can tell an unset price from a
     * real zero.
     */
    data class Builder(
        private var id: String? = null,
        private var providerSku: String? = null,
        private var providerName: String? = null,
        private var type: Int? = null,
        private var storePrice: String? = null,
        private var storeTitle: String? = null,
        private var storeDescription: String? = null,
        private var storePriceMicros: Long? = null,
        private var storeCurrencyCode: String? = null,
        private var paidPeriod: String? = null,
        private var freeTrialPeriod: String? = null,
        private var paidPeriodMonths: Double? = null,
        private var introductoryPrice: String? = null,
        private var introductoryPriceAmountMicros: Long? = null,
        private var introductoryPricePeriod: String? = null,
        private var introductoryPriceCycles: Int? = null
    ) {

        // Throws IllegalArgumentException when a required value has not been set.
        fun build() = SubscriptionOffer(
            id = requireNotNull(id),
            providerSku = providerSku,
            providerName = providerName,
            type = type,
            storePrice = requireNotNull(storePrice),
            storeTitle = requireNotNull(storeTitle),
            storeDescription = requireNotNull(storeDescription),
            storePriceMicros = requireNotNull(storePriceMicros),
            storeCurrencyCode = requireNotNull(storeCurrencyCode),
            paidPeriod = requireNotNull(paidPeriod),
            freeTrialPeriod = freeTrialPeriod,
            paidPeriodMonths = paidPeriodMonths,
            introductoryPrice = introductoryPrice,
            introductoryPriceAmountMicros = introductoryPriceAmountMicros,
            introductoryPricePeriod = introductoryPricePeriod,
            introductoryPriceCycles = introductoryPriceCycles
        )

        /**
         * Each setter stores one value and returns the same Builder through apply, so calls chain.
         * Setters for required values take non-null types, so those values cannot be cleared once
         * set.
         */
        fun setId(id: String) = apply { this.id = id }
        fun setProviderSku(providerSku: String?) = apply { this.providerSku = providerSku }
        fun setProviderName(providerName: String?) = apply { this.providerName = providerName }
        fun setType(type: Int?) = apply { this.type = type }
        fun setStorePrice(storePrice: String) = apply { this.storePrice = storePrice }
        fun setStoreTitle(storeTitle: String) = apply { this.storeTitle = storeTitle }
        fun setStoreDescription(storeDescription: String) =
            apply { this.storeDescription = storeDescription }

        fun setStorePriceMicros(storePriceMicros: Long) =
            apply { this.storePriceMicros = storePriceMicros }

        fun setStoreCurrencyCode(storeCurrencyCode: String) =
            apply { this.storeCurrencyCode = storeCurrencyCode }

        fun setPaidPeriod(paidPeriod: String) = apply { this.paidPeriod = paidPeriod }
        fun setFreeTrialPeriod(freeTrialPeriod: String?) =
            apply { this.freeTrialPeriod = freeTrialPeriod }

        /**
         * Optional setters accept null, which clears a value set earlier.
         */
        fun setPaidPeriodMonths(paidPeriodMonths: Double?) =
            apply { this.paidPeriodMonths = paidPeriodMonths }

        fun setIntroductoryPrice(introductoryPrice: String?) =
            apply { this.introductoryPrice = introductoryPrice }

        fun setIntroductoryPriceAmountMicros(introductoryPriceAmountMicros: Long?) =
            apply { this.introductoryPriceAmountMicros = introductoryPriceAmountMicros }

        fun setIntroductoryPricePeriod(introductoryPricePeriod: String?) =
            apply { this.introductoryPricePeriod = introductoryPricePeriod }

        /**
         * Last setter. Calling build after these setters yields a SubscriptionOffer only if all
         * seven required values were given.
         */
        fun setIntroductoryPriceCycles(introductoryPriceCycles: Int?) =
            apply { this.introductoryPriceCycles = introductoryPriceCycles }
    }
}
