/*
 * Holds the channel settings of a menu and works out which channels to offer.
 * resolveEnabledChannels checks each channel in a fixed order (email, chat, the voice-call
 * variants, video, external links) against its own flags and the entry points reported by
 * EntryPointFactory. It appends the ones that pass to enabledChannels and keeps that list for
 * later calls. hasEnabledChannel asks the four concrete channels for isAfterHours. Equality,
 * hashing and toString cover the cached list as well as the parsed channels.
 */
package co.lorbemex.android.clean.entity.menu

import androidx.annotation.Keep

import co.lorbemex.android.clean.entity.company.Company
import co.lorbemex.android.clean.entity.menu.channel.Channel
import co.lorbemex.android.clean.entity.menu.channel.ChatChannel
import co.lorbemex.android.clean.entity.menu.channel.EmailChannel
import co.lorbemex.android.clean.entity.menu.channel.ExternalDeflectionLinks
import co.lorbemex.android.clean.entity.menu.channel.InstantCallChannel
import co.lorbemex.android.clean.entity.menu.channel.PstnCallChannel
import co.lorbemex.android.clean.entity.menu.channel.ScheduledCallChannel
import co.lorbemex.android.clean.entity.menu.channel.VideoChannel
import co.lorbemex.android.clean.entity.menu.channel.VoiceCallChannel
import co.lorbemex.android.clean.entity.menu.channel.VoicemailChannel
import co.lorbemex.android.commons.libs.uson.SerializedName
import co.lorbemex.android.extensions.addIfTrue
import co.lorbemex.android.modulemanager.EntryPointFactory

import java.io.Serializable
import java.util.ArrayList

class Channels
/**
 * enabledChannels is marked transient and starts empty; only resolveEnabledChannels fills it.
 */
@Keep constructor(
        @SerializedName("email")
        val emailChannel: EmailChannel? = null,
        @SerializedName("chat")
        val chatChannel: ChatChannel? = null,
        @SerializedName("video_call")
        val videoCallChannel: VideoChannel? = null,
        @SerializedName("voice_call")
        val voiceCallChannel: VoiceCallChannel? = null,
        @SerializedName("external_deflection_link")
        val externalDeflectionLinks: ExternalDeflectionLinks? = null,
        @Transient private val enabledChannels: ArrayList<Channel> = arrayListOf()
) : Serializable {

    fun resolveEnabledChannels(company: Company?): ArrayList<Channel> {
        // A non-empty list is returned as is, so later calls ignore the company argument and any
        // flag changes. An empty result is recomputed on every call.
        if (enabledChannels.isNotEmpty()) {
            return enabledChannels
        }

        // Filter out disabled channels
        enabledChannels.addIfTrue(emailChannel?.isEnabled(), emailChannel)

        val hasChatEntryPoint = EntryPointFactory.hasChatEntryPoint()
        // Chat is offered only when it is enabled and a chat entry point exists.
        enabledChannels.addIfTrue(chatChannel?.isEnabled() == true && hasChatEntryPoint, chatChannel)

        // Without a call entry point, the scheduled and PSTN entries are always added while
        // instant and voicemail are dropped. For example, with an entry point present,
        // scheduleEnabled null, instantEnabled true, no phone number and a voicemail reason, only
        // InstantCallChannel and VoicemailChannel are added.
        voiceCallChannel?.let { channel ->
            val hasCallEntryPoint = EntryPointFactory.hasCallEntryPoint()

            // Each wrapper is built before its condition is applied, even when it ends up not
            // being added.
            enabledChannels.addIfTrue(
                    channel.scheduleEnabled == true || !hasCallEntryPoint,
                    ScheduledCallChannel(channel, channel.deflectionType)
            )
            enabledChannels.addIfTrue(
                    channel.instantEnabled == true && hasCallEntryPoint,
                    InstantCallChannel(channel)
            )
            enabledChannels.addIfTrue(channel.hasPhoneNumber() || !hasCallEntryPoint,
                    PstnCallChannel(channel).also {
                        // Without a call entry point, PSTN is the fallback, so it is enabled only
                        // when the company allows PSTN fallback; a null company leaves it
                        // disabled.
                        if (!hasCallEntryPoint) {
                            it.setEnabled(company?.isPstnFallbackEnabled == true)
                        }
                    })

            enabledChannels.addIfTrue(
                    channel.hasVoicemailReason() && hasCallEntryPoint,
                    VoicemailChannel(channel)
            )
        }

        enabledChannels.addIfTrue(videoCallChannel?.isEnabled(), videoCallChannel)

        // We need two conditions
        // 1. The external channel is enabled
        // 2. It has at least one enabled deflection link
        val deflectionLinkEnabled = externalDeflectionLinks?.isEnabled()
        val deflectionLinks = externalDeflectionLinks?.externalLinks
        // isNullOrEmpty smart-casts the list, so any runs only on a non-empty list. For example,
        // an enabled flag of true with links [disabled, enabled] passes, while an empty list
        // fails.
        val atLeastOneLinkEnabled = !deflectionLinks.isNullOrEmpty() &&
                deflectionLinks.any { it.enabled }
        val isExternalDeflectionLinksEnabled = deflectionLinkEnabled == true &&
                atLeastOneLinkEnabled
        enabledChannels.addIfTrue(isExternalDeflectionLinksEnabled, externalDeflectionLinks)

        return enabledChannels
    }

    fun hasEnabledChannel(): Boolean {
        // Only email, chat, video and voice are checked; external deflection links never count
        // here.
        return listOfNotNull(emailChannel, chatChannel, videoCallChannel, voiceCallChannel)
                .any { it.isAfterHours() }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Channels) return false
        if (emailChannel != other.emailChannel) return false
        if (chatChannel != other.chatChannel) return false
        if (videoCallChannel != other.videoCallChannel) return false
        if (voiceCallChannel != other.voiceCallChannel) return false
        if (externalDeflectionLinks != other.externalDeflectionLinks) return false
        // Equality includes the cached list, so two otherwise equal instances differ once only one
        // of them has been resolved.
        if (enabledChannels != other.enabledChannels) return false
        return true
    }

    override fun hashCode(): Int {
        var result = emailChannel?.hashCode() ?: 0
        result = 31 * result + (chatChannel?.hashCode() ?: 0)
        result = 31 * result + (videoCallChannel?.hashCode() ?: 0)
        result = 31 * result + (voiceCallChannel?.hashCode() ?: 0)
        result = 31 * result + (externalDeflectionLinks?.hashCode() ?: 0)
        result = 31 * result + enabledChannels.hashCode()
        return result
    }

    override fun toString(): String {
        return "Channels(emailChannel=$emailChannel, chatChannel=$chatChannel, " +
                "videoCallChannel=$videoCallChannel, voiceCallChannel=$voiceCallChannel, " +
                "externalDeflectionLinks=$externalDeflectionLinks, " +
                "enabledChannels=$enabledChannels)"
    }
}
