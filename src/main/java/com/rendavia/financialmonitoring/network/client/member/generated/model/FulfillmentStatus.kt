package com.rendavia.financialmonitoring.network.client.member.generated.model

import kotlinx.serialization.Serializable

/**
 * Fulfillment status
 *
 *
 * Values: ENROLLED,PENDING,CANCELLED,ERROR,NOT_AVAILABLE,DEFERRED
 */

@Serializable
enum class FulfillmentStatus(val value: String)
{
    ENROLLED("ENROLLED"),
    PENDING("PENDING"),
    CANCELLED("CANCELLED"),
    ERROR("ERROR"),
    NOT_AVAILABLE("NOT_AVAILABLE"),
    DEFERRED("DEFERRED");

    /**
     * Override [toString()] to avoid using the enum variable name as the value, and instead use
     * the actual [value].
     */
    override fun toString(): String = value

    companion object
    {
        /**
         * Converts the provided [data] to a [String] on success, null otherwise.
         */
        fun encode(data: kotlin.Any?): kotlin.String? = if (data is FulfillmentStatus) "$data" else null

        /**
         * Returns a valid [FulfillmentStatus] for [data], null otherwise.
         */
        fun decode(data: kotlin.Any?): FulfillmentStatus? = data?.let {
            // Matching ignores case, so "pending" or "Pending" both decode to PENDING; input that
            // is not a string is compared through its string form.
            val normalizedData = "$it".lowercase()
            // An existing FulfillmentStatus passes through unchanged; input that matches no value
            // yields null.
            values().firstOrNull { value ->
                it == value || normalizedData == "$value".lowercase()
            }
        }
    }
}
