package co.lorbemex.android.data.model

import co.lorbemex.android.commons.libs.uson.SerializedName

/**
 * The menu's virtual agent settings: whether a virtual agent answers first, for the chosen language.
 */
class VirtualAgentSettings {

    @SerializedName("enabled")
    var enabled: Boolean = false

    val isEnabled: Boolean
        get() = enabled
}
