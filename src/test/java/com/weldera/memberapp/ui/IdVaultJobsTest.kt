package com.weldera.memberapp.ui

import android.app.Activity
import android.app.Notification
import com.rendavia.idvault.compose.screen.ContentActivity
import android.app.NotificationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.BatteryManager
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import java.util.SimpleTimeZone
import java.util.TimeZone
import org.robolectric.shadows.ShadowApplication
import org.robolectric.shadows.ShadowNetworkCapabilities
import android.Manifest
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.pdf.PdfRenderer
import org.apache.pdfbox.Loader
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.rendering.PDFRenderer
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import android.provider.MediaStore
import com.rendavia.idvault.service.scanning.IDVaultScanningService
import java.awt.image.BufferedImage
import javax.imageio.ImageIO
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.core.content.FileProvider
import androidx.compose.ui.text.AnnotatedString
import com.rendavia.idvault.VaultApiCallWrapper
import com.rendavia.idvault.koin.IdVaultKoinContext
import com.torvovan.idvault.VaultSDK
import com.torvovan.idvault.data.VaultListRequest
import kotlinx.coroutines.runBlocking
import androidx.test.core.app.ApplicationProvider
import com.rendavia.feature.FeatureScreensHost
import com.rendavia.idvault.IDVault
import com.rendavia.idvault.R
import com.rendavia.idvault.UploadUiState
import com.rendavia.idvault.scanning.IDCategories
import com.rendavia.idvault.service.upload.IDVaultFileUploadService
import com.rendavia.weldera.core.api.Referrer
import com.torvovan.idvault.TestKeyStoreProvider
import com.torvovan.idvault.data.VaultSDKResponse
import com.weldera.memberapp.App
import com.weldera.memberapp.ui.MemberJobs.await
import com.weldera.memberapp.ui.main.MainActivity
import com.weldera.memberapp.viewmodels.loginToSDKs
import java.io.File
import java.io.FileNotFoundException
import java.util.concurrent.CompletableFuture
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
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import servers.IdVaultServer

/**
 * The ID vault as the member app opens it: the manifest's App starts, a member whose plan has the
 * vault signs in (MemberJobs) and MainActivity's sign-in logs them in to the SDKs (loginToSDKs: the
 * vault's key chain from the sign-in's artifact, its session with the sign-in's token), then the
 * vault's tile opens IdVaultActivity with the intent it sends. Past the onboarding the member adds a
 * PDF by hand (the document picker answers with a file), the upload screen's service stores it;
 * the vault, opened again, shows it in its category, where it opens its preview. A photo imported
 * from the device is scanned, uploaded, and its details edited. The onboarding's scan of new
 * photos, switched on, is also put in WorkManager for 23:00, when it scans the photos and tells
 * what it found; the upload screen's dashboard link brings the app's start screen back while the
 * upload goes on. App starts once per sandbox, so each job is a class of its own below.
 */
abstract class IdVaultJobs {
    protected val app by lazy { ApplicationProvider.getApplicationContext<App>() }

    /** The vault's screen as the ID vault tile (IDVaultWidget) opens it. */
    protected fun openVault(): Activity =
        Robolectric.buildActivity(IdVaultActivity::class.java, Intent(app, IdVaultActivity::class.java)).setup().visible().get()

    protected fun shows(screen: Activity, text: String) =
        await("\"$text\"", screen) { FeatureScreensHost.composeTexts(screen).takeIf { text in it } }

    /** [block]'s result, run off the main thread while the main looper goes on (the vault's calls answer on it). */
    protected fun <T : Any> offMain(what: String, block: suspend () -> T): T {
        val result = CompletableFuture.supplyAsync { runBlocking { block() } }
        return await(what) { result.takeIf { it.isDone }?.get() }
    }

    protected fun signInToTheVault() {
        TestKeyStoreProvider.install()
        MemberJobs.signIn("margaret@example.com")
        val main = MainActivity().also { app.memberComponent().inject(it) }
        loginToSDKs(Referrer.SHARED_TOKEN, app, main.coroutineContextProvider, main.productFeatureStatusProvider, "SSO-Login")
        await("the vault's sign-in") { IDVault.initVaultSDKResponse.takeIf { it is VaultSDKResponse.Success } }
    }

    protected fun nodes(root: View): List<SemanticsNode> {
        fun roots(view: View): List<ViewRootForTest> = when (view) {
            is ViewRootForTest -> listOf(view)
            is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
            else -> emptyList()
        }
        return roots(root).flatMap { it.measureAndLayoutForTest(); it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }
    }

    protected fun SemanticsNode.text() = config.getOrElse(SemanticsProperties.Text) { emptyList() }.joinToString("") { it.text }

    protected fun SemanticsNode.description() = config.getOrElse(SemanticsProperties.ContentDescription) { emptyList() }.joinToString("")

    /** Scrolls the list that shows [row] to its item [index], as a member's swipe brings it on screen. */
    protected fun scrollTo(root: View, row: String, index: Int) {
        var node = nodes(root).firstOrNull { it.text() == row } ?: return
        while (SemanticsActions.ScrollToIndex !in node.config) node = node.parent ?: return
        node.config[SemanticsActions.ScrollToIndex].action!!.invoke(index)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Clicks the composable that [matches] (or its nearest clickable parent); null when none shows. */
    protected fun tap(root: View, matches: (SemanticsNode) -> Boolean): Unit? {
        var node = nodes(root).firstOrNull(matches) ?: return null
        while (SemanticsActions.OnClick !in node.config) node = node.parent ?: return null
        node.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        return Unit
    }

    companion object {
        private var servers = listOf<AutoCloseable>()
        val vaultServer = IdVaultServer(signIn = MemberJobs.signInServer)

        @BeforeClass
        @JvmStatic
        fun startServers() { servers = MemberJobs.startServers() + vaultServer.start() }

        @AfterClass
        @JvmStatic
        fun stopServers() = servers.forEach { it.close() }
    }
}

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["com.weldera.memberapp.ui.idvaulttest"],
    shadows = [IdVaultJobsTest.DevicePdfRenderer::class, IdVaultJobsTest.DevicePdfPage::class])
class IdVaultJobsTest : IdVaultJobs() {
    @Test
    fun theVaultGoesPastItsOnboardingToAnUploadedFileInItsCategory() {
        // frames come on the looper clock that await advances: the upload screen's spinner animates
        // without end, and with frames that follow each idle the looper never got idle
        ShadowChoreographer.setPaused(true)
        signInToTheVault()

        // a member new to the vault is shown its onboarding; adding a document by hand opens the picker
        var vault = openVault()
        shows(vault, app.getString(R.string.id_vault_get_started))
        await("the add-manually link", vault) { tap(vault.window.decorView) { it.text() == app.getString(R.string.id_vault_add_manually) } }
        val sheet = await("the add-manually sheet", vault) { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        await("the sheet's rows", vault) { FeatureScreensHost.composeTexts(sheet.window!!.decorView).takeIf { app.getString(R.string.id_vault_upload_pdf) in it } }
        await("the sheet's PDF row", vault) { tap(sheet.window!!.decorView) { it.text() == app.getString(R.string.id_vault_upload_pdf) } }
        val picker = await("the document picker", vault) { shadowOf(vault).nextStartedActivityForResult }
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.action)

        // the picker answers with a PDF; the upload screen starts the upload service with it
        val pdf = File(app.cacheDir, "passport.pdf").apply { writeBytes("%PDF-1.4 passport".toByteArray()) }
        val uri = FileProvider.getUriForFile(app, "com.weldera.memberapp.provider.idvault", pdf)
        // the upload service as Android runs it: created for the screen's bind, then handed the screen's start
        val service = Robolectric.buildService(IDVaultFileUploadService::class.java).create().get()
        val serviceIntent = Intent(app, IDVaultFileUploadService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindService(serviceIntent.component, service.onBind(serviceIntent))
        shadowOf(vault).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(uri))
        val upload = await("the upload service's start", vault) { shadowOf(app).nextStartedService }
        service.onStartCommand(upload, 0, 1)
        await("the upload's end", vault) { service.uploadState.value.takeIf { it is UploadUiState.Success || it is UploadUiState.Error } }
        assertTrue(service.uploadState.value.toString(), service.uploadState.value is UploadUiState.Success)
        assertTrue(vaultServer.storedContent().isNotEmpty())

        // opened again, the vault shows its content: the file counted in its category, which lists it
        vault.finish()
        vault = openVault()
        // the categories' list, scrolled down as a member scrolls it to its last row
        await("\"${app.getString(R.string.id_vault_other)}\"", vault) {
            // its items: the count, then one row per category (a national ID's back shares its front's row)
            scrollTo(vault.window.decorView, app.getString(R.string.id_vault_passport), IDCategories.values.size - 1)
            FeatureScreensHost.composeTexts(vault).takeIf { app.getString(R.string.id_vault_other) in it }
        }
        await("the category's row", vault) { tap(vault.window.decorView) { it.text() == app.getString(R.string.id_vault_other) } }
        await("the category's file", vault) { FeatureScreensHost.composeTexts(vault).takeIf { "passport.pdf" in it } }
        // the file opens its preview: the top bar's back arrow, its name as the title and its edit action
        await("the file's card", vault) { tap(vault.window.decorView) { it.text() == "passport.pdf" } }
        await("the preview's edit action", vault) { nodes(vault.window.decorView).firstOrNull { it.description() == app.getString(R.string.id_vault_cd_menu_edit) } }
    }

    /**
     * The device's PDF renderer, which the preview's viewer opens: Robolectric runs Android's PdfRenderer without
     * its native pdfium, which fails on opening. PDFBox reads the document and draws its pages.
     */
    @Implements(PdfRenderer::class)
    class DevicePdfRenderer {
        @RealObject
        private lateinit var renderer: PdfRenderer
        lateinit var document: PDDocument

        @Implementation
        protected fun __constructor__(input: ParcelFileDescriptor) {
            document = ParcelFileDescriptor.AutoCloseInputStream(input).use { Loader.loadPDF(it.readBytes()) }
        }

        @Implementation
        protected fun getPageCount() = document.numberOfPages

        @Implementation
        protected fun openPage(index: Int): PdfRenderer.Page = ReflectionHelpers.callConstructor(PdfRenderer.Page::class.java,
            ClassParameter.from(PdfRenderer::class.java, renderer), ClassParameter.from(Int::class.javaPrimitiveType, index))

        @Implementation
        protected fun close() = document.close()
    }

    /** A page of [DevicePdfRenderer]'s document: its size in points, drawn to the width of the bitmap given. */
    @Implements(PdfRenderer.Page::class)
    class DevicePdfPage {
        private lateinit var document: PDDocument
        private var index = 0

        @Implementation
        protected fun __constructor__(renderer: PdfRenderer, index: Int) {
            document = Shadow.extract<DevicePdfRenderer>(renderer).document
            this.index = index
        }

        private fun size() = document.getPage(index).mediaBox

        @Implementation
        protected fun getWidth() = size().width.toInt()

        @Implementation
        protected fun getHeight() = size().height.toInt()

        @Implementation
        protected fun render(destination: Bitmap, clip: Rect?, transform: Matrix?, mode: Int) {
            val image = PDFRenderer(document).renderImage(index, destination.width / size().width)
            val width = minOf(image.width, destination.width)
            val height = minOf(image.height, destination.height)
            val pixels = image.getRGB(0, 0, width, height, null, 0, width)
            destination.setPixels(pixels, 0, width, 0, 0, width, height)
        }

        @Implementation
        protected fun close() = Unit
    }
}

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["com.weldera.memberapp.ui.idvaultphototest"])
class IdVaultPhotoJobsTest : IdVaultJobs() {
    @Test
    fun aPhotoImportedFromTheDeviceIsScannedUploadedAndItsDetailsEditedWithTheNameRequired() {
        ShadowChoreographer.setPaused(true)
        signInToTheVault()
        // the device: its media store holds a photo (PhotoLibrary), the member lets the app read it
        Robolectric.setupContentProvider(PhotoLibrary::class.java, MediaStore.AUTHORITY)
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)
        // the scanning and upload services as Android runs them: created for the screens' binds, then handed their starts
        val scanning = Robolectric.buildService(IDVaultScanningService::class.java).create().get()
        val upload = Robolectric.buildService(IDVaultFileUploadService::class.java).create().get()
        listOf(scanning, upload).forEach {
            val intent = Intent(app, it.javaClass)
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, intent.component, it.onBind(intent))
        }

        // the onboarding's add-manually sheet: import from the device, the photo picker answers with the photo
        val vault = openVault()
        shows(vault, app.getString(R.string.id_vault_get_started))
        await("the add-manually link", vault) { tap(vault.window.decorView) { it.text() == app.getString(R.string.id_vault_add_manually) } }
        val sheet = await("the add-manually sheet", vault) { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        val fromDevice = app.getString(R.string.id_vault_import_from_device)
        await("the sheet's import row", vault) { tap(sheet.window!!.decorView) { it.text() == fromDevice } }
        val picker = await("the photo picker", vault) { shadowOf(vault).nextStartedActivityForResult }
        shadowOf(vault).receiveResult(picker.intent, Activity.RESULT_OK,
            Intent().setData(Uri.parse("content://media/picker/0/com.android.providers.media.photopicker/media/${PhotoLibrary.ID}")))

        // the scanning screen starts the scan of the photo; what it found goes to the upload screen and its service
        val scan = await("the scan's start", vault) { shadowOf(app).nextStartedService }
        assertEquals(IDVaultScanningService::class.java.name, scan.component?.className)
        scanning.onStartCommand(scan, 0, 1)
        val uploadStart = await("the upload's start", vault) {
            // (the screen's bind to the scanning service is listed among the starts too)
            shadowOf(app).nextStartedService?.takeIf { it.component?.className == IDVaultFileUploadService::class.java.name }
        }
        shows(vault, app.getString(R.string.id_vault_upload_in_progress))
        upload.onStartCommand(uploadStart, 0, 1)
        await("the upload's end", vault) { upload.uploadState.value.takeIf { it is UploadUiState.Success || it is UploadUiState.Error } }
        assertTrue(upload.uploadState.value.toString(), upload.uploadState.value is UploadUiState.Success)

        // the vault's content after the upload: the photo in its category (no ID text read in it: "Other"), its details
        val other = app.getString(R.string.id_vault_other)
        await("\"$other\"", vault) {
            scrollTo(vault.window.decorView, app.getString(R.string.id_vault_passport), IDCategories.values.size - 1)
            FeatureScreensHost.composeTexts(vault).takeIf { other in it }
        }
        await("the category's row", vault) { tap(vault.window.decorView) { it.text() == other } }
        await("the photo's card", vault) { tap(vault.window.decorView) { it.text() == "passport_scan" } }
        shows(vault, app.getString(R.string.id_vault_added_on))
        val sdk = IdVaultKoinContext.koin.get<VaultSDK>()
        fun storedName() = (offMain("the vault's list") { sdk.list(VaultListRequest("t", VaultApiCallWrapper.accountKeys, "trace", true)) } as VaultSDKResponse.Success)
            .data!!.fileMetadataList.single().fileMetadata.fileName

        // its edit (the top bar's edit icon): the name emptied is refused, the vault keeps the photo's name; a new name is saved
        fun edit(name: String) {
            await("the edit icon", vault) { tap(vault.window.decorView) { it.description() == app.getString(R.string.id_vault_cd_menu_edit) } }
            val field = await("the name's field", vault) { nodes(vault.window.decorView).firstOrNull { SemanticsProperties.EditableText in it.config } }
            field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(name))
            shadowOf(Looper.getMainLooper()).idle()
            await("the save button", vault) { tap(vault.window.decorView) { it.text() == app.getString(R.string.id_vault_save) } }
            shows(vault, app.getString(R.string.id_vault_added_on))
        }
        edit("")
        assertEquals("passport_scan", storedName())
        edit("passport-2025")
        await("the new name at the vault", vault) { storedName().takeIf { it == "passport-2025" } }
    }

    /**
     * The device's media store, as the photo picker and the scan read it: one photo, or the [photos] given by their
     * names (ids from ID on), to which the camera's photo is added (a new file that the camera writes).
     */
    class PhotoLibrary(private val photos: MutableMap<String, File>? = null) : ContentProvider() {
        override fun onCreate() = true

        private fun photos() = photos ?: mapOf("passport_scan.jpg" to photo(context!!))

        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?): Cursor {
            val rows = photos().entries.mapIndexed { i, (name, file) ->
                // the tests' photo is from November 2023; a photo given to the device has its file's time
                val modified = if (photos == null) 1700000000L else file.lastModified() / 1000
                mapOf(MediaStore.Images.Media._ID to ID + i, MediaStore.Images.Media.DISPLAY_NAME to name,
                    MediaStore.Images.Media.DATA to file.path, MediaStore.Images.Media.SIZE to file.length(),
                    MediaStore.Images.Media.DATE_MODIFIED to modified, MediaStore.Images.Media.DATE_TAKEN to modified * 1000)
            }
            val columns = projection ?: arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.SIZE, MediaStore.Images.Media.DATE_MODIFIED, MediaStore.Images.Media.DATE_TAKEN)
            // a photo by its id, or among the device's images (those modified after a time, when asked for them)
            fun listed(row: Map<String, Any>) = uri == MediaStore.Images.Media.EXTERNAL_CONTENT_URI &&
                (selection != "${MediaStore.Images.Media.DATE_MODIFIED} > ?" || row[MediaStore.Images.Media.DATE_MODIFIED] as Long > args!![0].toLong())
            return MatrixCursor(columns).apply {
                rows.filter { uri.lastPathSegment == "${it[MediaStore.Images.Media._ID]}" || listed(it) }.forEach { row -> addRow(columns.map { row[it] }) }
            }
        }

        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor = ParcelFileDescriptor.open(
            photos().values.filterIndexed { i, _ -> uri.lastPathSegment == "${ID + i}" }.firstOrNull() ?: throw FileNotFoundException("$uri"),
            ParcelFileDescriptor.parseMode(mode))

        override fun getType(uri: Uri) = "image/jpeg"
        override fun insert(uri: Uri, values: ContentValues?): Uri? = photos?.let {
            val name = values?.getAsString(MediaStore.MediaColumns.DISPLAY_NAME) ?: "IMG.jpg"
            it[name] = File(context!!.cacheDir, "DCIM-$name")
            ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ID + it.keys.indexOf(name))
        }
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

        companion object {
            const val ID = 42L

            /** A small JPEG photo. */
            fun photo(context: Context) = File(context.cacheDir, "DCIM-passport_scan.jpg").apply {
                if (!exists()) ImageIO.write(BufferedImage(64, 40, BufferedImage.TYPE_INT_RGB), "jpg", this)
            }
        }
    }
}

/** Its own class (App starts once per sandbox, and the photo job's vault holds one file). */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["com.weldera.memberapp.ui.idvaultphotodatetest"])
class IdVaultPhotoDateJobsTest : IdVaultJobs() {
    @Test
    fun anImportedPhotosDateTakenReachesTheVaultInSeconds() {
        ShadowChoreographer.setPaused(true)
        signInToTheVault()
        // the device's photo (PhotoLibrary), taken November 14, 2023: DATE_TAKEN 1700000000000 ms
        Robolectric.setupContentProvider(IdVaultPhotoJobsTest.PhotoLibrary::class.java, MediaStore.AUTHORITY)
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)
        val scanning = Robolectric.buildService(IDVaultScanningService::class.java).create().get()
        val upload = Robolectric.buildService(IDVaultFileUploadService::class.java).create().get()
        listOf(scanning, upload).forEach {
            val intent = Intent(app, it.javaClass)
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, intent.component, it.onBind(intent))
        }

        // imported from the onboarding's add-manually sheet, then scanned and uploaded by the services
        val vault = openVault()
        await("the add-manually link", vault) { tap(vault.window.decorView) { it.text() == app.getString(R.string.id_vault_add_manually) } }
        val sheet = await("the add-manually sheet", vault) { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        await("the sheet's import row", vault) { tap(sheet.window!!.decorView) { it.text() == app.getString(R.string.id_vault_import_from_device) } }
        val picker = await("the photo picker", vault) { shadowOf(vault).nextStartedActivityForResult }
        shadowOf(vault).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(
            Uri.parse("content://media/picker/0/com.android.providers.media.photopicker/media/${IdVaultPhotoJobsTest.PhotoLibrary.ID}")))
        scanning.onStartCommand(await("the scan's start", vault) { shadowOf(app).nextStartedService }, 0, 1)
        upload.onStartCommand(await("the upload's start", vault) {
            shadowOf(app).nextStartedService?.takeIf { it.component?.className == IDVaultFileUploadService::class.java.name }
        }, 0, 1)
        await("the upload's end", vault) { upload.uploadState.value.takeIf { it is UploadUiState.Success || it is UploadUiState.Error } }

        // the vault's file was created when the photo was taken, in seconds as its modified time
        val sdk = IdVaultKoinContext.koin.get<VaultSDK>()
        val listed = offMain("the vault's list") { sdk.list(VaultListRequest("t", VaultApiCallWrapper.accountKeys, "trace", true)) }
        assertEquals(1700000000L, (listed as VaultSDKResponse.Success).data!!.fileMetadataList.single().fileMetadata.fileCreatedTime)
    }
}

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["com.weldera.memberapp.ui.idvaultdailyscantest"])
class IdVaultDailyScanJobsTest : IdVaultJobs() {
    /** The device's network is up (the nightly scan waits for a connection). */
    private fun connectNetwork() {
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        }
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        shadowOf(cm).networkCallbacks.forEach {
            it.onAvailable(cm.activeNetwork!!)
            it.onCapabilitiesChanged(cm.activeNetwork!!, caps)
        }
    }

    @Test
    fun theOnboardingsScanOfNewPhotosIsScheduledNightlyAndTellsWhatItFound() {
        ShadowChoreographer.setPaused(true)
        signInToTheVault()
        // Robolectric's job scheduler runs no job: the test runs as the process that App names WorkManager's
        // default one, where WorkManager runs the jobs itself, and WorkManager starts again there
        ShadowApplication.setProcessName(app.packageName + ":idVaultProcess")
        WorkManagerImpl::class.java.declaredFields
            .filter { java.lang.reflect.Modifier.isStatic(it.modifiers) && it.type == WorkManagerImpl::class.java }
            .forEach { it.isAccessible = true; it.set(null, null) }
        // the device: the app installed signed (the licence lifecycle's nightly facts read its signing keys), a photo
        // in its media store, which the member lets the app read, and a battery that is not low
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signatures = arrayOf()
        Robolectric.setupContentProvider(IdVaultPhotoJobsTest.PhotoLibrary::class.java, MediaStore.AUTHORITY)
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)
        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 80).putExtra(BatteryManager.EXTRA_SCALE, 100))
        // the scanning service as Android runs it for the scanning screen's bind
        val scanning = Robolectric.buildService(IDVaultScanningService::class.java).create().get()
        val bind = Intent(app, IDVaultScanningService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, bind.component, scanning.onBind(bind))

        // the onboarding's Get started opens the sheet: "Scan new photos" switched on, then Done
        val vault = openVault()
        shows(vault, app.getString(R.string.id_vault_get_started))
        await("the get-started button", vault) { tap(vault.window.decorView) { it.text() == app.getString(R.string.id_vault_get_started) } }
        val sheet = await("the scan sheet", vault) { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        await("the sheet's switch", vault) { tap(sheet.window!!.decorView) { SemanticsProperties.ToggleableState in it.config } }
        // the member's evening: the device's time zone is one where it is now 15 s before 23:00 (WorkManager keeps
        // the wall clock's time, so the night comes as it comes on a device)
        val zone = TimeZone.getDefault()
        val day = 24 * 3600_000L
        val offset = ((23 * 3600_000L - 15_000 - System.currentTimeMillis() % day) % day + day) % day
        TimeZone.setDefault(SimpleTimeZone((if (offset > day / 2) offset - day else offset).toInt(), "Evening"))
        try {
            await("the sheet's Done button", vault) { tap(sheet.window!!.decorView) { it.text() == app.getString(R.string.onboarding_button_text) } }

            // the photos are scanned now (the scanning service), and the scan of new ones is put in WorkManager for 23:00
            assertEquals(IDVaultScanningService::class.java.name, await("the scan's start", vault) { shadowOf(app).nextStartedService }.component?.className)
            await("the nightly scan", vault) { WorkManager.getInstance(app).getWorkInfosForUniqueWork("IdVaultScanningWorkRequest").get().singleOrNull() }

            // at 23:00, the device online, it scans the photos new since the last scan and tells what it found
            val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
            val told = await("the scan's notification", vault) {
                connectNetwork()
                notifications.getNotification(1984)?.extras?.getCharSequence(Notification.EXTRA_TEXT)?.toString()
            }
            assertEquals(app.getString(R.string.id_vault_scan_complete_none), told)
        } finally {
            TimeZone.setDefault(zone)
        }
    }
}

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["com.weldera.memberapp.ui.idvaultdashboardtest"])
class IdVaultUploadToDashboardJobsTest : IdVaultJobs() {
    @Test
    fun theUploadScreensDashboardLinkBringsTheDashboardBackWhileTheUploadGoesOn() {
        ShadowChoreographer.setPaused(true)
        signInToTheVault()
        val service = Robolectric.buildService(IDVaultFileUploadService::class.java).create().get()
        val serviceIntent = Intent(app, IDVaultFileUploadService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindService(serviceIntent.component, service.onBind(serviceIntent))

        // a PDF added by hand from the onboarding: the upload screen shows while the service uploads it
        val vault = openVault()
        shows(vault, app.getString(R.string.id_vault_get_started))
        await("the add-manually link", vault) { tap(vault.window.decorView) { it.text() == app.getString(R.string.id_vault_add_manually) } }
        val sheet = await("the add-manually sheet", vault) { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        await("the sheet's PDF row", vault) { tap(sheet.window!!.decorView) { it.text() == app.getString(R.string.id_vault_upload_pdf) } }
        val picker = await("the document picker", vault) { shadowOf(vault).nextStartedActivityForResult }
        val pdf = File(app.cacheDir, "licence.pdf").apply { writeBytes("%PDF-1.4 licence".toByteArray()) }
        shadowOf(vault).receiveResult(picker.intent, Activity.RESULT_OK,
            Intent().setData(FileProvider.getUriForFile(app, "com.weldera.memberapp.provider.idvault", pdf)))
        val upload = await("the upload service's start", vault) { shadowOf(app).nextStartedService }
        shows(vault, app.getString(R.string.id_vault_upload_in_progress))

        // its "Go to dashboard" link opens ContentActivity, which brings the app's start screen to the front and closes
        await("the dashboard link", vault) { tap(vault.window.decorView) { it.text() == app.getString(R.string.id_vault_goto_dashboard) } }
        val content = await("ContentActivity's start", vault) { shadowOf(vault).nextStartedActivity }
        assertEquals(ContentActivity::class.java.name, content.component?.className)
        val back = Robolectric.buildActivity(ContentActivity::class.java, content).create().get()
        val start = shadowOf(back).nextStartedActivity
        assertEquals(MainActivity::class.java.name, start.component?.className)
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP,
            start.flags and (Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP))
        assertTrue(back.isFinishing)

        // the upload goes on without its screen: the PDF reaches the vault
        service.onStartCommand(upload, 0, 1)
        await("the upload's end") { service.uploadState.value.takeIf { it is UploadUiState.Success || it is UploadUiState.Error } }
        assertTrue(service.uploadState.value.toString(), service.uploadState.value is UploadUiState.Success)
        assertTrue(vaultServer.storedContent().isNotEmpty())
    }
}
