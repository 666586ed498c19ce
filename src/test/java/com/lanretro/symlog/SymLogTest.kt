/*
 * Checks that messages from SymLog and Logger reach a logger added to Alf. The logger is an
 * anonymous BaseCrashAlfLogger created at ERROR level that stores each message string in lines and
 * ignores exceptions. Its delegated debug flag decides whether a DEBUG message gets through: with
 * the flag on it does, and with the flag off only the ERROR message is kept.
 */
package com.lanretro.symlog

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.avast.android.logging.Alf
import com.avast.android.logging.AlfLogger
import com.avast.android.logging.BaseCrashAlfLogger
import com.avast.android.logging.debug_flag.DebugFlag
import com.avast.android.logging.debug_flag.InstanceDebugFlag
import com.avast.android.logging.startup.AlfInitializer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** SymLog and Logger calls reach the loggers registered with Alf after its initializer ran. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SymLogTest {
    private val lines = mutableListOf<String>()
    /**
     * The InstanceDebugFlag delegate gives this one instance its own switch, which the first test
     * turns on and the second leaves off.
     */
    private val logger = object : BaseCrashAlfLogger(AlfLogger.Level.ERROR), DebugFlag by InstanceDebugFlag() {
        override fun logMessage(logMessage: String) { lines.add(logMessage) }
        override fun logException(throwable: Throwable) {}
    }

    @After
    fun tearDown() = Alf.removeAllLoggers()

    @Test
    fun symLogAndLoggerReachTheAlfLoggers() {
        AlfInitializer().create(ApplicationProvider.getApplicationContext<Application>())
        // The flag has to be on before SymLog.d, or the DEBUG message would be dropped by this
        // ERROR-level logger.
        logger.setDebugFlagEnabled(true)
        Alf.addLogger(logger)
        SymLog.d("Tag", "hello")
        Logger.error("Tag", "broken")
        assertEquals(2, lines.size)
        assertTrue(lines[0].contains("hello"))
        assertTrue(lines[1].contains("broken"))
    }

    @Test
    fun withTheDebugFlagOffOnlyTheReportLevelPasses() {
        Alf.addLogger(logger)
        SymLog.d("Tag", "dropped")
        SymLog.e("Tag", "kept")
        // Exactly one line, the ERROR one, was recorded.
        assertEquals(listOf(true), lines.map { it.contains("kept") })
        // Holds only if the logger list is non-empty and the logger refuses DEBUG, so it confirms
        // the drop came from the level and not from a missing logger.
        assertFalse(Alf.getLoggers().isEmpty() || logger.isGoingToLogMessage(AlfLogger.Level.DEBUG, "Tag", null))
    }
}
