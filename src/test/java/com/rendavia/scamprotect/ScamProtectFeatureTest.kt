package com.rendavia.scamprotect

import android.app.Application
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
import org.robolectric.annotation.Config
import servers.MemXServer

/**
 * Scam protect as the member app opens a case: the feature created from the manifest's
 * configuration, its nav graph in a host activity, the case handed to the entry fragment as its
 * scamCaseDetails argument (ScamProtectActivity's way), and the case's documents from the cases the
 * feature's manager holds.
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
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        PropertyManager::class.java.getDeclaredField("sContext").apply { isAccessible = true }.set(null, null)
        @Suppress("UNCHECKED_CAST")
        listOf(PropertyManagerInitializer::class.java, LoggerInitializer::class.java, AppSdkInitializer::class.java)
            .forEach { AppInitializer.getInstance(context).initializeComponent(it as Class<Initializer<Any>>) }
    }

    @Test
    fun aFileOverTwentyFiveMegabytesIsNotUploaded() {
        context.requireApp().createFeatures(setOf("scam_protect"))
        val manager = ScamProtectKoinContext.koin.get<ScamProtectManager>()
        val big = File(context.cacheDir, "statement.pdf")
        RandomAccessFile(big, "rw").use { it.setLength(26214401) }

        val result = runBlocking {
            manager.uploadCaseDocument("Bank statement", "statement", "statement.pdf", "76903671", android.net.Uri.fromFile(big)).first()
        }

        assertEquals(UploadResult.FileSizeExceeded, result)
    }

    @Test
    fun aCaseOfTheMemberOpensInTheFeaturesGraphWithItsDocuments() = MemXServer().start().use {
        FeatureScreensHost.signIn(context, "member-token")
        WeldeRaAuthenticator.init(context)
        // the feature's start fetches the member's cases
        context.requireApp().createFeatures(setOf("scam_protect"))
        val feature = context.requireApp().features.findWithId<ScamProtectFeature>("scam_protect")!!
        val manager = ScamProtectKoinContext.koin.get<ScamProtectManager>()
        val memberCase = FeatureScreensHost.await {
            (manager.scamProtectCasesResponse.replayCache.lastOrNull() as? ScamProtectResult.Success)
                ?.scamProtectSuccessResponse?.data?.caseDetails?.firstOrNull()
        }

        // the open cases widget's row: ScamProtectActivity with the case as its scamCaseDetails extra
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val host = controller.setup().get()
        val containerId = View.generateViewId()
        host.setContentView(FrameLayout(host).apply { id = containerId })
        val navHost = NavHostFragment()
        host.supportFragmentManager.beginTransaction().add(containerId, navHost).commitNow()
        navHost.navController.setGraph(
            feature.onCreateNavGraph(navHost.navController.navInflater),
            ScamProtectEntryFragmentArgs(Json.encodeToString(ScamCaseDetails.serializer(), memberCase)).toBundle(),
        )

        val shown = FeatureScreensHost.await { FeatureScreensHost.composeTexts(host).takeIf { "Police report" in it } }
        assertTrue(shown.toString(), host.getString(R.string.scam_protect_case_number, "SC-2001") in shown)
        assertTrue(shown.toString(), "Bank statement" in shown)
        assertTrue(shown.toString(), host.getString(R.string.scam_protect_not_uploaded_yet) in shown)
    }
}
