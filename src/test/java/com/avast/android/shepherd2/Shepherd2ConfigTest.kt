/*
 * Feeds Shepherd2Config a downloaded JSON config. It checks that getString returns its default
 * when the value under the key is a JSON object or JSON null rather than a string.
 */
package com.avast.android.shepherd2

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class Shepherd2ConfigTest {

    @Test
    fun objectOrNullValueGivesTheDefaultString() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val config = Shepherd2Config.getInstance(context, OkHttpClient())
        // The raw JSON text goes in directly, so no network is involved.
        config.onNewConfigDownloaded(context, """{"features":{"offers":{"on":true},"banner":null}}""")
        assertEquals("off", config.getString("features", "offers", "off"))
        assertEquals("off", config.getString("features", "banner", "off"))
    }
}
