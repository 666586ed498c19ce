/*
 * Holds one store product's catalogue data as an immutable Parcelable value. The constructor is
 * private, so code outside the class gets instances through Builder, usually via the top-level
 * StoreProduct function, which applies a configuration block to a new Builder and then calls
 * build(). equals, hashCode and toString are written by hand over the same set of fields, which
 * keeps them consistent with each other. Because previousStoreProduct may hold another
 * StoreProduct, each of these methods recurses along that chain.
 */
package com.pritario.license.provider.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
public class StoreProduct private constructor(
    val productId: String,
    val purchaseType: StorePurchaseType,
    val productName: String? = null,
    val seatLimit: Int? = null,
    val productSku: String,
    val supportedPlatforms: List<String>? = null,
    val hasActiveOrder: Boolean? = null,
    val supportedAction: String? = null,
    val bestValue: Boolean? = null,
    val includedFeatures: List<String>? = null,
    val excludedFeatures: List<String>? = null,
    val legalDocuments: List<LegalDocument>? = null,
    val ipm: Boolean? = null,
    val useSnapdeId: Boolean? = null,
    @Deprecated("unused")
    val showInstructions: Boolean? = null,
    val authPage: AuthPage? = null,
    val deferredIdentityVerification: Boolean? = null,
    val previousStoreProduct: StoreProduct? = null,
) : Parcelable {

    // showInstructions takes no part in equality, hashing or toString.
    override fun equals(other: Any?): Boolean {
        // Lists and the nested previousStoreProduct are compared by content through ==, and a null
        // field equals only a null field, so two products built from identical builder settings
        // are equal.
        return other is StoreProduct &&
            productId == other.productId &&
            purchaseType == other.purchaseType &&
            productName == other.productName &&
            seatLimit == other.seatLimit &&
            productSku == other.productSku &&
            supportedPlatforms == other.supportedPlatforms &&
            hasActiveOrder == other.hasActiveOrder &&
            supportedAction == other.supportedAction &&
            bestValue == other.bestValue &&
            includedFeatures == other.includedFeatures &&
            excludedFeatures == other.excludedFeatures &&
            legalDocuments == other.legalDocuments &&
            ipm == other.ipm &&
            useSnapdeId == other.useSnapdeId &&
            authPage == other.authPage &&
            deferredIdentityVerification == other.deferredIdentityVerification &&
            previousStoreProduct == other.previousStoreProduct
    }

    override fun hashCode(): Int {
        // Uses a 31-multiplier hash over exactly the fields that equals checks, so equal products
        // hash alike. A null field adds 0, and seatLimit adds its own value; for example,
        // seatLimit 5 adds 5 at that step.
        var result = productId.hashCode()
        result = 31 * result + purchaseType.hashCode()
        result = 31 * result + (productName?.hashCode() ?: 0)
        result = 31 * result + (seatLimit ?: 0)
        result = 31 * result + productSku.hashCode()
        result = 31 * result + (supportedPlatforms?.hashCode() ?: 0)
        result = 31 * result + (hasActiveOrder?.hashCode() ?: 0)
        result = 31 * result + (supportedAction?.hashCode() ?: 0)
        result = 31 * result + (bestValue?.hashCode() ?: 0)
        result = 31 * result + (includedFeatures?.hashCode() ?: 0)
        result = 31 * result + (excludedFeatures?.hashCode() ?: 0)
        result = 31 * result + (legalDocuments?.hashCode() ?: 0)
        result = 31 * result + (ipm?.hashCode() ?: 0)
        result = 31 * result + (useSnapdeId?.hashCode() ?: 0)
        result = 31 * result + (authPage?.hashCode() ?: 0)
        result = 31 * result + (deferredIdentityVerification?.hashCode() ?: 0)
        result = 31 * result + (previousStoreProduct?.hashCode() ?: 0)
        return result
    }

    /**
     * Only productId and productSku are quoted. A nested previous product is rendered by its own
     * toString, so a chain of products prints recursively.
     */
    override fun toString(): String {
        return "StoreProduct(productId='$productId', purchaseType=$purchaseType, productName=$productName, " +
            "seatLimit=$seatLimit, productSku='$productSku', supportedPlatforms=$supportedPlatforms, " +
            "hasActiveOrder=$hasActiveOrder, supportedAction=$supportedAction, bestValue=$bestValue, " +
            "includedFeatures=$includedFeatures, excludedFeatures=$excludedFeatures, " +
            "legalDocuments=$legalDocuments, ipm=$ipm, useSnapdeId=$useSnapdeId, authPage=$authPage, " +
            "deferredIdentityVerification=$deferredIdentityVerification, " +
            "previousProductId=$previousStoreProduct, )"
    }

    /**
     * Mutable staging area for a StoreProduct. Properties can be set in any order and more than
     * once, and the last value assigned is the one used when build() runs.
     */
    public class Builder {

        /**
         * productId, purchaseType and productSku are lateinit, so build() throws
         * UninitializedPropertyAccessException if any of them was never assigned.
         */
        public lateinit var productId: String

        public lateinit var purchaseType: StorePurchaseType

        public var productName: String? = null

        public var seatLimit: Int? = null

        public lateinit var productSku: String

        public var supportedPlatforms: List<String>? = null

        public var hasActiveOrder: Boolean? = null

        public var supportedAction: String? = null

        public var bestValue: Boolean? = null

        public var includedFeatures: List<String>? = null

        public var excludedFeatures: List<String>? = null

        public var legalDocuments: List<LegalDocument>? = null

        public var ipm: Boolean? = null

        public var authPage: AuthPage? = null

        public var useSnapdeId: Boolean? = null

        public var deferredIdentityVerification: Boolean? = null

        public var previousStoreProduct: StoreProduct? = null

        @Deprecated("unused")
        public var showInstructions: Boolean? = null

        /**
         * Copies the current values into a new immutable product. It is internal, so callers
         * outside the module go through the top-level StoreProduct function. showInstructions is
         * not passed on, so the built product always has null there.
         */
        internal fun build() = StoreProduct(
            productId = productId,
            purchaseType = purchaseType,
            productName = productName,
            seatLimit = seatLimit,
            productSku = productSku,
            supportedPlatforms = supportedPlatforms,
            hasActiveOrder = hasActiveOrder,
            supportedAction = supportedAction,
            bestValue = bestValue,
            includedFeatures = includedFeatures,
            excludedFeatures = excludedFeatures,
            legalDocuments = legalDocuments,
            ipm = ipm,
            authPage = authPage,
            useSnapdeId = useSnapdeId,
            deferredIdentityVerification = deferredIdentityVerification,
            previousStoreProduct = previousStoreProduct
        )
    }
}
