package com.weldera.memberapp.ui.creditscores

import android.app.DownloadManager
import android.content.DialogInterface
import android.content.Intent
import android.os.Environment
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.weldera.memberapp.App
import com.weldera.memberapp.R
import com.weldera.memberapp.apimiddletier.equifaxapi.model.Provider
import com.weldera.memberapp.ui.MemberJobs
import com.weldera.memberapp.ui.MemberJobs.await
import com.weldera.memberapp.ui.MemberJobs.texts
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog

/**
 * The credit report's download as the program runs it: the report screen (CreditReportActivity for
 * Equifax, as the score card's report button opens it) shows its download button once the member's
 * reports are listed; the button's sheet lists them, and the one chosen, after the warning, goes to
 * the system's download manager, to be saved as a PDF in the public Downloads folder, fetched from
 * the Equifax API (the member API stand-in) with the member's Equifax token. The test plays the
 * download manager's part: it fetches the request as the manager would and saves it where asked.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["com.weldera.memberapp.ui.creditscores.reportdownloadtest"], qualifiers = "w360dp-h2000dp")
class CreditReportDownloadJobTest {

    @Test
    fun theChosenReportIsDownloadedAsAPdfOfTheMembersReport() {
        MemberJobs.signIn("ada@example.com")
        val app = ApplicationProvider.getApplicationContext<App>()
        val intent = Intent(app, CreditReportActivity::class.java).putExtra("CreditReportActivity.EXTRA_PROVIDER", Provider.EFX)
        val report = Robolectric.buildActivity(CreditReportActivity::class.java, intent).setup().get()

        await("the download button", report) { report.findViewById<View>(R.id.download_report_fab).takeIf { it.isShown } }.performClick()
        val list = await("the member's reports", report) {
            report.supportFragmentManager.fragments.filterIsInstance<DownloadReportFragment>().firstOrNull()
                ?.view?.findViewById<ListView>(R.id.listView)?.takeIf { it.count > 0 }
        }
        // the member's one report, by its date
        val row = list.adapter.getView(0, null, list).findViewById<TextView>(R.id.bottom_sheet_item_text).text.toString()
        assertTrue(row, row.endsWith("01/01/2030"))
        shadowOf(list).performItemClick(0)
        val warning = await("the download warning", report) { ShadowDialog.getLatestDialog() as? AlertDialog }
        warning.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        val downloads = shadowOf(app.getSystemService(DownloadManager::class.java))
        val request = shadowOf(await("the download", report) {
            // (the download manager's first id here is 0)
            downloads.getRequest(0) ?: ShadowDialog.getShownDialogs().lastOrNull { it !== warning && it.isShowing && it !is BottomSheetDialog }
                ?.let { throw AssertionError("no download: ${it.javaClass.name} ${texts(it.window!!.decorView)}") }
        })
        assertEquals(1, downloads.requestCount)
        assertTrue(request.uri.toString(), request.uri.toString().endsWith("/v1/creditReport/RPT-1/print"))
        assertEquals(row.replace("/", "-"), request.description)
        val saved = File(request.destination.path!!)
        assertEquals(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), saved.parentFile)
        assertEquals("${request.description}.pdf", saved.name)

        val connection = URL(request.uri.toString()).openConnection() as HttpURLConnection
        request.requestHeaders.forEach { connection.setRequestProperty(it.first, it.second) }
        assertEquals(200, connection.responseCode)
        assertEquals("application/pdf", connection.contentType)
        saved.writeBytes(connection.inputStream.readBytes())
        val pdf = saved.readText(Charsets.ISO_8859_1)
        assertTrue(pdf, pdf.startsWith("%PDF-") && pdf.trimEnd().endsWith("%%EOF"))
        assertTrue(pdf, listOf("(Credit report RPT-1)", "(JANE DOE)", "(EXAMPLE BANK CARD)").all { it in pdf })
    }

    companion object {
        private var servers = listOf<AutoCloseable>()

        @BeforeClass
        @JvmStatic
        fun startServers() { servers = MemberJobs.startServers() }

        @AfterClass
        @JvmStatic
        fun stopServers() = servers.forEach { it.close() }
    }
}
