package co.lorbemex.android.twilio_chat

import co.lorbemex.android.modulemanager.common.UjetModule
import co.lorbemex.android.modulemanager.entrypoints.chat.Constants

/**
 * Entry point for this module, registered by TwilioChatConfigurator.
 */
object TwilioChatUjetModule : UjetModule {
    override fun getModuleName(): String = Constants.TWILIO_CHAT_MODULE
}
