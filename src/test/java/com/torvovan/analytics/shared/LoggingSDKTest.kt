package com.torvovan.analytics.shared

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.torvovan.analytics.shared.database.LogDbAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** LoggingSDK.initialize wires the analytics facade to the log store; untagged logs stay saved. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoggingSDKTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun tearDown() = stopKoin()

    @Test
    fun initializedSdkSavesLogsUntilATokenIsSet() {
        LoggingSDK.initialize(AppEnvironment.DEV, context)
        assertTrue(GlobalContext.get().get<PurchaseNavigator>() is RemoteLogger)

        WeldeRaAnalytics.setTag(null)
        repeat(6) { WeldeRaAnalytics.log("event $it") }

        val logs = GlobalContext.get().get<LogDbAdapter>().getLogs()
        assertEquals(6, logs.size)
        assertTrue(logs[0].endsWith("event 0"))
    }
}
