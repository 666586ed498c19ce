/*
 * Runs AlfInitializer through androidx.startup's AppInitializer, then sets a SharedPrefsDebugFlag.
 * It checks that the flag reads back as enabled and that the value sits in the app's private
 * preferences file, named after the flag plus _debug_flag.prefs, under debug_flag_enabled.
 */
package com.avast.android.logging.initializer

import android.app.Application
import android.content.Context
import androidx.startup.AppInitializer
import androidx.test.core.app.ApplicationProvider
import com.avast.android.logging.debug_flag.SharedPrefsDebugFlag
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The initializer the app's MainInitializer depends on hands this app's context to the loggers' persisted debug flags. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AlfInitializerTest {
    @Test
    fun afterItRunsADebugFlagPersistsInThisAppsPreferences() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // Initialization has to come first, because the flag objects below are built from a name
        // only.
        AppInitializer.getInstance(context).initializeComponent(AlfInitializer::class.java)

        SharedPrefsDebugFlag("file_alf_logger").setDebugFlagEnabled(true)

        assertTrue(SharedPrefsDebugFlag("file_alf_logger").isDebugFlagEnabled())
        // Reading the raw preferences proves the value was written and not only held in the
        // object. The default of false makes a missing key fail the assertion.
        assertTrue(context.getSharedPreferences("file_alf_logger_debug_flag.prefs", Context.MODE_PRIVATE)
            .getBoolean("debug_flag_enabled", false))
    }
}
