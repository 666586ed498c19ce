package com.pritario.weldera.api.models

import com.google.gson.annotations.SerializedName

/**
 * [MarketingDetails] represents the marketing details with member details.
 * @param memberChat    retrieves member chat details such as:
 *      @param    enabled         Boolean if member chat is enabled, returns true/false
 *      @param    alertTypesSupported      List of member chat types.
 */
data class MarketingDetails(
        @SerializedName("memberChat")
        val memberChat: MemberChatMarketingDetails? = null)
