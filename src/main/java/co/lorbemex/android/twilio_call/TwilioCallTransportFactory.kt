/*
 * Provides the singleton CallTransportFactory for Twilio, which TwilioCallConfigurator registers.
 * It reports a transport type string and the Twilio Voice SDK version, and builds a new
 * TwilioCallTransport for each call.
 */
package co.lorbemex.android.twilio_call

import android.content.Context
import co.lorbemex.android.modulemanager.common.call.CallAccessTokenFetcher
import co.lorbemex.android.modulemanager.entrypoints.call.CallTransport
import co.lorbemex.android.modulemanager.entrypoints.call.CallTransportFactory
import co.lorbemex.android.modulemanager.entrypoints.call.CallTransportListener
import co.lorbemex.android.modulemanager.entrypoints.log.Logger
import com.twilio.voice.Voice

object TwilioCallTransportFactory : CallTransportFactory {
    override val transportType = "voip_provider_twilio"
    /**
     * Read once, when the object is first initialized.
     */
    override val transportVersion = Voice.getVersion()

    /**
     * extraData and extraId are not passed on; only the context, call id, listener, token fetcher
     * and logger reach the transport.
     */
    override fun createCallTransport(
        context: Context,
        extraData: String?,
        callId: Int,
        extraId: Int,
        callTransportListener: CallTransportListener,
        callAccessTokenFetcher: CallAccessTokenFetcher,
        logger: Logger,
    ): CallTransport = TwilioCallTransport(
        context = context,
        callId = callId,
        callTransportListener = callTransportListener,
        callAccessTokenFetcher = callAccessTokenFetcher,
        logger = logger,
    )
}
