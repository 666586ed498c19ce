/*
 * Checks MachineIdentifierInitializer. create must return the same object that getInstance later
 * gives, and its mid must survive a UUID parse-and-format round trip unchanged. Repeated reads
 * must agree, and androidIdHash must be sixteen upper-case hex characters.
 */
package com.lanretro.android.machineidentifier

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MachineIdentifierTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun initializerGivesOneStableMachineId() {
        val mid = MachineIdentifierInitializer().create(context)
        assertSame(mid, MachineIdentifier.getInstance())
        // a name-based UUID string, the same on every read
        assertEquals(mid.mid, UUID.fromString(mid.mid).toString())
        assertEquals(mid.mid, MachineIdentifier.getInstance().mid)
        // The class [0-9A-F] rejects lower-case hex, so the hash must be exactly 16 upper-case hex
        // digits.
        assertTrue(mid.androidIdHash.matches(Regex("[0-9A-F]{16}")))
    }
}
