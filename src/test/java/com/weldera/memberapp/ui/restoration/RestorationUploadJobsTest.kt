package com.weldera.memberapp.ui.restoration

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.hardware.Camera
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.weldera.memberapp.App
import com.weldera.memberapp.R
import com.weldera.memberapp.ui.MemberJobs
import com.weldera.memberapp.ui.MemberJobs.await
import com.weldera.memberapp.ui.MemberJobs.texts
import com.weldera.memberapp.ui.dashboard.FeaturePlaceHolderActivity
import com.weldera.memberapp.ui.dashboard.FeatureType
import java.io.File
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
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowToast
import servers.MemberApiServer

/**
 * A restoration case's document as the program uploads it: the document's row on the case opens
 * the upload sheet; its camera choice opens the camera preview (which without the camera
 * permission offers to ask for it again), and the photo it hands back is uploaded to the case at
 * the member API stand-in, which then holds the document as received.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["com.weldera.memberapp.ui.restoration.restorationuploadtest"])
class RestorationUploadJobsTest {

    @Test
    fun aPhotographedDocumentIsUploadedToTheCase() {
        MemberJobs.signIn("ada@example.com")
        val app = ApplicationProvider.getApplicationContext<App>()
        val cases = Robolectric.buildActivity(FeaturePlaceHolderActivity::class.java,
            FeaturePlaceHolderActivity.makeIntent(app, FeatureType.ID_RESTORATION)).setup().get()
        await("the member's case", cases) { cases.window.decorView.findViewById<View>(R.id.case_row_content) }.performClick()
        val details = Robolectric.buildActivity(IDRestorationCaseDetailsActivity::class.java, shadowOf(cases).nextStartedActivity).setup().get()

        // the document still to be sent opens the upload sheet, whose camera choice opens the preview
        details.findViewById<View>(R.id.id_case_documents_container).findViewById<View>(R.id.case_row_content).performClick()
        val sheet = await("the upload sheet", details) {
            details.supportFragmentManager.fragments.filterIsInstance<UploadBottomSheetDialogFragment>().firstOrNull()?.view
        }
        sheet.findViewById<View>(R.id.ic_choose_camera).performClick()
        val camera = shadowOf(details).nextStartedActivityForResult
        assertEquals(CameraPreviewActivity::class.java.name, camera.intent.component?.className)

        // without the camera permission: the member refused, the preview hides the camera and offers to ask again
        val refused = Robolectric.buildActivity(CameraPreviewActivity::class.java, camera.intent).setup().get()
        assertTrue(shadowOf(refused).lastRequestedPermission.requestedPermissions.contains(Manifest.permission.CAMERA))
        refused.onRequestPermissionsResult(1200, arrayOf(Manifest.permission.CAMERA), intArrayOf(android.content.pm.PackageManager.PERMISSION_DENIED))
        assertEquals(View.VISIBLE, refused.findViewById<View>(R.id.no_permission_btn).visibility)
        assertEquals(View.GONE, refused.findViewById<View>(R.id.camera).visibility)

        // with it: the device's camera shows
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo())
        val preview = Robolectric.buildActivity(CameraPreviewActivity::class.java, camera.intent).setup().get()
        assertEquals(View.VISIBLE, preview.findViewById<View>(R.id.camera).visibility)

        // the photo the preview keeps (a file of the app's own) comes back to the case and is uploaded
        val photo = "photo-id0.5"
        app.openFileOutput(photo, Activity.MODE_PRIVATE).use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        shadowOf(details).receiveResult(camera.intent, Activity.RESULT_OK, Intent(app, IDRestorationCaseDetailsActivity::class.java)
            .putExtra("EXTRA_CAMERA_PIC_PATH", photo))
        await("the upload's answer", details) { ShadowToast.getTextOfLatestToast()?.takeIf { it == "Document received" } }
        assertEquals("Received", api.caseDocuments("C-100")["Police report"])
        File(app.filesDir, photo).delete()
    }

    companion object {
        private var servers = listOf<AutoCloseable>()
        private val api get() = servers.filterIsInstance<MemberApiServer>().single()

        @BeforeClass
        @JvmStatic
        fun startServers() { servers = MemberJobs.startServers() }

        @AfterClass
        @JvmStatic
        fun stopServers() = servers.forEach { it.close() }
    }
}
