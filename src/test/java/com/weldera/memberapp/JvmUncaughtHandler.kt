package com.weldera.memberapp

import org.junit.runner.Description
import org.junit.runner.notification.RunListener

/**
 * Each test runs behind the test JVM's own default uncaught-exception handler (surefire's listener, in every test
 * JVM). An app start puts the contact-center SDK's handler in front of the default one, which is the handler of
 * the previous sandbox's app start when that is left in place: a later test's uncaught exception then walks that
 * chain into sandboxes whose class loaders Robolectric has closed, and fails there (NoClassDefFoundError).
 */
class JvmUncaughtHandler : RunListener() {
    private val jvmDefault = Thread.getDefaultUncaughtExceptionHandler()

    override fun testStarted(description: Description) = Thread.setDefaultUncaughtExceptionHandler(jvmDefault)
}
