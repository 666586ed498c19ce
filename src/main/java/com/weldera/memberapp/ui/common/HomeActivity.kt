package com.weldera.memberapp.ui.common

import android.os.Bundle
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.rendavia.weldera.util.EventBus
import com.weldera.memberapp.App
import com.weldera.memberapp.BaseActivity
import com.weldera.memberapp.R
import com.weldera.memberapp.ViewModelFactory
import com.weldera.memberapp.businesslogic.domain.member.MemberManager
import com.weldera.memberapp.databinding.ActivityHomeBinding
import com.avast.android.ui.compose.UiTheme
import com.weldera.memberapp.ui.dashboard.RateMeTrackerMember
import com.weldera.memberapp.ui.reimagine.components.BottomTab
import com.weldera.memberapp.ui.reimagine.components.ReimagineBottomNav
import com.weldera.memberapp.ui.tour.TourTargetState
import com.weldera.memberapp.ui.tour.TourTargetStateProvider
import com.weldera.memberapp.ui.tour.TourTargets
import com.weldera.memberapp.utility.marketing.ReimagineDashboardPrefs
import com.pritario.feature.identity.util.ISchedulerProvider
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The signed-in member's home: the bottom tabs (dashboard, alerts, account) over the
 * nav_bottom_menu graph, or the reimagined bottom bar for members in the reimagined experience.
 * An intent with HomeActivityKt.EVENT_LAUNCH_ALERTS_TAB opens on the alerts tab.
 */
class HomeActivity : BaseActivity(), ViewModelFactoryOwner, TourTargetStateProvider {

    @Inject
    lateinit var memberManager: MemberManager

    @Inject
    lateinit var rateMeTracker: RateMeTrackerMember

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var schedulerProvider: ISchedulerProvider

    @Inject
    lateinit var reimagineDashboardPrefs: ReimagineDashboardPrefs

    /** The tour targets of the reimagined dashboard and of this screen's bar (its account tab). */
    private val tourTargetState = TourTargetState()

    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityHomeBinding.inflate(layoutInflater) }

    private val navController: NavController
        get() = (supportFragmentManager.findFragmentById(R.id.home_nav_host_fragment) as NavHostFragment).navController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        screenName = "Home Screen"
        initiateViews()
        if (savedInstanceState == null && intent.getBooleanExtra(HomeActivityKt.EVENT_LAUNCH_ALERTS_TAB, false)) {
            HomeActivityKt.navigateSafe(navController, R.id.nav_bottom_menu_alerts, HomeActivityKt.buildNavOptions())
        }
        // the alerts widgets and cards send this event to open the alerts tab
        lifecycleScope.launch {
            EventBus.filterForEvent(HomeActivityKt.EVENT_LAUNCH_ALERTS_TAB).collect {
                HomeActivityKt.navigateSafe(navController, R.id.nav_bottom_menu_alerts, HomeActivityKt.buildNavOptions())
            }
        }
    }

    /** The reimagined dashboard's and menu's Compose screens build their view models with the member component's factory. */
    override fun getViewModelFactoryForCompose(): ViewModelProvider.Factory = viewModelFactory

    override fun getSharedTourTargetState(): TourTargetState = tourTargetState

    /** Shows or hides the reimagined bottom bar (screens that cover the whole window hide it). */
    fun setReimagineBottomNavVisibility(isVisible: Boolean) {
        binding.reimagineBottomNav.visibility = if (isVisible) android.view.View.VISIBLE else android.view.View.GONE
    }

    override fun setupDependencies() {

        App[this].memberComponent().inject(this)
    }

    override fun initiateViews() {
        // The tabs' graph (its layout's host names none; aapt v1 compiles graphs as xml resources).
        navController.setGraph(R.navigation.nav_bottom_menu)
        // the bars follow the member's experience as the dashboard and account tabs do (the opt-in)
        val reimagined = reimagineDashboardPrefs.isDashboardOptIn
        HomeActivityKt.toggleBarsForReImagineExperience(reimagined, binding.bottomNavigation, binding.reimagineBottomNav)
        // the reimagined bar's tabs open the same destinations as the classic bar's items
        val reimagineTab = mutableStateOf(BottomTab.HOME)
        binding.reimagineBottomNav.setContent {
            UiTheme {
                ReimagineBottomNav(reimagineTab.value, { tourTargetState.setTargetBounds(TourTargets.MENU_BUTTON, it) }) { tab ->
                    val destination = when (tab) {
                        BottomTab.HOME -> R.id.nav_bottom_menu_dashboard
                        BottomTab.ALERTS -> R.id.nav_bottom_menu_alerts
                        BottomTab.ACCOUNTS -> R.id.nav_bottom_menu_accounts
                    }
                    HomeActivityKt.navigateSafe(navController, destination, HomeActivityKt.buildNavOptions())
                }
            }
        }
        binding.bottomNavigation.setOnItemSelectedListener { item ->
            HomeActivityKt.navigateSafe(navController, item.itemId, HomeActivityKt.buildNavOptions())
            true
        }
        navController.addOnDestinationChangedListener { controller, destination, _ ->
            val tab = HomeActivityKt.destinationToTab(controller, destination.id)
            reimagineTab.value = tab
            binding.bottomNavigation.menu.findItem(destination.id)?.isChecked = true
            supportActionBar?.title = destination.label ?: tab.name
        }
    }
}
