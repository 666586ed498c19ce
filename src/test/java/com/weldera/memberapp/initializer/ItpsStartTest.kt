package com.weldera.memberapp.initializer

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.pritario.feature.identity.data.MemberManager
import com.pritario.feature.identity.di.ItpsSdkKoinContext
import com.rendavia.itps.kmp.core.AppEnvironment
import com.rendavia.itps.logging.analytics.shared.LoggingSDK
import com.rendavia.itps.logging.analytics.shared.WeldeRaAnalytics
import com.rendavia.itps.networking.ITPSNetworkingSDK
import com.rendavia.weldera.core.WeldeRaAuthenticator
import com.weldera.memberapp.App
import com.weldera.memberapp.ui.MemberJobs
import com.weldera.memberapp.ui.MemberJobs.await
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import servers.LoggingServer

/**
 * The ITPS core as the App's start runs it: LoggerInitializer (the logging SDK), ITPSInitializers
 * (the networking SDK for the build's flavour, then ITPS.initialize with the identity SDK's Koin
 * context, which asks the memX stand-in for the app config), and the WeldeRa core's Koin context
 * (WeldeRaAuthenticator.init from the ID vault feature's start); after a member signs in, the
 * core's member API answers with the member and the logs go to the logging stand-in with the
 * member's token.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["com.weldera.memberapp.initializer.itpsstarttest"])
class ItpsStartTest {

    @OptIn(DelicateCoroutinesApi::class)
    @Test
    fun theAppsStartRunsTheItpsCoreOnTheStandIns() {
        MemberJobs.signIn("ada@example.com")
        val app = ApplicationProvider.getApplicationContext<App>()

        // ITPSInitializers for the prod flavour, and LoggerInitializer, under the app's client id
        assertEquals(AppEnvironment.PROD, ITPSNetworkingSDK.appEnvironment)
        assertEquals("memberapp_dsp", ITPSNetworkingSDK.clientId)
        assertEquals("memberapp_dsp", LoggingSDK.clientId)
        // ITPS.initialize: the identity SDK's Koin context holds the app; its member manager has the memX app config
        assertSame(app, ItpsSdkKoinContext.koin.get<Context>())
        val appConfig = ItpsSdkKoinContext.koin.get<MemberManager>().appConfigObservable.timeout(60, TimeUnit.SECONDS).blockingFirst()
        assertEquals("1-800-555-0142", appConfig.tollFreeNumbers?.defaultNum)
        // the WeldeRa core's Koin context: its member API gives the signed-in member's details (ada's in the memX seed)
        val details = GlobalScope.async(Dispatchers.IO) { WeldeRaAuthenticator.instance.getMemberDetails() }
        val member = await("the member's details") { details.takeIf { it.isCompleted } }.getCompleted().primaryMember!!
        assertEquals("m-2002", member.memberId)

        WeldeRaAnalytics.log("itps core started", true)
        await("the log line at the logging server") {
            logging.linesOf("memberapp_dsp").firstOrNull { it.startsWith("itps core started ") }
        }
    }

    companion object {
        private var servers = listOf<AutoCloseable>()
        private val logging = LoggingServer()

        @BeforeClass
        @JvmStatic
        fun startServers() { servers = MemberJobs.startServers() + logging.start() }

        @AfterClass
        @JvmStatic
        fun stopServers() = servers.forEach { it.close() }
    }
}
