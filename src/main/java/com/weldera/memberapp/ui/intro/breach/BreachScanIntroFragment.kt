/*
 * Shows a two-page swipeable intro for the breach scan, with actions to go back, open a sign-up
 * page, start a scan or phone support. onViewCreated injects memberManager before it wires the
 * listeners, because the sign-up and call handlers read the app config and phone number from it
 * when tapped. The private adapter turns fixed title and message string pairs into
 * BreachScanIntroView pages. A page-change callback maps the scroll position onto the page
 * indicator's progress.
 */
package com.weldera.memberapp.ui.intro.breach

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.rendavia.weldera.util.getTypedValueData
import com.rendavia.weldera.util.openBrowser
import com.weldera.memberapp.App
import com.weldera.memberapp.BaseFragment
import com.weldera.memberapp.R
import com.weldera.memberapp.businesslogic.domain.member.MemberManager
import com.weldera.memberapp.call
import com.weldera.memberapp.databinding.FragmentBreachScanIntroBinding
import com.weldera.memberapp.getPhone
import com.weldera.memberapp.ui.customview.BreachScanIntroView
import com.weldera.memberapp.ui.util.viewBinding
import javax.inject.Inject

class BreachScanIntroFragment : BaseFragment() {

    @Inject
    lateinit var memberManager: MemberManager

    private val binding by viewBinding(FragmentBreachScanIntroBinding::bind)


    override val gaScreenName: String? get() = "Breach Scan Intro"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_breach_scan_intro, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // memberManager is lateinit, so any click that reads it before this injection would throw.
        App.get(requireActivity().baseContext).memberComponent().inject(this)

        binding.backArrow.setOnClickListener {
            activity?.finish()
        }
        binding.startMembershipTv.setOnClickListener {
            // If the app config or its endpoints have not loaded yet, the safe calls pass a null
            // URL to openBrowser.
            context.openBrowser(memberManager.appConfig_.value?.endPoints?.breachSignupUrl)
        }

        binding.breachCheckBtn.setOnClickListener {
            findNavController().navigate(R.id.showScanEntry)
        }

        // Tints the phone icon with the theme's colorOnBackground and places it at the start of
        // the text; if the drawable cannot be loaded, no icon is set.
        val drawable =
            ContextCompat.getDrawable(binding.callUs.context, R.drawable.ic_phone_number)?.apply {
                setTint(binding.callUs.context.getTypedValueData(com.avast.android.ui.R.attr.colorOnBackground))
            }
        binding.callUs.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        binding.callUs.setOnClickListener {
            call(getPhone(memberManager), binding.callUs.context)
        }

        val adapter = BreachScanIntroAdapter()
        val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // account for the 1st and 'length-1'th item
                val progress = (position + positionOffset) / (adapter.itemCount - 1)
                // Progress runs from 0 on the first page to 1 on the last; with two items the
                // divisor is 1, so half a swipe from page 0 gives 0.5 and resting on page 1 gives
                // 1.0.
                binding.lottiePageIndicator.progress = progress
            }

            override fun onPageSelected(position: Int) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        }

        binding.viewPagerContainer.adapter = adapter
        binding.viewPagerContainer.registerOnPageChangeCallback(onPageChangeCallback)
    }

    /**
     * Page count and content come only from this fixed list, so adding a pair adds a page and
     * spreads the indicator's range across it.
     */
    private class BreachScanIntroAdapter : RecyclerView.Adapter<BreachViewHolder>() {
        private val data = listOf(
            Pair(R.string.breach_scan_title_1, R.string.breach_scan_message_1),
            Pair(R.string.breach_scan_title_2, R.string.breach_scan_message_2)
        )

        override fun getItemCount(): Int = data.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BreachViewHolder {
            return BreachViewHolder(BreachScanIntroView(parent.context))
        }

        override fun onBindViewHolder(holder: BreachViewHolder, position: Int) {
            // The position indexes data directly, so it stays within bounds only while
            // getItemCount returns data.size.
            val (titleRes, messageRes) = data[position]
            holder.view.title = holder.view.context.getString(titleRes)
            holder.view.message = holder.view.context.getString(messageRes)
        }

    }

    /**
     * Keeps the view typed as BreachScanIntroView so binding can set title and message without a
     * cast.
     */
    private class BreachViewHolder(val view: BreachScanIntroView) :
        RecyclerView.ViewHolder(view)
}
