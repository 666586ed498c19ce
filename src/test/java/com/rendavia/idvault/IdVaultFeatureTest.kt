/*
 * Starts the ID vault feature in a Robolectric application as the member app does, then drives its
 * screens, services and view models against an ID vault server started before each test. start
 * resets the App Startup, property manager and WorkManager singletons by reflection. startApp then
 * runs the initializers in order, signs a seeded member in, stores its key chain, creates the
 * feature and marks it onboarded. Tests read the dashboard tile flow, open the nav graph in a bare
 * activity and read compose semantics, or run the services directly. Waiting means polling while
 * the main looper advances.
 */
package com.rendavia.idvault

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.app.NotificationManager
import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import com.rendavia.idvault.service.scanning.IDVaultScanningService
import com.rendavia.idvault.service.scanning.ScanningState
import org.robolectric.shadows.ShadowContentResolver
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.navigation.fragment.NavHostFragment
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import com.avast.android.ui.compose.UiTheme
import com.pritario.analytics.AnalyticsCollector
import com.pritario.analytics.AnalyticsDispatcher
import com.pritario.analytics.EventFilter
import com.rendavia.idvault.compose.common.Switch
import com.rendavia.weldera.util.analytics.AnalyticsTracker
import com.rendavia.weldera.util.analytics.LocalAnalyticsTracker
import com.rendavia.idvault.compose.screen.UploadStateWrapper
import com.rendavia.idvault.viewmodel.BottomSheetType
import com.rendavia.idvault.viewmodel.IDVaultEditPhotoViewModel
import com.rendavia.idvault.viewmodel.IDVaultListItemsViewModel
import com.torvovan.idvault.data.VaultListRequest
import com.torvovan.idvault.data.VaultSDKResponse
import com.torvovan.idvault.data.VaultUploadRequest
import androidx.startup.AppInitializer
import androidx.startup.Initializer
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.evtevo.authenticator.account.Account
import com.evtevo.authenticator.account.AccountManager
import com.evtevo.authenticator.oidctoken.OidcTokenInfo
import com.evtevo.authenticator.oidctoken.OidcTokens
import com.lanretro.propertymanager.PropertyManager
import com.lanretro.propertymanager.PropertyManagerInitializer
import com.pritario.appsdk.findWithId
import com.pritario.appsdk.requireApp
import com.rendavia.idvault.koin.IdVaultKoinContext
import com.rendavia.idvault.service.upload.IDVaultFileUploadService
import com.rendavia.idvault.util.idVaultOnboarded
import com.rendavia.weldera.core.api.AuthResponse
import com.rendavia.weldera.core.koin.WeldeRaCoreKoinContext
import com.rendavia.weldera.core.koin.WeldeRaMemberResponse
import com.rendavia.weldera.util.getSecurePrefs
import com.torvovan.idvault.TestKeyStoreProvider
import com.torvovan.idvault.VaultSDK
import com.torvovan.idvault.data.FileMetadata
import com.torvovan.idvault.di.VaultIsolatedKoinContext
import com.weldera.memberapp.initializer.AppSdkInitializer
import com.weldera.memberapp.initializer.IdVaultFeatureInitializer
import com.weldera.memberapp.initializer.LoggerInitializer
import com.weldera.memberapp.initializer.MachineIdentifierInitializer
import java.io.File
import java.time.Duration
import java.util.concurrent.Executors
import java.util.Date
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import servers.IdVaultServer

/**
 * The ID vault as the member app starts it (MainInitializer's initializers through App Startup,
 * IdVaultFeatureInitializer last), the feature created from the manifest's feature configuration:
 * its graph opens at the onboarding for a member not yet onboarded, the upload service refuses
 * files over the member's quota, an edit of a file's details is saved unless its name is left
 * empty, and the auto-upload switch reports the member's toggle, not its display.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IdVaultFeatureTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * One server object per test instance; start and stop run it around each test, and
     * storedContent and requests read what it received.
     */
    private val server = IdVaultServer()

    /** A member of the stand-in's seed: account id, access token, key chain (as JSON). */
    private fun member(index: Int): JsonObject = Json.parseToJsonElement(
        javaClass.getResourceAsStream("/servers/data/idvault.json")!!.reader().readText()
    ).jsonObject["accounts"]!!.jsonArray[index].jsonObject

    /** The sign-in host's part: the member's access token. */
    private class SignedIn(context: Context, private val token: String) : AccountManager(context) {
        /**
         * Answers every access token request at once with the seeded token, whatever the scope or
         * ignoreCache value.
         */
        override fun getAccessToken(scope: String?, ignoreCache: Boolean, callback: OidcTokens.AccessTokenCallback) =
            callback.onOidcAccessTokenSuccess(token)
    }

    @Before
    fun start() {
        // Runs first in each test, before the initializers or the vault SDK start.
        TestKeyStoreProvider.install()
        // Clearing App Startup's singleton makes startApp's initializeComponent calls run every
        // initializer again for this test instead of reusing an earlier test's results.
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        PropertyManager::class.java.getDeclaredField("sContext").apply { isAccessible = true }.set(null, null)
        // WorkManager as the app sets it up (a fresh one per test)
        listOf("sDelegatedInstance", "sDefaultInstance").forEach {
            // Both static instances are nulled because WorkManager.initialize throws when an
            // instance already exists from an earlier test.
            WorkManagerImpl::class.java.getDeclaredField(it).apply { isAccessible = true }.set(null, null)
        }
        WorkManager.initialize(context, Configuration.Builder().setExecutor(Executors.newSingleThreadExecutor()).build())
        VaultSDK.isSDKInitialised = false
        server.start()
    }

    @After
    fun stop() {
        // the member's vault data on the device goes as IDVault.logout clears it: the next test's
        // vault session is its own server's
        runCatching { runBlocking { IdVaultKoinContext.koin.get<VaultSDK>().clearDeviceData() } }
        // The server stops only after the device data is cleared; runCatching above keeps a test
        // that never reached the SDK from failing in teardown.
        server.stop()
        // The vault's isolated Koin container closes last, after the SDK taken from
        // IdVaultKoinContext has cleared its data.
        VaultIsolatedKoinContext.koin.close()
    }

    /**
     * memberIndex picks the account from the seed file, whose entries differ, for example index 1
     * with the smaller quota the upload test relies on. The returned feature has its member signed
     * in, key chain stored, member details valid for 3600 s from now and onboarding done.
     */
    private fun startApp(memberIndex: Int = 0): IdVaultFeature {
        // Each initializer class is cast to Class of Initializer of Any, the type
        // initializeComponent takes; the list order is the order they run.
        @Suppress("UNCHECKED_CAST")
        // the program's start, in MainInitializer's order
        listOf(PropertyManagerInitializer::class.java, LoggerInitializer::class.java, MachineIdentifierInitializer::class.java, AppSdkInitializer::class.java, IdVaultFeatureInitializer::class.java)
            .forEach { AppInitializer.getInstance(context).initializeComponent(it as Class<Initializer<Any>>) }
        // The seed's id, artifact, token and keychain fields feed the account, the access token
        // and the secure preferences below; a missing field fails on !!.
        val member = member(memberIndex)
        val account = Account(
            "member@example.org", member["id"]!!.jsonPrimitive.content, "Pat", "Member", "norton", Date(),
            member["artifact"]!!.jsonPrimitive.content
        )
        // the member signed in: the account and its tokens stored (the sign-in's job)
        AccountManager.sInstance = SignedIn(context, member["token"]!!.jsonPrimitive.content)
        // Runs after sInstance is replaced, so AccountManager.instance is the SignedIn manager
        // when the account and its tokens are saved.
        runBlocking { AccountManager.instance.saveAccount(account, OidcTokenInfo("id-token", "refresh-token")) }
        // the key chain the sign-in fetched earlier in this session
        context.getSecurePrefs().edit().putString("itps.accountKeyList", member["keychain"].toString()).commit()
        // the app creates the feature (AppSDKFeatureHelper) from the manifest's configuration
        context.requireApp().createFeatures(setOf(ID_VAULT_FEAUTURE_ID))
        // findWithId gives null when no feature with that id was created; !! turns that into an
        // immediate failure.
        val feature = context.requireApp().features.findWithId<IdVaultFeature>(ID_VAULT_FEAUTURE_ID)!!
        // the member details the member API answered at sign-in, cached for an hour
        WeldeRaCoreKoinContext.koin.get<WeldeRaMemberResponse>().authResponse =
            AuthResponse(expiry = System.currentTimeMillis() / 1000 + 3600)
        // Set last, so a test wanting the onboarding flips it back to false after startApp
        // returns.
        context.idVaultOnboarded = true
        return feature
    }

    /**
     * Starts the feature's status flow and waits until its replay cache holds a tile whose icons
     * are no longer Loading. Tests call it so the feature's first load is done before they go on.
     */
    private fun tileOf(feature: IdVaultFeature): DashboardTileInfo {
        val tiles = runBlocking { feature.getStatus() }
        awaitTrue { tiles.replayCache.lastOrNull()?.let { it.iconsState != DashboardTileInfo.IconsState.Loading } == true }
        return tiles.replayCache.last()
    }

    /** Waits up to 60 s for background work, the main looper's clock advancing meanwhile. */
    private fun awaitTrue(check: () -> Boolean) {
        // The deadline is wall-clock time; on timeout awaitTrue simply returns, leaving the
        // caller's assertion to fail.
        val deadline = System.currentTimeMillis() + 60_000
        while (true) {
            // Each round first runs 50 ms of main-looper time, so posted and delayed main-thread
            // work advances. It then checks, and sleeps 20 ms to let background threads move.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (check() || System.currentTimeMillis() > deadline) return
            Thread.sleep(20)
        }
    }

    /**
     * Success and Error are the end states; any other state keeps the wait going.
     */
    private fun awaitUploadEnd(service: IDVaultFileUploadService) =
        awaitTrue { service.uploadState.value.let { it is UploadUiState.Success || it is UploadUiState.Error } }

    /** The texts the compose views in the activity show. */
    private fun texts(activity: AppCompatActivity): List<String> {
        // Walks the view tree depth first, collecting each compose root without searching inside
        // it.
        fun composeRoots(view: View): List<ViewRootForTest> = when (view) {
            is ViewRootForTest -> listOf(view)
            is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
            else -> emptyList()
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        return composeRoots(activity.window.decorView)
            // laid out first: Robolectric draws no frame, and a lazy list composes its rows only when measured
            .flatMap { it.measureAndLayoutForTest(); it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }
            .flatMap { node -> node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } }
    }

    /** The feature's graph in a host activity, as IdVaultActivity sets it up. */
    private fun openGraph(feature: IdVaultFeature): AppCompatActivity {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The AppCompat theme is set before setup creates the activity, since AppCompatActivity
        // needs an AppCompat theme when it is created.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val host = controller.setup().get()
        val containerId = View.generateViewId()
        host.setContentView(FrameLayout(host).apply { id = containerId })
        val navHost = NavHostFragment()
        // commitNow attaches the NavHostFragment synchronously, so its navController exists before
        // the graph is set on the next line.
        host.supportFragmentManager.beginTransaction().add(containerId, navHost).commitNow()
        navHost.navController.setGraph(feature.onCreateNavGraph(navHost.navController.navInflater), null)
        return host
    }

    /**
     * Returns the last texts read, so a caller's assertion message shows what the screen held even
     * when the text never appeared.
     */
    private fun awaitText(host: AppCompatActivity, text: String): List<String> {
        var shown = texts(host)
        awaitTrue { shown = texts(host); text in shown }
        return shown
    }

    @Test
    fun aMemberNotYetOnboardedIsShownTheOnboarding() {
        val feature = startApp()
        // Turned off after startApp has set it, so the graph opens on the onboarding.
        context.idVaultOnboarded = false

        // Waits for the get started text, then checks it and the add manually option in that same
        // snapshot.
        val shown = awaitText(openGraph(feature), context.getString(R.string.id_vault_get_started))

        assertTrue(shown.toString(), context.getString(R.string.id_vault_get_started) in shown)
        assertTrue(shown.toString(), context.getString(R.string.id_vault_add_manually) in shown)
    }

    @Test
    fun anUploadOverTheMembersQuotaEndsInTheLimitErrorAndItsSheetShowsOnce() {
        val feature = startApp(memberIndex = 1) // a 1 MiB quota
        // Waits for the feature's first tile load before the upload service runs.
        tileOf(feature)
        // 2,000,000 bytes is over the 1 MiB quota of 1,048,576 bytes, and the metadata below
        // declares the same size.
        val file = File(context.cacheDir, "scan.jpg").apply { writeBytes(ByteArray(2_000_000)) }
        val metadata = FileMetadata("scan", "jpg", "f-3", file.absolutePath, file.absolutePath, "Passport", "OTHER",
            2_000_000, 1700000000, 1700000001, emptyList())
        // The service reads the files to upload from this extra, as a JSON list of FileMetadata.
        val intent = Intent(context, IDVaultFileUploadService::class.java)
            .putExtra(IDVaultFileUploadService.KEY_FILE_META_DATA_LIST, Json.encodeToString(ListSerializer(FileMetadata.serializer()), listOf(metadata)))

        // create followed by startCommand with flags 0 and start id 1 runs the service as a
        // started service; awaitUploadEnd then polls its uploadState.
        val service = Robolectric.buildService(IDVaultFileUploadService::class.java, intent).create().startCommand(0, 1).get()
        awaitUploadEnd(service)

        val state = service.uploadState.value
        assertEquals(UploadUiState.Error(IDVaultFileUploadService.TOTAL_STORAGE_LIMIT_REACHED), state)
        assertTrue(server.storedContent().isEmpty())
        // the vault's content screen shows the limit sheet for that upload, once
        val listViewModel = IDVaultListItemsViewModel()
        // The wrapper pairs the state with 1. Fed the same pair again after the sheet is hidden,
        // the view model leaves it at NONE, so one upload error shows the sheet once.
        listViewModel.processInitialUploadState(UploadStateWrapper(state, 1))
        assertEquals(BottomSheetType.STORAGE_LIMIT, listViewModel.isUploadErrorBottomSheetVisible.value)
        listViewModel.hideUploadErrorBottomSheet()
        listViewModel.processInitialUploadState(UploadStateWrapper(state, 1))
        assertEquals(BottomSheetType.NONE, listViewModel.isUploadErrorBottomSheetVisible.value)
    }

    @Test
    fun theFeaturesGraphOpensOnTheVaultsContentWithItsCategories() {
        val feature = startApp()
        tileOf(feature)

        // Waits for the passport category, then checks the category and title texts in that
        // snapshot.
        val shown = awaitText(openGraph(feature), context.getString(R.string.id_vault_passport))

        assertTrue(shown.toString(), context.getString(R.string.id_vault_passport) in shown)
        assertTrue(shown.toString(), context.getString(R.string.id_vault_drivers_licenses) in shown)
        assertTrue(shown.toString(), context.getString(R.string.id_vault_title) in shown)
    }

    @Test
    fun theTilesScanProgressFromTheBoundServiceReadsOutOfTheServicesTotal() {
        val feature = startApp()
        tileOf(feature)
        // The service's total is 5, the denominator of the expected progress text below.
        val scanning = Robolectric.buildService(IDVaultScanningService::class.java).create().get().apply { totalImagesToBeScanned = 5 }
        val bind = Intent(context, IDVaultScanningService::class.java)
        // A bindService for this intent now receives this service instance's binder.
        shadowOf(context).setComponentNameAndServiceForBindServiceForIntent(bind, bind.component, scanning.onBind(bind))
        // the scanning service runs: the tile binds to it and shows its progress
        shadowOf(context.getSystemService(ActivityManager::class.java))
            .setServices(listOf(ActivityManager.RunningServiceInfo().apply { service = bind.component }))
        val tiles = runBlocking { feature.getStatus() }
        // The expected tile count is the scanning progress string filled with 2 and 5.
        val progress = context.getString(R.string.id_vault_scanning_progressing, 2, 5)
        awaitTrue {
            // Status and progress are pushed again on every poll, so the tile sees them whenever
            // its binding completes.
            scanning.updateScanStatus(ScanStatus(0, ScanningState.PROGRESS.value))
            scanning.setProgress(2, 5)
            tiles.replayCache.lastOrNull()?.count == progress
        }
        assertEquals(progress, tiles.replayCache.last().count)
    }

    @Test
    fun anEditWithAnEmptyNameIsRefusedWhileARenameIsSaved() {
        val feature = startApp()
        tileOf(feature)
        val sdk = IdVaultKoinContext.koin.get<VaultSDK>()
        val keys = VaultApiCallWrapper.accountKeys
        val file = File(context.cacheDir, "licence.pdf").apply { writeBytes(ByteArray(2048) { 1 }) }
        val metadata = FileMetadata("licence", "pdf", "f-2", file.absolutePath, file.absolutePath, "DriverLicense", "OTHER",
            2048, 1700000000, 1700000001, emptyList())
        // Uploads the 2048-byte file straight through the SDK and ignores its progress callback,
        // so the edit below has a stored file to change.
        runBlocking { sdk.upload(VaultUploadRequest(listOf(metadata), "t", keys, "trace")) { _, _ -> } }
        fun listed() = (runBlocking { sdk.list(VaultListRequest("t", keys, "trace", true)) } as VaultSDKResponse.Success).data!!.fileMetadataList.single()
        val info = listed()
        val viewModel = IDVaultEditPhotoViewModel()
        // Counts node update requests seen by the server: PUT calls under a storage bucket path
        // containing /nodes/.
        val nodeUpdates = { server.requests.count { it.startsWith("PUT /storageservice/bucket/") && "/nodes/" in it } }

        // an empty name is refused before anything is sent; a new name is saved to the node
        viewModel.updateSelectedPhoto(info.copy(fileMetadata = info.fileMetadata.copy(fileName = "   ")))
        // Both edits go back to back, and the blank name is only spaces. A total of one update
        // request shows the blank name sent nothing and the rename was sent.
        viewModel.updateSelectedPhoto(info.copy(fileMetadata = info.fileMetadata.copy(fileName = "licence-2025")))
        awaitTrue { nodeUpdates() > 0 }
        assertEquals(1, nodeUpdates())
    }

    @Test
    fun theAutoUploadSwitchReportsTheMembersToggleNotItsDisplay() {
        val events = mutableListOf<String>()
        // The original collectors are saved here and restored in finally, even when an assertion
        // fails. Meanwhile one collector records event names.
        val collectors = AnalyticsDispatcher.instance.analyticsCollectors
        AnalyticsDispatcher.instance.analyticsCollectors = listOf(object : AnalyticsCollector {
            override fun setTrackingEnabled(enable: Boolean) {}
            override fun setDefaultEventParameters(params: Map<String, String>) {}
            override fun setEventFilters(eventFilters: List<EventFilter>) {}
            override fun logEvent(eventName: String, params: Map<String, String>) { events += eventName }
        })
        try {
            val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
            controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
            val host = controller.setup().get()
            val view = ComposeView(host).apply {
                setContent {
                    CompositionLocalProvider(LocalAnalyticsTracker provides AnalyticsTracker()) {
                        // checked false with a no-op onCheckedChange: the switch starts off, and
                        // no new state is fed back.
                        UiTheme { Switch(checked = false, onCheckedChange = {}) }
                    }
                }
            }
            host.setContentView(view)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // shown, not toggled: nothing is reported
            assertEquals(emptyList<String>(), events)

            // The ComposeView's first child is its compose root. With merged semantics exactly one
            // node carries a click action, and invoking that action acts as a tap.
            val root = view.getChildAt(0) as ViewRootForTest
            root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
                .single { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
            // Runs what the click posted to the main looper before events is read.
            shadowOf(Looper.getMainLooper()).idle()
            // the member's toggle reports the value chosen
            assertEquals(listOf("idVault:onboarding:autoUpload:true"), events)
        } finally {
            AnalyticsDispatcher.instance.analyticsCollectors = collectors
        }
    }
}
