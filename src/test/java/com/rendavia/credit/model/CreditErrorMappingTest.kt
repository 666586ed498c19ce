package com.rendavia.credit.model

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.rendavia.credit.model.resources.MR
import com.rendavia.credit.model.score.model.FlowType
import com.rendavia.credit.model.utils.CreditResult
import com.rendavia.credit.model.utils.ErrorDataFactory
import com.rendavia.credit.network.client.exception.MajorErrorCode
import com.rendavia.credit.network.client.exception.MinorErrorCode
import com.rendavia.credit.template.engine.model.AlertProvider
import dev.icerock.moko.resources.desc.ResourceStringDesc
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import servers.CreditServer

/**
 * Failed credit calls reach the caller as the CreditResult error their cause maps to: an HTTP
 * error by its status, an unreachable server as a network error, a body that does not decode as
 * an unknown error, and the credit service's structured error with its own code.
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own for the credit tests: the ITPS SDK's memX client keeps the host of its first use.
@Config(application = Application::class, instrumentedPackages = ["com.rendavia.credit.model.credittest"])
class CreditErrorMappingTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val server = CreditServer()
    private lateinit var provider: CreditProvider

    @Before
    fun setUp() {
        server.start()
        provider = CreditTestHost.start(app)
    }

    @After
    fun tearDown() {
        CreditTestHost.guid = CreditTestHost.MEMBER
        CreditTestHost.stop()
        server.stop()
    }

    private fun latestScore() = runBlocking {
        provider.getCreditScoreRepository().getLatestCreditScore(FlowType.EQUIFAX, true, "trace-errors").first()
    }

    @Test
    fun httpErrorsMapByTheirStatus() {
        CreditTestHost.guid = "unknown-member"
        val unauthorized = latestScore()
        assertTrue(unauthorized is CreditResult.Error.UnauthorizedError)
        unauthorized as CreditResult.Error
        assertEquals(MajorErrorCode.CREDIT_LATEST_SCORE.code, unauthorized.errorResponse.majorErrorCode)
        assertEquals(MinorErrorCode.FETCH_CREDIT_SCORE_BY_TYPE_EXCEPTION_EFX.code, unauthorized.errorResponse.minorErrorCode)

        CreditTestHost.guid = CreditTestHost.MEMBER
        val missingAlert = runBlocking {
            provider.getCreditAlertRepository().getCreditAlertDetail(AlertProvider.EFX, "alert-none", true, "trace-errors").first()
        }
        // the alert API reads any body as the alert, so the bureau's 404 body ends as an error of
        // the alert details, never as an alert
        assertTrue(missingAlert is CreditResult.Error)
        assertEquals(MajorErrorCode.CREDIT_ALERT_DETAILS.code, (missingAlert as CreditResult.Error).errorResponse.majorErrorCode)
    }

    @Test
    fun anUnreachableServerIsANetworkError() {
        server.stop()
        val result = latestScore()
        assertTrue(result is CreditResult.Error.NetworkError)
        assertEquals(MinorErrorCode.FETCH_CREDIT_SCORE_BY_TYPE_EXCEPTION_EFX.code, (result as CreditResult.Error).errorResponse.minorErrorCode)
    }

    @Test
    fun aBodyThatDoesNotDecodeIsAnUnknownError() {
        CreditTestHost.guid = CreditTestHost.BROKEN_MEMBER
        val history = runBlocking {
            provider.getCreditScoreRepository().getCreditScoreHistory(FlowType.EQUIFAX, true, "trace-errors").first()
        }
        assertTrue(history is CreditResult.Error.UnknownError)
        history as CreditResult.Error
        assertEquals(MajorErrorCode.CREDIT_SCORE_HISTORY.code, history.errorResponse.majorErrorCode)
        assertEquals(MinorErrorCode.FETCH_HISTORIC_CREDIT_SCORE_EXCEPTION_EFX.code, history.errorResponse.minorErrorCode)
    }

    @Test
    fun theCreditServicesStructuredErrorKeepsItsCodeAndMessage() {
        CreditTestHost.guid = "unknown-member"
        val result = runBlocking { provider.getCreditReportRepository().getNextAvailablePullDate(true, "trace-errors").first() }

        assertTrue(result is CreditResult.Error.FeatureError)
        result as CreditResult.Error
        assertEquals(MajorErrorCode.CREDIT_NEXT_PULL_DATE.code, result.errorResponse.majorErrorCode)
        assertEquals(MinorErrorCode.FETCH_NEXT_PULL_DATE_EXCEPTION.code, result.errorResponse.minorErrorCode)
        assertEquals("Unknown member", result.errorResponse.message)
        assertEquals("CSR-API-4010", result.errorResponse.serverErrorCode)
        // a credit service code is shown with the credit service's message
        val errorData = ErrorDataFactory.createErrorData(result)
        assertEquals(MR.strings.csr_new_credit_report_error, (errorData.subTitle as ResourceStringDesc).stringRes)
    }
}
