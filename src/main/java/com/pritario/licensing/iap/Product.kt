/*
 * Models a purchasable product by merging a catalog record (XlsProduct) with store listing data
 * (SkuDetails) and purchase details, so it can be passed between Android components as a
 * Parcelable. A Product is first built from the catalog record, where every store field keeps its
 * default. withSkuDetails then returns a copy that carries the store price, title and period data.
 * Each nested type mirrors a part of XlsProduct and handles its own Parcel format. For every type,
 * the Parcel constructor must read fields in exactly the order writeToParcel writes them: nullable
 * children carry a 1/0 presence flag, and lists carry a count prefix.
 */
package com.pritario.licensing.iap

import android.os.Parcel
import android.os.Parcelable
import com.android.billingclient.api.SkuDetails
import com.lanretro.nlt.PurchaseReceipt
import java.time.Period
import java.time.format.DateTimeParseException

/**
 * Defaults stand for absent data: empty strings and lists, false, zero, -1 for seatLimit, and null
 * for the optional step, flag and previous-product fields.
 */
data class Product(
    val id: String = "",
    val name: String = "",
    val type: String = "",
    val seatLimit: Int = -1,
    val sku: String = "",
    val hasActiveOrder: Boolean = false,
    val supportedAction: String = "",
    val supportedPlatforms: List<String> = emptyList(),
    val promotionalOfferCallbackParams: String = "",
    val bestValue: Boolean = false,
    val includedFeatures: List<String> = emptyList(),
    val excludedFeatures: List<String> = emptyList(),
    val prePurchaseSteps: PrePurchaseSteps? = null,
    val useSnapdeId: Boolean? = null,
    val legalDocuments: List<LegalDocument> = emptyList(),
    val previousProduct: Product? = null,
    val title: String = "",
    val description: String = "",
    val price: String = "",
    val priceAmountMicros: Long = 0,
    val freeTrialPeriod: String = "",
    val priceCurrencyCode: String = "",
    val subscriptionPeriod: String = "",
    val introductoryPrice: String = "",
    val introductoryPriceAmountMicros: Long = 0,
    val introductoryPriceCycles: Int = 0,
    val introductoryPricePeriod: String = "",
    val purchase: Purchase = Purchase()
) : Parcelable {

    /**
     * Builds a Product from catalog data only, so title, price, period and purchase fields keep
     * their defaults until withSkuDetails is applied. Missing optional values fall back to "",
     * false, -1 or empty lists. The raw purchaseType is translated by toProductType, and
     * previousProductDetails is converted recursively, so a chain of previous products nests as
     * deep as the catalog data goes.
     */
    constructor(xlsProduct: XlsProduct) : this(
            id = xlsProduct.productId,
            name = xlsProduct.productName ?: "",
            type = toProductType(xlsProduct.purchaseType),
            seatLimit = xlsProduct.seatLimit ?: -1,
            sku = xlsProduct.sku,
            hasActiveOrder = xlsProduct.hasActiveOrder ?: false,
            supportedAction = xlsProduct.supportedAction ?: "",
            supportedPlatforms = xlsProduct.supportedPlatforms ?: emptyList(),
            promotionalOfferCallbackParams = xlsProduct.promotionalOfferCallbackParams ?: "",
            bestValue = xlsProduct.merchandizingConfig?.bestValue ?: false,
            includedFeatures = xlsProduct.merchandizingConfig?.includedFeatures ?: emptyList(),
            excludedFeatures = xlsProduct.merchandizingConfig?.excludedFeatures ?: emptyList(),
            prePurchaseSteps = xlsProduct.merchandizingConfig?.clientDirectives?.prePurchaseSteps?.let { PrePurchaseSteps(it) },
            useSnapdeId = xlsProduct.merchandizingConfig?.clientDirectives?.useSnapdeId,
            legalDocuments = xlsProduct.merchandizingConfig?.legalDocuments?.map { LegalDocument(it) } ?: emptyList(),
            previousProduct = xlsProduct.previousProductDetails?.let { Product(it) }
    )

    /**
     * Reads values in the same order writeToParcel writes them, so any change to one side must be
     * made to the other, or every later field is read from the wrong offset. The !! on strings and
     * lists holds because writeToParcel only writes non-null values for these fields.
     */
    constructor(parcel: Parcel) : this(
            id = parcel.readString()!!,
            name = parcel.readString()!!,
            type = parcel.readString()!!,
            seatLimit = parcel.readInt(),
            sku = parcel.readString()!!,
            hasActiveOrder = parcel.readInt() != 0,
            supportedAction = parcel.readString()!!,
            supportedPlatforms = parcel.createStringArrayList()!!,
            promotionalOfferCallbackParams = parcel.readString()!!,
            bestValue = parcel.readInt() != 0,
            includedFeatures = parcel.createStringArrayList()!!,
            excludedFeatures = parcel.createStringArrayList()!!,
            prePurchaseSteps = if (parcel.readInt() == 0) null else PrePurchaseSteps.CREATOR.createFromParcel(parcel),
            useSnapdeId = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            legalDocuments = mutableListOf<LegalDocument>().apply {
                // The count was written just before the documents, and each document then reads
                // its own fields in sequence.
                repeat(parcel.readInt()) {
                    add(LegalDocument.CREATOR.createFromParcel(parcel))
                }
            },
            previousProduct = if (parcel.readInt() == 0) null else CREATOR.createFromParcel(parcel),
            title = parcel.readString()!!,
            description = parcel.readString()!!,
            price = parcel.readString()!!,
            priceAmountMicros = parcel.readLong(),
            freeTrialPeriod = parcel.readString()!!,
            priceCurrencyCode = parcel.readString()!!,
            subscriptionPeriod = parcel.readString()!!,
            introductoryPrice = parcel.readString()!!,
            introductoryPriceAmountMicros = parcel.readLong(),
            introductoryPriceCycles = parcel.readInt(),
            introductoryPricePeriod = parcel.readString()!!,
            purchase = Purchase.CREATOR.createFromParcel(parcel)
    )

    /**
     * Returns a copy in which id and type are replaced by the store's sku and type, while name,
     * sku, the catalog fields and purchase are kept. The title is cut at its first "(", so "Pro
     * Plan (My App)" becomes "Pro Plan " with the trailing space kept, and a title without "(" is
     * kept whole.
     */
    fun withSkuDetails(skuDetails: SkuDetails): Product = copy(
        id = skuDetails.sku,
        type = skuDetails.type,
        title = skuDetails.title.split("(")[0],
        description = skuDetails.description,
        price = skuDetails.price,
        priceAmountMicros = skuDetails.priceAmountMicros,
        freeTrialPeriod = skuDetails.freeTrialPeriod,
        priceCurrencyCode = skuDetails.priceCurrencyCode,
        subscriptionPeriod = skuDetails.subscriptionPeriod,
        introductoryPrice = skuDetails.introductoryPrice,
        introductoryPriceAmountMicros = skuDetails.introductoryPriceAmountMicros,
        introductoryPriceCycles = skuDetails.introductoryPriceCycles,
        introductoryPricePeriod = skuDetails.introductoryPricePeriod
    )

    /**
     * Parses freeTrialPeriod as an ISO-8601 period and approximates its length as 365 days per
     * year and 30 per month. For example, "P1M" gives "30", "P1W" gives "7" because Period stores
     * weeks as days, and "P1Y2M3D" gives "428". Any text that does not parse, including the
     * default field, throws DateTimeParseException and yields "".
     */
    fun getFreeTrialDays(): String {
        return try {
            val freeTrialDays = Period.parse(freeTrialPeriod)
            val totalDays: Int = freeTrialDays.years * 365 + freeTrialDays.months * 30 + freeTrialDays.days
            totalDays.toString()
        } catch (e: DateTimeParseException) {
            ""
        }
    }

    /**
     * True only when type equals TYPE_INAPP, which toProductType sets for CONSUMABLE, or when the
     * store type from withSkuDetails is that value.
     */
    fun isInapp(): Boolean {
        return this.type == TYPE_INAPP
    }

    /**
     * True only for TYPE_SUBS. A type of "" from an unknown purchaseType matches neither this nor
     * isInapp.
     */
    fun isSubs(): Boolean {
        return this.type == TYPE_SUBS
    }

    /**
     * Uses the raw JSON and signature of the stored purchase, so the receipt reflects whatever
     * Purchase was attached to this Product.
     */
    fun toPurchaseReceipt() = PurchaseReceipt(purchase.originalJson, purchase.signature)

    override fun describeContents() = 0

    /**
     * The write order here is the Parcel format that the Parcel constructor reads back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(type)
        parcel.writeInt(seatLimit)
        parcel.writeString(sku)
        parcel.writeInt(if (hasActiveOrder) 1 else 0)
        parcel.writeString((supportedAction))
        parcel.writeStringList(supportedPlatforms)
        parcel.writeString(promotionalOfferCallbackParams)
        parcel.writeInt(if (bestValue) 1 else 0)
        parcel.writeStringList(includedFeatures)
        parcel.writeStringList(excludedFeatures)
        // also returns its non-null receiver, so run executes only when the value is null. A
        // present child is written as 1 followed by its fields, and an absent one as a single 0.
        prePurchaseSteps?.also {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: run {
            parcel.writeInt(0)
        }
        // The nullable Boolean takes two ints when set (1 followed by the value) and one int (0)
        // when null, which keeps its three states apart.
        useSnapdeId?.also {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: run {
            parcel.writeInt(0)
        }
        // The size is written first so that the reader knows how many documents to create.
        parcel.writeInt(legalDocuments.size)
        legalDocuments.forEach {
            it.writeToParcel(parcel, flags)
        }
        // Writes nested previous products recursively, each with its own presence flag.
        previousProduct?.also {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: run {
            parcel.writeInt(0)
        }
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(price)
        parcel.writeLong(priceAmountMicros)
        parcel.writeString(freeTrialPeriod)
        parcel.writeString(priceCurrencyCode)
        parcel.writeString(subscriptionPeriod)
        parcel.writeString(introductoryPrice)
        parcel.writeLong(introductoryPriceAmountMicros)
        parcel.writeInt(introductoryPriceCycles)
        parcel.writeString(introductoryPricePeriod)
        // Written without a presence flag because purchase is non-null and is always read back.
        purchase.writeToParcel(parcel, flags)
    }

    /**
     * Copies the billing library's Purchase into a Parcelable value. Every field defaults to an
     * empty or zero value, and the state defaults to UNSPECIFIED.
     */
    data class Purchase(
            val purchaseState: PurchaseState = PurchaseState.UNSPECIFIED,
            val purchaseToken: String = "",
            val purchaseTime: Long = 0,
            val developerPayload: String = "",
            val orderId: String = "",
            val signature: String = "",
            val isAcknowledged: Boolean = false,
            val isAutoRenewing: Boolean = false,
            val packageName: String = "",
            val quantity: Int = 0,
            val originalJson: String = ""
    ) : Parcelable {

        /**
         * A null orderId becomes "", and the library's state is translated by toPurchaseState.
         */
        constructor(purchase: com.android.billingclient.api.Purchase) : this(
                purchaseState = toPurchaseState(purchase),
                purchaseToken = purchase.purchaseToken,
                purchaseTime = purchase.purchaseTime,
                developerPayload = purchase.developerPayload,
                orderId = purchase.orderId ?: "",
                signature = purchase.signature,
                isAcknowledged = purchase.isAcknowledged,
                isAutoRenewing = purchase.isAutoRenewing,
                packageName = purchase.packageName,
                quantity = purchase.quantity,
                originalJson = purchase.originalJson
        )

        /**
         * Positional arguments follow the constructor parameter order, which matches the write
         * order in writeToParcel. valueOf throws IllegalArgumentException if the stored name is
         * not a constant of PurchaseState.
         */
        constructor(parcel: Parcel) : this(
                PurchaseState.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!
        )

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The enum is written by name, so reordering its constants keeps old parcels readable,
            // but renaming a constant does not.
            parcel.writeString(purchaseState.name)
            parcel.writeString(purchaseToken)
            parcel.writeLong(purchaseTime)
            parcel.writeString(developerPayload)
            parcel.writeString(orderId)
            parcel.writeString(signature)
            parcel.writeInt(if (isAcknowledged) 1 else 0)
            parcel.writeInt(if (isAutoRenewing) 1 else 0)
            parcel.writeString(packageName)
            parcel.writeInt(quantity)
            parcel.writeString(originalJson)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Purchase> = object : Parcelable.Creator<Purchase> {
                override fun createFromParcel(parcel: Parcel) = Purchase(parcel)

                override fun newArray(size: Int) = arrayOfNulls<Purchase?>(size)
            }

            /**
             * Only the library's PURCHASED and PENDING states map to constants of the same names,
             * and any other value becomes UNSPECIFIED.
             */
            fun toPurchaseState(purchase: com.android.billingclient.api.Purchase): PurchaseState =
                    when (purchase.purchaseState) {
                        com.android.billingclient.api.Purchase.PurchaseState.PURCHASED -> PurchaseState.PURCHASED
                        com.android.billingclient.api.Purchase.PurchaseState.PENDING -> PurchaseState.PENDING
                        else -> PurchaseState.UNSPECIFIED
                    }

            enum class PurchaseState {
                UNSPECIFIED, PURCHASED, PENDING
            }
        }
    }

    /**
     * Holds the optional steps to run before a purchase, each of which carries an order.
     */
    data class PrePurchaseSteps(
        val instructions: Instructions? = null,
        val signIn: SignIn? = null,
        val idv: Idv? = null
    ) : Parcelable {

        /**
         * Each step is converted only when the catalog provides it and otherwise stays null.
         */
        constructor(prePurchaseSteps: XlsProduct.PrePurchaseSteps) : this (
            instructions = prePurchaseSteps.instructions?.let { Instructions(it) },
            signIn = prePurchaseSteps.signIn?.let { SignIn(it) },
            idv = prePurchaseSteps.idv?.let { Idv(it) }
        )

        /**
         * Each step is preceded by a presence flag, read in the order instructions, signIn, idv,
         * the same order that writeToParcel uses.
         */
        constructor(parcel: Parcel) : this(
                if (parcel.readInt() == 0) null else Instructions.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else SignIn.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Idv.CREATOR.createFromParcel(parcel)
        )

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            instructions?.also {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            } ?: run {
                parcel.writeInt(0)
            }

            signIn?.also {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            } ?: run {
                parcel.writeInt(0)
            }

            idv?.also {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            } ?: run {
                parcel.writeInt(0)
            }
        }

        companion object CREATOR : Parcelable.Creator<PrePurchaseSteps> {
            override fun createFromParcel(parcel: Parcel) = PrePurchaseSteps(parcel)

            override fun newArray(size: Int) = arrayOfNulls<PrePurchaseSteps?>(size)
        }
    }

    /**
     * requiredProfile can be null. writeString accepts null and readString returns it, so this
     * field needs no separate presence flag.
     */
    data class SignIn(
        val order: Int = 0,
        val showCreateAccount: Boolean = false,
        val requiredProfile: String? = null
    ) : Parcelable {

        constructor(signIn: XlsProduct.SignIn) : this (
            order = signIn.order,
            showCreateAccount = signIn.showCreateAccount,
            requiredProfile = signIn.requiredProfile
        )

        /**
         * Reads the three values in the order that writeToParcel writes them.
         */
        constructor(parcel: Parcel) : this(
            order = parcel.readInt(),
            showCreateAccount = parcel.readInt() != 0,
            requiredProfile = parcel.readString()
        )

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(order)
            parcel.writeInt(if (showCreateAccount) 1 else 0)
            parcel.writeString(requiredProfile)
        }

        companion object CREATOR : Parcelable.Creator<SignIn> {
            override fun createFromParcel(parcel: Parcel) = SignIn(parcel)

            override fun newArray(size: Int) = arrayOfNulls<SignIn?>(size)
        }
    }

    /**
     * Parcels as a single int holding its order.
     */
    data class Instructions(val order: Int = 0) : Parcelable {
        constructor(instructions: XlsProduct.Instructions) : this (
            order = instructions.order
        )

        constructor(parcel: Parcel) : this(
            order = parcel.readInt()
        )

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(order)
        }

        companion object CREATOR : Parcelable.Creator<Instructions> {
            override fun createFromParcel(parcel: Parcel) = Instructions(parcel)

            override fun newArray(size: Int) = arrayOfNulls<Instructions?>(size)
        }
    }

    /**
     * deferred is parcelled as 1 or 0 after the order.
     */
    data class Idv(
        val order: Int = 0,
        val deferred: Boolean = false
    ) : Parcelable {

        constructor(idv: XlsProduct.Idv) : this (
            order = idv.order,
            deferred = idv.deferred
        )

        /**
         * Reads the order first and then the deferred flag, matching writeToParcel.
         */
        constructor(parcel: Parcel) : this(
            order = parcel.readInt(),
            deferred = parcel.readInt() != 0
        )

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(order)
            parcel.writeInt(if (deferred) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<Idv> {
            override fun createFromParcel(parcel: Parcel) = Idv(parcel)

            override fun newArray(size: Int) = arrayOfNulls<Idv?>(size)
        }
    }

    /**
     * Flattens a catalog legal document, whose details sit in a nested document object, into one
     * flat value.
     */
    data class LegalDocument(
            val documentAcceptance: String = "",
            val documentId: String = "",
            val type: String = "",
            val version: String = "",
            val location: String = "",
            val applicationIds: List<Int> = emptyList()
    ) : Parcelable {

        /**
         * When the nested document is missing, documentId, type, version and location all fall
         * back to "".
         */
        constructor(legalDocument: XlsProduct.LegalDocument) : this (
                documentAcceptance = legalDocument.documentAcceptance ?: "",
                documentId = legalDocument.document?.documentId ?: "",
                type = legalDocument.document?.type ?: "",
                version = legalDocument.document?.version ?: "",
                location = legalDocument.document?.location ?: "",
                applicationIds = legalDocument.applicationIds ?: emptyList()
        )

        /**
         * Reads the five strings and then a count-prefixed list of ids, in the same order that
         * writeToParcel uses.
         */
        constructor(parcel: Parcel) : this (
                documentAcceptance = parcel.readString()!!,
                documentId = parcel.readString()!!,
                type = parcel.readString()!!,
                version = parcel.readString()!!,
                location = parcel.readString()!!,
                applicationIds = mutableListOf<Int>().apply {
                    // The first int is the list size written by writeToParcel, and that many id
                    // ints follow it.
                    repeat(parcel.readInt()) {
                        add(parcel.readInt())
                    }
                }
        )

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(documentAcceptance)
            parcel.writeString(documentId)
            parcel.writeString(type)
            parcel.writeString(version)
            parcel.writeString(location)
            // The size prefix lets the reader rebuild the list without a terminator value.
            parcel.writeInt(applicationIds.size)
            applicationIds.forEach {
                parcel.writeInt(it)
            }
        }

        companion object CREATOR : Parcelable.Creator<LegalDocument> {
            override fun createFromParcel(parcel: Parcel) = LegalDocument(parcel)

            override fun newArray(size: Int) = arrayOfNulls<LegalDocument?>(size)

            const val REQUIRED_STATUS = "REQUIRED"
            const val ACCEPTED_STATUS = "ACCEPTED"
        }
    }

    /**
     * Acts as the Parcelable creator for Product and also holds the product type constants and
     * their mapping.
     */
    companion object CREATOR : Parcelable.Creator<Product> {
        override fun createFromParcel(parcel: Parcel) = Product(parcel)

        override fun newArray(size: Int) = arrayOfNulls<Product?>(size)

        /**
         * These values match the type strings of the billing library, so types set from SkuDetails
         * and from toProductType compare equal.
         */
        const val TYPE_SUBS = "subs"
        const val TYPE_INAPP = "inapp"

        /**
         * Matching is exact and case-sensitive: "CONSUMABLE" gives "inapp", "SUBSCRIPTION" gives
         * "subs", and anything else, such as "consumable", gives "".
         */
        fun toProductType(purchaseType: String): String =
                when (purchaseType) {
                    "CONSUMABLE" -> TYPE_INAPP
                    "SUBSCRIPTION" -> TYPE_SUBS
                    else -> ""
                }
    }
}
