/*
 * Registers the Twilio implementations with EntryPointFactory: TwilioCallTransportFactory as the
 * CallTransportFactory entry point and TwilioCallUjetModule.INSTANCE as the UjetModule entry
 * point. The configurations map passed in is not read.
 */
package co.lorbemex.android.twilio_call

import androidx.annotation.Keep
import co.lorbemex.android.modulemanager.Configurable
import co.lorbemex.android.modulemanager.EntryPointFactory
import co.lorbemex.android.modulemanager.common.UjetModule
import co.lorbemex.android.modulemanager.entrypoints.call.CallTransportFactory

@Keep
class TwilioCallConfigurator : Configurable {

    override fun configure(configurationsMap: Map<String, Any>) {
        EntryPointFactory.registerEntryPoint(
            CallTransportFactory::class.java,
            TwilioCallTransportFactory,
        )
        EntryPointFactory.registerEntryPoint(
            UjetModule::class.java,
            TwilioCallUjetModule.INSTANCE,
        )
    }
}
