package com.weldera.memberapp.businesslogic.domain.member

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.rendavia.itps.networking.api.models.Country
import com.rendavia.weldera.core.api.models.MemberInfoResponse
import com.rendavia.weldera.core.api.models.ProductFeatures
import com.rendavia.weldera.util.Either
import com.weldera.memberapp.apimiddletier.memapi.model.AlertPreferencesRequest
import com.weldera.memberapp.businesslogic.MemberSession
import com.weldera.memberapp.businesslogic.awaitFirst
import io.reactivex.rxjava3.subjects.BehaviorSubject
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
 * The member manager as the member component builds it (its Dagger factory), for a member signed in at
 * the sign-in stand-in, against the member API stand-in: preferences, restoration cases, SSO
 * tokens, breach scans, feedback and the rules of taking a member in.
 */
@RunWith(RobolectricTestRunner::class)
// the account manager and the licence provider are once-per-process singletons: a sandbox of its own
@Config(application = Application::class, instrumentedPackages = ["com.weldera.memberapp.membercore.member"])
class MemberManagerTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val memberApi = MemberApiServer()
    private val signIn = SignInServer()
    private lateinit var session: MemberSession
    private val manager get() = session.memberManager

    @Before
    fun start() {
        memberApi.start()
        signIn.start()
        session = MemberSession(app).start()
        session.signIn(signIn, "jane.doe@example.com")
    }

    @After
    fun stop() {
        memberApi.stop()
        signIn.stop()
    }

    private fun <T : Any> BehaviorSubject<T>.await(): T {
        repeat(500) {
            value?.let { return it }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        throw AssertionError("no value")
    }

    private fun features(json: String) = Json { ignoreUnknownKeys = true; explicitNulls = false }.decodeFromString<ProductFeatures>(json)

    @Test
    fun contactPreferencesOfTheSignedInMemberLoad() {
        manager.productFeatures_.onNext(features("""{"transactionMonitoring":{"featureStatus":"AVAILABLE","fulfillmentStatus":"ENROLLED"}}"""))

        manager.fetchAllContactPreferences()

        val alerts = (manager.alertPreferences_.await() as Either.Right).value
        assertEquals("jane.doe@example.com", alerts.email)
        assertEquals(AlertPreferencesStatus(optIn = true, verified = true, value = "(555) 123-0001"), alerts.sms)
        assertEquals(false, alerts.voice?.optIn)
        // "500", "1000", "200" are these places in the US thresholds
        assertEquals(TransactionPreferencesViewModel(2, 3, 1), (manager.transactionPreferences_.await() as Either.Right).value)
    }

    @Test
    fun changedPreferencesReachTheMemberApi() {
        manager.productFeatures_.onNext(features("""{"transactionMonitoringJp":{"featureStatus":"AVAILABLE","fulfillmentStatus":"ENROLLED"}}"""))

        assertTrue(manager.updateAlertPreferences(AlertPreferencesRequest("5559870000", true, null)).awaitFirst())
        assertTrue(manager.updateTransactionPreferences(TransactionPreferencesViewModel(0, 4, 14)).awaitFirst())

        assertEquals("5559870000", memberApi.contactPreference("sms")!!["value"].toString().trim('"'))
        // a member with Japanese transaction monitoring chooses among the yen thresholds
        assertEquals("""{"transaction":"300","transfer":"5000","withdrawal":"100000"}""", memberApi.transactionPreferences().toString())
        assertEquals(TransactionPreferencesViewModel(0, 4, 14), (manager.transactionPreferences_.value as Either.Right).value)
    }

    @Test
    fun restorationCasesSsoTokensAndFeedbackComeFromTheMemberApi() {
        manager.fetchIdRestorationCases()
        val cases = (manager.idRestorationCases_.await() as Either.Right).value
        assertEquals(listOf("C-100"), cases.responseData?.casesList?.map { it.caseID })

        val ssoToken = manager.ssoToken(SSO_DESTINATION_MEMBERWEB).awaitFirst()
        assertTrue(ssoToken.isNotBlank())

        assertTrue(manager.submitFeedback("agent", "android", listOf("Home", "Settings"), "Hello", "Works").awaitFirst())
        assertEquals("Home, Settings", memberApi.tickets.single()["screen"].toString().trim('"'))
    }

    @Test
    fun breachScanPagesListPasswordsLast() {
        manager.scanResults("Basic scan", "jane.doe@example.com")
        var page = (manager.scanResults.await() as Either.Right).value
        assertEquals(3, page.breachCount)
        assertEquals(Triple("Example Forum", "2029-11-02", "Email, Password"), page.details.first())
        assertEquals("2", page.nextPageId)

        manager.scanResults("Basic scan", "jane.doe@example.com", page.nextPageId)
        repeat(200) { if ((manager.scanResults.value as Either.Right).value.nextPageId != null) Thread.sleep(10) }
        page = (manager.scanResults.value as Either.Right).value
        assertEquals(listOf("Travel Example"), page.details.map { it.first })
        assertEquals(null, page.nextPageId)
    }

    @Test
    fun anUnreachableMemberApiLeavesAnErrorForTheScreens() {
        memberApi.stop()

        manager.fetchAllContactPreferences()

        assertTrue(manager.alertPreferences_.await() is Either.Left)
    }

    @Test
    fun aMemberIsTakenInOnlyWithTheirIdAndPlanFeatures() {
        val json = Json { ignoreUnknownKeys = true; explicitNulls = false; coerceInputValues = true }
        val noId = json.decodeFromString<MemberInfoResponse>(
            """{"countryCode":"JP","primaryMember":{"primaryAdministrator":true,"plan":{"marketingDetails":{},"productFeatures":{}}}}""")
        assertFalse(manager.processMemberResponse(noId, LOGIN))
        assertFalse(manager.loggedInMember_.hasValue())

        val member = json.decodeFromString<MemberInfoResponse>(
            """{"countryCode":"JP","primaryMember":{"accountId":"M-1001","firstName":"Jane","primaryAdministrator":true,
               "plan":{"isDwm":true,"marketingDetails":{},"productFeatures":{"creditScore_1B":{"featureStatus":"AVAILABLE"}}}},
               "associatedMembers":[]}""")
        assertTrue(manager.processMemberResponse(member, LOGIN))
        assertEquals("M-1001", manager.loggedInMemberId)
        assertEquals(MemberManager.UserType.DWM, manager.userType)
        assertEquals(Country.JAPAN, manager.subscriptionCountry)
        assertEquals("Jane", manager.activeMemberName)
        assertTrue(manager.productFeatures_.value!!.creditScore1b != null)
    }
}
