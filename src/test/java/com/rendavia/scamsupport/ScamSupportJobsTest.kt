package com.rendavia.scamsupport

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.rendavia.feature.scamsupport.ScamSupportEngineInitializer
import com.rendavia.itps.kmp.core.AppEnvironment
import com.rendavia.itps.kmp.core.utils.ViewState
import com.rendavia.itps.networking.ITPSNetworkingSDK
import com.rendavia.itps.networking.api.ApiCache
import com.rendavia.scamsupport.model.ScamSupportProvider
import com.rendavia.scamsupport.model.support.repository.AppConfigRepository
import dev.icerock.moko.resources.desc.ResourceFormattedStringDesc
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The scam support engine as ScamSupportFeature starts it (ScamSupportEngineInitializer, after the
 * networking SDK that ITPSInitializers starts): the default agent number when the app config cannot
 * be had (the number of the app config, as the App's start runs it, is in FeatureEnginesStartTest).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScamSupportJobsTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun startEngine() {
        // the engine and the app config are kept per process; each test starts from its own server
        ScamSupportProvider::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        ApiCache::class.java.getDeclaredField("cache").apply { isAccessible = true }.let { (it.get(ApiCache) as MutableMap<*, *>).clear() }
        ITPSNetworkingSDK.initialize(AppEnvironment.PROD, "memberapp_dsp", app)
        ScamSupportEngineInitializer(app).initEngines()
    }

    private fun <T> waitFor(value: () -> T?): T {
        repeat(6000) {
            value()?.let { return it }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    @Test
    fun withoutTheAppConfigTheDefaultAgentNumberIsCalled() {
        val viewModel = ScamSupportProvider.getInstance().getScamReimbursementViewModel()

        val data = waitFor { (viewModel.uiState.value as? ViewState.Content)?.content }

        assertEquals(AppConfigRepository.CALL_AGENT, viewModel.scamSupportAgentNumber.value)
        assertEquals(listOf(AppConfigRepository.CALL_AGENT), (data.claimProcessSteps.first().description as ResourceFormattedStringDesc).args)
    }
}
