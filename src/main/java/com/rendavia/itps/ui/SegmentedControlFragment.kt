/*
 * Hosts a row of text tabs above a ViewPager2 whose pages are fragments created by class name,
 * with subclasses supplying the tab list, the starting tab and whether swiping is allowed.
 * onViewCreated restores saved state and builds the adapter and tabs. switchTab keeps the
 * highlighted tab and the visible page in step, both from tab clicks and, when sliding is on, from
 * page swipes. resetTabs rebuilds tabs and adapter after tabDefs changes, and onSaveInstanceState
 * stores the values onViewCreated reads back.
 */
package com.rendavia.itps.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.view.children
import androidx.core.view.get
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.avast.android.ui.R
import com.rendavia.itps.core.ui.databinding.ItpsCoreFragmentSegmentControlBinding
import com.rendavia.itps.core.ui.databinding.ItpsCoreFragmentSegmentItemBinding

/**
 * Generalized segmented control
 */
abstract class SegmentedControlFragment : Fragment() {
    abstract var activeTab: Int
    /**
     * Each pair holds a string resource id for the tab title and the fully qualified class name of
     * the page fragment.
     */
    abstract var tabDefs: Array<Pair<Int, String>> // Array of tab title and fragment class FQFN
    /**
     * Enables swiping between pages and, with it, the page-change callback that moves the tab
     * highlight.
     */
    abstract var allowSlide: Boolean

    companion object {
        const val KEY_ACTIVE_TAB = "activeTab"
        const val KEY_TAB_NAMES = "tabNames"
        const val KEY_FRAG_CLASS_NAMES = "tabFQFNs"
    }

    private lateinit var binding: ItpsCoreFragmentSegmentControlBinding

    @ColorInt
    private var colorSurface = 0

    @ColorInt
    private var colorOnSurface = 0

    private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // With a single tab no tab views are added, so the guard keeps swipes from indexing a
            // missing child.
            if (position < binding.tabber.childCount) switchTab(position)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ItpsCoreFragmentSegmentControlBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // restore saved tab state
        savedInstanceState?.apply {
            activeTab = getInt(KEY_ACTIVE_TAB, 0)
            val intArray = getIntArray(KEY_TAB_NAMES)
            val stringArray = getStringArray(KEY_FRAG_CLASS_NAMES)
            if (intArray != null && stringArray != null) {
                // zip drops unmatched entries, so arrays of different lengths shorten the tab list
                // to the shorter one.
                tabDefs = intArray.zip(stringArray).toTypedArray()
            }
        }

        // Create the adapter that will return a fragment for each tab.
        val mSectionsPagerAdapter = SectionsPagerAdapter(
            this,
            parentFragmentManager,
            requireContext(),
            tabDefs.map { it.second }.toTypedArray()
        )

        // get colors
        val attrs = intArrayOf(R.attr.colorSurface, R.attr.colorOnSurface)
        with(requireContext().obtainStyledAttributes(null, attrs, 0, 0)) {
            // Indexes 0 and 1 follow the order of attrs; a theme lacking either attribute leaves
            // that colour at 0.
            colorSurface = getColor(0, 0)
            colorOnSurface = getColor(1, 0)
            recycle()
        }

        // Set up the ViewPager with the sections adapter.
        binding.container.apply {
            adapter = mSectionsPagerAdapter
            isUserInputEnabled = allowSlide
        }

        // Tabs are built only for two or more pages; a single page shows with the tab row hidden.
        if (tabDefs.size > 1) {
            setupTabs()
        } else {
            binding.tabber.visibility = View.GONE
        }

        if (allowSlide) {
            binding.container.registerOnPageChangeCallback(onPageChangeCallback)
        }
    }

    override fun onDestroyView() {
        binding.container.unregisterOnPageChangeCallback(onPageChangeCallback)
        super.onDestroyView()
    }

    private fun setupTabs() {
        tabDefs.forEachIndexed { index, tabDef ->
            val textView = tabDef.first.let { titleRes ->
                val title = requireContext().getText(titleRes)
                ItpsCoreFragmentSegmentItemBinding.inflate(layoutInflater).root.apply {
                    text = title
                    contentDescription = title
                    // Weight 1 in both specs lets every tab take an equal share of the grid.
                    layoutParams = GridLayout.LayoutParams().apply {
                        rowSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f)
                        columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f)
                    }
                    setOnClickListener { switchTab(index) }
                }
            }
            binding.tabber.addView(textView)
        }
        // The first highlight is applied only after all tab views exist, since switchTab looks
        // children up by index.
        switchTab(activeTab)
    }

    protected fun resetTabs() {
        if (isAdded && view != null && ::binding.isInitialized) {
            binding.tabber.removeAllViews()
            // Clamped before setupTabs because switchTab indexes tab views by activeTab and would
            // throw past the end.
            if (activeTab >= tabDefs.size) {
                activeTab = 0
            }
            // tabs are shown only when there is more than one
            if (tabDefs.size > 1) {
                binding.tabber.visibility = View.VISIBLE
                setupTabs()
            } else {
                binding.tabber.visibility = View.GONE
            }

            // Create the adapter that will return a fragment for each tab.
            val fmAdapter = SectionsPagerAdapter(
                this,
                parentFragmentManager,
                requireContext(),
                tabDefs.map { it.second }.toTypedArray()
            )

            // Set up the ViewPager with the sections adapter.
            binding.container.apply {
                adapter = fmAdapter
                isUserInputEnabled = allowSlide
            }
            // Returns the rebuilt control to the first tab, overriding the clamped value used for
            // the first highlight.
            if (binding.tabber.childCount > 0) {
                activeTab = 0
                switchTab(activeTab)
            }
        }
    }

    override fun onSaveInstanceState(state: Bundle) {
        state.putInt(KEY_ACTIVE_TAB, activeTab)
        // Titles and class names are saved as two parallel arrays, in the order onViewCreated zips
        // them back.
        state.putIntArray(KEY_TAB_NAMES, tabDefs.map { it.first }.toIntArray())
        state.putStringArray(KEY_FRAG_CLASS_NAMES, tabDefs.map { it.second }.toTypedArray())
    }

    fun switchTab(index: Int) {
        for (i in 0 until binding.tabber.childCount) {
        }
        val activeView = binding.tabber[index] as TextView
        // Both index and activeTab must name existing tab views, or the lookup throws. The old
        // view is reset before the new one is styled, so when index equals activeTab the tab still
        // ends up highlighted.
        val oldView = binding.tabber[activeTab] as TextView
        oldView.setBackgroundResource(0)
        activeView.setBackgroundResource(com.rendavia.itps.core.ui.R.drawable.itps_core_bg_segment_active)
        oldView.setTextColor(colorSurface)
        activeView.setTextColor(colorOnSurface)

        // Posted so the page change runs after the current pass; the index of activeView equals
        // index, and when a swipe called this, the pager is already on that page.
        binding.container.post {
            binding.container.currentItem = binding.tabber.children.indexOf(activeView)
        }
        activeTab = index
    }

    /**
     * A [FragmentStateAdapter] that returns a fragment corresponding to
     * one of the sections/tabs/pages.
     */
    private class SectionsPagerAdapter(
        val parent: Fragment,
        private val fm: FragmentManager,
        private val context: Context,
        private val fragmentsFQCN: Array<String>
    ) : FragmentStateAdapter(parent) {

        override fun getItemCount(): Int = fragmentsFQCN.size

        override fun createFragment(position: Int): Fragment {
            return if (position < fragmentsFQCN.size) {
                // The adapter is bound to the parent fragment, while fm serves only for its
                // fragment factory, which builds each page from its class name with the context's
                // class loader.
                fm.fragmentFactory.instantiate(
                    context.classLoader,
                    fragmentsFQCN[position]
                )
            } else {
                // Thrown for any position past the class-name list.
                throw IllegalArgumentException("No more tab")
            }
        }
    }
}
