package com.weldera.memberapp.ui.main

import android.app.KeyguardManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Looper
import android.util.Base64
import com.evtevo.authenticator.account.Account
import com.evtevo.authenticator.account.AccountAndTokenBundle
import com.evtevo.authenticator.oidctoken.OidcTokenInfo
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.lanretro.rpc.RpcService
import androidx.test.core.app.ApplicationProvider
import com.rendavia.itps.networking.api.ApiCache
import com.rendavia.weldera.core.api.Referrer
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import com.weldera.memberapp.App
import com.weldera.memberapp.R
import com.weldera.memberapp.AppStartTest
import com.weldera.memberapp.businesslogic.MemberSession
import com.weldera.memberapp.ui.common.HomeActivity
import com.weldera.memberapp.ui.intro.IntroActivity
import com.weldera.memberapp.ui.login.SecondaryAuthActivity
import com.weldera.memberapp.ui.MemberJobs
import com.weldera.memberapp.ui.MemberJobs.texts
import com.evtevo.authenticator.authentication.SecondaryAuthenticationSetupActivity
import android.view.View
import android.widget.EditText
import com.weldera.memberapp.ui.killswitch.KillSwitchMessageActivity
import com.weldera.memberapp.utility.marketing.setUserLoggedIn
import java.time.Duration
import java.util.Date
import com.weldera.memberapp.businesslogic.domain.member.MemberManager
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import com.scottyab.rootbeer.RootBeer
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.experimental.LazyApplication
import servers.BurgerServer
import servers.MemXServer
import servers.MemberApiServer
import servers.ShepherdServer
import servers.SignInServer

/**
 * The launcher's MainActivity routes, each from the launcher intent, in one start of the manifest's App
 * (the state each route needs is set as the program stores it before MainActivity opens): the app
 * config's kill switch stops the app on the kill-switch screen, a new member goes to the intro, the
 * cross-app SSO's query finds the account that another app of the family shares through its SSO
 * service (on a rooted device it goes no further), on an unrooted one the SSO signs the shared account's
 * member in and, once the secondary auth is set up, opens their home (a shared sign-in that the sign-in
 * host refuses goes to the intro), and a signed-in member goes home.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["com.weldera.memberapp.ui.main.routestest"], shadows = [MainActivityRoutesTest.RootedDevice::class])
class MainActivityRoutesTest {
    /** A device that RootBeer finds [rooted], as on a host with an su binary or not (whatever the host has). */
    @Implements(RootBeer::class)
    class RootedDevice {
        @Implementation
        fun isRootedWithoutBusyBoxCheck(): Boolean = rooted

        companion object {
            var rooted = true
        }
    }

    private val app by lazy { ApplicationProvider.getApplicationContext<App>() }

    @Test
    fun theLauncherRoutesByKillSwitchAndSignIn() {
        AppStartTest.newStart()
        killSwitchStopsTheAppOnItsMessage()
        aNewMemberGoesToTheIntro()
        aStoredSignInWithoutItsMemberGoesToTheIntro()
        aMemberOfAnotherAppOfTheFamilyIsSharedThroughItsSso()
        onAnUnrootedDeviceTheSharedMemberIsSignedInAndGoesHome()
        aSignedInMemberGoesHome()
    }

    private fun killSwitchStopsTheAppOnItsMessage() {
        memX.killSwitch("<p>This version is retired.</p>")
        val (main, next) = launch()
        assertEquals(KillSwitchMessageActivity::class.java.name, next.component?.className)
        assertTrue(main.isFinishing)
        val screen = Robolectric.buildActivity(KillSwitchMessageActivity::class.java, next).setup().get()
        val webView = screen.findViewById<android.webkit.WebView>(R.id.webView)
        assertEquals("<p>This version is retired.</p>", shadowOf(webView).lastLoadDataWithBaseURL.data)
        memX.killSwitch(null)
        // the process keeps the app config 15 minutes (ApiCache); the next starts ask the server anew
        (ApiCache::class.java.getDeclaredField("cache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    private fun aNewMemberGoesToTheIntro() {
        val (_, next) = launch()
        assertEquals(IntroActivity::class.java.name, next.component?.className)
        // the intro waits for the remote config, then opens the licensing feature's onboarding
        val intro = Robolectric.buildActivity(IntroActivity::class.java, next).setup().get()
        val host = intro.supportFragmentManager.findFragmentById(R.id.fragment_placeholder) as NavHostFragment
        await { host.navController.currentDestination?.id != R.id.intro_licensing_paywall }
        val screen = (host.navController.currentDestination as FragmentNavigator.Destination).className
        assertTrue(screen, screen.startsWith("com.pritario.feature.licensing."))
    }

    private fun aStoredSignInWithoutItsMemberGoesToTheIntro() {
        // the stored flag says signed in, but no member is: the intro, and the splash is closed
        app.setUserLoggedIn(true)
        val (main, next) = launch()
        assertEquals(IntroActivity::class.java.name, next.component?.className)
        assertTrue(main.isFinishing)
        app.setUserLoggedIn(false)
    }

    @OptIn(DelicateCoroutinesApi::class)
    private fun aMemberOfAnotherAppOfTheFamilyIsSharedThroughItsSso() {
        // the family's apps are signed with one key; the other app's SSO service answers the bind
        // that AccountManager.queryAccounts sends it with the account and tokens of its sign-in
        val key = arrayOf(Signature(Base64.decode(CERT, Base64.DEFAULT)))
        val packages = shadowOf(app.packageManager)
        packages.getInternalMutablePackageInfo(app.packageName).signatures = key
        packages.installPackage(PackageInfo().apply {
            packageName = FAMILY_APP
            applicationInfo = ApplicationInfo().apply { packageName = FAMILY_APP }
            signatures = key
        })
        val service = ComponentName(FAMILY_APP, "$FAMILY_APP.AccountApiService")
        packages.addServiceIfNotPresent(service)
        packages.addIntentFilterForService(service, IntentFilter(RpcService.INTENT_ACTION_SERVICE).apply { addCategory(SSO) })
        val tokens = JsonParser.parseString(signInServer.signIn("grace@example.com")).asJsonObject
        FamilyAppAccountService.shared = Gson().toJsonTree(AccountAndTokenBundle(
            Account("grace@example.com", "guid-2001", "Grace", "Hopper", "norton", Date()),
            OidcTokenInfo(tokens["id_token"].asString, tokens["refresh_token"].asString, tokens["access_token"].asString),
        ))
        val bind = Intent(RpcService.INTENT_ACTION_SERVICE).setPackage(FAMILY_APP).addCategory(SSO).setClassName(FAMILY_APP, service.className)
        val binder = Robolectric.buildService(FamilyAppAccountService::class.java, bind).create().get().onBind(bind)
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, service, binder)
        // the device has a screen lock (the SSO is tried only then)
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setIsDeviceSecure(true)

        // the launcher's start: on a rooted device the SSO login is not tried and the member goes to the intro
        while (shadowOf(app).nextStartedActivity != null) Unit
        val (main, next) = launch()
        assertEquals(IntroActivity::class.java.name, next.component?.className)
        // the SSO's account query (crossAppSSOAccountFlow) finds the family app's account and its tokens
        val accounts = GlobalScope.async(Dispatchers.Main) { main.crossAppSSOAccountFlow() }
        await { accounts.isCompleted }
        val (account, shared) = accounts.getCompleted().single()
        assertEquals("guid-2001", account.accountGuid)
        assertEquals(tokens["access_token"].asString, shared.accessToken)
        assertEquals("grace@example.com", signInServer.userOf(shared.accessToken))
    }

    private fun onAnUnrootedDeviceTheSharedMemberIsSignedInAndGoesHome() {
        RootedDevice.rooted = false
        fun share(tokens: OidcTokenInfo) {
            FamilyAppAccountService.shared = Gson().toJsonTree(AccountAndTokenBundle(
                Account("alan@example.com", "guid-2009", "Alan", "Turing", "norton", Date()), tokens))
        }
        // a shared sign-in whose refresh token the sign-in host refuses (signed out there): no member, the intro
        share(OidcTokenInfo("id", "rt-signed-out", "at-signed-out"))
        signInServer.requests.clear()
        val (_, refused) = launch()
        assertEquals(IntroActivity::class.java.name, refused.component?.className)
        assertTrue(signInServer.requests.toList().toString(), "POST /sso/oidc1/tokens" in signInServer.requests)

        // the family app's sign-in: its account saved as this app's, its member signed in, the secondary auth set up
        val tokens = JsonParser.parseString(signInServer.signIn("alan@example.com")).asJsonObject
        share(OidcTokenInfo(tokens["id_token"].asString, tokens["refresh_token"].asString, tokens["access_token"].asString))
        val (_, toAuth) = launch()
        assertEquals(SecondaryAuthActivity::class.java.name, toAuth.component?.className)
        assertEquals("SETUP", toAuth.getStringExtra(SecondaryAuthActivity.KEY_AUTH_MODE))
        val auth = Robolectric.buildActivity(SecondaryAuthActivity::class.java, toAuth).setup().get()
        val forResult = MemberJobs.await("the authenticator's setup", auth) { shadowOf(auth).nextStartedActivityForResult }
        val setup = Robolectric.buildActivity(SecondaryAuthenticationSetupActivity::class.java, forResult.intent).setup().get()
        setup.findViewById<View>(R.id.authenticator_use_pin_btn)!!.performClick()
        for (group in listOf(R.id.pin_setup_first_group_input, R.id.pin_setup_second_group_input)) {
            MemberJobs.await("the PIN field", setup) { setup.findViewById<View>(group) }
                .findViewById<EditText>(R.id.view_pin_edit_input)!!.setText("2468")
        }
        await { setup.isFinishing }
        shadowOf(auth).receiveResult(forResult.intent, shadowOf(setup).resultCode, shadowOf(setup).resultIntent)
        val toHome = MemberJobs.await("home", auth) { shadowOf(app).nextStartedActivity }
        assertEquals(HomeActivity::class.java.name, toHome.component?.className)
        // the home page greets the member whom the family app shared
        val home = Robolectric.buildActivity(HomeActivity::class.java, toHome).setup().get()
        MemberJobs.await("the greeting", home) { texts(home).firstOrNull { it == "Hi, Alan" } }
    }

    /** The cross-app SSO service of another app of the family, which shares [shared]. */
    class FamilyAppAccountService : RpcService() {
        override fun getApiHandlers(): List<Any> = listOf(this)
        override fun getTrustedPublicKeys(): List<ByteArray>? = null

        @Api(name = "getSSOAccount")
        fun getSSOAccount(@Suppress("UNUSED_PARAMETER") args: JsonArray, response: ApiResponse) {
            response.onResponse(0, shared, true)
        }

        companion object {
            var shared: com.google.gson.JsonElement? = null
        }
    }

    @OptIn(DelicateCoroutinesApi::class)
    private fun aSignedInMemberGoesHome() {
        // the sign-in: the account stored, the member taken in by the member component's manager, the flag kept
        MemberSession(app).signIn(signInServer, "grace@example.com")
        // (the account manager hands its access token out on the main thread, which runs meanwhile)
        val login = GlobalScope.async(Dispatchers.IO) { memberManager.login(Referrer.STANDALONE, "Login") }
        await { login.isCompleted }
        assertTrue(login.getCompleted())
        app.setUserLoggedIn(true)
        val (_, next) = launch()
        assertEquals(HomeActivity::class.java.name, next.component?.className)
    }

    /** MainActivity from the launcher intent, and the activity it starts (the kill switch is asked on a background thread). */
    private fun launch(): Pair<MainActivity, Intent> {
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val main = Robolectric.buildActivity(MainActivity::class.java, launcher).setup().get()
        // the member component's manager (a user-scoped one)
        memberManager = main.memberManager
        var next: Intent? = null
        await { shadowOf(main).nextStartedActivity.also { next = it } != null }
        return main to next!!
    }

    private lateinit var memberManager: MemberManager

    /** Runs the main looper until [done] (60 s at most; background threads answer meanwhile). */
    private fun await(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 60_000
        while (!done()) {
            if (System.currentTimeMillis() > until) throw AssertionError("not done in 60 s")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    companion object {
        private const val FAMILY_APP = "com.weldera.familyapp"
        private const val SSO = "rpc.intent.category.CROSS_APP_SSO"
        // a certificate of the family's signing key (the one CrossAppSsoAccountServiceTest signs with)
        private const val CERT = "MIIBdjCCARugAwIBAgIUCOT0dyGBAaA1YNaWsfRvbPg+bekwCgYIKoZIzj0EAwIwDzENMAsGA1UEAwwEdGVzdDAgFw0yNjEyMTQyMjQ0MjhaGA8yMTI2MTEyMDIyNDQyOFowDzENMAsGA1UEAwwEdGVzdDBZMBMGByqGSM49AgEGCCqGSM49AwEHA0IABMSfqaJi2wCS3db7HF12zOiBzC5M0GesKIwLBQEZEQJMRWmq24uOZ6VUYr7ZOXFkaZrDwMvJD2R7qMtxtbtUpOGjUzBRMB0GA1UdDgQWBBQKZfEnax8XlhhzahuE/x1sTk+fqjAfBgNVHSMEGDAWgBQKZfEnax8XlhhzahuE/x1sTk+fqjAPBgNVHRMBAf8EBTADAQH/MAoGCCqGSM49BAMCA0kAMEYCIQDqXVe1uxDQj8ppJZh+AkqZVVv7IAg6TJPj3LPq/5Z/EgIhAOZjAehVATOYSQ9lLyK3k8BzcamPnNALrcYjbQWbY97/"
        private val signInServer = SignInServer()
        private val memX = MemXServer(signIn = signInServer)
        private val servers = mutableListOf<AutoCloseable>()

        @BeforeClass
        @JvmStatic
        fun startServers() {
            servers += memX.start()
            servers += MemberApiServer().start()
            servers += signInServer.start()
            servers += ShepherdServer().start()
            servers += BurgerServer().start()
        }

        @AfterClass
        @JvmStatic
        fun stopServers() = servers.forEach { it.close() }
    }
}
