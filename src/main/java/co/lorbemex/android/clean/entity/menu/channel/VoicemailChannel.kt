/*
 * A voicemail channel, enabled only when the source voice call channel has a voicemail reason,
 * which also becomes voicemailUrl.
 */
package co.lorbemex.android.clean.entity.menu.channel

/**
 * Implementation of [Channel] for voicemail call
 */
class VoicemailChannel(voiceCallChannel: VoiceCallChannel) : Channel(voiceCallChannel) {

    val voicemailUrl = voiceCallChannel.getVoicemailReason()

    init {
        setEnabled(voiceCallChannel.hasVoicemailReason())
    }
}
