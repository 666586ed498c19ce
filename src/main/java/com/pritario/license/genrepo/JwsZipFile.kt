package com.pritario.license.genrepo

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Data class representing the contents of a JWS zip file.
 *
 * This class corresponds to the JSON structure found inside the JWS zip file,
 * which contains the JWS compact dotted notation string of the JWS.
 */
@Serializable
data class JwsZipFile(
    /** The JWS compact dotted notation string of the JWS containing the data */
    @SerialName("v1")
    val jwsCompactDotted: String
)
