/*
 * Binds this app's service registered for the RPC action with the CROSS_APP_SSO category and calls
 * getSSOAccount, changing only the signatures that the package manager reports for this app, which
 * is also the caller. call sets those signatures, builds a new service instance, sends the request
 * through a Messenger and collects each reply's code and data on the main looper. The test first
 * saves an account with its OIDC tokens. It then expects the account and refresh token back for
 * the one signature, and NOT_TRUSTED with no data when there are no signatures.
 */
package com.lanretro.rpc

import android.app.Application
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.Signature
import android.os.Handler
import android.os.Looper
import android.os.Messenger
import android.util.Base64
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import com.google.gson.JsonElement
import com.lanretro.oidc.OidcTokenInfo
import com.lanretro.propertymanager.PropertyManagerInitializer
import com.lanretro.crossappsso.Account
import com.lanretro.crossappsso.AccountManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The cross-app SSO service on the RPC bind: a caller signed with a trusted key gets the account, another is refused. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CrossAppSsoAccountServiceTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * setPackage limits the query to this app, and the category narrows it to the one service that
     * call's single requires.
     */
    private val bind = Intent(RpcService.INTENT_ACTION_SERVICE).addCategory("rpc.intent.category.CROSS_APP_SSO").setPackage(context.packageName)

    /** Calls getSSOAccount on a new service instance, with this app (the caller) signed by [signatures]. */
    private fun call(vararg signatures: Signature): List<Pair<Int, JsonElement?>> {
        // The signatures are set first, before the service is built and called.
        shadowOf(context.packageManager).getInternalMutablePackageInfo(context.packageName).signatures = arrayOf(*signatures)
        val name = context.packageManager.queryIntentServices(bind, 0).single().serviceInfo.name
        @Suppress("UNCHECKED_CAST")
        val service = Robolectric.buildService(Class.forName(name) as Class<RpcService>, bind).create().get()
        val replies = mutableListOf<Pair<Int, JsonElement?>>()
        // Each reply message is decoded into its response code and its data, which may be null.
        val replyTo = Messenger(Handler(Looper.getMainLooper()) {
            replies += RpcMessage.getApiResponseCode(it) to RpcMessage.getApiResponseData(it); true
        })
        // A PendingIntent created by this app goes into the request alongside the reply Messenger.
        val pi = PendingIntent.getBroadcast(context, 0, Intent("caller"), PendingIntent.FLAG_IMMUTABLE)
        Messenger(service.onBind(bind)).send(RpcMessage.obtainRequest(pi, replyTo, 1, "getSSOAccount"))
        // Idling the main looper runs the queued messages to the service and to replyTo before the
        // replies are returned.
        shadowOf(Looper.getMainLooper()).idle()
        return replies
    }

    @Test
    fun aTrustedCallerGetsTheSignedInAccountAndAnUntrustedOneIsRefused() {
        // Properties and WorkManager are set up before the account is saved; WorkManager is
        // initialized only if an earlier test has not already done so.
        PropertyManagerInitializer().create(context)
        if (!WorkManager.isInitialized()) WorkManager.initialize(context, Configuration.Builder().build())
        val account = Account().setUsername("ann@example.test").setAccountGuid("guid-1")
        AccountManager.getInstance(context).saveAccount(account, OidcTokenInfo("id-1", "refresh-1", null, null))

        // the service trusts apps signed with its own app's key
        val (code, data) = call(Signature(Base64.decode(CERT, Base64.DEFAULT))).single()
        // Code 0 is a successful reply, and its data holds the account and its token info as JSON
        // objects.
        assertEquals(0, code)
        val bundle = data!!.asJsonObject
        assertEquals("guid-1", bundle["account"].asJsonObject["account_guid"].asString)
        assertEquals("refresh-1", bundle["oidc_token_info"].asJsonObject["refresh_token"].asString)

        // With no signatures at all, the call is refused and the reply carries no data.
        assertEquals(listOf(RpcService.NOT_TRUSTED to null), call())
    }

    private companion object {
        /**
         * Base64 text of the certificate that the test hands to call as the trusted signature.
         */
        const val CERT = "MIIBdjCCARugAwIBAgIUCOT0dyGBAaA1YNaWsfRvbPg+bekwCgYIKoZIzj0EAwIwDzENMAsGA1UEAwwEdGVzdDAgFw0yNjEyMTQyMjQ0MjhaGA8yMTI2MTEyMDIyNDQyOFowDzENMAsGA1UEAwwEdGVzdDBZMBMGByqGSM49AgEGCCqGSM49AwEHA0IABMSfqaJi2wCS3db7HF12zOiBzC5M0GesKIwLBQEZEQJMRWmq24uOZ6VUYr7ZOXFkaZrDwMvJD2R7qMtxtbtUpOGjUzBRMB0GA1UdDgQWBBQKZfEnax8XlhhzahuE/x1sTk+fqjAfBgNVHSMEGDAWgBQKZfEnax8XlhhzahuE/x1sTk+fqjAPBgNVHRMBAf8EBTADAQH/MAoGCCqGSM49BAMCA0kAMEYCIQDqXVe1uxDQj8ppJZh+AkqZVVv7IAg6TJPj3LPq/5Z/EgIhAOZjAehVATOYSQ9lLyK3k8BzcamPnNALrcYjbQWbY97/"
    }
}
