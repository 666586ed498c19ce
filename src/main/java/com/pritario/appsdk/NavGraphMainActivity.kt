/*
 * Hosts a navigation graph inside a drawer layout and grows that graph at startup with a license
 * flow and with per-feature graphs supplied by the App. onCreate runs a fixed sequence: it inserts
 * the side panel and titles the start destination, then registers the license graph. It then
 * watches destinations and license state, and merges feature graphs before wiring the action bar.
 * The isFinished flag, driven by the license provider's LiveData, controls whether the toolbar and
 * drawer are usable and whether new deep links are followed. Subclasses build the root graph in
 * addNavGraphToRoot, reading the feature graphs collected in mapOfFeatureNavGraph.
 */
package com.pritario.appsdk

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.findNavController
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController

abstract class NavGraphMainActivity : AppCompatActivity() {

    protected val navController: NavController by lazy { findNavController(R.id.nav_host_fragment) }
    private val drawerLayout: DrawerLayout by lazy { findViewById(R.id.drawer_layout) }
    private val toolbar: Toolbar by lazy { findViewById(R.id.toolbar) }

    /**
     * Mirrors the license provider's finished state; while false the toolbar stays hidden, the
     * drawer is locked and deep links from onNewIntent are dropped.
     */
    private var isFinished = false

    // the id of the action we try to navigate to if license is not ready.
    private var licenseActionId = 0

    // allow child to declare destinations that don't deserve title.
    private val titlelessDestinations = mutableSetOf<Int>()

    // mapping from featureId to the nav graph
    protected val mapOfFeatureNavGraph = hashMapOf<String, NavGraph>()

    // implement this method and build the app nav graph here
    abstract fun addNavGraphToRoot()

    open fun getSettingsTitle(): String? = null

    abstract fun getHomeContentFragment(): String

    /**
     * The class is instantiated by name through the fragment factory in onCreate, so it must be
     * instantiable by that factory.
     */
    open fun getSidePanelFragment(): Class<out Fragment> = NavDrawerFragment::class.java

    // return the nav graph of the given feature, null if it has none
    fun getNavGraphByFeatureId(featureId: String): NavGraph? {
        return mapOfFeatureNavGraph[featureId]
    }

    // the nav graph id of license provider, 0 if not available
    protected fun getLicenseGraphId() = licenseActionId

    /**
     * Step order matters: the license graph must be added before monitorLicenseState, because that
     * method navigates to licenseActionId.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // assume activity_navigation contains DrawerLayout
        setContentView(R.layout.activity_navigation)

        // dynamically add side panel
        supportFragmentManager.beginTransaction().apply {
            // The side panel is created from a class name, so a subclass only has to override
            // getSidePanelFragment to swap it.
            replace(R.id.navigation_drawer_fragment, supportFragmentManager.fragmentFactory.instantiate(Fragment::class.java.classLoader!!, getSidePanelFragment().name))
        }.commit()

        setSupportActionBar(toolbar)

        // set navigation start destination title to activity title
        navController.graph.findNode(navController.graph.startDestination)!!.label = title
        // Needs a destination with id settingsFragment in the graph whenever a settings title is
        // supplied, or the non-null assertion throws.
        getSettingsTitle()?.let { navController.graph.findNode(R.id.settingsFragment)!!.label = it }

        addLicenseGraph()

        monitorDestinationChange()

        monitorLicenseState()

        loadFeatureGraph()

        setupActionBarWithNavController(navController, drawerLayout)
    }

    /**
     * Every destination change closes the drawer and syncs toolbar visibility and drawer lock
     * mode, flipping them only when the wanted state differs from the current one.
     */
    private fun monitorDestinationChange() {
        navController.addOnDestinationChangedListener { _, destination, _ ->
            drawerLayout.closeDrawer(GravityCompat.START)
            shouldShowToolbar(destination.id).let { show ->
                if (show && toolbar.isGone) {
                    toolbar.isVisible = true
                    findViewById<DrawerLayout>(R.id.drawer_layout).setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
                } else if (!show && !toolbar.isGone) {
                    toolbar.isVisible = false
                    findViewById<DrawerLayout>(R.id.drawer_layout).setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
                }
            }
        }
    }

    /**
     * True only once the license flow is finished and the destination was not registered through
     * setTitleless.
     */
    private fun shouldShowToolbar(destId: Int): Boolean {
        return isFinished && !titlelessDestinations.contains(destId)
    }

    /**
     * Feature graphs are merged at once if the App already has the feature list; otherwise a
     * one-shot observer waits for the first non-null list and then removes itself.
     */
    private fun loadFeatureGraph() {
        val app = (this.applicationContext as App)
        app.featureCreatedLiveData.value?.let {
            addFeatureGraphAndHandleDeepLink(it)
        } ?: run {
            // loading feature graph
            app.featureCreatedLiveData.observe(this, object : Observer<List<String>?> {
                override fun onChanged(featureList: List<String>?) {
                    featureList?.let {
                        addFeatureGraphAndHandleDeepLink(it)
                        // add onetime only observer
                        app.featureCreatedLiveData.removeObserver(this)
                    }
                }
            })
        }
    }

    /**
     * For each feature id that resolves to a feature, any graph it returns is stored under that
     * id; ids with no feature or no graph are skipped. addNavGraphToRoot runs after the map is
     * filled, so subclasses can read it.
     */
    private fun addFeatureGraphAndHandleDeepLink(featureList: List<String>) {
        featureList.forEach { featureId ->
            (applicationContext as App).getFeatureById(featureId)?.let { feature ->
                feature.onCreateNavGraph(navController.navInflater)?.let {
                    mapOfFeatureNavGraph[featureId] = it
                }
            }
        }
        addNavGraphToRoot()
        // set graph and make deeplink work
        navController.setGraph(navController.graph, intent.extras)
        if (updateScheme(intent)) {
            navController.handleDeepLink(intent)
        }
    }

    /**
     * The license graph is added as a destination of the root graph, and a global action with the
     * same id is registered that points to it, so navigate(licenseActionId) works from any
     * destination.
     */
    private fun addLicenseGraph() {
        val licenseProvider = (applicationContext as App).licenseProvider
        val navGraph = licenseProvider.getNavGraph(null, navController.navInflater)
        navGraph?.let {
            navController.graph.addDestination(it)
            licenseActionId = it.id
            navController.graph.putAction(licenseActionId, navGraph.id)
        }
    }

    /**
     * The current value is acted on right away, and later changes come through the observer; each
     * false value sends the user into the license flow.
     */
    private fun monitorLicenseState() {
        val licenseProvider: LicenseProvider = (applicationContext as App).licenseProvider
        licenseProvider.isFinished().value?.let {
            isFinished = it
            if (!isFinished) {
                navController.navigate(licenseActionId)
            }
        }
        licenseProvider.isFinished().observe(this) {
            isFinished = it
            if (!it) {
                navController.navigate(licenseActionId)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        drawerLayout.closeDrawer(GravityCompat.START)
    }

    override fun onBackPressed() {
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Deep links arriving while the activity is running are followed only after the license flow
     * is finished and the link uses the app scheme.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.let {
            if (isFinished) {
                if (updateScheme(it)) {
                    navController.handleDeepLink(it)
                }
            }
        }
    }

    // replace the app scheme of the deep link with the generic one used in nav graphs
    private fun updateScheme(intent: Intent): Boolean {
        val deepLink = intent.data
        if (deepLink != null) {
            val deepLinkString = deepLink.toString()
            val appScheme = (applicationContext as App).scheme
            if (deepLinkString.startsWith(appScheme)) {
                intent.data = Uri.parse("scheme" + deepLinkString.removePrefix(appScheme))
                return true
            }
        }
        return false
    }

    override fun onSupportNavigateUp(): Boolean {
        return navController.navigateUp(drawerLayout)
    }

    /**
     * Must be called before navigation reaches the destination, because toolbar visibility is only
     * re-evaluated on destination changes.
     */
    fun setTitleless(destId: Int) {
        titlelessDestinations.add(destId)
    }

    fun setNavigationTitle(title: String) {
        toolbar.title = title
    }
}

// extensions for fragments hosted in NavGraphMainActivity
fun <T : Fragment> T.requireNavActivity(): NavGraphMainActivity {
    return requireActivity() as NavGraphMainActivity
}

fun <T : Fragment> T.getNavGraphByFeatureId(featureId: String): NavGraph? {
    return requireNavActivity().getNavGraphByFeatureId(featureId)
}
