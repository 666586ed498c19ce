/*
 * Hosts the financial monitoring navigation graph and tells its caller whether accounts changed.
 * onCreate sets up the layout and toolbar, logs a landing event, and then starts the graph built
 * by the feature found by id. The graph gets two boolean flags copied from the launching intent.
 * Back and the toolbar up arrow both finish through finishWithResult, which reports the flag
 * raised by notifyAccountsChanged.
 */
package com.rendavia.feature.financialmonitoring.ui

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.rendavia.feature.financialmonitoring.R
import com.rendavia.feature.financialmonitoring.databinding.FmMainActivityPlaceholderBinding
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants
import com.rendavia.weldera.util.analytics.AnalyticsTracker
import com.rendavia.weldera.util.viewBinding
import com.pritario.appsdk.Feature
import com.pritario.appsdk.findWithId
import com.pritario.appsdk.requireApp
import com.rendavia.itps.core.ui.R as CoreR

class FinancialMonitoringHomeActivity : AppCompatActivity() {

    private val binding by viewBinding(FmMainActivityPlaceholderBinding::inflate)
    private val tracker by lazy { AnalyticsTracker() }
    /**
     * NONE does no locking, so this value is safe to read from the main thread only, as it is in
     * initiateViews.
     */
    private val txmFeature by lazy(LazyThreadSafetyMode.NONE) {
        requireApp().features.findWithId<Feature>("financial_monitoring")
    }
    /**
     * Starts false and is never reset in this instance once notifyAccountsChanged sets it.
     */
    private var accountsChanged = false
    private lateinit var navController: NavController
    private lateinit var navHostFragment: NavHostFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        setBackArrow()

        supportActionBar?.run {
            title = getString(R.string.fm_feature_title)
        }
        tracker.trackEvent(
            WeldeRaIdentityConstants.EventName.FM_LANDING_VIEW,
        )
        initiateViews()
        setupBackPressHandler()
    }

    private fun setupBackPressHandler() {
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    finishWithResult()
                }
            }
        )
    }

    private fun initiateViews() {
        navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_pm_fragment) as NavHostFragment
        navController = navHostFragment.navController

        // Each flag falls back to false when the intent lacks it, so the graph always gets both
        // keys.
        val arg = Bundle()
        arg.putBoolean(
            "scroll_to_account",
            intent.getBooleanExtra("scroll_to_account", false)
        )
        arg.putBoolean(
            "FM_FORCE_REFRESH",
            intent.getBooleanExtra("FM_FORCE_REFRESH", false)
        )

        val graph = txmFeature?.onCreateNavGraph(
            navHostFragment.navController.navInflater
        )
        // If the feature is not found or returns no graph, nothing is set and the host shows no
        // destination.
        if (graph != null) {
            navController.setGraph(graph, arg)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        finishWithResult()
        // Up always finishes the whole activity instead of popping back within the graph.
        return false
    }

    internal fun finishWithResult() {
        // Reuses the launching intent, so its original extras are returned along with
        // FM_DATA_CHANGED.
        val data = intent
        data.putExtra("FM_DATA_CHANGED", accountsChanged)
        setResult(RESULT_OK, data)
        finish()
    }

    /**
     * Flags that accounts data changed; reported as FM_DATA_CHANGED when this activity finishes.
     */
    fun notifyAccountsChanged() {
        accountsChanged = true
    }

    /**
     * Calls with a color id mutate the drawable before tinting, so the tint stays off other users
     * of the same drawable. onCreate passes no color, so the arrow keeps its own tint.
     */
    private fun setBackArrow(
        @ColorRes tintColorId: Int? = null,
    ) = supportActionBar?.run {
        setDisplayHomeAsUpEnabled(true)
        setHomeAsUpIndicator(
            ContextCompat.getDrawable(
                this@FinancialMonitoringHomeActivity,
                CoreR.drawable.itps_core_ic_arrow_back
            )?.apply {
                tintColorId?.let {
                    mutate()
                    setTint(ContextCompat.getColor(this@FinancialMonitoringHomeActivity, it))
                }
            }
        )
    }

}

/**
 * These values match the literal keys used in the activity above, so a change to one side alone
 * breaks the handoff.
 */
const val FM_FORCE_REFRESH: String = "FM_FORCE_REFRESH"
const val FM_DATA_CHANGED: String = "FM_DATA_CHANGED"
const val FM_FROM_DETAILS_SCREEN: String = "fm_from_details_screen"
const val SCROLL_TO_ACCOUNT: String = "scroll_to_account"
const val LL_CONTACT_PREF_DEEPLINK: String = "LL_CONTACT_PREF_DEEPLINK"
