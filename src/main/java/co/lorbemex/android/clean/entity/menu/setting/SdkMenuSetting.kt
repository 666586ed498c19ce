package co.lorbemex.android.clean.entity.menu.setting

import androidx.annotation.Keep
import co.lorbemex.android.clean.entity.psa.PreSessionSmartActionSetting
import co.lorbemex.android.commons.libs.uson.SerializedName
import java.io.Serializable

/**
 * Information about customization settings of Menu screen
 *
 * @property skipEnabled Enable or disable Skip button on the Menu.
 * @property preSessionSmartAction Pre-session smart action settings of the Menu
 */
data class SdkMenuSetting @Keep constructor(

    @SerializedName("skip_enabled")
    private val skipEnabled: Boolean? = null,

    @SerializedName("pre_session_smart_action")
    private val preSessionSmartAction: PreSessionSmartActionSetting? = null

) : Serializable {

    /**
     * Both getters return the same object. It is null when the payload has no
     * "pre_session_smart_action" key.
     */
    val preSessionSmartActionSetting get() = preSessionSmartAction

    fun getPreSessionSmartAction() = preSessionSmartAction
}
