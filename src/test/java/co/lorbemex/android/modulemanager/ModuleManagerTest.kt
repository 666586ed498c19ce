/*
 * Configures ModuleManager with an empty map and checks what EntryPointFactory and
 * UjetStylesOptions.Builder resolve once the modules are loaded. Each test calls configure itself,
 * so the result does not depend on the order the tests run in.
 */
package co.lorbemex.android.modulemanager

import android.app.Application
import co.lorbemex.android.modulemanager.common.ui.UjetStylesOptions
import co.lorbemex.android.modulemanager.entrypoints.call.CallTransportFactory
import co.lorbemex.android.modulemanager.entrypoints.chat.ChatTransportFactory
import co.lorbemex.android.twilio_call.TwilioCallTransportFactory
import co.lorbemex.android.twilio_chat.TwilioChatTransportFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The SDK's modules join through ServiceLoader: the Twilio transports and the UI module's chat styles. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ModuleManagerTest {

    @Test
    fun configuredModulesProvideTheTwilioTransports() {
        ModuleManager.configure(emptyMap())
        // assertSame checks identity: the provider must return the Kotlin objects
        // TwilioChatTransportFactory and TwilioCallTransportFactory themselves.
        assertSame(TwilioChatTransportFactory, EntryPointFactory.provideEntryPoint(ChatTransportFactory::class.java))
        assertSame(TwilioCallTransportFactory, EntryPointFactory.provideEntryPoint(CallTransportFactory::class.java))
    }

    @Test
    fun chatStylesJsonIsMappedByTheUiModule() {
        ModuleManager.configure(emptyMap())
        // The "chat" object of the JSON is parsed into chatStyles. The !! fails the test if
        // parsing gives null.
        val styles = UjetStylesOptions.Builder().setChatStyles(
            """{"chat":{"header":{"text_content":"Support","font":{"size":18}},
               "agent_message_bubble":{"avatar":{"image_reference":"agent.png","visible":false}}}}"""
        ).build().chatStyles!!
        // header.text_content becomes textContent, and header.font.size becomes font.size.
        assertEquals("Support", styles.header?.textContent)
        assertEquals(18, styles.header?.font?.size)
        // agent_message_bubble.avatar becomes agentMessageBubbles.icon: image_reference maps to
        // icon and visible maps to visible.
        assertEquals("agent.png", styles.agentMessageBubbles?.icon?.icon)
        assertEquals(false, styles.agentMessageBubbles?.icon?.visible)
        // JSON without a "chat" key gives no chat styles.
        assertNull(UjetStylesOptions.Builder().setChatStyles("""{"other":{}}""").build().chatStyles)
    }
}
