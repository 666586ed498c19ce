/*
 * Checks that RemoteLog.getInstance returns a single shared object that passes each call on to
 * every logger registered under a name. Each Sink turns the calls it receives into strings, so
 * order and arguments can be compared as lists. Registering a second logger under "crash" replaces
 * the first one. Removing "file" partway through cuts it off from all later calls.
 */
package com.pritario.remotelog

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** What the libraries report through RemoteLog.getInstance() reaches every logger registered with it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RemoteLogTest {
    /**
     * Each callback appends exactly one string to seen, so call order and argument values can be
     * compared as a list.
     */
    private class Sink : RemoteLogger {
        val seen = mutableListOf<String>()
        override fun recordException(throwable: Throwable) { seen += "exception ${throwable.message}" }
        override fun log(message: String) { seen += "log $message" }
        override fun setCustomKey(key: String, value: String) { seen += "$key=$value" }
        override fun setCustomKey(key: String, value: Boolean) { seen += "$key=$value" }
        override fun setCustomKey(key: String, value: Double) { seen += "$key=$value" }
        override fun setCustomKey(key: String, value: Float) { seen += "$key=$value" }
        override fun setCustomKey(key: String, value: Long) { seen += "$key=$value" }
        override fun setCustomKey(key: String, value: Int) { seen += "$key=$value" }
        override fun setUserId(userId: String) { seen += "user $userId" }
        override fun setCustomKeys(customKeys: MutableMap<String, String>) { seen += "keys $customKeys" }
    }

    @Test
    fun eachCallReachesEveryRegisteredLoggerAndARemovedOneHearsNothingMore() {
        val log = RemoteLog.getInstance()
        assertSame(log, RemoteLog.getInstance())
        val crash = Sink(); val replaced = Sink(); val file = Sink()
        log.addLogger("crash", replaced)
        // Registering under an existing name replaces the earlier logger, which is why replaced
        // must stay empty.
        log.addLogger("crash", crash)
        log.addLogger("file", file)

        log.setUserId("u-1")
        log.setCustomKey("channel", 3)
        log.log("bump received")
        log.recordException(IllegalStateException("bad payload"))
        // removeLogger returns true only when a logger was registered under that name, so a second
        // removal returns false.
        assertTrue(log.removeLogger("file"))
        assertFalse(log.removeLogger("file"))
        log.setCustomKeys(mutableMapOf("a" to "b"))

        assertEquals(listOf("user u-1", "channel=3", "log bump received", "exception bad payload", "keys {a=b}"), crash.seen)
        // file heard every call up to its removal, which is every call except the final
        // setCustomKeys.
        assertEquals(crash.seen.dropLast(1), file.seen)
        assertTrue(replaced.seen.isEmpty())
        // Removing "crash" keeps the shared instance from passing later tests' calls on to this
        // sink.
        log.removeLogger("crash")
    }
}
