/*
 * Drives a TxmManager built with its Dagger factory from a MemberSession's member API and member
 * manager, with a local MemberApiServer and SignInServer. Before each test, the session signs a
 * member in and processes a US member response with account id M-1001, so the manager has a
 * logged-in member to fetch for. Fetched institutions land in institutionsRepo under the member
 * id, and the institutions helper polls that map while running the main looper. The tests check
 * the loaded list, a removal as the server records it, and that no request is made without
 * transaction monitoring.
 */
package com.weldera.memberapp.businesslogic.domain.txm

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.rendavia.weldera.core.api.models.MemberInfoResponse
import com.rendavia.weldera.core.api.models.ProductFeatures
import com.rendavia.weldera.util.Either
import com.weldera.memberapp.businesslogic.MemberSession
import com.weldera.memberapp.businesslogic.awaitFirst
import com.weldera.memberapp.businesslogic.domain.member.LOGIN
import io.reactivex.rxjava3.subjects.BehaviorSubject
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import servers.MemberApiServer
import servers.SignInServer

/**
 * The transaction monitoring manager as the member component builds it (its Dagger factory), for a
 * signed-in member, against the member API stand-in: connected institutions and their removal.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = ["com.weldera.memberapp.membercore.txm"])
class TxmManagerTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val memberApi = MemberApiServer()
    private val signIn = SignInServer()
    private lateinit var session: MemberSession
    private lateinit var txm: TxmManager
    /**
     * coerceInputValues together with the other flags lets the short member JSON decode without
     * every field.
     */
    private val json = Json { ignoreUnknownKeys = true; explicitNulls = false; coerceInputValues = true }

    @Before
    fun start() {
        memberApi.start()
        signIn.start()
        session = MemberSession(app).start()
        session.signIn(signIn, "jane.doe@example.com")
        // The member response goes through the member manager before TxmManager is created, so the
        // manager it receives already holds member M-1001.
        session.memberManager.processMemberResponse(json.decodeFromString<MemberInfoResponse>(
            """{"countryCode":"US","primaryMember":{"accountId":"M-1001","primaryAdministrator":true,
               "plan":{"marketingDetails":{},"productFeatures":{}}}}"""), LOGIN)
        txm = TxmManager_Factory.newInstance(session.memberApi, session.memberManager,
            com.pritario.feature.identity.util.SchedulerProvider(), com.weldera.memberapp.businesslogic.CoroutineContextProvider())
    }

    @After
    fun stop() {
        memberApi.stop()
        signIn.stop()
    }

    /**
     * fetchInstitutions takes a subject, so the decoded features are wrapped in a BehaviorSubject
     * that holds them from the start.
     */
    private fun features(json: String) = BehaviorSubject.createDefault(this.json.decodeFromString<ProductFeatures>(json))

    /**
     * Polls institutionsRepo["M-1001"] up to 500 times, 10 ms apart, running the main looper each
     * time. It returns on the first Either.Right, so an empty list also counts as loaded. On
     * timeout the message shows the held value and the recorded requests.
     */
    private fun institutions(): List<InstitutionViewModel> {
        repeat(500) {
            (txm.institutionsRepo["M-1001"]?.value as? Either.Right)?.let { return it.value }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        throw AssertionError("no institutions: ${txm.institutionsRepo["M-1001"]?.value}; requests: ${memberApi.requests}")
    }

    @Test
    fun aMonitoredMembersInstitutionsLoadAndOneIsRemoved() {
        val monitored = features("""{"transactionMonitoring":{"featureStatus":"AVAILABLE","fulfillmentStatus":"ENROLLED"}}""")
        txm.fetchInstitutions("M-1001", monitored)
        assertEquals(3, institutions().size)

        assertTrue(txm.deleteInstitution("MS-1").awaitFirst())
        // Deleting "MS-1" leaves I-2 and I-3 among the server's institution ids.
        assertEquals(listOf("I-2", "I-3"), memberApi.institutionIds())

        // Without clearing, institutions() would return the cached list of 3 at once instead of
        // waiting for the new fetch.
        txm.institutionsRepo.clear()
        txm.fetchInstitutions("M-1001", monitored)
        assertEquals(2, institutions().size)
    }

    @Test
    fun withoutTransactionMonitoringNoInstitutionsAreAsked() {
        txm.fetchInstitutions("M-1001", features("""{"creditScore_1B":{"featureStatus":"AVAILABLE"}}"""))

        // An empty Right list is expected here, and no institutionAccounts request is recorded.
        assertEquals(emptyList<InstitutionViewModel>(), institutions())
        assertTrue(memberApi.requests.none { it.contains("institutionAccounts") })
    }
}
