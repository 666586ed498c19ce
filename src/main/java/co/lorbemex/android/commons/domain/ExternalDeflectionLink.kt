/*
 * Describes one external deflection link with its name, enabled flag, type, display text, URL,
 * call to action and icon references. Every property has a default, so the Keep-annotated
 * constructor also works with no arguments, and the class is Serializable.
 */
package co.lorbemex.android.commons.domain

import androidx.annotation.Keep
import co.lorbemex.android.commons.libs.uson.SerializedName
import java.io.Serializable

data class ExternalDeflectionLink @Keep constructor(
    @SerializedName("name")
    val name: String? = null,

    @SerializedName("enabled")
    val enabled: Boolean = false,

    @SerializedName("deflection_type")
    val deflectionType: String? = null,

    @SerializedName("display_name")
    val displayName: String? = null,

    @SerializedName("url")
    val url: String? = null,

    @SerializedName("call_to_action")
    val callToAction: String? = null,

    @SerializedName("mobile_icon_id")
    val mobileIconId: String? = null,

    @SerializedName("web_icon")
    val webIcon: String? = null
) : Serializable
