package co.lorbemex.android.clean.entity.psa

import androidx.annotation.Keep
import co.lorbemex.android.clean.entity.menu.Menu
import co.lorbemex.android.clean.entity.menu.channel.Channel
import co.lorbemex.android.clean.entity.menu.channel.ChatChannel
import co.lorbemex.android.clean.entity.menu.channel.EmailChannel
import co.lorbemex.android.clean.entity.menu.channel.InstantCallChannel
import co.lorbemex.android.clean.entity.menu.channel.VoiceCallChannel
import co.lorbemex.android.commons.libs.uson.SerializedName
import java.io.Serializable

/**
 * Information about pre-session smart action status.
 *
 * @property skipEnabled Enable or disable skip button on the Menu.
 * @property verification Customization settings for the Verification PSA
 * @property photo Customization settings for the Photo PSA
 * @property screenshot Customization settings for the Screenshot PSA
 * @property video Customization settings for the Video PSA
 * @property text Customization settings for the Text PSA
 */
data class PreSessionSmartActionSetting @Keep constructor(

    @SerializedName("skip_enabled")
    private val skipEnabled: Boolean? = null,

    @SerializedName("verification")
    val verification: PreSessionSmartActionStatus? = null,

    @SerializedName("photo")
    val photo: PreSessionSmartActionStatus? = null,

    @SerializedName("screenshot")
    private val screenshot: PreSessionSmartActionStatus? = null,

    @SerializedName("video")
    val video: PreSessionSmartActionStatus? = null,

    @SerializedName("text")
    val text: PreSessionSmartActionStatus? = null

) : Serializable {


    /**
     * A missing "skip_enabled" value counts as false.
     */
    val isSkipEnabled get() = skipEnabled == true

    /**
     * The channel is ready when the menu has the matching channel with its PSA flag off. Voice and
     * instant channels both use the menu's voice call channel flag. Unknown channel types are
     * never ready, so their PSA depends only on the enabled actions.
     */
    fun shouldShowPsa(selectedMenu: Menu, channel: Channel?): Boolean {
        val channelReady = when (channel) {
            is VoiceCallChannel, is InstantCallChannel ->
                selectedMenu.channels?.voiceCallChannel?.let {
                    !it.isPsaEnabled()
                } == true
            is ChatChannel ->
                selectedMenu.channels?.chatChannel?.let {
                    !it.isPsaEnabled()
                } == true
            is EmailChannel ->
                selectedMenu.channels?.emailChannel?.let {
                    !it.isPsaEnabled()
                } == true
            else -> false
        }
        // Screenshot is not taken into account here
        val isPsaEnabled = listOf(verification, photo, video, text)
                .any { it?.enabled == true }
        // Example: a chat channel whose menu chat channel has PSA on, with photo enabled, gives
        // ready=false and returns true. Turn the menu flag off and it returns false. With all four
        // actions disabled or null, it always returns false.
        return !channelReady && isPsaEnabled
    }
}
