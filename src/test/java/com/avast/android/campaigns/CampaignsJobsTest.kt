/*
 * Starts the campaigns library once per process with a configuration built the way an app would
 * build it. Definitions are fed in through a ConfigProvider, and requests for IPM content are
 * answered by a loopback HTTP server in the companion object. setUp grants the notification
 * permission, creates the channel, makes sure WorkManager exists and calls startOnce, so every
 * test runs against the same initialized graph held by ComponentHolder. Tests that need messagings
 * call loadDefinitions, which waits until their metadata is stored. Workers are built by hand and
 * run through runWorker, and waitFor polls a condition while pumping the main looper.
 */
package com.avast.android.campaigns

import android.Manifest
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import androidx.work.workDataOf
import com.avast.android.campaigns.config.CampaignsConfig
import com.avast.android.campaigns.config.persistence.DefinitionsFileRemovalHandler
import com.avast.android.campaigns.config.persistence.Settings
import com.avast.android.campaigns.config.persistence.definitions.source.DefinitionsFileDataSource
import com.avast.android.campaigns.config.persistence.definitions.source.migration.DefaultDefinitionsSettingsToFileMigration
import com.avast.android.campaigns.data.Provisions
import com.avast.android.campaigns.data.pojo.Action
import com.avast.android.campaigns.data.pojo.notifications.Notification
import com.avast.android.campaigns.db.FailedIpmResourceEntity
import com.avast.android.campaigns.events.LicenseTypeEvent
import com.avast.android.campaigns.fragment.html.ui.HtmlMessagingFragment
import com.avast.android.campaigns.internal.CachingState
import com.avast.android.campaigns.internal.LocalCachingState
import com.avast.android.campaigns.internal.core.FileSystem
import com.avast.android.campaigns.internal.di.ComponentHolder
import com.avast.android.campaigns.internal.http.JsonResourceRequest
import com.avast.android.campaigns.internal.http.NotificationRequest
import com.avast.android.campaigns.internal.http.ResourceRequestParams
import com.avast.android.campaigns.offers.data.SubscriptionOffersProvider
import com.avast.android.campaigns.offers.model.SubscriptionOffer
import com.avast.android.campaigns.purchases.data.PurchaseHistoryProvider
import com.avast.android.campaigns.purchases.model.OwnedProduct
import com.avast.android.campaigns.scheduling.work.NotificationWorker
import com.avast.android.campaigns.scheduling.work.ResourcesDownloadWorker
import com.avast.android.campaigns.tracking.Analytics
import com.avast.android.campaigns.tracking.CampaignEvent.DefinitionParsingIssue.DefinitionType
import com.avast.android.campaigns.util.ExpiringMap
import com.avast.android.notifications.Notifications
import com.avast.android.notifications.NotificationsTrackingTest
import com.avast.android.notifications.safeguard.Safeguard
import com.avast.android.notifications.safeguard.SafeguardConfig
import com.avast.android.purchaseflow.tracking.tracker.PurchaseTrackingFunnel
import com.avast.android.tracking2.api.DomainEvent
import com.avast.android.tracking2.api.Tracker
import com.avast.android.utils.config.ConfigProvider
import com.rendavia.mobile.params.AndroidStaticParameters
import com.rendavia.mobile.params.ClientParamsProvider
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Base64
import java.lang.reflect.Proxy
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.Cache
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Campaigns started as the app starts them, fed definitions and served by a loopback IPM server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CampaignsJobsTest {

    /**
     * Application context used for permissions, notifications, preferences, files and the
     * library's config.
     */
    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun setUp() {
        // The check that a notification was posted relies on this grant being in place before the
        // worker runs.
        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // The channel id is CHANNEL, the same id the resolver in startOnce returns for every
        // notification.
        context.getSystemService(NotificationManager::class.java)
            .createNotificationChannel(NotificationChannel(CHANNEL, "Campaigns", NotificationManager.IMPORTANCE_DEFAULT))
        // WorkManager can be initialized only once per process, and an earlier test may already
        // have done it.
        if (!WorkManager.isInitialized()) WorkManager.initialize(context, Configuration.Builder().build())
        // startOnce returns true at once when the library is already initialized, so later tests
        // reuse the first instance.
        assertTrue(startOnce(context))
    }

    @Test
    fun initBuildsTheGraphAndStoresAppEvents() {
        assertTrue(CampaignsImpl.isInitialized())
        val component = ComponentHolder.component
        assertNotNull(component)
        // Storage happens asynchronously, so the test polls until the repository's last license
        // type reads 4.
        CampaignsImpl.reportApplicationEvent(LicenseTypeEvent(LicenseTypeEvent.LicenseType.TRIAL, 60_000))
        val repository = component!!.provideEventRepository()
        waitFor { repository.getLastLicenseTypeEvent() == 4 }
    }

    @Test
    fun notificationWorkerFiresTheDownloadedNotification() {
        loadDefinitions()
        // The shadow notification manager lists every notification posted so far.
        val manager = shadowOf(context.getSystemService(NotificationManager::class.java))
        val before = manager.allNotifications.size
        // The input defaults to NOTIFICATION, which names messaging m1 of campaign c1 in category
        // default. loadDefinitions has just waited for that messaging.
        val result = runWorker(NOTIFICATION) { NotificationWorker(context, it) }
        // Compares classes because the result only needs to be a Success, whatever its output
        // data.
        assertEquals(ListenableWorker.Result.Success::class.java, result.javaClass)
        assertEquals(before + 1, manager.allNotifications.size)
    }

    @Test
    fun resourcesDownloadWorkerRefetchesFailedMessagings() {
        loadDefinitions()
        // The DAO is used from a separate executor thread rather than the test thread, both to
        // write and to count.
        val dao = ComponentHolder.component!!.provideCampaignsDatabase().getFailedIpmResourceDao()
        val io = Executors.newSingleThreadExecutor()
        // One failed entry for messaging m1 of c1 in category default, which the worker is
        // expected to fetch again.
        io.submit { dao.put(FailedIpmResourceEntity.builder().setCampaignId("c1").setCampaignCategory("default").setMessagingId("m1").build()) }.get()
        val before = requests.size
        val result = runWorker { ResourcesDownloadWorker(context, it) }
        assertEquals(ListenableWorker.Result.Success::class.java, result.javaClass)
        // More server requests after the run show that the worker went to the server. The zero
        // count below shows that the failed entry was removed.
        assertTrue(requests.size > before)
        assertEquals(0L, io.submit<Long> { dao.count() }.get())
    }

    @Test
    fun purchaseScreenIsShownAsHtmlMessagingFragment() {
        loadDefinitions()
        val metadata = ComponentHolder.component!!.provideCampaignsDatabase().getMessagingMetadataDao()
        // Also waits for the purchase screen's metadata, since loadDefinitions waits only for m1.
        waitFor { runBlocking { metadata.getMessagingFileName("purchase_screen", "c1", "default") } != null }
        val errors = CopyOnWriteArrayList<Int>()
        // Errors from the fragment request are collected so that the assertion below can print
        // them if no fragment arrives.
        val result = CampaignsImpl.requestPurchaseScreen(CampaignScreenParameters(campaignCategory = "default"), IMessagingFragmentErrorListener { errors += it })
        assertNotNull(result)
        var fragment: Fragment? = null
        // The fragment arrives through LiveData. observeForever needs no lifecycle owner, and its
        // callback runs when waitFor idles the main looper.
        result!!.liveData.observeForever { fragment = it }
        waitFor { fragment != null || errors.isNotEmpty() }
        assertTrue(errors.toString(), fragment is HtmlMessagingFragment)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow attaches the fragment synchronously, so requireView works on the next line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment!!).commitNow()
        assertNotNull(fragment!!.requireView().findViewById<android.view.View>(R.id.html_page_frame))
    }

    @Test
    fun notificationWhoseIconIsAnsweredNoContentIsNoContent() {
        val component = ComponentHolder.component!!
        // Reads the private provider field of the component by reflection; the name must match the
        // component's field.
        val provider = component.javaClass.getDeclaredField("notificationRequestProvider").apply { isAccessible = true }.get(component)
        val request = (provider as javax.inject.Provider<*>).get() as NotificationRequest
        // A path under /204 makes the server answer 204 with no body.
        val icon = "http://127.0.0.1:${server.address.port}/204/icon.png"
        // cacheInnerData is called on its own executor thread, and get() waits for its result.
        val result = Executors.newSingleThreadExecutor().submit<JsonResourceRequest.Result> {
            // 344 is the same element value given to notification m1 in loadDefinitions.
            request.cacheInnerData(Notification("n2", rich = true, iconUrl = icon, actionClick = Action("a")),
                ResourceRequestParams(Analytics(), icon, 344), emptySet(), LocalCachingState(CachingState()))
        }.get()
        assertEquals(JsonResourceRequest.Result.NoContent, result)
    }

    @Test
    fun expiringMapDoesNotReturnAnExpiredValue() {
        // A lifetime of 0 means the entry counts as expired by the time get runs, so null is
        // expected.
        val map = ExpiringMap<String, String>(0)
        map.put("k", "v")
        assertNull(map.get("k"))
    }

    @Test
    fun notificationWorkerFailsForAnUnknownMessaging() {
        // Messaging id "none" is not in any loaded definitions. Any result other than Success
        // passes, so failure and retry both count.
        val unknown = runWorker(workDataOf(NotificationWorker.KEY_MESSAGING_ID to "none",
            NotificationWorker.KEY_CAMPAIGN_ID to "c1", NotificationWorker.KEY_CATEGORY to "default")) { NotificationWorker(context, it) }
        assertFalse(unknown is ListenableWorker.Result.Success)
    }

    @Test
    fun legacyDefinitionsInSettingsAreMigratedOnTheFirstRead() {
        // As after an upgrade: definitions still in shared preferences, no definitions file yet.
        context.getSharedPreferences("campaigns.prefs", Context.MODE_PRIVATE).edit()
            .putString("definitions", """{"Version":"1","Campaigns":[{"id":"old","category":"default","priority":10}],"Messaging":[]}""").commit()
        // Events from the removal handler go into the shared tracked list; they are not asserted
        // here.
        val handler = DefinitionsFileRemovalHandler(Tracker { tracked += it })
        // The data source is built directly over the app's context, with the migration reading the
        // legacy preference. The last argument is the file name whose existence is checked after
        // the read.
        val source = DefinitionsFileDataSource(
            DefaultDefinitionsSettingsToFileMigration(Settings(context, Provisions.json), context, Provisions.json, handler),
            FileSystem(context), handler, DefinitionType.CAMPAIGNS, "legacy_campaign_definitions"
        )
        // withTimeout throws after 5 seconds, so a read that never completes fails the test
        // instead of hanging it.
        val definitions = runBlocking { withTimeout(5_000) { source.getDefinitions() } }
        assertTrue(definitions, "\"old\"" in definitions)
        // The first read must also have written the definitions file.
        assertTrue(context.getFileStreamPath("legacy_campaign_definitions").exists())
    }

    /**
     * Publishes a new config bundle with campaign c1 and two messagings: notification m1, with a
     * launch date far in the future, and the purchase screen. IpmServer points at the loopback
     * server, so every content request reaches it.
     */
    private fun loadDefinitions() {
        configProvider.newConfig(
            bundleOf(
                "Campaigns" to """[{"id":"c1","category":"default","priority":10}]""",
                "Messaging" to """[{"id":"m1","placement":"notification","element":344,"campaignId":"c1",
                    "campaignCategory":"default","options":{"launchOptions":{"dateOption":{"date":"2099-01-01T10:00:00"}}}},
                    {"id":"purchase_screen","placement":"purchase_screen","element":340,"campaignId":"c1","campaignCategory":"default"}]""",
                "IpmServer" to "http://127.0.0.1:${server.address.port}/ipm/",
                "RemoteConfigVersion" to 2,
                "Version" to "1"
            )
        )
        // Definitions are processed asynchronously, so this polls until m1's metadata names a
        // file.
        val metadata = ComponentHolder.component!!.provideCampaignsDatabase().getMessagingMetadataDao()
        waitFor { runBlocking { metadata.getMessagingFileName("m1", "c1", "default") } != null }
    }

    /**
     * Builds WorkerParameters by hand, so a worker runs outside WorkManager. startWork's future is
     * awaited on a separate thread, while this thread keeps idling the main looper so that work
     * posted there can run.
     */
    private fun runWorker(
        input: androidx.work.Data = NOTIFICATION,
        create: (WorkerParameters) -> ListenableWorker
    ): ListenableWorker.Result {
        val exec = Executors.newSingleThreadExecutor()
        // The factory creates nothing, and the last two callbacks throw if the worker calls them.
        val params = WorkerParameters(
            UUID.randomUUID(), input, emptyList(), WorkerParameters.RuntimeExtras(),
            0, 0, exec, Dispatchers.Default, WorkManagerTaskExecutor(exec), object : WorkerFactory() {
                override fun createWorker(c: Context, n: String, p: WorkerParameters): ListenableWorker? = null
            },
            { _, _, _ -> throw UnsupportedOperationException() }, { _, _, _ -> throw UnsupportedOperationException() }
        )
        // Set by the worker thread. runCatching keeps any exception from get(), and getOrThrow
        // rethrows it after the loop.
        var result: Result<ListenableWorker.Result>? = null
        val worker = create(params)
        val t = Thread { result = runCatching { worker.startWork().get() } }
        t.start()
        // Pumps the main looper every 5 ms until the worker thread has finished.
        while (t.isAlive) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5) }
        return result!!.getOrThrow()
    }

    private fun waitFor(condition: () -> Boolean) {
        // 20-second limit. The failure message lists the paths the server was asked for, which
        // shows how far downloading got.
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "condition not met in time; IPM server saw $requests" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    companion object {
        /**
         * Channel id shared by setUp and the resolver in startOnce.
         */
        private const val CHANNEL = "campaigns"

        /**
         * Default worker input: messaging m1 of campaign c1 in category default, matching the
         * definitions in loadDefinitions.
         */
        private val NOTIFICATION = workDataOf(
            NotificationWorker.KEY_MESSAGING_ID to "m1",
            NotificationWorker.KEY_CAMPAIGN_ID to "c1",
            NotificationWorker.KEY_CATEGORY to "default"
        )

        /** Paths the stand-in IPM server was asked for. */
        val requests = CopyOnWriteArrayList<String>()

        /**
         * Every tracker event from the library and from the migration test, shared by all tests.
         */
        val tracked = CopyOnWriteArrayList<DomainEvent>()

        /**
         * Names of the funnel methods called on the proxy, in call order.
         */
        val funnelCalls = CopyOnWriteArrayList<String>()

        /**
         * Returns the bundle unchanged; calling newConfig on this provider is how tests deliver
         * definitions.
         */
        val configProvider = object : ConfigProvider<Bundle>() {
            override fun createConfigBundle(configData: Bundle): Bundle = configData
        }

        /** Loopback stand-in of the IPM server: every messaging request gets one notification. */
        private val server: HttpServer by lazy {
            // Port 0 lets the system pick a free port, which is read back through address.port.
            // Because the property is lazy, the server starts the first time a test reads it.
            HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
                createContext("/") { exchange ->
                    requests += exchange.requestMethod + " " + exchange.requestURI.path
                    // Paths under /204 stand for resources the server has no content for.
                    if (exchange.requestURI.path.startsWith("/204")) {
                        // A length of -1 means no response body is sent.
                        exchange.sendResponseHeaders(204, -1)
                        exchange.close()
                        return@createContext
                    }
                    // The form field "data" carries the client parameters, which name the messaging.
                    val data = exchange.requestBody.readBytes().decodeToString().substringAfter("data=")
                    // The field is URL-encoded Base64. Decoding both layers gives the parameter
                    // text that is searched for the messaging id.
                    val params = Base64.getDecoder().decode(URLDecoder.decode(data, "UTF-8")).decodeToString()
                    // A request that names purchase_screen gets HTML; every other request gets the
                    // notification JSON.
                    val html = "purchase_screen" in params
                    val body = (if (html) "<html><body><h1>Upgrade</h1></body></html>" else """{"id":"n1","rich":true,
                        "title":"Spring sale","body":"Half price","actionClick":{"id":"android.intent.action.MAIN","categories":["android.intent.category.LAUNCHER"]}}""").toByteArray()
                    exchange.responseHeaders.add("Content-Type", if (html) "text/html" else "application/json")
                    exchange.responseHeaders.add("ETag", "e1")
                    // The client names its cache file after the content identifier.
                    exchange.responseHeaders.add("Content-Identifier", if (html) "screen1" else "notification1")
                    // The length must be the exact byte count of the body written on the next
                    // line.
                    exchange.sendResponseHeaders(200, body.size.toLong())
                    exchange.responseBody.use { it.write(body) }
                }
                start()
            }
        }

        /**
         * Returns true without doing anything once the library is initialized; otherwise returns
         * the result of CampaignsImpl.init. The notifications tracking setup runs before the
         * config reads Notifications' tracking members.
         */
        fun startOnce(context: Context): Boolean {
            if (CampaignsImpl.isInitialized()) return true
            NotificationsTrackingTest.init(context)
            val tracker = Tracker<DomainEvent> { tracked += it }
            // The same configProvider is given to Safeguard and to init, so one newConfig call
            // reaches both.
            val safeguard = Safeguard(SafeguardConfig(context), configProvider)
            // 2 MiB HTTP cache in the "ipm" directory under cacheDir.
            val config = CampaignsConfig(
                applicationContext = context,
                okHttpClient = OkHttpClient.Builder().cache(Cache(File(context.cacheDir, "ipm"), 2L * 1024 * 1024)).build(),
                product = 1L,
                notificationTrayIconResId = android.R.drawable.ic_dialog_info,
                trackingNotificationManager = Notifications.trackingNotificationManager,
                safeguardFilter = safeguard,
                notificationChannelResolver = NotificationChannelResolver { CHANNEL },
                guid = "guid-1",
                profileId = "profile-1",
                partnerIdProvider = PartnerIdProvider { "" },
                // Billing stand-ins: nothing bought, no store offers.
                purchaseHistoryProvider = object : PurchaseHistoryProvider {
                    override suspend fun getHistory(): Iterable<OwnedProduct> = emptyList()
                },
                subscriptionOffersProvider = object : SubscriptionOffersProvider {
                    override suspend fun getSubscriptionOffers(offerFilterList: List<String>): List<SubscriptionOffer> = emptyList()
                },
                // The purchase funnel belongs to the purchase flow; here it only records what it is told.
                trackingFunnel = Proxy.newProxyInstance(
                    PurchaseTrackingFunnel::class.java.classLoader, arrayOf(PurchaseTrackingFunnel::class.java)
                ) { _, method, _ -> funnelCalls += method.name; null } as PurchaseTrackingFunnel,
                tracker = tracker,
                trackingNotificationEventReporter = Notifications.trackingNotificationEventReporter,
                clientParamsProvider = ClientParamsProvider.build(context, AndroidStaticParameters(context = context))
            )
            // init receives the same provider that loadDefinitions later feeds.
            return CampaignsImpl.init(config, configProvider)
        }
    }
}
