/*
 * Registers the Twilio chat transport factory and its module with EntryPointFactory under their
 * interface types, so the module manager can look them up by interface type.
 */
package co.lorbemex.android.twilio_chat

import androidx.annotation.Keep
import co.lorbemex.android.modulemanager.Configurable
import co.lorbemex.android.modulemanager.EntryPointFactory
import co.lorbemex.android.modulemanager.common.UjetModule
import co.lorbemex.android.modulemanager.entrypoints.chat.ChatTransportFactory

@Keep
class TwilioChatConfigurator : Configurable {
    /**
     * The configuration map is not read; both registrations happen the same way for any input.
     */
    override fun configure(configurationsMap: Map<String, Any?>) {
        EntryPointFactory.registerEntryPoint(
            ChatTransportFactory::class.java, TwilioChatTransportFactory
        )

        EntryPointFactory.registerEntryPoint(
            UjetModule::class.java, TwilioChatUjetModule
        )
    }
}
