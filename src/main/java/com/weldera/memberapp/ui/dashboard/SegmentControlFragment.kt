/*
 * Sets up the shared SegmentedControlFragment from its arguments. newInstance splits each (Int,
 * String) tab pair into two parallel Bundle arrays plus an active index. onCreate rebuilds the
 * pairs after calling the superclass, so a fragment not made through newInstance keeps empty tabs
 * and tab 0.
 */
package com.weldera.memberapp.ui.dashboard

import android.os.Bundle
import com.pritario.feature.identity.screens.SegmentedControlFragment
import kotlin.Pair

class SegmentControlFragment() : SegmentedControlFragment() {
    override var activeTab = 0
    override var tabDefs = emptyArray<Pair<Int, String>>()
    override var allowSlide = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // zip pairs entries by position and stops at the shorter array; if either key is absent,
        // tabDefs stays empty.
        arguments?.getIntArray("tabNames")?.let {
            arguments?.getStringArray("tabFQFNs")?.let { fqflist ->
                tabDefs = it.zip(fqflist).toTypedArray()
            }
        }
        activeTab = arguments?.getInt("activeTab", 0) ?: 0
    }

    companion object {
        fun newInstance(
            tabDefs: Array<Pair<Int, String>>,
            activeTab: Int = 0
        ): SegmentControlFragment {
            val fragment = SegmentControlFragment()
            val args = Bundle()

            args.putIntArray("tabNames", tabDefs.map { it.first }.toIntArray())
            args.putStringArray("tabFQFNs", tabDefs.map { it.second }.toTypedArray())
            args.putInt("activeTab", activeTab)
            fragment.arguments = args
            return fragment
        }
    }
}
