/*
 * Maps a client's optional flags and certificate serial to JSON keys whose spelling and casing
 * differ from the property names.
 */
package com.pritario.license.genclient.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent flags decode as null, but a missing certificateserial makes decoding fail.
 */
@Serializable
data class ClientCustomData(
    @SerialName("authonlyprovidepi")
    val authOnly: Boolean? = null,

    @SerialName("provideidentityjob")
    val provideIdentityJob: Boolean? = null,

    @SerialName("SuppressIdentityOnNoLicense")
    val suppressIdentityOnNoLicense: Boolean? = null,

    @SerialName("certificateserial")
    val rootCertSerialNumber: String
)
