/*
 * Launches BrowserActivity through its launch helper and inspects the result with Robolectric
 * shadows. launched() captures the intent that launch started and builds the activity from it with
 * setup(). The test then checks the toolbar title and the WebView's last loaded URL. The download
 * test fires the WebView's download listener and expects a WRITE_EXTERNAL_STORAGE request with no
 * download yet. After a granted result it expects one DownloadManager request.
 */
package com.lanretro.mynorton

import android.Manifest
import android.app.Application
import android.app.DownloadManager
import android.content.pm.PackageManager
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import com.lanretro.mynorton.internal.browser.BrowserActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The my-account in-app browser as the dashboard's web features open it (BrowserActivity.launch):
 * the page named by the feature is loaded under the feature's title, and a download from the page
 * is handed to the DownloadManager once the storage permission is granted.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BrowserActivityTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Under Robolectric the WebView records this URL without fetching it.
     */
    private val page = "http://127.0.0.1:8110/backup?ssdcat=166"

    private fun launched(): BrowserActivity {
        BrowserActivity.launch(app, "Online Backup", page)
        val intent = shadowOf(app).nextStartedActivity
        // setup() drives the activity through create, start and resume, so the asserts see a fully
        // started activity.
        return Robolectric.buildActivity(BrowserActivity::class.java, intent).setup().get()
    }

    @Test
    fun aWebFeatureOpensItsPageUnderItsTitle() {
        val browser = launched()

        assertEquals("Online Backup", browser.supportActionBar!!.title)
        assertEquals(page, shadowOf(browser.findViewById<WebView>(R.id.browser_web_view)).lastLoadedUrl)
    }

    @Test
    fun withoutAUrlNothingOpens() {
        BrowserActivity.launch(app, "Online Backup", "")

        // An empty URL must start no activity at all.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun aDownloadWaitsForTheStoragePermissionAndKeepsTheFileNameOfItsParameter() {
        val browser = launched()
        val web = browser.findViewById<WebView>(R.id.browser_web_view)
        val downloads = shadowOf(app.getSystemService(DownloadManager::class.java))

        // The filename parameter holds a path, docs/report.pdf, yet the request title is expected
        // to be only its last segment, report.pdf.
        shadowOf(web).downloadListener.onDownloadStart(
            "http://127.0.0.1:8110/files?filename=docs/report.pdf", "agent", "attachment", "application/pdf", 10
        )
        assertEquals(0, downloads.requestCount)
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(browser).lastRequestedPermission.requestedPermissions.single())

        // Replays a granted result for the requested permission; only after this is the held
        // download queued.
        browser.onRequestPermissionsResult(10001, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), intArrayOf(PackageManager.PERMISSION_GRANTED))

        assertEquals(1, downloads.requestCount)
        val request = shadowOf(downloads.getRequest(0))
        assertEquals("report.pdf", request.title)
        // The request keeps the full original URL, query included.
        assertEquals("http://127.0.0.1:8110/files?filename=docs/report.pdf", request.uri.toString())
    }
}
