package co.lorbemex.android.clean.entity.menu.channel

import androidx.annotation.Keep
import co.lorbemex.android.commons.domain.ExternalDeflectionLink
import co.lorbemex.android.commons.libs.uson.SerializedName
import java.io.Serializable

/**
 * Implementation of [Channel] for external links.
 */
data class ExternalDeflectionLinks @Keep constructor(

    @SerializedName("links")
    val links: List<ExternalDeflectionLink>? = null

) : Channel(), Serializable {

    /**
     * Null when the payload has no "links" key.
     */
    val externalLinks get() = links
}
