package com.weldera.memberapp.ui

import android.app.Activity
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
 * the vault, opened again, shows it in its category.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["com.weldera.memberapp.ui.idvaulttest"])
class IdVaultJobsTest {
    private val app by lazy { ApplicationProvider.getApplicationContext<App>() }

    /** The vault's screen as the ID vault tile (IDVaultWidget) opens it. */
    private fun openVault(): Activity =
        Robolectric.buildActivity(IdVaultActivity::class.java, Intent(app, IdVaultActivity::class.java)).setup().visible().get()

    private fun shows(screen: Activity, text: String) =
        await("\"$text\"", screen) { FeatureScreensHost.composeTexts(screen).takeIf { text in it } }

    @Test
    fun theVaultGoesPastItsOnboardingToAnUploadedFileInItsCategory() {
        // frames come on the looper clock that await advances: the upload screen's spinner animates
        // without end, and with frames that follow each idle the looper never got idle
        ShadowChoreographer.setPaused(true)
        TestKeyStoreProvider.install()
        MemberJobs.signIn("margaret@example.com")
        val main = MainActivity().also { app.memberComponent().inject(it) }
        loginToSDKs(Referrer.SHARED_TOKEN, app, main.coroutineContextProvider, main.productFeatureStatusProvider, "SSO-Login")
        await("the vault's sign-in") { IDVault.initVaultSDKResponse.takeIf { it is VaultSDKResponse.Success } }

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
    }

    private fun nodes(root: View): List<SemanticsNode> {
        fun roots(view: View): List<ViewRootForTest> = when (view) {
            is ViewRootForTest -> listOf(view)
            is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
            else -> emptyList()
        }
        return roots(root).flatMap { it.measureAndLayoutForTest(); it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }
    }

    private fun SemanticsNode.text() = config.getOrElse(SemanticsProperties.Text) { emptyList() }.joinToString("") { it.text }

    /** Scrolls the list that shows [row] to its item [index], as a member's swipe brings it on screen. */
    private fun scrollTo(root: View, row: String, index: Int) {
        var node = nodes(root).firstOrNull { it.text() == row } ?: return
        while (SemanticsActions.ScrollToIndex !in node.config) node = node.parent ?: return
        node.config[SemanticsActions.ScrollToIndex].action!!.invoke(index)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Clicks the composable that [matches] (or its nearest clickable parent); null when none shows. */
    private fun tap(root: View, matches: (SemanticsNode) -> Boolean): Unit? {
        var node = nodes(root).firstOrNull(matches) ?: return null
        while (SemanticsActions.OnClick !in node.config) node = node.parent ?: return null
        node.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        return Unit
    }

    companion object {
        private var servers = listOf<AutoCloseable>()
        private val vaultServer = IdVaultServer(signIn = MemberJobs.signInServer)

        @BeforeClass
        @JvmStatic
        fun startServers() { servers = MemberJobs.startServers() + vaultServer.start() }

        @AfterClass
        @JvmStatic
        fun stopServers() = servers.forEach { it.close() }
    }
}
