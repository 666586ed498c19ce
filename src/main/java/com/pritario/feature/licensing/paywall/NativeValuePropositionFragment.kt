/*
 * Plays a timed story of benefit slides built from the ValueProposition in the fragment's
 * arguments, then replaces itself with the plans screen. The companion's arguments() writes the
 * bundle that navigate() and newInstance() attach, and the lazy properties read it back.
 * onViewCreated builds the segments with getStorySegments and registers StoryViewer listeners.
 * These listeners log analytics, keep currentSegmentNumber for screen names and mark the value
 * proposition as shown. Cancelling, finishing or skipping the last slide all end in
 * navigateToPlansFragment. The binding is valid only between onCreateView and onDestroyView.
 */
package com.pritario.feature.licensing.paywall

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.avast.android.ui.view.storyviewer.CustomStoryBinder
import com.avast.android.ui.view.storyviewer.StoryData
import com.avast.android.ui.view.storyviewer.StorySegment
import com.avast.android.ui.view.storyviewer.StoryViewer
import com.pritario.feature.licensing.LH
import com.pritario.feature.licensing.PlansLayout
import com.pritario.feature.licensing.Provider
import com.pritario.feature.licensing.R
import com.pritario.feature.licensing.ValueProposition
import com.pritario.feature.licensing.databinding.LicenseFragmentNativeValuePropositionBinding
import com.pritario.feature.licensing.databinding.LicenseValuePropositionStoryItemBinding
import com.pritario.feature.licensing.iap.Campaign
import com.pritario.license.provider.model.StoreCatalogAction
import kotlinx.coroutines.launch

class NativeValuePropositionFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment drops its reference to a
     * destroyed view; the binding getter's !! throws if used outside that window.
     */
    private var _binding: LicenseFragmentNativeValuePropositionBinding? = null

    private val binding get() = _binding!!

    private val storyViewer: StoryViewer get() = binding.valuePropositionStoryViewer

    /**
     * plansLayout and valueProposition must be in the arguments, because !! throws when they are
     * missing; campaign may be null, and hashtags falls back to "" when absent. Reading lazily
     * means the bundle is only touched on first use, after arguments have been attached.
     */
    private val plansLayout by lazy {
        requireArguments().getParcelable<PlansLayout>(ARG_PLANS_LAYOUT)!!
    }

    private val campaign by lazy {
        requireArguments().getParcelable<Campaign>(ARG_CAMPAIGN)
    }

    private val hashtags by lazy {
        requireArguments().getString(ARG_HASHTAGS).orEmpty()
    }

    private val valueProposition by lazy {
        requireArguments().getParcelable<ValueProposition>(ARG_VALUE_PROPOSITION)!!
    }

    /**
     * 1-based number of the visible slide, used only to build screen names; it starts at 1 and is
     * not restored when the fragment is recreated.
     */
    private var currentSegmentNumber: Int = 1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = LicenseFragmentNativeValuePropositionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The segment list is built once per view, and the listeners below capture it for
        // lastIndex and size; SEGMENT_DURATION is the display time given to each segment.
        val storySegments = getStorySegments(requireContext())
        storyViewer.createStory(storySegments, SEGMENT_DURATION, lifecycle = lifecycle)

        // Cancel marks the value proposition as shown, logs the skip events and a click named
        // after the current slide, then leaves for the plans screen.
        storyViewer.setCancelButtonListener {
            val provider = Provider
            provider.getPreferences(requireContext()).setValuePropositionShown()

            provider.analytics.logValuePropositionSkip()
            provider.analyticsSession.logFallbackValuePropositionSkip()

            provider.analytics.logClick("skip_promo", getScreenName(currentSegmentNumber))

            navigateToPlansFragment()
        }

        // index is 0-based, so index 2 gives currentSegmentNumber 3 and the screen name
        // "L0_onboarding_promo_slide_3"; reaching the last slide marks the value proposition as
        // shown before the story completes.
        storyViewer.setOnSegmentChangeListener { index: Int ->
            LH.lf.d("$storyViewer.setOnSegmentChangeListener: index=$index!")
            currentSegmentNumber = index + 1
            val provider = Provider
            provider.analytics.logScreenView(getScreenName(currentSegmentNumber))
            if (index == storySegments.lastIndex) {
                provider.getPreferences(requireContext()).setValuePropositionShown()
            }
            provider.analyticsSession.logFallbackValuePropositionSlideShown(
                index,
                storySegments.size
            )
        }

        // The completion callback runs in lifecycleScope, so the coroutine is cancelled if the
        // fragment's lifecycle is destroyed first. Otherwise it logs completion and leaves for the
        // plans screen.
        storyViewer.startStory(0, true) {
            lifecycleScope.launch {
                val provider = Provider
                provider.analytics.logValuePropositionComplete()
                provider.analyticsSession.logFallbackValuePropositionComplete()
                provider.analytics.logClick("finish_promo", getScreenName(currentSegmentNumber))
                navigateToPlansFragment()
            }
        }

        storyViewer.setOnStoryActionListener(object : StoryViewer.OnStoryActionListener {
            // Only skipping past the last benefit marks the value proposition as shown and
            // navigates; earlier skips are just logged. benefits.lastIndex equals
            // storySegments.lastIndex because segments map one-to-one from benefits.
            override fun onSkip(index: Int) {
                LH.lf.d("$this.setOnStoryActionListener: index=$index skipped")
                val provider = Provider
                provider.analytics.logValuePropositionSkipStory(index)
                if (index == valueProposition.benefits.lastIndex) {
                    provider.getPreferences(requireContext()).setValuePropositionShown()
                    navigateToPlansFragment()
                }
            }

            override fun onRewind(index: Int) {
                LH.lf.d("$this.setOnStoryActionListener: index=$index rewind")
                Provider.analytics.logValuePropositionRewindStory(index)
            }
        })

        // The impression is logged once per view creation, with the slide count, for example 4 for
        // four benefits.
        val provider = Provider
        provider.analytics.logValuePropositionDisplayed()
        provider.analyticsSession.logFallbackValuePropositionImpression(storySegments.size)
    }

    override fun onResume() {
        super.onResume()
        // Logs the screen view again on every resume, so returning from the background on slide 2
        // logs "L0_onboarding_promo_slide_2" a second time.
        Provider.analytics.logScreenView(getScreenName(currentSegmentNumber))
    }

    @SuppressLint("DiscouragedApi")
    fun getStorySegments(context: Context): List<StorySegment> {
        return valueProposition
            .benefits
            .mapIndexed { index, benefit ->
                val title =
                    context
                        .resources
                        .getIdentifier(benefit.titleResName, "string", context.packageName)

                val imageRes =
                    context
                        .resources
                        .getIdentifier(benefit.imageResName, "drawable", context.packageName)
                StorySegment(
                    StoryData.Custom(
                        CustomStoryBinderImpl(
                            title,
                            imageRes,
                            index == 0
                        )
                    )
                )
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun navigateToPlansFragment() {
        // Popping first removes this fragment from the back stack, so the plans screen replaces it
        // and Back from plans does not return to the story. The catalog action is always Purchase.
        findNavController().popBackStack()
        GetPlansFragment.navigate(
            navController = findNavController(),
            plansLayout = plansLayout,
            campaign = campaign,
            hashtags = hashtags,
            storeCatalogAction = StoreCatalogAction.Purchase,
        )
    }

    private fun getScreenName(currentSegmentNumber: Int): String =
        "L0_onboarding_promo_slide_$currentSegmentNumber"

    /**
     * Binds one slide's title, image and hint visibility each time StoryViewer binds this
     * segment's view from the story item layout.
     */
    private class CustomStoryBinderImpl(
        @StringRes val title: Int,
        @DrawableRes val drawableRes: Int,
        private val isFirstStory: Boolean = false,
    ) : CustomStoryBinder {
        override val layout: Int get() = R.layout.license_value_proposition_story_item
        override fun bindView(itemView: View) {
            val binding = LicenseValuePropositionStoryItemBinding.bind(itemView)
            binding.valuePropositionItemTitle.text = itemView.context.getString(title)
            binding.valuePropositionItemImage.setImageResource(drawableRes)
            binding.valuePropositionItemHintText.visibility =
                if (isFirstStory) View.VISIBLE else View.GONE
        }
    }

    companion object {
        private const val ARG_VALUE_PROPOSITION = "value_proposition"
        private const val ARG_PLANS_LAYOUT = "plans_layout"
        private const val ARG_CAMPAIGN = "campaign"
        private const val ARG_HASHTAGS = "hashtags"
        private const val SEGMENT_DURATION = 6000L

        /**
         * Navigates to [NativeValuePropositionFragment] with given params:
         * @param valueProposition General Value proposition
         * @param plansLayout Layout of the plans
         * @param campaign Campaign passed on to the plans screen
         * @param hashtags Hashtags passed on to the plans screen
         */
        internal fun navigate(
            navController: NavController,
            navOptions: NavOptions? = null,
            plansLayout: PlansLayout,
            campaign: Campaign? = null,
            hashtags: String = "",
            valueProposition: ValueProposition
        ) {
            navController.navigate(
                R.id.license_fragment_native_value_proposition,
                NativeValuePropositionFragment.arguments(
                    plansLayout = plansLayout,
                    campaign = campaign,
                    hashtags = hashtags,
                    valueProposition = valueProposition,
                ),
                navOptions,
            )
        }

        /**
         * Creates new instance of [NativeValuePropositionFragment].
         *
         * @param valueProposition General Value proposition
         * @param plansLayout Layout of the plans
         * @param campaign Campaign passed on to the plans screen
         * @param hashtags Hashtags passed on to the plans screen
         */
        internal fun newInstance(
            plansLayout: PlansLayout,
            campaign: Campaign? = null,
            hashtags: String = "",
            valueProposition: ValueProposition
        ): NativeValuePropositionFragment =
            NativeValuePropositionFragment().apply {
                // The bundle is built by arguments(), so the key names live in one place for both
                // entry points.
                arguments = NativeValuePropositionFragment.arguments(
                    plansLayout = plansLayout,
                    campaign = campaign,
                    hashtags = hashtags,
                    valueProposition = valueProposition,
                )
            }

        /**
         * Packs the four values under the ARG_ keys that the lazy properties read. A null campaign
         * is stored as a null entry, which getParcelable reads back as null.
         */
        internal fun arguments(
            plansLayout: PlansLayout,
            campaign: Campaign? = null,
            hashtags: String = "",
            valueProposition: ValueProposition
        ): Bundle {
            return bundleOf(
                ARG_PLANS_LAYOUT to plansLayout,
                ARG_CAMPAIGN to campaign,
                ARG_HASHTAGS to hashtags,
                ARG_VALUE_PROPOSITION to valueProposition,
            )
        }
    }
}
