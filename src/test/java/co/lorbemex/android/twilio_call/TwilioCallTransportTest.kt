/*
 * Runs the voice call transport under Robolectric with a token fetcher that refuses every request,
 * and checks both the states sent to the listener and the state the transport keeps. It also
 * checks how numeric error codes map to failure reasons. The listener lambda appends each state to
 * a list, so the whole sequence is compared in order.
 */
package co.lorbemex.android.twilio_call

import android.app.Application
import co.lorbemex.android.modulemanager.common.call.CallAccessTokenFetcher
import co.lorbemex.android.modulemanager.entrypoints.call.CallTransportListener
import co.lorbemex.android.modulemanager.entrypoints.call.CallTransportState
import co.lorbemex.android.modulemanager.entrypoints.call.FailureReason
import co.lorbemex.android.modulemanager.entrypoints.log.Logger
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The voice call transport: a refused access token ends the call attempt; Twilio error codes map to failure reasons. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TwilioCallTransportTest {

    /**
     * Logger whose methods all discard their input, so the transport can log without producing
     * output.
     */
    private val logger = object : Logger {
        override fun v(message: String, vararg args: Any) {}
        override fun d(message: String, vararg args: Any) {}
        override fun i(message: String, vararg args: Any) {}
        override fun w(message: String, vararg args: Any) {}
        override fun w(exception: Exception, message: String?, vararg args: Any) {}
        override fun e(message: String, vararg args: Any) {}
        override fun e(exception: Exception, message: String?, vararg args: Any) {}
    }

    @Test
    fun refusedTokenGoesFromConnectingToDisconnected() {
        val states = mutableListOf<CallTransportState>()
        // The fetcher calls its error callback at once, on the calling thread. The assertions made
        // right after connect() therefore expect the failure to have been reported before
        // connect() returns, without any looper idling.
        val transport = TwilioCallTransport(
            RuntimeEnvironment.getApplication(), 12,
            CallTransportListener { states += it },
            CallAccessTokenFetcher { _, _, onError -> onError() },
            logger
        )
        transport.connect()
        // Exactly two states are expected, in this order: Connecting first, then Disconnected.
        assertEquals(listOf(CallTransportState.Connecting, CallTransportState.Disconnected), states)
        assertEquals(CallTransportState.Disconnected, transport.state)
    }

    @Test
    fun twilioErrorCodesMapToFailureReasons() {
        // Three known codes each map to their own reason. 0, a code without an entry, falls back
        // to UNKNOWN_FAILURE.
        assertEquals(FailureReason.GENERIC_FAILURE, 31003.toFailureReason())
        assertEquals(FailureReason.TRANSPORT_FAILURE, 31009.toFailureReason())
        assertEquals(FailureReason.CONNECTION_FAILURE, 31005.toFailureReason())
        assertEquals(FailureReason.UNKNOWN_FAILURE, 0.toFailureReason())
    }
}
