/*
 * An abstract fragment that shows a ViewPager2 of fragments created by class name, with a row of
 * text segments above it acting as tabs. Subclasses supply tabDefs, the starting activeTab and
 * allowSlide. onViewCreated restores tab definitions from saved state, builds the adapter, reads
 * theme colors, adds the segments and wires swiping. switchTab keeps the highlighted segment, the
 * pager page and activeTab in step. The inner adapter instantiates pages through the fragment
 * factory and, under an AlertsFragment parent, passes flags to an InboxAlertFragment page.
 */
package com.pritario.feature.identity.screens

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.children
import androidx.core.view.get
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.avast.android.ui.R
import com.avast.android.ui.utils.AttrsUtils
import com.pritario.feature.identity.databinding.LlFragmentSegmentControlBinding
import com.pritario.feature.identity.databinding.LlFragmentSegmentItemBinding
import com.pritario.feature.identity.screens.alert.AlertsFragment
import com.pritario.feature.identity.screens.alert.InboxAlertFragment

/**
 * Segmented Control Fragment will show a tabber to control the active tab of ViewPager
 *
 */
@StabilityInferred(parameters = 0)
abstract class SegmentedControlFragment : Fragment() {
    /**
     * Set in onCreateView, so onViewCreated, switchTab and onDestroyView may only run after it.
     */
    private lateinit var binding: LlFragmentSegmentControlBinding

    /**
     * theme support
     */
    @ColorInt
    private var colorSurface = 0

    /**
     * theme support
     */
    @ColorInt
    private var colorOnSurface = 0

    /**
     * Each pair is a string resource id used as the segment title and a fully qualified fragment
     * class name; the array index is both the segment index and the pager position.
     */
    abstract var tabDefs: Array<Pair<Int, String>>
    /**
     * Index into tabDefs and tabber children; switchTab reads it as the previously highlighted
     * segment before overwriting it.
     */
    abstract var activeTab: Int
    abstract var allowSlide: Boolean

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = LlFragmentSegmentControlBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Saved state overrides the subclass values; tabDefs is replaced only when both arrays are
        // present, and zip pairs them by index, dropping extras from the longer one.
        if (savedInstanceState != null) {
            activeTab = savedInstanceState.getInt(KEY_ACTIVE_TAB, 0)
            val tabs1 = savedInstanceState.getIntArray(KEY_TAB_NAMES)
            val cls = savedInstanceState.getStringArray(KEY_FRAG_CLASS_NAMES)
            if (tabs1 != null && cls != null) {
                tabDefs = tabs1.zip(cls).toTypedArray()
            }
        }

        // The adapter gets only the class names; titles are used later in setupTabs.
        val sectionsPagerAdapter =
                SectionsPagerAdapter(
                        this,
                        parentFragmentManager,
                        requireContext(),
                        tabDefs.map { it.second }.toTypedArray()
                )

        // With a null attribute set the values come from the theme; getColor indexes follow the
        // order of intArrayOf, defaulting to 0 when an attribute is missing, and recycle releases
        // the TypedArray.
        requireContext().obtainStyledAttributes(
                null, intArrayOf(
                R.attr.colorSurface,
                R.attr.colorOnSurface
        ), 0, 0
        ).apply {
            colorSurface = getColor(0, 0)
            colorOnSurface = getColor(1, 0)
            recycle()
        }

        // Only the top padding changes; left, right and bottom keep their current values.
        if (AttrsUtils.resolveString(requireContext(), R.attr.uiThemeID, "unknown") == "weldera") {
            // weldera uses top padding between the pager and the tabber
            val verticalPad = requireContext().resources.getDimensionPixelSize(R.dimen.grid_8)
            binding.tabberFrame.setPadding(
                    binding.tabberFrame.paddingLeft,
                    verticalPad,
                    binding.tabberFrame.paddingRight,
                    binding.tabberFrame.paddingBottom
            )
        }

        binding.container.adapter = sectionsPagerAdapter
        binding.container.isUserInputEnabled = allowSlide

        // With zero or one tab no segments are added, so tabber has no children to index.
        if (tabDefs.size > 1) {
            setupTabs()
        } else {
            binding.tabber.visibility = View.GONE
        }
        // When registered, a segment click's setCurrentItem triggers onPageSelected, which calls
        // switchTab again with the same index.
        if (allowSlide && tabDefs.size > 1) {
            binding.container.registerOnPageChangeCallback(onPageChangeCallback)
        }
    }

    override fun onDestroyView() {
        // Runs on every teardown, even when the callback was never registered.
        binding.container.unregisterOnPageChangeCallback(onPageChangeCallback)
        super.onDestroyView()
    }

    /**
     * Listen for page changes and switch tab accordingly
     * This is used to enable swipe on page
     */
    private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        // The page position maps directly to a segment index.
        override fun onPageSelected(position: Int) {
            switchTab(position)
        }
    }

    private fun setupTabs() {
        tabDefs.forEachIndexed { index, it ->
            // inflate tabber layout
            val tabTitle = requireContext().getText(it.first)
            val seg = LlFragmentSegmentItemBinding.inflate(layoutInflater).root.apply {
                text = tabTitle
                contentDescription = tabTitle
                // Weight 1f in both specs lets the GridLayout share space equally among the
                // segments.
                layoutParams = GridLayout.LayoutParams().apply {
                    rowSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f)
                    columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f)
                }
                setOnClickListener {
                    switchTab(index)
                }
            }

            binding.tabber.addView(seg)
        }

        // Highlights the initial segment, which may be the restored activeTab.
        switchTab(activeTab)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.run {
            putInt(KEY_ACTIVE_TAB, activeTab)
            // Tab ids and class names are saved as two parallel arrays in tabDefs order, so the
            // zip on restore pairs them back correctly.
            val tabs = IntArray(tabDefs.size) { tabDefs[it].first }
            putIntArray(KEY_TAB_NAMES, tabs)
            val cls = Array(tabDefs.size) { tabDefs[it].second }
            putStringArray(KEY_FRAG_CLASS_NAMES, cls)
        }
    }

    // switch the active tab and bring the respective fragment to view
    fun switchTab(tab: Int) {
        val size = binding.tabber.childCount

        with(binding) {
            // For activeTab 0 and tab 2, segment 0 loses its background and gets colorSurface
            // text, while segment 2 gets the active drawable and colorOnSurface. When both are
            // equal, as on the first call, foc's settings run last, so the segment ends
            // highlighted.
            val foc = tabber[tab] as TextView
            with((tabber[activeTab])) {
                this as TextView
                setBackgroundResource(0)
                foc.setBackgroundResource(com.pritario.feature.identity.R.drawable.ll_bg_segment_active)
                setTextColor(colorSurface)
                foc.setTextColor(colorOnSurface)
            }
            container.post {
                // indexOf(foc) equals tab because segments were added in tabDefs order.
                container.setCurrentItem(tabber.children.indexOf(foc))
            }
        }
        // Updated last because the block above needs the previous value.
        activeTab = tab
    }

    private class SectionsPagerAdapter(
            val parent: Fragment,
            private val fm: FragmentManager,
            private val context: Context,
            private val fragmentsFQCN: Array<String> // all fragments for the pager in FQFN
    ) :
            FragmentStateAdapter(parent) {
        /**
         * The page count equals the number of class names.
         */
        override fun getItemCount(): Int {
            return fragmentsFQCN.size
        }

        override fun createFragment(position: Int): Fragment {
            if (position >= fragmentsFQCN.size) {
                throw IllegalArgumentException("No more tab")
            }
            val cls = fragmentsFQCN[position]
            // The class name must name a Fragment the factory can instantiate through the
            // context's class loader.
            val fragment = fm.fragmentFactory.instantiate(context.classLoader, cls)
            // Only the InboxAlertFragment page gets a flag, and only one: fromDwmTile wins over
            // fromCreditActivity, which wins over the unread filter; with both tile and credit
            // flags true, only fromDwmTile is called.
            if (parent is AlertsFragment) {
                val fromDwmTileOnClick = parent.fromDwmTile
                val fromCreditActivityOnClick = parent.fromCreditActivity

                if (fragmentsFQCN[position] == InboxAlertFragment::class.java.name && fromDwmTileOnClick) {
                    (fragment as InboxAlertFragment).fromDwmTile(fromDwmTileOnClick)
                } else if (fragmentsFQCN[position] == InboxAlertFragment::class.java.name && fromCreditActivityOnClick) {
                    (fragment as InboxAlertFragment).fromCreditActivity(fromCreditActivityOnClick)
                } else if (fragmentsFQCN[position] == InboxAlertFragment::class.java.name &&
                        parent.isUnreadFilterActive
                ) {
                    (fragment as InboxAlertFragment).isUnreadFilterActive(true)
                }
            }
            // Pages of other classes, or under other parents, are returned unchanged.
            return fragment
        }
    }

    /////////////////////////////
    //    CONSTANTS
    /////////////////////////////
    companion object {
        /**
         * this key preserves the active tab number in bundle
         */
        const val KEY_ACTIVE_TAB: String = "activeTab"
        /**
         * this key preserves all the tab names in bundle
         */
        const val KEY_TAB_NAMES: String = "tabNames"
        /**
         * this key preserves all the fragments fqfn in bundle
         */
        const val KEY_FRAG_CLASS_NAMES: String = "tabFQFNs"
    }
}
