package com.rendavia.locksfreezes

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.rendavia.feature.FeatureScreensHost
import com.rendavia.feature.locksfreezes.LocksFreezesEngineInitializer
import com.rendavia.itps.kmp.core.AppEnvironment
import com.rendavia.itps.kmp.core.utils.ViewState
import com.rendavia.itps.networking.Errors
import com.rendavia.itps.networking.ITPSNetworkingSDK
import com.rendavia.itps.networking.api.ApiCache
import com.rendavia.itps.networking.api.models.LockType
import com.rendavia.locksfreezes.model.LocksFreezesProvider
import com.rendavia.locksfreezes.model.freezes.FreezeType
import com.rendavia.weldera.core.WeldeRaAuthenticator
import com.rendavia.locksfreezes.model.locks.LockStatus
import com.rendavia.locksfreezes.model.locks.LocksOnboardingPreferences
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import servers.MemXServer

/**
 * The locks and freezes engine, started by LocksFreezesEngineInitializer (the memX client of the
 * networking SDK, the member's token from the WeldeRa core), against the memX stand-in:
 * the member's lock states, locking and unlocking, and the freeze links of the app config.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocksFreezesJobsTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun startEngine() {
        // the program's start: the networking SDK (ITPSInitializers), the WeldeRa core with a signed-in
        // member, then the engine as LocksFreezesFeature starts it
        ITPSNetworkingSDK.initialize(AppEnvironment.PROD, "memberapp_dsp", app)
        WeldeRaAuthenticator.init(app)
        FeatureScreensHost.signIn(app, "member-token")
        // the engine (and the app config it keeps) is per process; each test starts its own
        LocksFreezesProvider::class.java.getDeclaredField("provider").apply { isAccessible = true }.set(null, null)
        LocksFreezesEngineInitializer(app).initEngines()
        // the app config is cached per process; each test reads it from its own server
        ApiCache::class.java.getDeclaredField("cache").apply { isAccessible = true }.let { (it.get(ApiCache) as MutableMap<*, *>).clear() }
        runBlocking { LocksFreezesProvider.instance.locksRepository.clearLocalDataSource() }
    }

    private fun statusOf(type: LockType) =
        LocksFreezesProvider.instance.locksRepository.observeLocksData().value.locks.single { it.lockType == type }.status

    @Test
    fun lockingAndUnlockingChangeTheMembersLock() = MemXServer().start().use { memx ->
        val repository = LocksFreezesProvider.instance.locksRepository

        runBlocking { repository.refresh(forceRefresh = true) }
        assertEquals(LockStatus.Unlocked(false), statusOf(LockType.CREDIT))
        assertEquals(LockStatus.Locked(false), statusOf(LockType.PAYDAY))

        runBlocking { repository.setLock(LockType.CREDIT, shouldLock = true) }
        assertEquals("LOCKED", memx.lockStatus("credit"))
        assertEquals(LockStatus.Locked(false), statusOf(LockType.CREDIT))
        assertTrue(repository.isCreditLockEnabled())

        runBlocking { repository.setLock(LockType.CREDIT, shouldLock = false) }
        assertEquals("UNLOCKED", memx.lockStatus("credit"))
        assertEquals(LockStatus.Unlocked(false), statusOf(LockType.CREDIT))
        assertTrue(memx.requests.contains("PUT /v1/locks/credit/lock"))
    }

    @Test
    fun lockingTheCreditLockWhenOnlyThePaydayLockIsLoadedShowsItLocked() = MemXServer().start().use {
        // an onboarded member whose payday lock alone is loaded when the locks screen opens
        LocksOnboardingPreferences().run { setCreditOnboardingDisplayed(true); setPaydayOnboardingDisplayed(true) }
        runBlocking { LocksFreezesProvider.instance.locksRepository.refresh(lockType = LockType.PAYDAY, forceRefresh = true) }
        val viewModel = LocksFreezesProvider.instance.provideLocksViewModel()
        waitFor { (viewModel.uiState.replayCache.lastOrNull() as? ViewState.Content)?.content }

        // she locks her credit, as the credit switch of the locks screen does
        viewModel.setLock(LockType.CREDIT, shouldLock = true)
        val credit = waitFor {
            (viewModel.uiState.replayCache.lastOrNull() as? ViewState.Content)?.content?.locks?.firstOrNull { it.lockType == LockType.CREDIT }
        }
        assertEquals(LockStatus.Locked(false), credit.status)
    }

    @Test
    fun freezeLinksComeFromTheAppConfig() = MemXServer().start().use {
        val viewModel = LocksFreezesProvider.instance.provideFreezesViewModel()

        val data = waitFor { (viewModel.uiState.value as? ViewState.Content)?.content }

        assertEquals("https://support.example/freeze-vs-locks", data.freezeVsLocksUrl)
        assertEquals("https://freeze.example/equifax", data.rows.single { it.type == FreezeType.CREDIT_EQUIFAX }.url)
    }

    @Test
    fun aRefusedLockShowsTheServersMessageForItsCodeAndAnUnansweredOneNoCode() = MemXServer().start().use { memx ->
        val viewModel = LocksFreezesProvider.instance.provideLocksViewModel()
        waitFor { viewModel.uiState.replayCache.lastOrNull()?.takeIf { it is ViewState.FTUX || it is ViewState.Content } }
        // the locks screen reads its links from the app config when it shows the locks (its error messages come with it)
        runBlocking { viewModel.getWhyLocksSupportUrl() }

        // the bureau refuses the member's payday lock (the stand-in's seed)
        viewModel.setLock(LockType.PAYDAY, shouldLock = false)
        val refused = waitFor { (viewModel.uiState.replayCache.lastOrNull() as? ViewState.Error)?.error }
        assertEquals("160004", refused.code)
        val message = refused.message!!.toString(app)
        assertTrue(message, message.startsWith("Locks are unavailable right now (160004)."))

        memx.close()
        viewModel.setLock(LockType.CREDIT, shouldLock = true)
        val unanswered = waitFor { (viewModel.uiState.replayCache.lastOrNull() as? ViewState.Error)?.error?.takeIf { it.code == null } }
        assertEquals(Errors.defaultMessage().toString(app), unanswered.message!!.toString(app))
    }

    @Test
    fun withoutTheAppConfigTheFreezesShowWithoutLinks() {
        val viewModel = LocksFreezesProvider.instance.provideFreezesViewModel()

        val data = waitFor { (viewModel.uiState.value as? ViewState.Content)?.content }

        assertNull(data.freezeVsLocksUrl)
        assertEquals(listOf<String?>(null), data.rows.map { it.url }.distinct())
    }

    private fun <T> waitFor(value: () -> T?): T {
        repeat(6000) {
            value()?.let { return it }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }
}
