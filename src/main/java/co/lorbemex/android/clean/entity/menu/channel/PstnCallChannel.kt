/*
 * A PSTN call channel built from an instant call channel is always enabled and has no number; one
 * built from a voice call channel is enabled only if that channel has a number.
 */
package co.lorbemex.android.clean.entity.menu.channel

/**
 * Implementation of [Channel] for voice call using PSTN network
 */
class PstnCallChannel: Channel {

    val phoneNumber: String?

    constructor(instantCallChannel: InstantCallChannel) : super(instantCallChannel) {
        setEnabled(true)
        phoneNumber = null
    }

    constructor(voiceCallChannel: VoiceCallChannel) : super(voiceCallChannel) {
        setEnabled(voiceCallChannel.hasPhoneNumber())
        phoneNumber = voiceCallChannel.getPhoneNumber()
    }
}
