package co.lorbemex.android.common.util

import co.lorbemex.android.UjetPreferredChannel
import co.lorbemex.android.clean.entity.menu.channel.Channel
import co.lorbemex.android.clean.entity.menu.channel.ChatChannel
import co.lorbemex.android.clean.entity.menu.channel.InstantCallChannel

/**
 * Picks the channel the host app asked for in the start options, when the menu offers it enabled;
 * null means the channel list is shown.
 */
object PreferredChannelUtil {

    @JvmStatic
    fun getPreferredChannel(channels: List<Channel>?, preferredChannel: UjetPreferredChannel?): Channel? {
        val wanted = when (preferredChannel) {
            UjetPreferredChannel.UjetPreferredChannelChat -> ChatChannel::class.java
            UjetPreferredChannel.UjetPreferredChannelCall -> InstantCallChannel::class.java
            else -> return null
        }
        return channels?.firstOrNull { wanted.isInstance(it) && it.isEnabled() }
    }

    @JvmStatic
    fun select(channels: List<Channel>?, preferredChannel: UjetPreferredChannel?): Channel? =
        getPreferredChannel(channels, preferredChannel)
}
