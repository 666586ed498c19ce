/*
 * Pairs a nullable enabled flag with the external deflection links read from
 * external_deflection_links.
 */
package co.lorbemex.android.commons.domain

import co.lorbemex.android.commons.libs.uson.SerializedName

data class ExternalDeflectionLinkSettings(
    @SerializedName("enabled")
    val enabled: Boolean? = null,
    @SerializedName("external_deflection_links")
    val deflectionLinkRendered: List<ExternalDeflectionLink>? = null
)
