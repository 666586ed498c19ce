/*
 * Holds one campaign's decoded data, with defaults covering fields absent from the input.
 */
package com.avast.android.campaigns.data.pojo

import com.avast.android.campaigns.data.serializer.PolymorphismFixingSerializer
import com.avast.android.campaigns.data.serializer.SafeBooleanSerializer
import kotlinx.serialization.Serializable

/**
 * Constraint fields are decoded by a custom serializer and stay null when missing;
 * noPurchaseScreen uses a custom boolean serializer and defaults to false.
 */
@Serializable
data class Campaign(
    val id: String,
    val category: String,
    val priority: Int = 0,
    @Serializable(with = PolymorphismFixingSerializer::class) val constraints: Constraint? = null,
    @Serializable(with = PolymorphismFixingSerializer::class) val genConstraints: Constraint? = null,
    val defaultPurchaseScreenId: String? = null,
    @Serializable(with = SafeBooleanSerializer::class) val noPurchaseScreen: Boolean = false,
    val campaignType: String? = null,
)
