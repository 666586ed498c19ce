/*
 * Social networks, each mapped by Gson to the lowercase string in its SerializedName annotation.
 */
package com.weldera.memberapp.apimiddletier.memapi.model

import com.google.gson.annotations.SerializedName

enum class SmmNetwork {
    @SerializedName("facebook") FACEBOOK,
    @SerializedName("instagram") INSTAGRAM,
    @SerializedName("youtube") YOUTUBE,
    @SerializedName("twitter") TWITTER,
    @SerializedName("linkedin") LINKEDIN
}
