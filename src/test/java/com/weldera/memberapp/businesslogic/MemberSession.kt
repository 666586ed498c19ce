package com.weldera.memberapp.businesslogic

import android.app.Application
import androidx.startup.AppInitializer
import androidx.startup.Initializer
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import java.lang.reflect.Modifier
import java.util.concurrent.Executors
import com.evtevo.authenticator.account.Account
import com.evtevo.authenticator.account.AccountManager
import com.evtevo.authenticator.oidctoken.OidcTokenInfo
import com.lanretro.propertymanager.PropertyManager
import com.pritario.license.genrepo.PlatformCallback
import com.pritario.license.provider.LicenseProvider
import com.lanretro.propertymanager.PropertyManagerInitializer
import com.rendavia.itps.networking.di.NetworkingProvider
import com.weldera.memberapp.apimiddletier.ApiModule
import com.weldera.memberapp.apimiddletier.equifaxapi.EquifaxApi
import com.weldera.memberapp.apimiddletier.memapi.MemberApi
import com.weldera.memberapp.businesslogic.domain.creditscores.CreditScoresManager
import com.weldera.memberapp.businesslogic.domain.creditscores.CreditScoresManager_Factory
import com.weldera.memberapp.businesslogic.domain.member.MemberManager
import com.weldera.memberapp.businesslogic.domain.member.MemberManager_Factory
import com.weldera.memberapp.businesslogic.security.SecurityManager_Factory
import com.weldera.memberapp.initializer.LoggerInitializer
import com.weldera.memberapp.initializer.NortonSDKInitializer
import com.weldera.memberapp.network.NetworkModule
import com.weldera.memberapp.utility.DebugPreferences
import com.pritario.feature.identity.util.SchedulerProvider
import java.net.HttpURLConnection
import java.net.URL
import java.util.Date
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import servers.SignInServer

/**
 * The member side of the app as its start builds it: the settings, logging and the account manager
 * through App Startup, a sign-in stored the way the sign-in screen stores it, the member API and Equifax
 * API from the app's modules, and the managers from their Dagger factories.
 */
class MemberSession(private val app: Application) {
    val network = NetworkModule()
    private val client by lazy {
        network.provideOkHttpClient(network.provideBaseUrlSelectionInterceptor(), network.provideMockApiInterceptor(DebugPreferences(app)))
    }
    private val apis = ApiModule()
    val memberApi: MemberApi by lazy { apis.provideMemApi(apis.provideMemApiAdapter(client, network.providesJson())) }
    val equifaxApi: EquifaxApi by lazy { apis.provideEquifaxApi(apis.provideEquifaxRestAdapter(client, network.providesJson())) }
    val securityManager by lazy { SecurityManager_Factory.newInstance(app) }
    val memberManager: MemberManager by lazy {
        MemberManager_Factory.newInstance(securityManager, memberApi, network.provideBaseUrlSelectionInterceptor(),
            NetworkingProvider.getInstance().provideMemXApi(), SchedulerProvider(), CoroutineContextProvider())
    }
    val creditScoresManager: CreditScoresManager by lazy {
        CreditScoresManager_Factory.newInstance(memberApi, equifaxApi, SchedulerProvider(), CoroutineContextProvider())
    }

    fun start() = apply {
        // App Startup and PropertyManager keep the first application of the JVM; this is a new start
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        PropertyManager::class.java.getDeclaredField("sContext").apply { isAccessible = true }.set(null, null)
        // the licence library keeps its provider and platform callback once per process; each start sets them again
        for (type in listOf(LicenseProvider::class.java, PlatformCallback::class.java)) {
            val field = (type.declaredClasses.flatMap { it.declaredFields.toList() } + type.declaredFields)
                .first { it.name == "_instance" }.apply { isAccessible = true }
            field.set(type.declaredFields.firstOrNull { it.name == "Companion" }?.get(null), null)
        }
        // WorkManager as App (its Configuration.Provider) sets it up; the account manager's token refresh runs on it
        WorkManagerImpl::class.java.declaredFields
            .filter { Modifier.isStatic(it.modifiers) && it.type == WorkManagerImpl::class.java }
            .forEach { it.isAccessible = true; it.set(null, null) }
        WorkManager.initialize(app, Configuration.Builder().setExecutor(Executors.newSingleThreadExecutor()).build())
        @Suppress("UNCHECKED_CAST")
        listOf(PropertyManagerInitializer::class.java, LoggerInitializer::class.java, NortonSDKInitializer::class.java).forEach {
            AppInitializer.getInstance(app).initializeComponent(it as Class<Initializer<Any>>)
        }
        // as MainInitializer does
        Errors.appContext = app
        // as App does, errors no subscriber takes are reported, not thrown on their thread
        io.reactivex.rxjava3.plugins.RxJavaPlugins.setErrorHandler { it.printStackTrace() }
    }

    /** Signs [user] in at the sign-in stand-in's token endpoint and stores the account as the sign-in screen does. */
    fun signIn(signInServer: SignInServer, user: String) {
        val connection = URL("${signInServer.url}/sso/oidc1/tokens").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.outputStream.use { it.write("grant_type=password&username=$user&password=secret".toByteArray()) }
        val tokens = Json.parseToJsonElement(connection.inputStream.reader().readText()).jsonObject
        fun token(name: String) = tokens[name]!!.jsonPrimitive.content
        runBlocking {
            // with the key-chain artifact id the sign-in's identity names (the ID vault fetches the key chain under it)
            AccountManager.instance.saveAccount(Account(user, "guid-$user", "Jane", "Doe", "norton", Date(), signInServer.artifactOf(user)),
                OidcTokenInfo(token("id_token"), token("refresh_token"), token("access_token"), token("expires_in")))
        }
    }
}

/**
 * The first item of this stream, waiting with the main looper running: the account manager hands
 * access tokens out on the main thread, so a blocking wait there would never get one.
 */
fun <T : Any> io.reactivex.rxjava3.core.Observable<T>.awaitFirst(): T {
    var item: T? = null
    var error: Throwable? = null
    val subscription = take(1).subscribe({ item = it }, { error = it })
    repeat(1000) {
        item?.let { return it }
        error?.let { throw it }
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
    subscription.dispose()
    throw AssertionError("no item")
}
