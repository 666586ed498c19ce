package co.lorbemex.android.clean.entity.menu.channel

/**
 * Implementation of [Channel] for direct voice call
 */
class InstantCallChannel(voiceCallChannel: VoiceCallChannel) : Channel(voiceCallChannel) {

    init {
        // Runs after the copy constructor and replaces the copied flag. A null instant setting
        // means disabled.
        setEnabled(voiceCallChannel.getInstantEnabled() == true)
    }
}
