/*
 * Shows a navigation drawer whose menu merges entry points passed in the fragment arguments with a
 * menu live data from the app component. While the view is at least started, it collects that live
 * data as a debounced flow. For each emission it puts a merged list into a fresh child menu
 * fragment.
 */
package com.pritario.appsdk

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.lanretro.symlog.Logger
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch

class NavDrawerFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_nav_drawer, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The bundle needs this class loader to unparcel EntryPoint objects.
        arguments?.classLoader = EntryPoint::class.java.classLoader
        // If the arguments or the extra are missing, the list is empty and only live-data entries
        // are shown.
        val initialList = arguments?.getParcelableArrayList<EntryPoint>(EXTRA_ENTRY_POINTS) ?: ArrayList()
        val liveData = appComponent(this).menuLiveData(NAV_DRAWER_MENU)
        // A burst of emissions less than 50 ms apart produces a single menu rebuild.
        val flow = liveData.asFlow().debounce(COLLECT_TIMEOUT_MS)
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts from the live data's
            // current value on return.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                flow.collect { entries ->
                    Logger.d(TAG, "${this@NavDrawerFragment}.refresh: $entries")
                    // distinct keeps first occurrences, so argument entries stay ahead of equal
                    // live-data entries.
                    val mergeEntries = (initialList + entries).distinct()
                    childFragmentManager.commit {
                        replace(R.id.nav_drawer_menu_container, NavDrawerMenuFragment::class.java, Bundle().apply {
                            putParcelableArrayList(EXTRA_ENTRY_POINTS, ArrayList(mergeEntries))
                        })
                    }
                }
            }
        }
    }

    companion object {
        private const val TAG = "NavDrawerFragment"
        /**
         * The timeout when collecting menu entry from flow. The timeout is to avoid showing
         * nav drawer item incrementally.
         */
        private const val COLLECT_TIMEOUT_MS = 50L

        /**
         * Menu id where drawer items are provided.
         */
        const val NAV_DRAWER_MENU = "NavDrawerMenu"

        /**
         * The bundle extra of [EntryPoint]s.
         */
        const val EXTRA_ENTRY_POINTS = "ExtraEntryPoints"
    }
}
