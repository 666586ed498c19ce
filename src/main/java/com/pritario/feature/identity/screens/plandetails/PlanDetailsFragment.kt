/*
 * Shows the details of one plan feature, read from a JSON string passed as a navigation argument.
 * onViewCreated decodes that string into FeatureDetails and fills three parts of the screen: the
 * summary text, one PlanDetailsItemView per detail entry added to a linear layout, and the
 * disclaimer text. showButton reveals the action button only for feature names that match a
 * PlanType. When the scrollToPosition argument names an item index, that item is clicked if it is
 * collapsible and then scrolled into view after layout.
 */
package com.pritario.feature.identity.screens.plandetails

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.rendavia.itps.networking.api.models.FeatureDetails
import com.rendavia.weldera.util.extractAndFormatText
import com.rendavia.weldera.util.reduceSuperscriptHtmlTagSize
import com.rendavia.weldera.util.viewBinding
import com.pritario.feature.identity.ProductFeatureStatusProvider
import com.pritario.feature.identity.R
import com.pritario.feature.identity.data.MemberManager
import com.pritario.feature.identity.databinding.LlFragmentPlanDetailsBinding
import com.pritario.feature.identity.di.ItpsSdkKoinComponent
import com.pritario.feature.identity.screens.ITPSFeatureFragment
import com.pritario.feature.identity.screens.customview.PlanDetailsItemView
import kotlinx.serialization.json.Json
import org.koin.core.component.inject

class PlanDetailsFragment : ITPSFeatureFragment(), ItpsSdkKoinComponent {
    private val memberManager: MemberManager by inject()
    private val productFeatureStatusProvider: ProductFeatureStatusProvider by inject()
    private val args: PlanDetailsFragmentArgs by navArgs()
    private val binding: LlFragmentPlanDetailsBinding by viewBinding(LlFragmentPlanDetailsBinding::bind)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.ll_fragment_plan_details, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A string that is not valid JSON for FeatureDetails makes decoding throw, so the screen
        // cannot be built without a well-formed argument.
        val featureDetails = Json.decodeFromString<FeatureDetails>(args.featureDetails)
        featureDetails.featureName?.let { featureName ->
            showButton(featureName)
        }
        // Only the first summary, its first content and its first data entry are read, and a null
        // at any level leaves the summary text null.
        val summaryText = featureDetails.summary?.get(0)?.content?.get(0)?.data?.get(0)?.displayName
        // Text with a superscript tag is rendered as HTML with smaller superscripts, while other
        // text, including null, is set as it is.
        if (summaryText != null && summaryText.contains("<sup>")) {
            binding.planDetailsSummary.text = Html.fromHtml(summaryText.reduceSuperscriptHtmlTagSize(), Html.FROM_HTML_MODE_LEGACY)
        } else {
            binding.planDetailsSummary.text = summaryText
        }
        featureDetails.details?.forEachIndexed { index, detail ->
            val itemView = PlanDetailsItemView(requireContext()).apply {
                if (detail.shouldDisplayTitle == true) {
                    val title = detail.title
                    val formattedTitle = if (title?.contains("<sup>") == true) {
                        Html.fromHtml(detail.title?.reduceSuperscriptHtmlTagSize(), Html.FROM_HTML_MODE_LEGACY)
                    } else {
                        title
                    }
                    planDetailsTitle = formattedTitle
                }
                if (detail.shouldDisplaySubTitle == true) {
                    planDetailsSubtitle = detail.subTitle
                }
                if (detail.isCollapsible == true) {
                    // The second argument is true only for the last entry: with three details it
                    // holds for index 2, since 3 minus 1 is 2.
                    setCollapsible(true, index == featureDetails.details?.size?.minus(1))
                }
                setContent(detail)
            }
            binding.planDetailsItemLinearLayout.addView(itemView)
            val scrollToPosition = args.scrollToPosition
            // The default of -1 means no target; otherwise only the detail whose index equals the
            // argument is acted on.
            if (scrollToPosition != -1 && (index == scrollToPosition)) {
                // Posting waits until the view has been laid out, so its top position is known
                // when the scroll runs.
                itemView.post {
                    if (detail.isCollapsible == true) {
                        itemView.performClick()
                    }
                    // The scroll runs 100 ms after the click, so the offset is read only after the
                    // click has been handled.
                    itemView.postDelayed({
                        binding.root.smoothScrollTo(0, itemView.top)
                    }, 100)
                }
            }
        }
        featureDetails.disclaimer?.let { disclaimer ->
            val resultString = buildString {
                // Each entry becomes a small superscript number, its text and a blank line; for
                // example, 1 and "text" give "<sup><small>1</small></sup> text<br><br>".
                disclaimer.forEach { (number, detail) -> append("<sup><small>$number</small></sup> $detail<br><br>") }
            }
            binding.planDetailsDisclaimers.apply {
                visibility = View.VISIBLE
                text = Html.fromHtml(resultString, Html.FROM_HTML_MODE_LEGACY)
                extractAndFormatText(resultString)
            }
        }
    }

    private fun showButton(featurePlanTitle: String) {
        val planTypeForTitle = PlanType.entries.firstOrNull { it.title == featurePlanTitle }
        // The button is left untouched, with no text or listener, when no PlanType title equals
        // the name, or for CREDIT_FEATURES when isCreditScore1bUpgrade is true.
        if (planTypeForTitle == null || 
            (planTypeForTitle == PlanType.CREDIT_FEATURES && productFeatureStatusProvider.isCreditScore1bUpgrade)) return
        binding.planDetailsButton.apply {
            visibility = View.VISIBLE
            text = getString(planTypeForTitle.buttonTextResource)
            setOnClickListener {
                planTypeForTitle.onClick(requireContext(), findNavController(), memberManager)
            }
        }
    }
}
