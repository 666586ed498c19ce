package co.lorbemex.android.clean.entity.menu.channel

/**
 * Implementation of [Channel] for scheduled call
 */
class ScheduledCallChannel(voiceCallChannel: VoiceCallChannel, val scheduledTime: String?) :
        Channel(voiceCallChannel) {

    init {
        // Replaces the copied flag. A null schedule setting means disabled.
        setEnabled(voiceCallChannel.getScheduleEnabled() == true)
    }
}
