/*
 * Abstract base holding the fields every menu channel shares, filled from a serialized payload by
 * the SerializedName keys or copied from another channel by the secondary constructor. The
 * subclasses built from a voice or instant call channel call that copy constructor and then set
 * their own enabled flag. isAfterHours and isOverCapacity need deflected to be true before they
 * compare deflectionReason with a fixed string.
 */
package co.lorbemex.android.clean.entity.menu.channel

import androidx.annotation.Keep
import co.lorbemex.android.commons.libs.uson.SerializedName

/**
 * Base class for all channels
 */
abstract class Channel @Keep constructor() {

    constructor(channel: Channel): this() {
        menuId = channel.menuId
        // Goes through the open accessors, so a subclass that overrides isEnabled or setEnabled
        // takes part in the copy.
        setEnabled(channel.isEnabled())
        subtitle = channel.subtitle
        deflected = channel.deflected
        deflectionReason = channel.deflectionReason
        psaEnabled = channel.psaEnabled
        virtualAgentAvailable = channel.virtualAgentAvailable
    }

    @SerializedName("menu_id")
    private var menuId: Int? = null

    @SerializedName("enabled")
    private var enabled: Boolean = false

    @SerializedName("subtitle")
    private var subtitle: String? = null

    @SerializedName("deflected")
    private var deflected: Boolean = false

    @SerializedName("deflected_reason")
    var deflectionReason: String? = null

    @SerializedName("pre_session_smart_action")
    private var psaEnabled = false

    @SerializedName("virtual_agent_available")
    private var virtualAgentAvailable: Boolean = false

    open fun isEnabled(): Boolean = enabled

    open fun setEnabled(isEnabled: Boolean) {
        enabled = isEnabled
    }

    fun isPsaEnabled(): Boolean = psaEnabled

    fun getVirtualAgentAvailable() = virtualAgentAvailable

    /**
     * False whenever deflected is false, whatever the reason; a null reason also gives false.
     */
    fun isAfterHours() = deflected && "after_hours" == deflectionReason

    fun isOverCapacity() = deflected && "over_capacity" == deflectionReason

    companion object
}
