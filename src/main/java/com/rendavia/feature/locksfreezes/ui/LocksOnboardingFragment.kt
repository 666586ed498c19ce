/*
 * Shows a three-page locks onboarding carousel in a ViewPager2, each page built from a drawable, a
 * title string and a message string. When the view is created, it records a screen view and tells
 * the activity-scoped LocksViewModel that onboarding is complete. It then wires the pager, the dot
 * indicator and the button together. Pager scroll events drive both the indicator and the button
 * label, and the button either advances one page or leaves the screen from the last page. The
 * activity's action bar is hidden between onStart and onStop, while the layout supplies its own
 * toolbar.
 */
package com.rendavia.feature.locksfreezes.ui

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.rendavia.feature.locksfreezes.R
import com.rendavia.feature.locksfreezes.databinding.LfFragmentLocksOnboardingBinding
import com.rendavia.feature.locksfreezes.ui.view.LocksOnboardingView
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants
import com.rendavia.weldera.util.viewBinding
import com.rendavia.weldera.util.analytics.AnalyticsTracker
import com.rendavia.locksfreezes.model.locks.LocksViewModel

/** Onboarding page view pager */
internal class LocksOnboardingFragment : Fragment(R.layout.lf_fragment_locks_onboarding) {
    private val binding: LfFragmentLocksOnboardingBinding by viewBinding(
        LfFragmentLocksOnboardingBinding::bind,
    )

    /**
     * Scoped to the host activity, so the onboarding-complete call below reaches the same view
     * model instance that other fragments in that activity obtain.
     */
    private val locksViewModel: LocksViewModel by activityViewModels {
        LocksViewModel.Factory
    }

    override fun onStart() {
        super.onStart()
        (activity as? AppCompatActivity)?.supportActionBar?.hide()
    }

    /**
     * Shows the action bar again before calling super, so the activity's other screens get it back
     * once this fragment stops.
     */
    override fun onStop() {
        (activity as? AppCompatActivity)?.supportActionBar?.show()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsTracker().trackScreen(
            WeldeRaIdentityConstants.SubSection.LOCKS.value,
            WeldeRaIdentityConstants.ScreenName.FREEZES_GETTING_STARTED.value
        )

        // User has seen onboarding screens
        locksViewModel.completeOnboarding {}

        // click listeners
        binding.toolbar.setNavigationOnClickListener {
            // Toolbar navigation leaves onboarding the same way the final button does, by popping
            // this destination off the back stack.
            findNavController().popBackStack()
        }

        // data
        val data = listOf(
            Triple(
                R.drawable.lf_ic_locks_intro_1,
                R.string.lf_locks_onboarding_title_1,
                R.string.lf_locks_onboarding_message_1,
            ),
            Triple(
                R.drawable.lf_ic_locks_intro_2,
                R.string.lf_locks_onboarding_title_2,
                R.string.lf_locks_onboarding_message_2,
            ),
            Triple(
                R.drawable.lf_ic_locks_intro_3,
                R.string.lf_locks_onboarding_title_3,
                R.string.lf_locks_onboarding_message_3,
            ),
        )

        // setup adapter
        val adapter = LocksOnboardingAdapter(data)
        // The dot count comes from the same list the adapter uses, so the number of dots and pages
        // stays equal.
        binding.pageIndicator.setPages(data.size)
        binding.viewPagerContainer.apply {
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    // update the on-screen button text
                    val stringRes = if (position < adapter.itemCount - 1) R.string.lf_pagination_next else R.string.lf_get_started
                    // With three pages the last index is 2, so positions 0 and 1 show the next
                    // label and position 2 shows the get started label. Because this runs on every
                    // scroll callback, the label follows whichever position the pager reports.
                    binding.nextBtn.setText(stringRes)

                    // update the dot position
                    binding.pageIndicator.onPageScrolled(position, positionOffset)
                }

                override fun onPageSelected(position: Int) {
                    binding.pageIndicator.onPageSelected(position)
                }

                override fun onPageScrollStateChanged(state: Int) {
                    binding.pageIndicator.onPageScrollStateChanged(state)
                }
            })
            this.adapter = adapter
        }

        // usr has tapped the next or get started button
        binding.nextBtn.setOnClickListener {
            // For example, at position 1 the check 1 < 2 holds, so the pager smooth-scrolls to
            // page 2. Tapping again at position 2 pops the back stack instead.
            val position = binding.viewPagerContainer.currentItem
            if (position < adapter.itemCount - 1) {
                binding.viewPagerContainer.setCurrentItem(position + 1, true)
            } else {
                // on get started button, leave the onboarding screen
                findNavController().popBackStack()
            }
        }
    }

    private class LocksOnboardingAdapter(
        private val data: List<Triple<Int, Int, Int>>,
    ) : RecyclerView.Adapter<LocksOnboardingViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocksOnboardingViewHolder =
            LocksOnboardingViewHolder(
                LocksOnboardingView(parent.context),
            )

        override fun onBindViewHolder(holder: LocksOnboardingViewHolder, position: Int) {
            // Each triple is read in order as the drawable, title string and message string
            // resource ids.
            val (iconId, titleId, messageId) = data[position]
            holder.view.apply {
                icon = ContextCompat.getDrawable(context, iconId)
                title = context.getString(titleId)
                message = context.getString(messageId)
            }
        }

        override fun getItemCount(): Int = data.size
    }

    /**
     * Keeps the LocksOnboardingView as a typed field so binding can set its icon, title and
     * message directly.
     */
    private class LocksOnboardingViewHolder(
        val view: LocksOnboardingView,
    ) : RecyclerView.ViewHolder(view)
}
