/*
 * Serializable enum whose constants are encoded as the lowercase names given by SerialName.
 */
package com.rendavia.itps.networking.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * API enum values for SMM networks.
 */
@Serializable
enum class SmmNetwork {
    @SerialName("facebook") FACEBOOK,
    @SerialName("instagram") INSTAGRAM,
    @SerialName("youtube") YOUTUBE,
    /**
     * X and TWITTER are separate constants, each with its own wire name.
     */
    @SerialName("x") X,
    @SerialName("twitter") TWITTER,
    @SerialName("linkedin") LINKEDIN,
    @SerialName("tiktok") TIKTOK,
    @SerialName("snapchat") SNAPCHAT
}
