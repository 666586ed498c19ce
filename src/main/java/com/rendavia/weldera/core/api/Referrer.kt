package com.rendavia.weldera.core.api

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Where a member's sign-in comes from; [value] is the name the member API knows it by.
 */
@Parcelize
@Serializable
enum class Referrer(val value: String) : Parcelable {
    @SerialName("ll-sdk-bt")
    SDK_BRITISH_TELECOM("ll-sdk-bt"),
    @SerialName("ll-sdk-n360")
    SDK_NORTON_360("ll-sdk-n360"),
    @SerialName("push")
    PUSH("push"),
    @SerialName("n360")
    NORTON_360("n360"),
    @SerialName("vpn")
    VPN("vpn"),
    @SerialName("legacy")
    WELDERA_LEGACY("legacy"),
    @SerialName("standalone")
    STANDALONE("standalone"),
    @SerialName("email")
    EMAIL("email"),
    @SerialName("shared-token")
    SHARED_TOKEN("shared-token");
}
