package co.lorbemex.android.app.chat

import android.app.Application
import co.lorbemex.android.common.util.MessageUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Links in a chat message: e-mail addresses first, then web URLs, each with its type code. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatMessageLinksTest {

    @Test
    fun emailsComeBeforeUrlsWhateverTheirPosition() {
        val elements = MessageUtil.findLinkableElements("See https://help.example.com/faq or mail care@example.com")
        assertEquals(
            listOf(2 to "care@example.com", 1 to "https://help.example.com/faq"),
            elements.map { it.type to it.text }
        )
    }
}
