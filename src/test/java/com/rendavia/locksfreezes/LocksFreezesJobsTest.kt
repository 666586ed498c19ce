package com.rendavia.locksfreezes

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.rendavia.itps.kmp.core.AppEnvironment
import com.rendavia.itps.kmp.core.utils.ViewState
import com.rendavia.itps.networking.Errors
import com.rendavia.itps.networking.ITPSNetworkingSDK
import com.rendavia.itps.networking.api.ApiCache
import com.rendavia.itps.networking.api.models.LockType
import com.rendavia.itps.networking.di.NetworkingProvider
import com.rendavia.locksfreezes.model.LocksFreezesMemberApiClientProvider
import com.rendavia.locksfreezes.model.LocksFreezesProvider
import com.rendavia.locksfreezes.model.freezes.FreezeType
import com.rendavia.locksfreezes.model.locks.LockStatus
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import servers.MemXServer

/**
 * The locks and freezes engine, set up as LocksFreezesEngineInitializer sets it up (the memX
 * client of the networking SDK, the member's token from the host), against the memX stand-in:
 * the member's lock states, locking and unlocking, and the freeze links of the app config.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocksFreezesJobsTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    /** The host's side: the signed-in member's token, the SDK's environment and client id. */
    private val host = object : LocksFreezesMemberApiClientProvider {
        override val environment: AppEnvironment get() = ITPSNetworkingSDK.appEnvironment
        override val clientId: String get() = ITPSNetworkingSDK.clientId
        override suspend fun getAccessToken() = "member-token"
    }

    @Before
    fun startEngine() {
        ITPSNetworkingSDK.initialize(AppEnvironment.PROD, "memberapp_dsp", app)
        LocksFreezesProvider.init(host, NetworkingProvider.instance.provideMemXApi(), "en")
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
    fun freezeLinksComeFromTheAppConfig() = MemXServer().start().use {
        val viewModel = LocksFreezesProvider.instance.provideFreezesViewModel()

        val data = waitFor { (viewModel.uiState.value as? ViewState.Content)?.content }

        assertEquals("https://support.example/freeze-vs-locks", data.freezeVsLocksUrl)
        assertEquals("https://freeze.example/equifax", data.rows.single { it.type == FreezeType.CREDIT_EQUIFAX }.url)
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
