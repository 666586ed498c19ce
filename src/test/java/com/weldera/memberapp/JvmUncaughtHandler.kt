package com.weldera.memberapp

import org.junit.runner.Description
import org.junit.runner.notification.RunListener

/**
 * Puts back, as each test starts, the default uncaught-exception handler that the test JVM had (surefire adds this
 * listener to every test JVM). Each app start puts the contact-center SDK's handler in front of the default one;
 * left in place, the handlers of earlier sandboxes stay chained, and a later test's uncaught exception walks into
 * sandboxes whose class loaders Robolectric has closed, and fails there (NoClassDefFoundError).
 */
class JvmUncaughtHandler : RunListener() {
    private val jvmDefault = Thread.getDefaultUncaughtExceptionHandler()

    override fun testStarted(description: Description) = Thread.setDefaultUncaughtExceptionHandler(jvmDefault)
}
