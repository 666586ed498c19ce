package com.weldera.memberapp.ui.dashboard

import com.rendavia.feature.financialmonitoring.ui.FinancialMonitoringHomeActivity
import com.rendavia.feature.financialmonitoring.ui.entrypoints.FMFeatureReimagineEntrypointFragment
import com.rendavia.feature.financialmonitoring.ui.entrypoints.FinancialMonitoringEntryPointFragment
import com.weldera.memberapp.R
import com.weldera.memberapp.ui.MemberJobs
import com.weldera.memberapp.ui.MemberJobs.await
import com.weldera.memberapp.ui.MemberJobs.composeClick
import com.weldera.memberapp.ui.MemberJobs.composeTexts
import com.weldera.memberapp.ui.MemberJobs.texts
import com.weldera.memberapp.utility.marketing.ReimagineDashboardPrefs
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowChoreographer
import com.rendavia.feature.financialmonitoring.R as FmR

/**
 * The financial monitoring tile of the classic home page: for Linus (a plan with financial wellness) the home
 * page mounts the feature's "txm_feature_entry_point", which sums up his connections, recurring bills and last
 * 30 days' transactions at memX and opens the feature's home when tapped; the member app's transaction monitoring
 * widget beside it (his plan monitors transactions too) counts his bill paid and his transactions of the last
 * 30 days at the member API.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["com.weldera.memberapp.ui.dashboard.fmentrytest"])
class FinancialMonitoringEntryPointJobTest : DashboardJobs() {
    @Test
    fun theHomePagesFinancialMonitoringTileSumsUpTheMembersAccountsAndOpensTheFeature() {
        MemberJobs.signIn("linus@example.com")
        val home = openHome()
        val page = homePage(home)
        val tile = await("the financial monitoring tile", home) {
            (page.childFragmentManager.findFragmentByTag("txm_feature_entry_point") as? FinancialMonitoringEntryPointFragment)
                ?.view?.takeIf { it.findViewById<android.view.View>(FmR.id.fm_tile_view_txm_monitored_account) != null }
        }
        // his one connection (CONNECTED), his one recurring bill and his three transactions of the last 30 days
        fun tileTexts(id: Int) = texts(tile.findViewById(id)).filter { it.isNotEmpty() }.toSet()
        assertEquals(setOf("1", "account monitored"), tileTexts(FmR.id.fm_tile_view_txm_monitored_account))
        assertEquals(setOf("1", "Recurring bills"), tileTexts(FmR.id.fm_tile_view_txm_recurring_transactions))
        assertEquals(setOf("3", "Transactions in the past 30 days"), tileTexts(FmR.id.fm_tile_view_txm_transactions_30_days))
        assertEquals(true, "Financial monitoring" in texts(tile))
        // the widget: the member API's bill paid 5 days ago and its three transactions of the last 30 days (of four)
        val widget = await("the transaction monitoring widget", home) { page.view?.takeIf { it.findViewById<android.view.View>(R.id.tile_view_txm_transactions_30_days) != null } }
        fun widgetTexts(id: Int) = texts(widget.findViewById(id)).filter { it.isNotEmpty() }.toSet()
        assertEquals(setOf("1", "Recurring bills"), widgetTexts(R.id.tile_view_txm_recurring_transactions))
        assertEquals(setOf("3", "Transactions in the last 30 days"), widgetTexts(R.id.tile_view_txm_transactions_30_days))
        tile.performClick()
        val opened = await("the feature's home", home) { shadowOf(home).nextStartedActivity }
        assertEquals(FinancialMonitoringHomeActivity::class.java.name, opened.component?.className)
    }
}

/**
 * The financial monitoring card of the reimagined dashboard: Mae (the new experience, a plan with financial
 * wellness) has opted in; the dashboard mounts the feature's "txm_feature_entry_point_reimagine", whose card
 * tells how many of her connections at memX are linked and opens the feature's home when tapped.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["com.weldera.memberapp.ui.dashboard.fmreimaginetest"])
class FinancialMonitoringReimagineCardJobTest : DashboardJobs() {
    @Test
    fun theReimaginedDashboardsCardTellsTheMembersLinkedAccountsAndOpensTheFeature() {
        ShadowChoreographer.setPaused(true)
        MemberJobs.signIn("jemison@example.com")
        ReimagineDashboardPrefs(app).setDashboardOptIn(true)
        val home = openHome()
        val root = dashboardRoot(home)
        await("the card's fragment", home) { root.childFragmentManager.fragments.filterIsInstance<FMFeatureReimagineEntrypointFragment>().firstOrNull() }
        // her one connection, CONNECTED
        await("the card's accounts", home) { composeTexts(home.window.decorView).takeIf { "All 1 accounts are linked" in it } }
        composeClick(home.window.decorView, "All 1 accounts are linked")
        val opened = await("the feature's home", home) { shadowOf(home).nextStartedActivity }
        assertEquals(FinancialMonitoringHomeActivity::class.java.name, opened.component?.className)
        assertEquals(false, opened.getBooleanExtra("FM_FORCE_REFRESH", true))
    }
}
