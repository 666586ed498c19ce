package com.pritario.weldera.api.models

import com.google.gson.annotations.SerializedName

/**
 * [MemberChatMarketingDetails] represents the member chat marketing details
 * @param enabled       Boolean determines if member chat is enabled.
 * @param alertTypesSupported   List of supported alert types.
 */
data class MemberChatMarketingDetails(
        @SerializedName("enabled")
        val enabled: Boolean = false,
        @SerializedName("alertTypesSupported")
        val alertTypesSupported: List<String>? = null)
