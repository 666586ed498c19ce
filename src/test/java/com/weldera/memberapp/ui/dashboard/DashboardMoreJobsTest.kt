package com.weldera.memberapp.ui.dashboard

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.core.os.BundleCompat
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants
import com.rendavia.itps.ui.theme.ThemeManager
import com.rendavia.feature.locksfreezes.R as LfR
import com.rendavia.feature.locksfreezes.ui.view.LockRowView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import com.pritario.analytics.AnalyticsCollector
import com.pritario.analytics.AnalyticsDispatcher
import com.pritario.analytics.EventFilter
import com.rendavia.weldera.util.Either
import com.weldera.memberapp.App
import com.weldera.memberapp.R
import com.weldera.memberapp.apimiddletier.memapi.model.CaseDetails
import com.weldera.memberapp.businesslogic.domain.creditscores.Range
import com.weldera.memberapp.ui.account.MenuFragment
import com.weldera.memberapp.ui.common.HomeActivity
import com.weldera.memberapp.ui.customview.LLSwitchRow
import com.weldera.memberapp.ui.MemberJobs
import com.weldera.memberapp.ui.creditscores.CreditScoreEquifaxFragment
import com.weldera.memberapp.ui.creditscores.CreditScoreExperianFragment
import com.weldera.memberapp.ui.creditscores.CreditScoreTransUnionFragment
import com.weldera.memberapp.ui.MemberJobs.await
import com.weldera.memberapp.ui.MemberJobs.awaitPlaying
import com.weldera.memberapp.ui.MemberJobs.composeClick
import com.weldera.memberapp.ui.MemberJobs.composeTexts
import com.weldera.memberapp.ui.MemberJobs.texts
import com.weldera.memberapp.ui.intro.OnboardingJobsTest
import com.weldera.memberapp.ui.intro.onboarding.OnboardingActivityMain
import com.weldera.memberapp.ui.onboarding.CreditMeterInfoDialogFragment
import com.weldera.memberapp.ui.restoration.IDRestorationCaseDetailsActivity
import com.weldera.memberapp.ui.txm.YodleeTokenWebViewActivity
import com.weldera.memberapp.utility.marketing.ReimagineDashboardPrefs
import com.weldera.memberapp.utility.marketing.setLastAuthTimestamp
import java.io.File
import java.time.Duration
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
import org.robolectric.shadows.ShadowChoreographer
import kotlinx.coroutines.runBlocking
import servers.LoggingServer
import org.robolectric.annotation.experimental.LazyApplication

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["com.weldera.memberapp.ui.dashboard.creditsheettest"])
class DashboardCreditSheetJobTest : DashboardJobs() {
    @Test
    fun aMemberWhoseCreditOnboardingIsDueGetsTheCreditSheetWhichOpensTheOnboarding() {
        MemberJobs.signIn("dorothy@example.com")
        val home = openHome()
        val host = navHost(home)
        // the home page's pop-up queue opens the sheet once the member's credit scores are in
        val sheet = await("the credit sheet", home) {
            host.childFragmentManager.fragments.filterIsInstance<CreditDashboardSheetFragment>().firstOrNull()?.view
        }
        assertEquals(R.id.credit_bottom_sheet, host.navController.currentDestination?.id)
        await("the sheet's title", home) { texts(sheet).firstOrNull { it == "Your credit score is here" } }
        sheet.findViewById<View>(R.id.btn_continue).performClick()
        val onboarding = await("the onboarding", home) { shadowOf(home).nextStartedActivity }
        assertEquals(OnboardingActivityMain::class.java.name, onboarding.component?.className)
        // the sheet is shown once a session: the re-evaluated queue leaves the member on the dashboard
        await("the dashboard again", home) { host.navController.currentDestination?.id?.takeIf { it == R.id.nav_bottom_menu_dashboard } }

        // the onboarding shows her Equifax score (her plan holds its score and report) on its credit meter
        val main = Robolectric.buildActivity(OnboardingActivityMain::class.java, onboarding).setup().get()
        val nav = (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_onboarding) as NavHostFragment).navController
        await("the credit meter", main) { nav.currentDestination?.id?.takeIf { it == R.id.onboarding_credit_meter_lock } }
        assertEquals(R.id.nav_onboarding_main, nav.graph.id)
        val start = nav.currentBackStackEntry!!.arguments!!
        assertEquals(702, start.getInt(OnboardingActivityMain.CREDIT_SCORE))
        assertEquals("Good", BundleCompat.getParcelable(start, OnboardingActivityMain.CREDIT_SCORE_RANGE, Range::class.java)?.rating?.text)
        // with no transaction monitoring in her plan, its continue button takes her home
        val next = await("the continue button", main) { main.findViewById<View>(R.id.continue_button)?.takeIf { it.isShown } }
        next.performClick()
        val toHome = await("home", main) { shadowOf(main).nextStartedActivity }
        assertEquals(HomeActivity::class.java.name, toHome.component?.className)
    }
}

/**
 * The credit sheet's analytics: a member who taps its skip button has tapped skip, and not continue,
 * which its continue button tells only when it is tapped.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["com.weldera.memberapp.ui.dashboard.creditsheetskiptest"])
class DashboardCreditSheetSkipJobTest : DashboardJobs() {
    @Test
    fun aMemberWhoSkipsTheCreditSheetIsTrackedAsSkippingOnly() {
        MemberJobs.signIn("dorothy@example.com")
        val events = mutableListOf<String>()
        AnalyticsDispatcher.instance.analyticsCollectors += object : AnalyticsCollector {
            override fun setTrackingEnabled(enable: Boolean) {}
            override fun setDefaultEventParameters(params: Map<String, String>) {}
            override fun setEventFilters(eventFilters: List<EventFilter>) {}
            override fun logEvent(eventName: String, params: Map<String, String>) { events += eventName }
        }
        val home = openHome()
        val sheet = await("the credit sheet", home) {
            navHost(home).childFragmentManager.fragments.filterIsInstance<CreditDashboardSheetFragment>().firstOrNull()?.view
        }
        sheet.findViewById<View>(R.id.skip_btn).performClick()
        val dashboard = WeldeRaIdentityConstants.SubSection.DASHBOARD.value
        val continued = "$dashboard:${WeldeRaIdentityConstants.EventName.RE_ENGAGEMENT_CREDIT_CONTINUE_BTN.value}"
        val skipped = "$dashboard:${WeldeRaIdentityConstants.EventName.RE_ENGAGEMENT_CREDIT_LATER_BTN.value}"
        assertEquals(listOf(skipped), events.filter { it == continued || it == skipped })
    }
}

/**
 * The credit onboarding of a member whose plan holds the credit lock: the credit meter's info tooltip opens
 * the lock's info sheet (lock_info_dialog), whose button closes it and leaves her on the meter; the lock's
 * row under the meter locks her credit, which the meter tells in its snackbar.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["com.weldera.memberapp.ui.dashboard.creditlockinfotest"])
class CreditMeterLockInfoJobTest : DashboardJobs() {
    @Test
    fun theCreditMetersLockTooltipOpensTheLockInfoSheetAndItsLockRowLocksHerCreditWithASnackbar() {
        MemberJobs.signIn("ayrton@example.com")
        val home = openHome()
        val sheet = await("the credit sheet", home) {
            navHost(home).childFragmentManager.fragments.filterIsInstance<CreditDashboardSheetFragment>().firstOrNull()?.view
        }
        sheet.findViewById<View>(R.id.btn_continue).performClick()
        val onboarding = await("the onboarding", home) { shadowOf(home).nextStartedActivity }
        val main = Robolectric.buildActivity(OnboardingActivityMain::class.java, onboarding).setup().get()
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_onboarding) as NavHostFragment
        await("the credit meter", main) { host.navController.currentDestination?.id?.takeIf { it == R.id.onboarding_credit_meter_lock } }

        // her plan holds the credit lock: the meter shows the lock's info tooltip
        val tooltip = await("the lock's info tooltip", main) { main.findViewById<View>(R.id.info_lock)?.takeIf { it.isShown } }
        tooltip.performClick()
        await("the lock's info sheet", main) { host.navController.currentDestination?.id?.takeIf { it == R.id.lock_info_dialog } }
        val info = await("the sheet's view", main) {
            host.childFragmentManager.fragments.filterIsInstance<CreditMeterInfoDialogFragment>().firstOrNull()?.view?.takeIf { it.isShown }
        }
        info.findViewById<View>(R.id.credit_info_btn).performClick()
        await("the meter again", main) { host.navController.currentDestination?.id?.takeIf { it == R.id.onboarding_credit_meter_lock } }
        assertEquals(emptyList<Fragment>(), host.childFragmentManager.fragments.filterIsInstance<CreditMeterInfoDialogFragment>())

        // her credit lock (the memX stand-in's, unlocked) on the meter's lock row: a tap on its switch locks it
        val lock = await("the credit lock's switch", main) {
            main.findViewById<LockRowView>(LfR.id.credit_lock_row)?.lockSwitch?.takeIf { it.isShown && !it.isChecked }
        }
        lock.isPressed = true
        lock.performClick()
        lock.isPressed = false
        await("the credit lock locked") { memX.lockStatus("credit")?.takeIf { it == "LOCKED" } }
        val snackbar = await("the lock's snackbar", main) { main.findViewById<TextView>(R.id.snackbar_text)?.takeIf { it.isShown } }
        assertEquals("Onboarding lock turned on", snackbar.text.toString())
    }
}

/**
 * The financial monitoring intro, where the credit onboarding leads a member whose plan monitors her transactions:
 * the banks of her open credit cards (her Equifax report) are searched for at memX, the intro lists those found, a
 * bank she has not connected opens its link page, and once it is linked she goes home.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["com.weldera.memberapp.ui.dashboard.fmintrotest"], shadows = [OnboardingJobsTest.EndlessRepeat::class])
class FinancialMonitoringIntroJobTest : DashboardJobs() {
    @Test
    fun theCreditOnboardingLeadsToTheBanksOfHerCardsAndOneLinksHerAccounts() {
        MemberJobs.signIn("annie@example.com")
        val home = openHome()
        val sheet = await("the credit sheet", home) {
            navHost(home).childFragmentManager.fragments.filterIsInstance<CreditDashboardSheetFragment>().firstOrNull()?.view
        }
        sheet.findViewById<View>(R.id.btn_continue).performClick()
        val onboarding = await("the onboarding", home) { shadowOf(home).nextStartedActivity }
        val main = Robolectric.buildActivity(OnboardingActivityMain::class.java, onboarding).setup().get()
        val nav = (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_onboarding) as NavHostFragment).navController
        await("the continue button", main) { main.findViewById<View>(R.id.continue_button)?.takeIf { it.isShown } }.performClick()
        await("the intro", main) { nav.currentDestination?.id?.takeIf { it == R.id.financial_monitoring_intro } }
        // both her cards' banks are providers at memX; First Example Bank is connected already
        val list = awaitPlaying("the banks", main) { main.findViewById<RecyclerView>(R.id.recyclerView)?.takeIf { it.isShown && it.adapter?.itemCount == 2 } }
        val rows = (0..1).map { await("row $it", main) { list.findViewHolderForAdapterPosition(it)?.itemView } }
        assertEquals(listOf("Woodgrove Bank", "First Example Bank"), rows.map { it.findViewById<TextView>(R.id.provider_name).text.toString() })
        assertEquals(false, rows[1].performClick())
        rows[0].performClick()
        val link = shadowOf(main).nextStartedActivityForResult
        assertEquals(YodleeTokenWebViewActivity::class.java.name, link.intent.component?.className)
        assertEquals("16441", link.intent.getStringExtra("yodlee_provider_id"))
        shadowOf(main).receiveResult(link.intent, Activity.RESULT_OK, null)
        val toHome = await("home", main) { shadowOf(main).nextStartedActivity }
        assertEquals(HomeActivity::class.java.name, toHome.component?.className)
    }
}

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["com.weldera.memberapp.ui.dashboard.widgetrowstest"])
class WidgetRowTapsJobTest : DashboardJobs() {
    @Test
    fun theOpenCasesWidgetsCaseRowOpensTheCase() {
        MemberJobs.signIn("ada@example.com")
        val home = openHome()
        val page = homePage(home)
        // the open cases widget lists the member's restoration case; its row opens the case
        val case = await("the open case row", home) {
            page.requireView().findViewById<View>(R.id.open_case_id_restoration_case_row_id)?.takeIf { it.isShown }
        }
        assertEquals(true, texts(case).contains("#C-100"))
        case.performClick()
        val details = await("the case screen", home) { shadowOf(home).nextStartedActivity }
        assertEquals(IDRestorationCaseDetailsActivity::class.java.name, details.component?.className)
        assertEquals(true, details.hasExtra("EXTRA_KEY_CASE"))
    }
}

/** Ada's open case once she sent its police report: the case screen sends it and fetches the cases again. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["com.weldera.memberapp.ui.dashboard.opencaseuploadtest"])
class OpenCaseAfterUploadJobTest : DashboardJobs() {
    @Test
    fun theOpenCaseRowOpensTheCaseWithItsReportReceived() {
        val memberManager = MemberJobs.signIn("ada@example.com")
        val home = openHome()
        val page = homePage(home)
        val case = await("the open case row", home) {
            page.requireView().findViewById<View>(R.id.open_case_id_restoration_case_row_id)?.takeIf { it.isShown }
        }
        // she sends the case's police report, as the case screen does, which then fetches the cases again
        val report = File(app.cacheDir, "restoration_upload.jpg").apply { writeBytes(ByteArray(8)) }
        memberManager.uploadRestorationDocument(report, "C-100", "Police report", "POLICE_REPORT")
            .subscribe { memberManager.fetchIdRestorationCases() }
        await("the cases fetched again") {
            ((memberManager.idRestorationCases_.value as? Either.Right)?.value?.responseData?.casesList?.single()
                ?.documentsCheckList?.single()?.received)?.takeIf { it }
        }
        // the row, tapped now, opens the case as the dashboard shows it
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        case.performClick()
        val details = await("the case screen", home) { shadowOf(home).nextStartedActivity }
        val shown = BundleCompat.getParcelable(details.extras!!, "EXTRA_KEY_CASE", CaseDetails::class.java)!!
        assertEquals("the police report as the case screen gets it", true, shown.documentsCheckList!!.single().received)
    }
}

/** The dashboard's pull-to-refresh of a plan with scam protect and no ID restoration (Nora's). */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["com.weldera.memberapp.ui.dashboard.opencasesrefreshtest"])
class OpenCasesRefreshJobTest : DashboardJobs() {
    @Test
    fun theRefreshedOpenCasesWidgetStillShowsTheScamCaseWithoutLoading() {
        MemberJobs.signIn("nora@example.com")
        val home = openHome()
        val page = homePage(home)
        val widget = await("the open scam case", home) {
            page.requireView().findViewById<View>(R.id.open_cases_widget_id)
                ?.takeIf { it.findViewById<View>(R.id.open_case_scam_verification_case_row_id)?.isShown == true }
        }
        // the member pulls the dashboard down to refresh it
        val refresh = page.requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout_dashboard)
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertFalse("the open cases widget loads without end", widget.findViewById<View>(R.id.progress_iv).isShown)
        assertTrue(widget.findViewById<View>(R.id.open_case_scam_verification_case_row_id).isShown)
    }
}

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["com.weldera.memberapp.ui.dashboard.segmenttest"])
class CreditSegmentControlJobTest : DashboardJobs() {
    @Test
    fun theCreditWidgetOpensTheScoresWhoseSegmentControlSwitchesBureaus() {
        MemberJobs.signIn("edith@example.com")
        val home = openHome()
        val page = homePage(home)
        val widget = await("a ready credit widget", home) {
            page.requireView().findViewById<View>(R.id.credit_widget_id)?.findViewById<View>(R.id.widget_container)
                ?.takeIf { it.isShown && it.isEnabled }
        }
        widget.performClick()
        val opened = await("the credit screen", home) { shadowOf(home).nextStartedActivity }
        assertEquals(FeatureType.CREDIT, opened.getSerializableExtra(FeaturePlaceHolderActivity.FEATURE_NAME))
        val scores = Robolectric.buildActivity(FeaturePlaceHolderActivity::class.java, opened).setup().get()

        // a plan with the one- and three-bureau scores: one segment a bureau, Equifax first and shown
        val segments = await("the bureaus' segments", scores) {
            scores.supportFragmentManager.fragments.filterIsInstance<SegmentControlFragment>().firstOrNull()?.view
                ?.takeIf { texts(it).containsAll(listOf("Equifax", "TransUnion", "Experian")) }
        }
        val pager = pager(segments)!!
        assertEquals(0, pager.currentItem)
        await("the Equifax score", scores) { bureauScore(scores, CreditScoreEquifaxFragment::class.java)?.takeIf { "|702|" in it } }
        // each bureau's page shows that bureau's score from the three-bureau scores
        textView(segments, "TransUnion")!!.performClick()
        await("the TransUnion page", scores) { pager.currentItem.takeIf { it == 1 } }
        await("the TransUnion score", scores) { bureauScore(scores, CreditScoreTransUnionFragment::class.java)?.takeIf { "|715|" in it } }
        textView(segments, "Experian")!!.performClick()
        await("the Experian page", scores) { pager.currentItem.takeIf { it == 2 } }
        await("the Experian score", scores) { bureauScore(scores, CreditScoreExperianFragment::class.java)?.takeIf { "|709|" in it } }
    }

    /** The score meter's description (range, rating and score) on the page of [page]'s bureau. */
    private fun bureauScore(scores: FeaturePlaceHolderActivity, page: Class<out Fragment>): String? =
        scores.supportFragmentManager.fragments.filterIsInstance<SegmentControlFragment>().firstOrNull()
            ?.childFragmentManager?.fragments?.firstOrNull { page.isInstance(it) }?.view
            ?.findViewById<View>(R.id.creditScoreMeter)?.takeIf { it.isShown }?.contentDescription?.toString()

    private fun pager(view: View): ViewPager2? = when (view) {
        is ViewPager2 -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { pager(view.getChildAt(it)) }
        else -> null
    }
}

/**
 * The opt-in card of the classic home page, for a member who may have the reimagined experience and
 * was never asked: its button stores the choice and recreates the home screen on the reimagined dashboard.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["com.weldera.memberapp.ui.dashboard.optintest"], shadows = [DashboardJobs.OneRecreate::class])
class OptInWidgetJobTest : DashboardJobs() {
    @Test
    fun theOptInCardSwitchesTheMemberToTheReimaginedDashboardAndKeepsTheChoice() {
        MemberJobs.signIn("hedy@example.com")
        // in the session the secondary auth opens (the home screen's recreation is no return to the app)
        app.setLastAuthTimestamp(System.currentTimeMillis())
        App.IN_ACTIVE_SESSION = true
        val controller = homeController()
        val classic = controller.get()
        val page = homePage(classic)
        val card = await("the opt-in card", classic) { page.requireView().findViewById<View>(R.id.opt_in_widget_id)?.takeIf { it.isShown } }
        assertEquals(0, (card.parent as ViewGroup).indexOfChild(card))
        assertTrue(texts(card).contains("Try the new experience"))
        // frames on the looper clock from here: the reimagined dashboard's shimmers animate without end
        ShadowChoreographer.setPaused(true)
        card.findViewById<View>(R.id.bottom_btn).performClick()
        val home = relaunch(controller)
        val root = dashboardRoot(home)
        assertTrue(root.view is ComposeView)
        // the choice is kept, with the tour due: the dashboard welcomes her once its shimmer is over
        val prefs = ReimagineDashboardPrefs(app)
        assertTrue(prefs.isDashboardOptIn && prefs.shouldShowReimagineTour)
        await("the welcome of the tour", home) { shownDialog("Welcome to your new dashboard") }
    }
}

/**
 * The reimagined dashboard's guided tour, due once the member took the new experience: its welcome's
 * start shows a step a target (the bar's account tab, then the new experience button), each step's
 * button moves on and the last one ends the tour, which is not offered again.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["com.weldera.memberapp.ui.dashboard.tourtest"])
class ReimagineTourJobTest : DashboardJobs() {
    @Test
    fun theWelcomeStartsTheTourWhoseStepsAdvanceToTheEnd() {
        ShadowChoreographer.setPaused(true)
        MemberJobs.signIn("hedy@example.com")
        // what the opt-in card stores (its recreation of the home screen: OptInWidgetJobTest)
        ReimagineDashboardPrefs(app).apply { setDashboardOptIn(true); setShowReimagineTour(true) }
        val home = openHome()
        dashboardRoot(home)
        val welcome = await("the welcome", home) { shownDialog("Welcome to your new dashboard") }
        composeClick(welcome.window!!.decorView, "START EXPLORING")
        assertFalse(ReimagineDashboardPrefs(app).shouldShowReimagineTour)
        val account = await("the account tab's step", home) { shownDialog("Find your account, settings and help here.") }
        composeClick(account.window!!.decorView, "Next")
        val experience = await("the new experience button's step", home) { shownDialog("Learn more about the new experience here.") }
        composeClick(experience.window!!.decorView, "Got it")
        await("the tour's end", home) { experience.takeIf { !it.isShowing } }
    }
}

/**
 * The way back to the classic dashboard: the new experience button's sheet offers the switch, the
 * survey asks why first; its answer goes to the logging API, the home screen comes back classic
 * (whose button to the new experience its one-time tour points at), and the survey is not asked again.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["com.weldera.memberapp.ui.dashboard.surveytest"], shadows = [DashboardJobs.OneRecreate::class])
class SwitchBackSurveyJobTest : DashboardJobs() {
    @Test
    fun theSurveysAnswerIsLoggedAndTheMemberGetsTheClassicDashboardWithItsTour() {
        ShadowChoreographer.setPaused(true)
        MemberJobs.signIn("hedy@example.com")
        app.setLastAuthTimestamp(System.currentTimeMillis())
        App.IN_ACTIVE_SESSION = true
        // as the opt-in card left her (OptInWidgetJobTest), the tour done
        ReimagineDashboardPrefs(app).setDashboardOptIn(true)
        runBlocking { ThemeManager.setTheme(app, ThemeManager.AppTheme.WELDERA) }
        val controller = homeController()
        val home = controller.get()
        dashboardRoot(home)
        await("the new experience button", home) { composeClick(home.window.decorView, "NEW EXPERIENCE") }
        val sheet = await("the new experience sheet", home) { shownDialog("Welcome to the new experience") }
        composeClick(sheet.window!!.decorView, "Switch to classic")
        val survey = await("the survey", home) { shownDialog("Why are you switching back?") }
        composeClick(survey.window!!.decorView, "I prefer the classic look")
        await("the survey's submit", home) { composeClick(survey.window!!.decorView, "SUBMIT") }

        val classic = relaunch(controller)
        val page = homePage(classic)
        val prefs = ReimagineDashboardPrefs(app)
        assertFalse(prefs.isDashboardOptIn || prefs.shouldShowFeedback)
        await("the answer at the logging API", classic) {
            logging.linesOf("memberapp_dsp").firstOrNull { it.startsWith("""{"surveyId":"reimagine_exit_survey","selectedReasons":["prefer_classic"],"freeformFeedback":""}""") }
        }
        // the classic page's button to the new experience, and its tour's one step
        val tour = await("the classic tour", classic) { shownDialog("Switch back to the classic experience here at any time.") }
        assertTrue(composeTexts(page.requireView()).toString(), "CLASSIC EXPERIENCE" in composeTexts(page.requireView()))
        composeClick(tour.window!!.decorView, "Got it")
        await("the tour's end", classic) { tour.takeIf { !it.isShowing } }
        assertFalse(prefs.shouldShowClassicTour)
    }

    companion object {
        private val logging = LoggingServer()

        @BeforeClass
        @JvmStatic
        fun startLogging() { logging.start() }

        @AfterClass
        @JvmStatic
        fun stopLogging() = logging.close()
    }
}

/**
 * The way back to classic from the reimagined account tab (MenuFragment's menu): its experience row's switch asks the
 * same survey, whose submit stores the opt-out and the classic theme itself (no view model's recreation request); the
 * home screen, recreated on the theme change, keeps the account tab, now the classic account screen with its switch off.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["com.weldera.memberapp.ui.dashboard.menusurveytest"], shadows = [DashboardJobs.OneRecreate::class])
class MenuSwitchBackSurveyJobTest : DashboardJobs() {
    @Test
    fun theMenusExperienceSwitchAsksTheSurveyWhoseSubmitBringsBackTheClassicAccountTab() {
        ShadowChoreographer.setPaused(true)
        MemberJobs.signIn("hedy@example.com")
        app.setLastAuthTimestamp(System.currentTimeMillis())
        App.IN_ACTIVE_SESSION = true
        ReimagineDashboardPrefs(app).setDashboardOptIn(true)
        runBlocking { ThemeManager.setTheme(app, ThemeManager.AppTheme.WELDERA) }
        val controller = homeController()
        val home = controller.get()
        dashboardRoot(home)
        await("the bar's account tab", home) { composeClick(home.window.decorView, "Account") }
        // the experience row's switch (on: she has the new experience)
        val switch = await("the menu's experience switch", home) { toggle(home.window.decorView) }
        switch.config[SemanticsActions.OnClick].action!!.invoke()
        val survey = await("the survey", home) { shownDialog("Why are you switching back?") }
        composeClick(survey.window!!.decorView, "I prefer the classic look")
        await("the survey's submit", home) { composeClick(survey.window!!.decorView, "SUBMIT") }

        val classic = relaunch(controller)
        val prefs = ReimagineDashboardPrefs(app)
        assertFalse(prefs.isDashboardOptIn || prefs.shouldShowFeedback)
        val host = navHost(classic)
        assertEquals(R.id.nav_bottom_menu_accounts, host.navController.currentDestination?.id)
        val account = await("the classic account screen", classic) {
            host.childFragmentManager.fragments.filterIsInstance<MenuFragment>().firstOrNull()
                ?.childFragmentManager?.findFragmentByTag("legacy_accounts_menu")?.view?.takeIf { it.isShown }
        }
        val classicSwitch = account.findViewById<LLSwitchRow>(R.id.account_experience_switch)
        assertTrue(classicSwitch.isShown && !classicSwitch.isChecked)
    }

    /** The shown Compose switch under [view]. */
    private fun toggle(view: View): SemanticsNode? {
        fun find(node: SemanticsNode): SemanticsNode? =
            node.takeIf { SemanticsProperties.ToggleableState in it.config } ?: node.children.firstNotNullOfOrNull(::find)
        if (view is ViewRootForTest) find(view.semanticsOwner.unmergedRootSemanticsNode)?.let { return it }
        return (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { toggle(group.getChildAt(it)) } }
    }
}
