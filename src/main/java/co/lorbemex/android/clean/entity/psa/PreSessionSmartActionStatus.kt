package co.lorbemex.android.clean.entity.psa

import androidx.annotation.Keep
import co.lorbemex.android.commons.libs.uson.SerializedName
import java.io.Serializable

/**
 * Customization settings for a PSA
 *
 * @property enabled Enable or disable the PSA.
 * @property title Title of the PSA.
 * @property description Description of the PSA.
 */
data class PreSessionSmartActionStatus @Keep constructor(

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("description")
    val description: String? = null,

    /** Null when the payload has no "enabled" key. shouldShowPsa treats only true as enabled. */
    @SerializedName("enabled")
    val enabled: Boolean? = null

) : Serializable {

}
