/*
 * Drives the scam protect feature through the app's own start-up pieces under Robolectric. start()
 * resets the AndroidX Startup and PropertyManager singletons and runs three initializers, so each
 * test starts from a fresh app. Each test then creates the feature by id and takes
 * ScamProtectManager from the feature's own Koin context. One test checks the manager's upload
 * size limit with no server running. The other signs a member in, waits for the manager's cached
 * cases and mounts the feature's nav graph with that case. It then follows the camera path until
 * the local MemXServer records the upload and the screen shows it received.
 */
package com.rendavia.scamprotect

import android.Manifest
import android.app.Activity
import android.app.Application
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.startup.AppInitializer
import androidx.startup.Initializer
import androidx.test.core.app.ApplicationProvider
import com.lanretro.propertymanager.PropertyManager
import com.lanretro.propertymanager.PropertyManagerInitializer
import com.pritario.appsdk.findWithId
import com.pritario.appsdk.requireApp
import com.rendavia.itps.networking.api.models.ResponseData
import com.rendavia.itps.networking.api.models.ScamCaseDetails
import com.rendavia.itps.networking.api.models.ScamCaseDocument
import com.rendavia.itps.networking.api.models.ScamProtectCasesResponse
import com.rendavia.scamprotect.data.ScamProtectManager
import com.rendavia.scamprotect.data.ScamProtectResult
import com.rendavia.scamprotect.data.UploadResult
import com.rendavia.scamprotect.koin.ScamProtectKoinContext
import com.weldera.memberapp.initializer.AppSdkInitializer
import com.weldera.memberapp.initializer.LoggerInitializer
import com.rendavia.feature.FeatureScreensHost
import com.rendavia.weldera.core.WeldeRaAuthenticator
import java.io.File
import java.io.RandomAccessFile
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import servers.MemXServer

/**
 * Scam protect as the member app opens a case: the feature created from the manifest's
 * configuration, its nav graph in a host activity, the case handed to the entry fragment as its
 * scamCaseDetails argument (ScamProtectActivity's way), the case's documents from the cases the
 * feature's manager holds, and a document's upload from the camera through the feature's file
 * provider (FileProviderScamProtect). The member app creates this feature only with a licence, which
 * its stand-in refuses (ScamProtectJobTest), so the feature is created here by the test.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScamProtectFeatureTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    private val case = ScamCaseDetails(
        scamCaseId = "76903671", scamCaseStatus = "New", scamCaseStatusLocalized = "New",
        scamCaseOpenedDate = "2024-05-02T10:00:00.0", scamCaseType = "Scam Validation Case",
        documentsCheckList = listOf(
            ScamCaseDocument(documentName = "Police report", documentType = "report", received = false, approved = false),
            ScamCaseDocument(documentName = "Bank statement", documentType = "statement", received = true, approved = true),
        ),
    )

    @Before
    fun start() {
        // AppInitializer keeps its instance in a static field, and that instance remembers which
        // initializers have already run; clearing it by reflection makes getInstance build a new
        // one, so the initializers below run again in this test.
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        // PropertyManager's static context is cleared the same way, so nothing is left in it from
        // an earlier test's context before its initializer runs.
        PropertyManager::class.java.getDeclaredField("sContext").apply { isAccessible = true }.set(null, null)
        // The cast is unchecked because the list mixes initializer classes of different types;
        // they run in list order, PropertyManager first, then the logger, then the app SDK.
        @Suppress("UNCHECKED_CAST")
        listOf(PropertyManagerInitializer::class.java, LoggerInitializer::class.java, AppSdkInitializer::class.java)
            .forEach { AppInitializer.getInstance(context).initializeComponent(it as Class<Initializer<Any>>) }
    }

    @Test
    fun aFileOverTwentyFiveMegabytesIsNotUploaded() {
        context.requireApp().createFeatures(setOf("scam_protect"))
        // The manager comes from the feature's own Koin instance, so it is looked up only after
        // createFeatures has created the feature.
        val manager = ScamProtectKoinContext.koin.get<ScamProtectManager>()
        val big = File(context.cacheDir, "statement.pdf")
        // setLength makes a file of 26214401 bytes without writing them: 25 × 1024 × 1024 =
        // 26214400, plus one byte, just over the limit the test name gives.
        RandomAccessFile(big, "rw").use { it.setLength(26214401) }

        val result = runBlocking {
            // The upload returns a flow, and first() takes its first result; no server runs in
            // this test, so FileSizeExceeded comes back without any network call.
            manager.uploadCaseDocument("Bank statement", "statement", "statement.pdf", "76903671", android.net.Uri.fromFile(big)).first()
        }

        assertEquals(UploadResult.FileSizeExceeded, result)
    }

    @Test
    fun aCaseOfTheMemberOpensInTheFeaturesGraphWhereTheCameraUploadsADocument() = MemXServer().start().use { memX ->
        FeatureScreensHost.signIn(context, "member-token")
        // The sign-in and the authenticator are set up before createFeatures, since creating the
        // feature starts the fetch of the member's cases.
        WeldeRaAuthenticator.init(context)
        // the feature's start fetches the member's cases
        context.requireApp().createFeatures(setOf("scam_protect"))
        val feature = context.requireApp().features.findWithId<ScamProtectFeature>("scam_protect")!!
        val manager = ScamProtectKoinContext.koin.get<ScamProtectManager>()
        // replayCache gives the last value the shared flow kept, without collecting it; the block
        // yields null until a Success holding at least one case is there.
        val memberCase = FeatureScreensHost.await {
            (manager.scamProtectCasesResponse.replayCache.lastOrNull() as? ScamProtectResult.Success)
                ?.scamProtectSuccessResponse?.data?.caseDetails?.firstOrNull()
        }

        // the open cases widget's row: ScamProtectActivity with the case as its scamCaseDetails extra
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup() because AppCompatActivity throws on create unless its
        // theme is an AppCompat one.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val host = controller.setup().get()
        // A freshly generated id gives the FrameLayout an id that the fragment transaction can
        // target.
        val containerId = View.generateViewId()
        host.setContentView(FrameLayout(host).apply { id = containerId })
        val navHost = NavHostFragment()
        // commitNow attaches the NavHostFragment synchronously, so its navController is ready on
        // the next line.
        host.supportFragmentManager.beginTransaction().add(containerId, navHost).commitNow()
        // The start bundle passes the case to the graph's start destination as its scamCaseDetails
        // argument, a JSON string encoded with the case's own serializer.
        navHost.navController.setGraph(
            feature.onCreateNavGraph(navHost.navController.navInflater),
            ScamProtectEntryFragmentArgs(Json.encodeToString(ScamCaseDetails.serializer(), memberCase)).toBundle(),
        )

        // Waits until the composed screen text includes the first checklist document, then checks
        // the rest of the case is on screen too.
        val shown = FeatureScreensHost.await { FeatureScreensHost.composeTexts(host).takeIf { "Police report" in it } }
        // The case number shown is the server's SC-2001 formatted into the screen's string.
        assertTrue(shown.toString(), host.getString(R.string.scam_protect_case_number, "SC-2001") in shown)
        assertTrue(shown.toString(), "Bank statement" in shown)
        assertTrue(shown.toString(), host.getString(R.string.scam_protect_not_uploaded_yet) in shown)

        // the police report's add, the sheet's camera (the member allowed the camera): the camera is
        // handed a file of the scam protect file provider, writes the picture there, and the screen uploads it
        shadowOf(context).grantPermissions(Manifest.permission.CAMERA)
        // The add button opens a sheet shown as a dialog; the test waits for it to show and for
        // its camera text before tapping the camera.
        FeatureScreensHost.tap(host, "scam_protect_case_details_add_document_button")
        val sheet = FeatureScreensHost.await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        FeatureScreensHost.await { FeatureScreensHost.composeTexts(sheet.window!!.decorView).takeIf { host.getString(R.string.scam_protect_camera) in it } }
        FeatureScreensHost.tap(sheet.window!!.decorView, "scam_protect_case_details_bottom_sheet_camera")
        // Robolectric records an activity started for a result instead of launching it, so the
        // camera intent is read back here.
        val camera = FeatureScreensHost.await { shadowOf(host).nextStartedActivityForResult }
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        // EXTRA_OUTPUT is the URI the camera is to write the picture to; the authority asserted
        // next shows it comes from the scam protect file provider.
        val picture = camera.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        assertEquals("com.weldera.memberapp.provider.scamprotect", picture.authority)
        // The test writes a few bytes through the content resolver where a camera would write, so
        // the file the screen uploads is not empty.
        context.contentResolver.openOutputStream(picture)!!.use { it.write(byteArrayOf(-1, -40, -1, -32)) }
        // RESULT_OK with no data intent is what a camera returns after writing to EXTRA_OUTPUT;
        // the upload that follows shows the screen takes it from here.
        shadowOf(host).receiveResult(camera.intent, Activity.RESULT_OK, null)

        FeatureScreensHost.await { memX.documents.firstOrNull() }
        // The upload lands on the server's case SC-2001 under type POLICE_REPORT, with
        // fileName.jpg as the name the screen gives camera pictures.
        assertEquals(listOf("SC-2001/POLICE_REPORT/fileName.jpg"), memX.documents)
        val received = FeatureScreensHost.await { FeatureScreensHost.composeTexts(host).takeIf { host.getString(R.string.scam_protect_uploaded_received) in it } }
        // Exactly one add label is left on screen once the police report shows received.
        assertEquals(received.toString(), listOf(host.getString(R.string.scam_protect_add)), received.filter { it == host.getString(R.string.scam_protect_add) })
    }
}
