/*
 * Runs the credit view models and factories from CreditProvider against CreditServer. setUp starts
 * the server and then CreditTestHost; tearDown stops them in the reverse order. Each test triggers
 * a load, or relies on one the view model starts itself, and waits in CreditTestHost.await until a
 * state flow leaves its loading state. It then compares the result with the server's fixed data:
 * score and history, the latest report with insights, what changed, inquiries, the report list,
 * alert details, and a download that is fetched with the headers it returns.
 */
package com.rendavia.credit.model

import android.app.Application
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.test.core.app.ApplicationProvider
import com.rendavia.credit.model.report.viewmodel.CreditReportAndInsightsViewModel
import com.rendavia.credit.model.report.viewmodel.reportlist.ReportListViewModel
import com.rendavia.credit.template.engine.model.AlertProvider
import com.rendavia.credit.template.engine.model.Provider
import com.rendavia.credit.template.engine.model.ScoreDeltaStatus
import com.rendavia.credit.template.engine.model.ScoreType
import com.rendavia.itps.kmp.core.utils.ViewState
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import servers.CreditServer

/**
 * The credit jobs, started as the member app starts them (CreditProvider.init with the host's
 * network info) and run against the credit stand-in: score with history, report with insights,
 * an alert's details and the report download.
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own for the credit tests: the ITPS SDK's memX client keeps the host of its first use.
@Config(application = Application::class, instrumentedPackages = ["com.rendavia.credit.model.credittest"])
class CreditJobsTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val server = CreditServer()
    /**
     * Assigned in setUp from CreditTestHost.start, after the server is already listening.
     */
    private lateinit var provider: CreditProvider

    @Before
    fun setUp() {
        server.start()
        provider = CreditTestHost.start(app)
    }

    @After
    fun tearDown() {
        CreditTestHost.stop()
        server.stop()
    }

    @Test
    fun latestScoreAndHistoryComeFromTheBureau() {
        val viewModel = provider.getCreditScoreAndHistoryViewModel()
        viewModel.getCreditScoreAndHistory(forceRefresh = true, traceId = "trace-score")
        // The first lambda reads the current state and the second decides when the wait ends. A
        // state that is no longer loading may still carry an error, which the next line rules out.
        val state = CreditTestHost.await({ viewModel.creditScoreState.value }) { !it.isLoading }

        assertNull(state.errorResponse)
        // single() means exactly one bureau entry came back.
        val equifax = state.unifiedCreditScoreAndHistory!!.single()
        assertEquals(Provider.EFX, equifax.creditScore.provider)
        assertEquals(ScoreType.US_EFX, equifax.creditScore.scoreType)
        assertEquals(712, equifax.creditScore.currentScore)
        assertEquals("Good", equifax.creditScore.currentRange.rating)
        assertEquals(300, equifax.creditScore.overallRange.low)
        assertEquals(850, equifax.creditScore.overallRange.high)
        assertEquals(listOf("F01", "F07"), equifax.creditScore.scoreReasons.map { it.code })
        // History is listed newest first, so the delta of 14 is the latest score, 712, minus the
        // previous one, 698.
        assertEquals(listOf(712, 698, 690), equifax.scoreHistory!!.map { it.score })
        assertEquals(ScoreDeltaStatus.INCREASE, equifax.scoreDelta!!.status)
        assertEquals(14, equifax.scoreDelta!!.scoreChange)
    }

    @Test
    fun latestReportComesWithInsightsAgainstThePreviousReport() {
        val viewModel: CreditReportAndInsightsViewModel = provider.getCreditReportAndInsightsViewModel()
        viewModel.getLatestReportAndInsights(forceRefresh = true, traceId = "trace-report")
        val state = CreditTestHost.await({ viewModel.creditReportState.value }) { !it.isLoading }

        assertNull(state.errorResponse)
        val latest = state.reportAndInsights!!.single()
        assertEquals("rpt-2026-03", latest.report.reportId)
        assertEquals(listOf("Northwind Bank Card", "Contoso Store Card"), latest.report.accounts.revolving.map { it.accountName })
        assertEquals(1, latest.report.inquiries.size)
        // The card balance went down from 2300 to 1450 since the February report.
        val cardChange = latest.insights!!.creditCardUsage.changes.single()
        // A tolerance of 0.0 requires the amounts to match exactly.
        assertEquals(2300.0, cardChange.previousBalance.amount, 0.0)
        assertEquals(1450.0, cardChange.currentBalance.amount, 0.0)
    }

    @Test
    fun whatsChangedListsTheCardBalanceChange() {
        val viewModel = provider.getCreditWhatsChangedViewModel(Provider.EFX)
        // No load call is made here: this view model starts loading on its own, and the wait ends
        // on any state other than ViewState.Loading.
        val state = CreditTestHost.await({ viewModel.creditFactorsChangedUIState.value }) { it !is ViewState.Loading }

        val rows = (state as ViewState.Content).content
        // Rows are matched by their resolved text, so the factor's string resource must resolve to
        // exactly this label.
        val cardUse = rows.single { it.factorName.toString(app) == "Credit card use" }
        val change = cardUse.factorChanged.single().toString(app)
        assertTrue(change, change.startsWith("Northwind Bank Card: balance went from"))
        // The amounts appear with thousands separators inside longer text, so the test checks them
        // with contains, and the message argument prints the text if the check fails.
        assertTrue(change, change.contains("2,300") && change.contains("1,450"))
    }

    @Test
    fun inquiriesLatestAsOfTextCarriesTheReportDate() {
        val viewModel = provider.getCreditInquiriesViewModel(Provider.EFX)
        val state = CreditTestHost.await({ viewModel.creditInquiriesUIState.value }) { it !is ViewState.Loading }

        val inquiries = (state as ViewState.Content).content
        // The expected label is built from the content's own generatedDate, so the check does not
        // depend on the date format.
        assertEquals("Latest as of ${inquiries.generatedDate}", inquiries.lastAsOf.toString(app))
    }

    @Test
    fun reportListFactoryBuildsTheReportListViewModel() {
        // The factory is given empty CreationExtras, so it must build the view model without
        // anything from them.
        val viewModel = ReportListViewModel.factory.create(ReportListViewModel::class.java, CreationExtras.Empty)
        val state = CreditTestHost.await({ viewModel.creditReportListUIState.value }) { it !is ViewState.Loading }

        // Reports are listed newest first.
        assertEquals(listOf("rpt-2026-03", "rpt-2026-02"), (state as ViewState.Content).content.map { it.id })
    }

    @Test
    fun alertDetailsAreRenderedFromTheAlert() {
        val viewModel = provider.getCreditAlertDetailsViewModel()
        viewModel.getCreditAlertDetail("alert-501", AlertProvider.EFX, forceRefresh = true, traceId = "trace-alert")
        val state = CreditTestHost.await({ viewModel.creditAlertDetailState.value }) { !it.isLoading }

        assertNull(state.errorResponse)
        val alert = state.creditAlertDetail!!
        assertEquals("alert-501", alert.id)
        assertEquals("NEW_INQUIRY", alert.type)
        assertEquals("Tailspin Lending", alert.details.inquiry!!.lender)
        assertEquals("Auto loan", alert.details.inquiry!!.intent)
    }

    @Test
    fun secondAlertOpenedShowsItsOwnDetails() {
        // As the app asks (no forced refresh): the member opens one alert, then another of theirs.
        val viewModel = provider.getCreditAlertDetailsViewModel()
        // No refresh is forced, so the second request must not be served from data loaded for the
        // first alert; the final id and lender show that alert-502 was actually fetched.
        viewModel.getCreditAlertDetail("alert-501", AlertProvider.EFX, traceId = "trace-alert-1")
        CreditTestHost.await({ viewModel.creditAlertDetailState.value }) { !it.isLoading }
        viewModel.getCreditAlertDetail("alert-502", AlertProvider.EFX, traceId = "trace-alert-2")
        val state = CreditTestHost.await({ viewModel.creditAlertDetailState.value }) { !it.isLoading }

        assertNull(state.errorResponse)
        val alert = state.creditAlertDetail!!
        assertEquals("alert-502", alert.id)
        assertEquals("Fabrikam Finance", alert.details.inquiry!!.lender)
    }

    @Test
    fun reportDownloadCarriesATokenTheBureauAccepts() {
        val viewModel = provider.getCreditReportAndInsightsViewModel()
        viewModel.downloadReport("rpt-2026-02", traceId = "trace-download")
        // The wait ends on either a response or an error, so a failed download does not hang the
        // test; the !! below then fails it.
        val state = CreditTestHost.await({ viewModel.downloadResponseState.value }) { it.downloadResponse != null || it.errorResponse != null }

        val download = state.downloadResponse!!
        // The URL is opened directly, with the member's guid appended and every header from the
        // response set. This checks that the server accepts the token exactly as it was handed
        // out.
        val connection = URL(download.downloadURL + "?guid=${CreditTestHost.MEMBER}").openConnection() as HttpURLConnection
        download.headers.forEach { (name, value) -> connection.setRequestProperty(name, value) }
        assertEquals(200, connection.responseCode)
        val pdf = connection.inputStream.readBytes().decodeToString()
        // The body is read as text and must start as a PDF and name the requested report together
        // with its date.
        assertTrue(pdf, pdf.startsWith("%PDF") && "(Credit report rpt-2026-02 of 2026-02-01)" in pdf)
    }
}
