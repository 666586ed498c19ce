/*
 * StorePurchase carries the data of one store purchase and is Parcelable, so it can be passed
 * inside Android Bundles and Intents. Its constructor is private, so instances come only from
 * Builder.build, which the top-level StorePurchase(initializer) function calls after running the
 * caller's block on a fresh Builder. Equality, hashing and string form are written by hand and
 * cover all thirteen constructor properties.
 */
package com.pritario.license.provider.model

import android.os.Parcelable

import kotlin.properties.Delegates

import kotlinx.parcelize.Parcelize

/**
 * Represents an individual purchase.
 */
@Parcelize
public class StorePurchase private constructor(
    public val productIds: List<String>,
    public val purchaseType: StorePurchaseType,
    public val purchaseState: PurchaseState = PurchaseState.UNSPECIFIED,
    public val purchaseToken: String,
    public val purchaseTime: Long,
    public val developerPayload: String,
    public val orderId: String? = null,
    public val signature: String,
    public val isAcknowledged: Boolean,
    public val isAutoRenewing: Boolean,
    public val packageName: String,
    public val quantity: Int,
    public val originalJson: String
) : Parcelable {
    /**
     * Purchase state.
     */
    public enum class PurchaseState {
        /**
         * Default value.
         */
        UNSPECIFIED,

        /**
         * The order has been purchased.
         */
        PURCHASED,

        /**
         * The order is pending.
         */
        PENDING
    }

    /**
     * Two purchases are equal only when every one of the thirteen properties matches, including
     * the raw originalJson and signature, so copies of the same purchase that differ in any field
     * compare unequal.
     */
    override fun equals(other: Any?): Boolean = other is StorePurchase &&
                productIds == other.productIds &&
                purchaseType == other.purchaseType &&
                purchaseState == other.purchaseState &&
                purchaseToken == other.purchaseToken &&
                purchaseTime == other.purchaseTime &&
                developerPayload == other.developerPayload &&
                orderId == other.orderId &&
                signature == other.signature &&
                isAcknowledged == other.isAcknowledged &&
                isAutoRenewing == other.isAutoRenewing &&
                packageName == other.packageName &&
                quantity == other.quantity &&
                originalJson == other.originalJson

    /**
     * Any property added to or removed from equals must be changed here too, or equal objects
     * could hash differently and break HashMap and HashSet lookups.
     */
    override fun hashCode(): Int {
        var result = productIds.hashCode()
        result = result * 31 + purchaseType.hashCode()
        result = result * 31 + purchaseState.hashCode()
        result = result * 31 + purchaseToken.hashCode()
        result = result * 31 + purchaseTime.hashCode()
        result = result * 31 + developerPayload.hashCode()
        // A null orderId contributes 0, so a null id and an id whose hash is 0 fold in the same
        // way.
        result = result * 31 + (orderId?.hashCode() ?: 0)
        result = result * 31 + signature.hashCode()
        result = result * 31 + isAcknowledged.hashCode()
        result = result * 31 + isAutoRenewing.hashCode()
        result = result * 31 + packageName.hashCode()
        // The Int is added directly; for example, an accumulator of 2 with quantity 3 gives 2 * 31
        // + 3 = 65, and overflow wraps silently.
        result = result * 31 + quantity
        result = result * 31 + originalJson.hashCode()
        return result
    }

    override fun toString(): String = "StorePurchase(" +
        "productIds=$productIds, " +
        "purchaseType=$purchaseType, " +
        "purchaseState=$purchaseState, " +
        "purchaseToken=$purchaseToken, " +
        "purchaseTime=$purchaseTime, " +
        "developerPayload=$developerPayload, " +
        "orderId=$orderId, " +
        "signature=$signature, " +
        "isAcknowledged=$isAcknowledged, " +
        "isAutoRenewing=$isAutoRenewing, " +
        "packageName=$packageName, " +
        "quantity=$quantity, " +
        "originalJson=$originalJson, " +
        ")"

    /**
     * Builder for [StorePurchase] class.
     *
     * @see StorePurchase
     */
    public class Builder {
        /**
         * Each lateinit property must be assigned before build; reading one that was never set
         * throws UninitializedPropertyAccessException.
         */
        public lateinit var productIds: List<String>
        public lateinit var purchaseType: StorePurchaseType
        public lateinit var purchaseState: PurchaseState
        public lateinit var purchaseToken: String
        /**
         * Delegates.notNull throws IllegalStateException if it is read before it is set, which is
         * how primitive fields are made required.
         */
        public var purchaseTime: Long by Delegates.notNull()
        public lateinit var developerPayload: String
        /**
         * orderId is the only property that may be left unset, and it stays null.
         */
        public var orderId: String? = null
        public lateinit var signature: String
        public var isAcknowledged: Boolean by Delegates.notNull()
        public var isAutoRenewing: Boolean by Delegates.notNull()
        public lateinit var packageName: String
        public var quantity: Int by Delegates.notNull()
        public lateinit var originalJson: String

        /**
         * build reads every property, so any required one left unassigned fails here, not later.
         */
        internal fun build(): StorePurchase = StorePurchase(
            productIds,
            purchaseType,
            purchaseState,
            purchaseToken,
            purchaseTime,
            developerPayload,
            orderId,
            signature,
            isAcknowledged,
            isAutoRenewing,
            packageName,
            quantity,
            originalJson
        )
    }
}
