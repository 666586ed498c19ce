/*
 * Exercises the memX client that NetworkingProvider hands out once ITPSNetworkingSDK is
 * initialized, against a local MemXServer. The first test reads the member's cases, uploads a
 * document to one case, then reads the cases again to see that document marked received. The
 * second test checks that BaseNetworkApiClient builds its Ktor client on the exact engine it is
 * given.
 */
package com.rendavia.itps.networking

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.rendavia.itps.kmp.core.AppEnvironment
import com.rendavia.itps.networking.api.infrastructure.BaseNetworkApiClient
import com.rendavia.itps.networking.di.NetworkingProvider
import io.ktor.client.engine.okhttp.OkHttp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import servers.MemXServer

/**
 * The member's scam cases and the documents a reimbursement claim asks for, through the memX
 * client that ITPSNetworkingSDK sets up, with the member's token as the scam protect screens pass
 * it, against the memX stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScamProtectCasesTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * A getter rather than a stored value, so the provider is first asked inside a test, after
     * startSdk has initialized the SDK.
     */
    private val memXApi get() = NetworkingProvider.getInstance().provideMemXApi()

    @Before
    fun startSdk() {
        ITPSNetworkingSDK.initialize(AppEnvironment.PROD, "memberapp_dsp", app)
    }

    @Test
    fun anUploadedDocumentIsReceivedOnTheCase() = MemXServer().start().use { memx ->
        val before = runBlocking { memXApi.getScamProtectCases("member-token", "en") }
        val case = before.data!!.caseDetails!!.single()
        assertEquals("SC-2001", case.scamCaseId)
        assertEquals(listOf(false, false), case.documentsCheckList!!.map { it.received })

        val upload = runBlocking {
            memXApi.uploadScamProtectCaseDocument(
                "member-token", "Police report", "POLICE_REPORT", "SC-2001", "report.pdf", "%PDF-1.4".toByteArray()
            )
        }
        assertEquals(200, upload.status.value)

        val after = runBlocking { memXApi.getScamProtectCases("member-token", "en") }
        // Of the two checklist entries, only the first turns to received after the upload, and the
        // second stays false.
        assertEquals(listOf(true, false), after.data!!.caseDetails!!.single().documentsCheckList!!.map { it.received })
        // The server records each upload as case id, document type and file name joined by
        // slashes.
        assertEquals(listOf("SC-2001/POLICE_REPORT/report.pdf"), memx.documents)
    }

    @Test
    fun aClientIsBuiltOnTheEngineItIsGiven() {
        val engine = OkHttp.create()
        // assertSame compares identity, so the client must hold the very engine object passed in,
        // not one built from it.
        assertSame(engine, BaseNetworkApiClient("https://memx.example/", engine).client.engine)
    }
}
