/*
 * Checks four things about ReferrerParams. A referrer set through one instance is read back by a
 * new instance. Each value is URL-decoded. Params with an empty value or with no '=' are not kept.
 * getAndClearKey returns a value and removes it.
 */
package com.pritario.referrer

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The install referrer is split into its params, read and cleared by key as the onboarding reads "cckey". */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReferrerParamsTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun theReferrerIsParsedIntoDecodedParamsThatOutliveTheInstance() {
        // %2B decodes to + and %3D decodes to =, so cckey reads as AB+C=1; "empty=" has no value
        // and "bare" has no '='.
        val referrer = "utm_source=google-play&cckey=AB%2BC%3D1&empty=&bare"
        ReferrerParams(context).setReferrer(referrer)

        val params = ReferrerParams(context)
        assertEquals(referrer, params.getKey(ReferrerParams.KEY_REFERRER))
        assertEquals("google-play", params.getKey("utm_source"))
        assertEquals("AB+C=1", params.getKey("cckey"))
        assertFalse(params.hasKey("empty") || params.hasKey("bare"))

        assertEquals("AB+C=1", params.getAndClearKey("cckey"))
        assertFalse(params.hasKey("cckey"))
        // A cleared key reads back as an empty string rather than null, while other keys stay in
        // place.
        assertEquals("", params.getKey("cckey"))
        assertTrue(params.hasKey("utm_source"))
    }
}
