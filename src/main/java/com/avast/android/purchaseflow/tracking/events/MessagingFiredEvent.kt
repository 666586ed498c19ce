/*
 * Describes a messaging tracking event that always reports the constant name fire_messaging and
 * carries campaign data, with the campaign type defaulting to seasonal. The optional ipmTest text
 * can be split into two values through ifIpmTestValid.
 */
package com.avast.android.purchaseflow.tracking.events

import com.avast.android.purchaseflow.tracking.data.CampaignType
import com.avast.android.purchaseflow.tracking.data.MessagingPlacement

data class MessagingFiredEvent(
    override val sessionId: String,
    val messagingId: String,
    val messagingType: MessagingPlacement,
    val campaignId: String,
    val campaignCategory: String,
    val campaignType: CampaignType = CampaignType.SEASONAL,
    val ipmTest: String? = null
) : BasePurchaseFlowEvent(sessionId) {
    override val eventName: String = EVENT_NAME

    // Calls block only when ipmTest consists of exactly two parts separated by ':'.
    fun ifIpmTestValid(block: (ipmTokens: String, ipmVersion: String) -> Unit) {
        // A null ipmTest skips the block; for example "a:b" passes ("a", "b"), while "a" or
        // "a:b:c" calls nothing.
        ipmTest?.split(":")?.let {
            if (it.size == 2) {
                block.invoke(it[0], it[1])
            }
        }
    }

    companion object {
        const val EVENT_NAME = "fire_messaging"
    }

}
