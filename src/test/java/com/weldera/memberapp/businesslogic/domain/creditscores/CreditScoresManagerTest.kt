/*
 * Drives the CreditScoresManager taken from a MemberSession, with a local MemberApiServer and
 * SignInServer that each test starts and stops. In @Before the order matters: the servers start
 * first, then the session starts and signs the member in, and only then is the manager read from
 * the session. The manager publishes its results on BehaviorSubjects. A test starts a request with
 * a features subject in which the 1B credit score is enrolled and history and reports are
 * available, then polls those subjects while running the main looper until values arrive.
 */
package com.weldera.memberapp.businesslogic.domain.creditscores

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.rendavia.weldera.core.api.models.ProductFeatures
import com.rendavia.weldera.util.Either
import com.weldera.memberapp.apimiddletier.equifaxapi.model.Provider
import com.weldera.memberapp.businesslogic.MemberSession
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
 * The credit scores manager as the member component builds it (its Dagger factory), for a signed-in
 * member, against the member API stand-in and its Equifax API: scores with their rating, history
 * and change, reports, and new pulls as the member's pull dates allow.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = ["com.weldera.memberapp.membercore.credit"])
class CreditScoresManagerTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val memberApi = MemberApiServer()
    private val signIn = SignInServer()
    private lateinit var session: MemberSession
    private lateinit var manager: CreditScoresManager
    /**
     * ignoreUnknownKeys and explicitNulls = false let the JSON name only the three features used
     * here. createDefault makes the features available to any subscriber as soon as it subscribes.
     */
    private val features = BehaviorSubject.createDefault(Json { ignoreUnknownKeys = true; explicitNulls = false }.decodeFromString<ProductFeatures>(
        """{"creditScore_1B":{"featureStatus":"AVAILABLE","fulfillmentStatus":"ENROLLED"},
            "creditHistory":{"featureStatus":"AVAILABLE"},"creditReports_1B":{"featureStatus":"AVAILABLE"}}"""))

    @Before
    fun start() {
        memberApi.start()
        signIn.start()
        session = MemberSession(app).start()
        session.signIn(signIn, "jane.doe@example.com")
        manager = session.creditScoresManager
    }

    @After
    fun stop() {
        memberApi.stop()
        signIn.stop()
    }

    /**
     * Polls up to 500 times, 10 ms apart (about 5 seconds), idling the main looper on each round.
     * The until predicate lets a caller skip a value the subject already holds. On timeout the
     * message lists the server's recorded requests.
     */
    private fun <T : Any> BehaviorSubject<T>.await(until: (T) -> Boolean = { true }): T {
        repeat(500) {
            value?.takeIf(until)?.let { return it }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        throw AssertionError("no value; requests: ${memberApi.requests}")
    }

    @Test
    fun scoresHistoryAndReportsOfTheMemberLoad() {
        manager.requestCreditScores(features)

        val efx = (manager.creditScores_.await() as Either.Right).value.single()
        assertEquals(Provider.EFX, efx.provider)
        assertEquals(702, efx.score)
        assertEquals("Good", efx.range.rating.text)
        assertEquals(300 to 850, efx.range.lowerBound to efx.range.higherBound)
        assertEquals(listOf(702, 688), (manager.creditScoreHistory_.await() as Either.Right).value.map { it.score })
        // 14 is the gap between the first two history scores, 702 and 688.
        assertEquals(14, (manager.creditScoreDiff_.await() as Either.Right).value.scoreDiff)
        assertEquals(listOf(Provider.EFX), (manager.creditReport_.await() as Either.Right).value.map { it.provider })
        assertEquals(listOf("RPT-1"), (manager.creditReportList_.await() as Either.Right).value.map { it.id })
        assertTrue((manager.creditPullDate_.await() as Either.Right).value.isPull1BScoreAllowed == true)
    }

    @Test
    fun aNewPullRefreshesTheScoresAndASecondOneIsRefused() {
        manager.requestCreditScores(features)
        manager.creditScores_.await()

        manager.requestNewEfxCreditScore(features, listOf(SCORE1B, REPORT1B), Provider.EFX)
        // Without the predicate, await would return at once with the score 702 already held from
        // the first load, so it waits for a value whose single score is 709.
        val efx = manager.creditScores_.await { (it as? Either.Right)?.value?.single()?.score == 709 }
        assertEquals(709, (efx as Either.Right).value.single().score)
        // the report the pull replaced is the one the score insights compare the new one with
        val previous = manager.previous1BCreditReport_.await()
        assertEquals(listOf(Provider.EFX), (previous as Either.Right).value.map { it.provider })

        // A second pull with the same arguments is expected to be refused, with the refusal
        // reported on creditPullFail_ and Provider.EFX as the pair's first value.
        manager.requestNewEfxCreditScore(features, listOf(SCORE1B, REPORT1B), Provider.EFX)
        assertEquals(Provider.EFX, manager.creditPullFail_.await().first)
    }
}
