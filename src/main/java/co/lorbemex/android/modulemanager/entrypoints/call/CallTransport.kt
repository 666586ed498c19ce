package co.lorbemex.android.modulemanager.entrypoints.call

/**
 * One voice connection of a call, made by a CallTransportFactory.
 */
interface CallTransport {
    val state: CallTransportState

    fun connect()

    fun mute()

    fun unMute()

    fun disconnect()
}
