/*
 * Groups optional marketing sections decoded from JSON; any section whose key is absent stays
 * null.
 */
package com.rendavia.weldera.core.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The credit view section is read from the key creditView_1B_Gb, not its property name.
 */
@Serializable
data class MarketingDetails(
    val memberChat: MemberChatMarketingDetails? = null,
    val homeTitle: HtMarketingDetails? = null,
    @SerialName("creditView_1B_Gb") val creditViewMarketingDetails: CreditViewMarketingDetails? = null,
    val iap: InAppPurchaseMarketingDetails? = null,
)
