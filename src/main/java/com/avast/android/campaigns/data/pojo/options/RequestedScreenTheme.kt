/*
 * Lists the screen themes that can be requested, each read from and written as a lowercase
 * serialized name.
 */
package com.avast.android.campaigns.data.pojo.options

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class RequestedScreenTheme {
    @SerialName("current")
    CURRENT,

    @SerialName("light")
    LIGHT,

    @SerialName("dark")
    DARK,

    @SerialName("invert")
    INVERT,
}
