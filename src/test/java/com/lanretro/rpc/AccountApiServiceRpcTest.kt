package com.lanretro.rpc

import android.app.Application
import android.app.PendingIntent
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Messenger
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The SSO account service that the manifest offers on the RPC bind action. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountApiServiceRpcTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun aCallerWithoutATrustedKeyIsRefused() {
        val bind = Intent(RpcService.INTENT_ACTION_SERVICE).setPackage(context.packageName)
        val names = context.packageManager.queryIntentServices(bind, 0).map { it.serviceInfo.name }
        val name = "com.evtevo.authenticator.account.AccountApiService"
        assertEquals(true, name in names)
        @Suppress("UNCHECKED_CAST")
        val service = Robolectric.buildService(Class.forName(name) as Class<RpcService>, bind).create().get()

        // an installed app always has a signing certificate list; here it holds no trusted key
        shadowOf(context.packageManager).getInternalMutablePackageInfo(context.packageName).signatures = arrayOf()
        val codes = mutableListOf<Int>()
        val replyTo = Messenger(Handler(Looper.getMainLooper()) { codes.add(RpcMessage.getApiResponseCode(it)); true })
        val pi = PendingIntent.getBroadcast(context, 0, Intent("caller"), PendingIntent.FLAG_IMMUTABLE)
        Messenger(service.onBind(bind)).send(RpcMessage.obtainRequest(pi, replyTo, 1, "getSSOAccount"))
        shadowOf(Looper.getMainLooper()).idle()
        // no trusted key is stored and the app has no signing key that matches one
        assertEquals(listOf(RpcService.NOT_TRUSTED), codes)
    }
}
