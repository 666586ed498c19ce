/*
 * Serializable messaging entry linked to a campaign by campaignId and campaignCategory; when the
 * input omits priority, constraints or options, kotlinx.serialization uses their defaults.
 */
package com.avast.android.campaigns.data.pojo

import com.avast.android.campaigns.data.serializer.PolymorphismFixingSerializer
import kotlinx.serialization.Serializable

@Serializable
data class Messaging(
        val id: String,
        val placement: String,
        val element: Int,
        val priority: Int = DEFAULT_PRIORITY,
        @Serializable(with = PolymorphismFixingSerializer::class)
        val constraints: Constraint? = null,
        val options: Options? = null,
        val campaignId: String,
        val campaignCategory: String
) {
    companion object {
        /**
         * Fallback priority applied when the serialized input has no priority field.
         */
        private const val DEFAULT_PRIORITY = 100
    }
}
