/*
 * Drives one Twilio voice call as a CallTransport. connect fetches an access token, and
 * Voice.connect then places the call with this object as its listener. Twilio's failure and
 * disconnect callbacks both go through disconnect. State is derived on demand from
 * shouldBeConnected, the live call's state and the stored error code, and changes are pushed to
 * the CallTransportListener. A generation counter lets only the newest token fetch start a call,
 * and the mute flag is kept so a call created later starts muted or unmuted as requested.
 */
package co.lorbemex.android.twilio_call

import android.content.Context
import co.lorbemex.android.modulemanager.common.call.CallAccessTokenFetcher
import co.lorbemex.android.modulemanager.entrypoints.call.CallTransport
import co.lorbemex.android.modulemanager.entrypoints.call.CallTransportListener
import co.lorbemex.android.modulemanager.entrypoints.call.CallTransportState
import co.lorbemex.android.modulemanager.entrypoints.call.FailureReason
import co.lorbemex.android.modulemanager.entrypoints.log.Logger
import com.twilio.voice.Call
import com.twilio.voice.CallException
import com.twilio.voice.ConnectOptions
import com.twilio.voice.LogLevel
import com.twilio.voice.Voice

class TwilioCallTransport(
    private val context: Context,
    private val callId: Int,
    private val callTransportListener: CallTransportListener,
    private val callAccessTokenFetcher: CallAccessTokenFetcher,
    private val logger: Logger,
) : CallTransport, Call.Listener {
    /**
     * True from connect until disconnect; it guards both methods, and while it is false state
     * reports Disconnected.
     */
    private var shouldBeConnected = false
    private var isFetchingAuthToken = false
    private var isMuted = false
    private var twilioCall: Call? = null
    /**
     * Error code recorded by onConnectFailure; each connect resets it to null.
     */
    private var errorCode: Int? = null
    /**
     * Incremented for each fetch; a token callback compares its captured value with this one to
     * tell whether a newer fetch has started.
     */
    private var fetchGeneration = 0

    init {
        // Limits Twilio Voice SDK logging to warnings and above for the whole process.
        Voice.setLogLevel(LogLevel.WARNING)
    }

    override fun connect() {
        // A second connect while connecting or connected is ignored with a warning; disconnect
        // must run first.
        if (shouldBeConnected) {
            logger.w("TwilioCallTransport.connect() called before previous call was disconnected")
            return
        }

        shouldBeConnected = true
        errorCode = null

        // A failed token fetch runs disconnect, which resets the flags and reports Disconnected.
        fetchAccessToken(
            onSuccess = ::createTwilioCall,
            onFailure = this::disconnect,
        )
    }

    private fun fetchAccessToken(onSuccess: (String) -> Unit, onFailure: () -> Unit) {
        // By now shouldBeConnected is true and no call exists, so listeners normally see
        // Connecting here.
        callTransportListener.onTransportStateChanged(state)
        isFetchingAuthToken = true
        // Example: connect, disconnect, connect gives generations 1 and 2; when token 1 arrives, 1
        // != 2, so it is dropped and only token 2 can create a call.
        val generation = ++fetchGeneration

        callAccessTokenFetcher.fetch(
            "",
            { token ->
                // A token from an earlier fetch, superseded by a newer connect(), is dropped.
                if (generation != fetchGeneration) {
                    logger.i("Twilio call token fetched for a superseded connection attempt")
                    return@fetch
                }
                isFetchingAuthToken = false

                // The transport may have been disconnected while the token was being fetched; in
                // that case no call is created.
                if (!shouldBeConnected) {
                    logger.i("Twilio call token fetched, but transport should not be connected anymore")
                    return@fetch
                }

                onSuccess(token)
            },
            {
                isFetchingAuthToken = false
                logger.w("Failed to fetch Twilio call access token")
                onFailure()
            },
        )
    }

    private fun createTwilioCall(accessToken: String) {
        // The call_id and from params are sent with the connect request.
        val connectOptions = ConnectOptions.Builder(accessToken)
            .params(
                mapOf(
                    "call_id" to callId.toString(),
                    "from" to "end_user",
                ),
            )
            .build()

        logger.d("Connecting Twilio call for Ujet call ID $callId")
        // Applying isMuted right away carries over a mute or unmute that was requested before the
        // call existed.
        twilioCall = Voice.connect(context, connectOptions, this).also {
            it.mute(isMuted)
        }
    }

    override val state: CallTransportState
        get() {
            val errorCode = this.errorCode

            // Order matters: Disconnected overrides everything, a connected call overrides a
            // stored error, and Connecting is the fallback while the token is fetched or the call
            // is set up.
            return when {
                !shouldBeConnected -> CallTransportState.Disconnected
                twilioCall?.state == Call.State.CONNECTED -> CallTransportState.Connected
                errorCode != null -> CallTransportState.Failed(errorCode.toFailureReason())
                else -> CallTransportState.Connecting
            }
        }

    override fun mute() {
        logger.i("Muting Twilio call: ${twilioCall?.sid} (Ujet call ID $callId)")
        // The flag is set even when no call exists yet, so createTwilioCall applies it later.
        isMuted = true
        twilioCall?.mute(true)
    }

    override fun unMute() {
        logger.i("Un-muting Twilio call: ${twilioCall?.sid} (Ujet call ID $callId)")
        isMuted = false
        twilioCall?.mute(false)
    }

    override fun disconnect() {
        // onConnectFailure and onDisconnected both call this method, so a repeat call only logs a
        // warning and returns.
        if (!shouldBeConnected) {
            logger.w("Can't disconnect an already disconnected Twilio call")
            return
        }

        logger.i("Disconnecting Twilio call: ${twilioCall?.sid} (Ujet call ID $callId)")
        shouldBeConnected = false
        isFetchingAuthToken = false
        isMuted = false

        twilioCall?.disconnect()
        // The call is cleared before reporting, so state computes Disconnected.
        twilioCall = null

        callTransportListener.onTransportStateChanged(state)
    }

    override fun onConnectFailure(call: Call, callException: CallException) {
        logger.i("Twilio call failed to connect: ${call.sid} (Ujet call ID $callId), exception message: ${callException.message}")
        errorCode = callException.errorCode
        // The error code is stored before the teardown, which then reports the new state to the
        // listener.
        disconnect()
    }

    override fun onRinging(call: Call) {
        logger.i("Twilio call is ringing: ${call.sid} (Ujet call ID $callId)")
    }

    override fun onConnected(call: Call) {
        logger.i("Twilio call is connected: ${call.sid} (Ujet call ID $callId)")
        callTransportListener.onTransportStateChanged(state)
    }

    override fun onReconnecting(call: Call, callException: CallException) {
        logger.i("Twilio call is reconnecting: ${call.sid} (Ujet call ID $callId), exception message: ${callException.message}")
        callTransportListener.onTransportStateChanged(state)
    }

    override fun onReconnected(call: Call) {
        logger.i("Twilio call reconnected: ${call.sid} (Ujet call ID $callId)")
        callTransportListener.onTransportStateChanged(state)
    }

    override fun onDisconnected(call: Call, error: CallException?) {
        logger.i("Twilio call disconnected: ${call.sid} (Ujet call ID $callId), exception message: ${error?.message}")
        disconnect()
    }
}

/**
 * Any code not listed maps to UNKNOWN_FAILURE.
 */
internal fun Int.toFailureReason(): FailureReason =
    when (this) {
        31000, 31001, 31002, 31003 -> FailureReason.GENERIC_FAILURE
        31009 -> FailureReason.TRANSPORT_FAILURE
        31005 -> FailureReason.CONNECTION_FAILURE
        else -> FailureReason.UNKNOWN_FAILURE
    }
