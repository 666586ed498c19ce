package com.weldera.memberapp.ui

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.ListPopupWindow
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.test.core.app.ApplicationProvider
import com.pritario.feature.identity.ITPS
import com.pritario.feature.identity.R
import com.pritario.feature.identity.data.SmmManager
import com.pritario.feature.identity.di.ItpsSdkKoinContext
import com.pritario.feature.identity.screens.FeatureHostActivity
import com.pritario.feature.identity.screens.ITPSFeatureType
import com.pritario.feature.identity.screens.alert.AlertDetailViewActivityV2
import com.pritario.feature.identity.screens.alert.DisputedAlertFragment
import com.pritario.feature.identity.screens.alert.InboxAlertFragment
import com.pritario.feature.identity.screens.customview.SelectListItemBottomSheetFragment
import com.pritario.feature.identity.screens.monitoring.CountryPickerBottomSheetFragment
import com.pritario.feature.identity.screens.monitoring.MonitoredItemListFragment
import com.pritario.feature.identity.screens.smm.SmmNetworkDetailFragment
import com.rendavia.itps.networking.api.models.Country
import com.rendavia.weldera.core.api.Referrer
import com.weldera.memberapp.App
import com.weldera.memberapp.ui.MemberJobs.await
import com.weldera.memberapp.ui.MemberJobs.texts
import com.weldera.memberapp.ui.dashboard.ITPSFeatureActivity
import com.weldera.memberapp.ui.dashboard.IdentityMonitoringActivity
import com.weldera.memberapp.ui.dashboard.IdentityMonitoringFeatureType
import java.time.Duration
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import servers.IdentityMemXServer
import servers.MemXServer

/**
 * The feature screens in the member app's hosts, as the program opens them: the manifest's App
 * starts, a member signs in and is logged in to ITPS (loginToSDKs' ITPS.login), and
 * ITPSFeatureActivity or IdentityMonitoringActivity opens with the intent that the
 * member app's tiles, settings and notifications send. App starts once per sandbox, so each job is a
 * class below. (The feature's email verification has no opener in the app: the alert detail's
 * verify-email row, AlertLabelValue, is left out of the build; IdentityFeatureTest runs it.)
 */
abstract class FeatureHostsJobs {
    protected val app by lazy { ApplicationProvider.getApplicationContext<App>() }
    protected val identity: IdentityMemXServer get() = started.filterIsInstance<MemXServer>().single().identity

    @OptIn(DelicateCoroutinesApi::class)
    protected fun signIn(user: String = "grace@example.com") {
        MemberJobs.signIn(user)
        val login = GlobalScope.async(Dispatchers.IO) { ITPS.login(Referrer.STANDALONE, registerPushToken = true) }
        await("the member's ITPS login") { login.takeIf { it.isCompleted } }
        assertTrue(identity.requests.toString(), login.getCompleted())
    }

    /** ITPSFeatureActivity with the extras the member app's screens put (FeatureHostActivity.makeIntent's). */
    protected fun openHost(type: ITPSFeatureType): ITPSFeatureActivity =
        Robolectric.buildActivity(ITPSFeatureActivity::class.java, FeatureHostActivity.makeIntent<ITPSFeatureActivity>(app, type))
            .setup().visible().get()

    /**
     * Waits until the app's social media requests to memX have stopped for 3 s, so each one it started is answered: a
     * late answer would otherwise change what the next step sees.
     */
    protected fun awaitSocialMediaRequestsAnswered(screen: Activity) {
        var count = -1
        var since = System.currentTimeMillis()
        await("the app's social media requests answered", screen) {
            val now = identity.requests.count { "/socialMedia/" in it }
            if (now != count) { count = now; since = System.currentTimeMillis() }
            (System.currentTimeMillis() - since > 3_000).takeIf { it }
        }
    }

    /**
     * Waits for the onboarding status that the login asked memX for: the widget opened before it is back asks again, and
     * an answer from before her onboarding that comes back after it would take the onboarding back in the app.
     */
    protected fun awaitSocialMediaOnboardingStatus() {
        await("the onboarding status from the login") { ItpsSdkKoinContext.koin.get<SmmManager>().onboarded.value?.let { true } }
    }

    protected fun all(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    /** The texts under [view], shown or not (a pager's page and a row's swipe layer included). */
    protected fun allTexts(view: View): List<String> = all(view).filterIsInstance<TextView>().map { it.text.toString() }

    protected fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /** The alerts inbox's page of [host]. */
    protected fun inbox(host: ITPSFeatureActivity): View =
        fragments(host.supportFragmentManager).filterIsInstance<InboxAlertFragment>().single().requireView()

    /**
     * Whether the inbox is as a frame shows it before the member's next tap: no request to the memX (and identity)
     * stand-in still open, nothing waiting on the main looper, and its list laid out without pending updates (until
     * then its rows have no position). The tap follows in the same looper turn, so no answer comes in between.
     */
    protected fun inboxLaidOut(host: ITPSFeatureActivity): Boolean =
        started.filterIsInstance<MemXServer>().single().open.get() == 0 && shadowOf(Looper.getMainLooper()).isIdle &&
            all(inbox(host)).filterIsInstance<RecyclerView>().none { it.hasPendingAdapterUpdates() || it.isLayoutRequested }

    /** The answer [id] (yes or no) behind the swipe layer of the inbox's row titled [title], once the inbox is laid out; tap it at once. */
    protected fun answer(host: ITPSFeatureActivity, id: Int, title: String): View = await("the answer of \"$title\"", host) {
        all(inbox(host)).filter { it.id == id }.firstOrNull { action ->
            generateSequence(action.parent as? View) { it.parent as? View }
                .first { it.findViewById<TextView>(R.id.alert_title_tv) != null }
                .findViewById<TextView>(R.id.alert_title_tv).text.toString() == title
        }?.takeIf { inboxLaidOut(host) }
    }

    /**
     * The shown dialog that asks whether the member is sure (the swipe hint's dialog may show too), once the
     * inbox is laid out (the answer then finds its row's position); tap it at once.
     */
    protected fun sureDialog(host: ITPSFeatureActivity): AlertDialog = await("the confirmation", host) {
        ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>()
            .lastOrNull { it.isShowing && host.getString(R.string.ll_are_you_sure) in allTexts(it.window!!.decorView) }
            ?.takeIf { inboxLaidOut(host) }
    }

    /** The texts of the compose nodes of [activity]'s window (merged as a click sees them), with each node. */
    protected fun composeNodes(activity: android.app.Activity): List<Pair<String, SemanticsNode>> =
        all(activity.window.decorView).filterIsInstance<ViewRootForTest>().flatMap { root ->
            fun walk(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::walk)
            walk(root.semanticsOwner.rootSemanticsNode)
        }.map { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString(" ") { it.text } to node }

    companion object {
        private var started = listOf<AutoCloseable>()

        @BeforeClass
        @JvmStatic
        fun startServers() { started = MemberJobs.startServers() }

        @AfterClass
        @JvmStatic
        fun stopServers() = started.forEach { it.close() }
    }
}

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["com.weldera.memberapp.ui.featurehosts.plandetailstest"])
class PlanDetailsHostJobTest : FeatureHostsJobs() {
    @Test
    fun theSettingsPlanDetailsListTheFeaturesOfTheMembersPlanWhoseDetailsLeadToTheFeature() {
        signIn()
        val host = openHost(ITPSFeatureType.PLAN_DETAILS)
        await("the plan's features", host) {
            texts(host).takeIf { it.containsAll(listOf("Dark web monitoring", "Social media monitoring", "Identity alerts")) }
        }

        // a feature's row opens its details, whose button takes the member to the feature
        val nav = (host.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment).navController
        (all(host.window.decorView).filterIsInstance<TextView>().first { it.id == R.id.ll_plan_list_item_name && it.text.toString() == "Identity alerts" }
            .parent as View).performClick()
        await("the feature's details", host) {
            texts(host).takeIf { "We alert you when we find a threat to your identity" in it && "How alerts work" in it }
        }
        assertEquals(R.id.ll_plan_details_screen, nav.currentDestination?.id)
        host.findViewById<TextView>(R.id.plan_details_button).apply { assertEquals(host.getString(R.string.ll_plan_list_view_feature_btn), text.toString()) }
            .performClick()
        await("the alerts", host) { nav.currentDestination?.takeIf { it.id == R.id.ll_alertsFragment } }
    }
}

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["com.weldera.memberapp.ui.featurehosts.addphonetest"])
class AddPrimaryPhoneHostJobTest : FeatureHostsJobs() {
    @Test
    fun theDashboardsAddPhoneRefusesAnEmptyNumberAndMonitorsAnEnteredOneInTheCountryPicked() {
        signIn()
        val host = openHost(ITPSFeatureType.ADD_PRIMARY_PHONE)
        val save = await("the form", host) { host.findViewById<View>(R.id.ll_save_btn)?.takeIf { it.isShown } }
        val field = host.findViewById<View>(R.id.ll_form_item1).findViewById<TextView>(R.id.ll_entry_et)

        save.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertFalse(identity.requests.toString(), identity.requests.any { it.startsWith("POST /v1/modifyAccount") })

        // the phone rules show the country: the member's own, and the picker it opens sets another
        val country = host.findViewById<TextView>(R.id.ll_select_country_tv)
        assertEquals(Country.UNITED_STATES.displayString().toString(host), country.text.toString())
        country.performClick()
        val picker = await("the country picker", host) {
            fragments(host.supportFragmentManager).filterIsInstance<CountryPickerBottomSheetFragment>().singleOrNull()?.takeIf { it.dialog?.isShowing == true }
        }
        val list = picker.requireView().findViewById<ListView>(R.id.ll_bttomsheet_listView)
        val canada = (0 until list.adapter.count).single { list.adapter.getItem(it) == Country.CANADA }
        list.performItemClick(list.adapter.getView(canada, null, list), canada, list.adapter.getItemId(canada))
        await("the picker closed", host) { picker.takeIf { it.dialog?.isShowing != true } }
        assertEquals(Country.CANADA.displayString().toString(host), country.text.toString())

        field.text = "6135550188"
        save.performClick()
        // the member's primary phone on the server (her own field, beside her monitored numbers)
        val added = await("the new number on the server", host) {
            identity.memberOf("grace@example.com")["primaryPhone"]?.jsonObject?.takeIf { it["phoneNumber"]?.jsonPrimitive?.content == "6135550188" }
        }
        assertEquals("CA", added["countryCode"]?.jsonPrimitive?.content)
    }
}

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["com.weldera.memberapp.ui.featurehosts.smmtest"])
class SocialMediaHostJobTest : FeatureHostsJobs() {
    @Test
    fun theSocialMediaWidgetOnboardsTheMemberOnceThenOpensOnTheNetworksWhoseDetailAndConnectionOpen() {
        signIn()
        awaitSocialMediaOnboardingStatus()
        fun navOf(host: ITPSFeatureActivity) = (host.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment).navController
        val first = openHost(ITPSFeatureType.SMM)
        await("the onboarding", first) { navOf(first).currentDestination?.takeIf { it.id == R.id.ll_smmOnboardingFragment } }
        await("the onboarding on the server", first) { identity.smmOnboarded.takeIf { it } }
        // the member's onboarding as the app holds it once the stand-in's answer is back
        val smm = ItpsSdkKoinContext.koin.get<SmmManager>()
        await("the onboarding in the app", first) { smm.onboarded.value?.takeIf { it } }

        // the widget again: the member's networks
        val second = openHost(ITPSFeatureType.SMM)
        val nav = navOf(second)
        await("the networks", second) { nav.currentDestination?.takeIf { it.id == R.id.ll_smmFragment } }
        // a network's row, by its view (its classes are internal to the feature)
        fun network(type: String, title: String) = all(second.window.decorView)
            .firstOrNull { it.javaClass.name == "com.pritario.feature.identity.screens.customview.$type" && title in allTexts(it) }

        // the connected network's detail lists the member's account on it
        await("the connected network", second) { network("SmmConnectedNetworkView", "Facebook") }.performClick()
        await("the network's detail", second) {
            nav.currentDestination?.takeIf { it.id == R.id.ll_smmNetworkDetailFragment && "grace.hopper" in texts(second) }
        }

        // a network not added yet: its authorization starts the connection at the partner's page
        nav.popBackStack()
        await("a network not added", second) { network("SmmNotConnectedAccountView", "Instagram")?.takeIf { it.isShown } }.performClick()
        await("the authorization", second) {
            second.findViewById<View>(R.id.ll_link_btn)?.takeIf { nav.currentDestination?.id == R.id.ll_smmAuthorizeFragment }
        }.performClick()
        val state = await("the connection on the server", second) { identity.smmConnects.entries.singleOrNull() }
        assertEquals("instagram", state.value)
        await("the partner's page", second) {
            shadowOf(second).peekNextStartedActivity()?.takeIf { it.data?.getQueryParameter("state") == state.key }
        }
    }
}

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["com.weldera.memberapp.ui.featurehosts.smmremovetest"])
class SocialMediaRemoveHostJobTest : FeatureHostsJobs() {
    @Test
    fun aNetworksAccountRemovedFromItsDetailIsGoneAtTheServerAndItsNetworkOfferedAgain() {
        // a member onboarded before (SocialMediaHostJobTest plays her first opening), so the widget opens on her networks
        identity.smmOnboarded = true
        signIn()
        await("the onboarding in the app") { ItpsSdkKoinContext.koin.get<SmmManager>().onboarded.value?.takeIf { it } }
        // on the detail of the member's Facebook account
        val host = openHost(ITPSFeatureType.SMM)
        await("the connected network", host) {
            all(host.window.decorView).firstOrNull { it.javaClass.simpleName == "SmmConnectedNetworkView" && "Facebook" in allTexts(it) }
        }.performClick()
        await("the network's detail", host) { host.takeIf { "grace.hopper" in texts(it) } }

        // the account's overflow, its Remove, and Yes when asked
        host.findViewById<View>(R.id.ll_smm_account_more).performClick()
        val detail = fragments(host.supportFragmentManager).filterIsInstance<SmmNetworkDetailFragment>().single()
        val options = SmmNetworkDetailFragment::class.java.getDeclaredField("accountOptionsList")
            .apply { isAccessible = true }.get(detail) as ListPopupWindow
        val list = options.listView!!
        (0 until list.adapter.count).map { list.adapter.getView(it, null, list) as TextView }
            .single { it.text.toString() == host.getString(R.string.ll_remove) }.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        await("the account removed on the server", host) {
            identity.smmAccounts().single { it["network"]?.jsonPrimitive?.content == "facebook" }.takeIf { "id" !in it }
        }

        // the confirmation (a sheet internal to the feature) names the account removed; once it closes, the networks
        // offer Facebook to add again
        val removed = host.getString(R.string.ll_smm_delete_name, "grace.hopper", "Facebook")
        await("the delete confirmation", host) {
            fragments(host.supportFragmentManager).filterIsInstance<DialogFragment>()
                .firstOrNull { it.javaClass.simpleName == "SmmDeleteConfirmationBottomSheetFragment" && it.dialog?.isShowing == true }
                ?.takeIf { removed in texts(it.dialog!!.window!!.decorView) }
        }
        await("Facebook among the networks not added", host) {
            all(host.window.decorView).firstOrNull { it.javaClass.simpleName == "SmmNotConnectedAccountView" && it.isShown && "Facebook" in allTexts(it) }
        }
    }
}

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["com.weldera.memberapp.ui.featurehosts.smmremoveerrortest"])
class SocialMediaRemoveErrorHostJobTest : FeatureHostsJobs() {
    @Test
    fun anAccountAlreadyRemovedElsewhereGetsTheCannotDeleteSheetWhichClosesToTheDetail() {
        identity.smmOnboarded = true
        signIn()
        await("the onboarding in the app") { ItpsSdkKoinContext.koin.get<SmmManager>().onboarded.value?.takeIf { it } }
        val host = openHost(ITPSFeatureType.SMM)
        await("the connected network", host) {
            all(host.window.decorView).firstOrNull { it.javaClass.simpleName == "SmmConnectedNetworkView" && "Facebook" in allTexts(it) }
        }.performClick()
        await("the network's detail", host) { host.takeIf { "grace.hopper" in texts(it) } }
        // the detail reloads her accounts as it opens; the other device acts once those reloads are answered
        awaitSocialMediaRequestsAnswered(host)
        host.findViewById<View>(R.id.ll_smm_account_more).performClick()
        val detail = fragments(host.supportFragmentManager).filterIsInstance<SmmNetworkDetailFragment>().single()
        val list = (SmmNetworkDetailFragment::class.java.getDeclaredField("accountOptionsList")
            .apply { isAccessible = true }.get(detail) as ListPopupWindow).listView!!
        (0 until list.adapter.count).map { list.adapter.getView(it, null, list) as TextView }
            .single { it.text.toString() == host.getString(R.string.ll_remove) }.performClick()

        // the member's other device removes the account first, so the server no longer has it when Yes is tapped
        val other = (java.net.URL("${identity.url}/v1/socialMedia/user/m-2001/account/smm-1").openConnection() as java.net.HttpURLConnection)
            .apply { requestMethod = "PUT"; setRequestProperty("access_token", "other-device") }
        assertEquals(200, other.responseCode)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        val sheet = await("the cannot-delete sheet", host) {
            fragments(host.supportFragmentManager).filterIsInstance<DialogFragment>()
                .firstOrNull { it.javaClass.simpleName == "SmmErrorBottomSheetFragment" && it.dialog?.isShowing == true }
                ?.takeIf { host.getString(R.string.ll_smm_cannot_delete_error) in texts(it.dialog!!.window!!.decorView) }
        }
        sheet.dialog!!.findViewById<View>(R.id.ll_smm_close_btn).performClick()
        await("the sheet closed", host) { sheet.takeIf { !it.isAdded } }
        assertFalse(host.isFinishing)
        assertEquals(R.id.ll_smmNetworkDetailFragment, (host.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment).navController.currentDestination?.id)
    }
}

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["com.weldera.memberapp.ui.featurehosts.smmnotenrolledtest"])
class SocialMediaNotEnrolledHostJobTest : FeatureHostsJobs() {
    @Test
    fun aPullToRefreshOfAMemberNotYetEnrolledEndsItsSpinner() {
        identity.smmOnboarded = true
        signIn("hypatia@example.com")
        await("the onboarding in the app") { ItpsSdkKoinContext.koin.get<SmmManager>().onboarded.value?.takeIf { it } }
        val host = openHost(ITPSFeatureType.SMM)
        val smm = await("the networks screen", host) {
            fragments(host.supportFragmentManager).firstOrNull { it.javaClass.name == "com.pritario.feature.identity.screens.smm.SmmFragment" && it.isResumed }
        }
        // her monitoring is pending and no family member's is enrolled: the screen says it is not monitoring
        val refresh = smm.requireView() as SwipeRefreshLayout
        assertEquals(View.VISIBLE, refresh.findViewById<View>(R.id.ll_smm_errors_cl).visibility)

        // her pull: the layout shows its spinner and calls its listener
        refresh.isRefreshing = true
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(refresh) as SwipeRefreshLayout.OnRefreshListener)
            .onRefresh()
        await("the spinner stopped", host) { refresh.takeIf { !it.isRefreshing } }
    }
}

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["com.weldera.memberapp.ui.featurehosts.dwmtest"])
class DarkWebMonitoringHostJobTest : FeatureHostsJobs() {
    @Test
    fun theDarkWebNotificationOpensTheMembersMonitoredInformation() {
        signIn()
        // what PushResumePinActivity opens for a dark-web monitoring notification
        val intent = IdentityMonitoringActivity.makeIntent(app, IdentityMonitoringFeatureType.DWM)
        val host = Robolectric.buildActivity(IdentityMonitoringActivity::class.java, intent).setup().visible().get()
        // the member's one monitored email (her primary email) of five
        val emails = await("the monitored emails", host) {
            all(host.window.decorView).filterIsInstance<TextView>().firstOrNull { it.id == R.id.ll_dwm_monitored_item_name && it.text.toString() == host.getString(R.string.ll_email_address) }
        }
        val row = generateSequence(emails.parent as View) { it.parent as? View }.first { it.findViewById<TextView>(R.id.ll_dwm_monitored_item_count) != null }
        assertEquals(host.getString(R.string.ll_number_added_no_parenthesis, 1, 5), row.findViewById<TextView>(R.id.ll_dwm_monitored_item_count).text.toString())
    }
}

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["com.weldera.memberapp.ui.featurehosts.alertsinboxtest"])
class AlertsInboxHostJobTest : FeatureHostsJobs() {
    @Test
    fun theAlertsNotificationsInboxArchivesAnAlertAnsweredItWasMeAndDisputesOneAnsweredNotMe() {
        signIn()
        // what the alerts inbox notification's link (DeepLinkHandler.AlertsInbox) opens
        val host = openHost(ITPSFeatureType.ALERTS)
        val mine = "Your email was found on the dark web"
        val notMine = "A new address was linked to your name"
        await("the inbox's alerts", host) { allTexts(inbox(host)).takeIf { mine in it && notMine in it } }

        fun fetches(bucket: String) = identity.requests.count { it.startsWith("GET /v1/alerts?") && "BUCKET=$bucket" in it.uppercase() }
        val inboxFetched = fetches("INBOX")
        val archiveFetched = fetches("ARCHIVED")
        answer(host, R.id.yes_action, mine).performClick()
        await("the alert archived", host) { identity.bucketOf("al-1")?.takeIf { it == "archived" } }
        // the lists' refresh after the answer (inbox and archive) is asked for, and the next answer waits for its answers
        await("the lists' refresh", host) { (fetches("INBOX") > inboxFetched && fetches("ARCHIVED") > archiveFetched).takeIf { it } }
        await("the inbox without it", host) { allTexts(inbox(host)).takeIf { mine !in it && notMine in it } }
        assertEquals("inbox", identity.bucketOf("al-2"))

        // "not me" is asked again before it is sent
        answer(host, R.id.no_action, notMine).performClick()
        assertEquals("inbox", identity.bucketOf("al-2"))
        sureDialog(host).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        await("the alert disputed", host) { identity.bucketOf("al-2")?.takeIf { it == "disputed" } }
        await("the inbox without it", host) { allTexts(inbox(host)).takeIf { notMine !in it } }
    }
}

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["com.weldera.memberapp.ui.featurehosts.disputedtest"], qualifiers = "w360dp-h640dp")
class DisputedAlertsHostJobTest : FeatureHostsJobs() {
    @Test
    fun aPlanWithDisputedAlertsListsThemInTheirTabWhereAnAlertAnsweredNotMeJoinsThem() {
        // Chien-Shiung's plan has disputed alerts (and neither restoration lite without cases nor international restoration)
        signIn("chien@example.com")
        val host = openHost(ITPSFeatureType.ALERTS)
        val notMine = "A new phone line was opened in your name"
        val disputedBefore = "A payday loan was applied for in your name"
        answer(host, R.id.no_action, notMine).performClick()
        sureDialog(host).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        await("the alert disputed", host) { identity.bucketOf("al-16")?.takeIf { it == "disputed" } }

        // the alerts' tabs: inbox, disputed, archive
        val tab = host.getString(R.string.ll_disputed)
        all(host.window.decorView).filterIsInstance<TextView>().first { it.text.toString() == tab }.performClick()
        fun disputed(): View = fragments(host.supportFragmentManager).filterIsInstance<DisputedAlertFragment>().single().requireView()
        await("the disputed alerts", host) { texts(disputed()).takeIf { notMine in it && disputedBefore in it } }
        assertFalse(allTexts(inbox(host)).contains(notMine))

        // a disputed alert opens on its detail, as one already answered
        all(disputed()).first { v -> v.id == R.id.foreground && v.findViewById<TextView>(R.id.alert_title_tv)?.text?.toString() == disputedBefore }
            .performClick()
        val detail = await("the detail's intent", host) { shadowOf(host).nextStartedActivity }
        assertEquals(AlertDetailViewActivityV2::class.java.name, detail.component?.className)
        assertEquals("al-17", detail.getStringExtra("AlertDetailViewScreen.alertId"))
        assertTrue(detail.getBooleanExtra("AlertDetailView.isArchived", false))
    }
}

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["com.weldera.memberapp.ui.featurehosts.alertfiltertest"])
class AlertsFilterHostJobTest : FeatureHostsJobs() {
    @Test
    fun theDisputedAlertsDateRangeChipKeepsTheAlertsOfTheRangePicked() {
        signIn("chien@example.com")
        val host = openHost(ITPSFeatureType.ALERTS)
        val tab = host.getString(R.string.ll_disputed)
        await("the disputed tab", host) { all(host.window.decorView).filterIsInstance<TextView>().firstOrNull { it.text.toString() == tab } }.performClick()
        fun disputed(): View = fragments(host.supportFragmentManager).filterIsInstance<DisputedAlertFragment>().single().requireView()
        val recent = "A new credit card was opened in your name"
        val older = "A payday loan was applied for in your name"
        await("the disputed alerts", host) { texts(disputed()).takeIf { recent in it && older in it } }

        // the date range chip's sheet, and its "last 30 days" (the older alert is 40 days old)
        val chip = all(disputed()).filterIsInstance<TextView>().first { it.isShown && it.text.toString() == host.getString(R.string.ll_alert_filter_all_time) }
        chip.performClick()
        val sheet = await("the date ranges", host) {
            fragments(host.supportFragmentManager).filterIsInstance<SelectListItemBottomSheetFragment>().singleOrNull()?.takeIf { it.dialog?.isShowing == true }
        }
        val list = sheet.requireView().findViewById<ListView>(R.id.ll_bttomsheet_listView)
        val last30 = host.resources.getStringArray(R.array.ll_filter_date_picker_options).indexOf("Last 30 days")
        list.performItemClick(list.adapter.getView(last30, null, list), last30, list.adapter.getItemId(last30))
        await("the disputed alerts of the last 30 days", host) { texts(disputed()).takeIf { recent in it && older !in it } }
        assertEquals("Last 30 days", chip.text.toString())
    }
}

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["com.weldera.memberapp.ui.featurehosts.alertdetailtest"])
class AlertDetailHostJobTest : FeatureHostsJobs() {
    @Test
    fun anInboxAlertOpensOnItsDetailWhoseAnswersChangeItsState() {
        signIn()
        val host = openHost(ITPSFeatureType.ALERTS)
        fun detailOf(title: String, answer: String): AlertDetailViewActivityV2 {
            // the row's part that opens the alert, tapped once the inbox has laid out the refresh of an earlier answer
            await("the alert \"$title\"", host) { allTexts(inbox(host)).takeIf { title in it && inboxLaidOut(host) } }
            all(inbox(host)).first { v -> v.id == R.id.foreground && v.findViewById<TextView>(R.id.alert_title_tv)?.text?.toString() == title }
                .performClick()
            val intent = await("the detail's intent", host) { shadowOf(host).nextStartedActivity }
            assertEquals(AlertDetailViewActivityV2::class.java.name, intent.component?.className)
            val detail = Robolectric.buildActivity(AlertDetailViewActivityV2::class.java, intent).setup().visible().get()
            await("the answer \"$answer\"", detail) { composeNodes(detail).firstOrNull { it.first == answer } }
            return detail
        }
        fun answer(detail: AlertDetailViewActivityV2, text: String) =
            composeNodes(detail).first { it.first == text }.second.config[SemanticsActions.OnClick].action!!.invoke()

        // "it was me": the alert is archived and its detail shows the answer instead of the question
        val mine = detailOf("Your email was found on the dark web", "It was me")
        assertTrue(composeNodes(mine).any { it.first == "grace@example.com was found in a breach" })
        answer(mine, "It was me")
        await("the alert archived", mine) { identity.bucketOf("al-1")?.takeIf { it == "archived" } }
        val yes = app.getString(R.string.ll_liveassist_dispute_state_dispute_description_for_disputed_yes)
        await("the answer shown", mine) { composeNodes(mine).firstOrNull { it.first == yes } }
        assertFalse(composeNodes(mine).any { it.first == "It was me" })

        // "it wasn't me": the alert is disputed
        val notMine = detailOf("A new address was linked to your name", "It wasn't me")
        answer(notMine, "It wasn't me")
        await("the alert disputed", notMine) { identity.bucketOf("al-2")?.takeIf { it == "disputed" } }
        val no = app.getString(R.string.ll_liveassist_dispute_state_dispute_description_for_disputed_no)
        await("the answer shown", notMine) { composeNodes(notMine).firstOrNull { it.first == no } }
    }
}

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["com.weldera.memberapp.ui.featurehosts.monitoringtest"])
class PersonalInfoHostJobTest : FeatureHostsJobs() {
    @Test
    fun theAccountsPersonalInfoRemovesAMonitoredItemAndTheContactPreferencesUpdateThePrimaryEmailInPlace() {
        signIn()
        // the account tab's "personal info monitoring" row: the member's phone numbers among the monitored categories
        val host = openHost(ITPSFeatureType.MONITORING)
        val phone = host.getString(R.string.ll_phone_number)
        await("the phone numbers", host) {
            all(host.window.decorView).firstOrNull { v -> v.hasOnClickListeners() && allTexts(v).any { it.startsWith(phone) } }
        }.performClick()
        await("the item's menu", host) { host.findViewById<View>(R.id.ll_monitored_item_more) }.performClick()
        // the item's "remove" option, then "yes" when asked
        val list = fragments(host.supportFragmentManager).filterIsInstance<MonitoredItemListFragment>().single()
        val options = MonitoredItemListFragment::class.java.getDeclaredField("monitorItemsOptionsList")
            .apply { isAccessible = true }.get(list) as ListPopupWindow
        options.listView!!.adapter.getView(1, null, options.listView!!).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        await("the number removed on the server", host) { identity.monitored("phoneNumbers").takeIf { it.isEmpty() } }
        assertTrue(identity.requests.any { it.startsWith("DELETE /v1/modifyAccount") })

        // the contact preferences' email row: the primary email, edited in place
        val edit = openHost(ITPSFeatureType.UPDATE_PRIMARY_EMAIL)
        val save = await("the form", edit) { edit.findViewById<View>(R.id.ll_save_btn)?.takeIf { it.isShown } }
        val field = edit.findViewById<View>(R.id.ll_form_item1).findViewById<TextView>(R.id.ll_entry_et)
        assertEquals("grace@example.com", field.text.toString())
        field.text = "grace.hopper@example.com"
        save.performClick()
        await("the new address on the server", edit) {
            identity.memberOf("grace@example.com")["primaryEmail"].takeIf { it.toString().contains("grace.hopper@example.com") }
        }
        assertTrue(identity.monitored("emails").isEmpty())
        assertTrue(identity.requests.any { it.startsWith("PUT /v1/modifyAccount") })
    }
}
