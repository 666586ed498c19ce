/*
 * Enumerates seven social networks; each serializes as its lowercase @SerialName string rather
 * than the constant's own name.
 */
package com.torvovan.memxapi.shared.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class SmmNetwork {
    /**
     * Decoding accepts only these lowercase names; by default any other value fails.
     */
    @SerialName("facebook")
    FACEBOOK,

    @SerialName("instagram")
    INSTAGRAM,

    @SerialName("youtube")
    YOUTUBE,

    @SerialName("twitter")
    TWITTER,

    @SerialName("linkedin")
    LINKEDIN,

    @SerialName("tiktok")
    TIKTOK,

    @SerialName("snapchat")
    SNAPCHAT
}
