/*
 * Shows an identity dashboard with two summary cards and an optional open/install card, each
 * driven by a LiveData observed against the view lifecycle. onCreate reports the screen to the
 * tracker and sets customizeToolbar so the base class flattens the app bar. onCreateView inflates
 * the binding, onViewCreated sets the card titles, and onActivityCreated attaches the observers.
 * Both count cards go through updateCard, which turns an Either into an icon, count text and
 * label: Left means an error state, and Right shows a green check mark and makes the card
 * navigate. The binding is cleared in onDestroyView, and observers tied to viewLifecycleOwner stop
 * before then.
 */
package com.pritario.feature.identity.screens

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.PluralsRes
import androidx.navigation.fragment.findNavController
import com.pritario.feature.identity.R
import com.pritario.feature.identity.analytics.GATracker
import com.pritario.feature.identity.databinding.LlCardDashboardBinding
import com.pritario.feature.identity.databinding.LlFragmentIdentityDashboardBinding
import com.pritario.feature.identity.extension.openGooglePlayWeldeRaForN360
import com.pritario.feature.identity.extension.openWeldeRaForN360
import com.pritario.feature.identity.util.Either
import com.pritario.feature.identity.viewmodel.IdentityDashboardModel
import com.pritario.feature.identity.viewmodel.InstallCardStatus
import com.pritario.feature.identity.viewmodel.MonitoredAccountsViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Sent to the tracker once per fragment creation, not on each view recreation.
 */
private const val SCREEN_NAME_ID_DASHBOARD: String = "SDK - Identity Dashboard"

class IdentityDashboardFragment : IdentityFeatureFragment() {

    private val identityDashboardModel: IdentityDashboardModel by viewModel()
    private val monitoredAccountsViewModel: MonitoredAccountsViewModel by viewModel()

    /**
     * Backing field for binding; non-null only while a view exists.
     */
    private var _binding: LlFragmentIdentityDashboardBinding? = null
    // This property is only valid between onCreateView() and onDestroyView().
    private val binding get() = _binding!!
    private val tracker : GATracker by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tracker.trackScreen(SCREEN_NAME_ID_DASHBOARD)
        // The base class reads this flag in its own onViewCreated, and onCreate always runs before
        // that, so the app bar elevation is zeroed for this screen.
        customizeToolbar = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        _binding = LlFragmentIdentityDashboardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both cards use the same card layout, so the same title view id is reached through each
        // included binding.
        binding.llPiiCard.llIdentityFeaturePersonalInfoTitle.setText(R.string.ll_pii_title)
        binding.llDwmCard.llIdentityFeaturePersonalInfoTitle.setText(R.string.ll_dwm_title)
    }


    /**
     * Runs after onViewCreated, so binding is already set when observers are attached here.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        monitoredAccountsViewModel.piiInfoCount.observe(viewLifecycleOwner) {
            updateCard(
                binding = binding.llPiiCard,
                labelCountResult = it,
                errorDrawableResId = R.drawable.ll_ic_pii_name,
                itemsQuantityStringResId = R.plurals.ll_categories_monitored_no_arg,
                listener = {
                    findNavController().navigate(R.id.ll_action_view_pii)
                }
            )
        }

        // Same card logic as above, but the count comes from a different view model and leads to a
        // different destination.
        identityDashboardModel.dwmArchivedAlertsCount.observe(viewLifecycleOwner) {
            updateCard(
                binding = binding.llDwmCard,
                labelCountResult = it,
                errorDrawableResId = R.drawable.ll_ic_eye,
                itemsQuantityStringResId = R.plurals.ll_archived_items,
                listener = {
                    findNavController().navigate(R.id.ll_action_view_dwm)
                }
            )
        }

        identityDashboardModel.installCardStatus.observe(viewLifecycleOwner) {
            // A HIDE status leaves the flipper child and card visibility as they are.
            if (it != InstallCardStatus.HIDE) {
                // The status value is used directly as the child index, so the flipper's child
                // order must match the status values.
                binding.llCardFlipper.displayedChild = it.value
                binding.llCardIdentityWeldera.visibility = View.VISIBLE
            }
            // Only the control of the child just shown gets a listener: INSTALLED wires the whole
            // open card, NOT_INSTALLED only the install button.
            when (it) {
                InstallCardStatus.INSTALLED -> {
                    binding.llOpenWelderaForN360.root.setOnClickListener {
                        tracker.trackEvent(GATracker.EVENT_SSO)
                        requireActivity().openWeldeRaForN360()
                    }
                }

                InstallCardStatus.NOT_INSTALLED -> {
                    binding.llInstallWelderaForN360.llInstallBtn.setOnClickListener {
                        tracker.trackEvent(GATracker.EVENT_INSTALL)
                        requireActivity().openGooglePlayWeldeRaForN360()
                    }
                }

                else -> Unit
            }
        }
    }


    /**
     * Fills one dashboard card from an Either: Left carries text shown in the count slot in an
     * error style, Right carries the item count. Only the Right branch sets the click listener.
     */
    private fun updateCard(
        binding: LlCardDashboardBinding,
        labelCountResult: Either<String, Int>,
        @DrawableRes errorDrawableResId: Int,
        @PluralsRes itemsQuantityStringResId: Int,
        listener: View.OnClickListener
    ) {
        // Each branch yields icon resource, count text and label, applied together below.
        val (icon, count, itemAddedLabel) = when (labelCountResult) {
            is Either.Left -> {
                // Grey tint marks the error icon; no background or click listener is set in this
                // branch.
                binding.llIdentityFeaturePersonalInfoIcon.imageTintList =
                    ColorStateList.valueOf(requireContext().getColor(R.color.ll_grey_icon))
                Triple(
                    errorDrawableResId,
                    labelCountResult.value,
                    resources.getString(R.string.ll_error_try_again)
                )
            }
            is Either.Right -> {
                binding.llIdentityFeaturePersonalInfoIcon.apply {
                    // Tint is cleared so the check mark keeps its own colours on the green circle.
                    imageTintList = null
                    setBackgroundResource(R.drawable.ll_circle)
                    backgroundTintList =
                        ColorStateList.valueOf(requireContext().getColor(R.color.ll_green))
                }
                binding.root.setOnClickListener(listener)
                Triple(
                    R.drawable.ll_ic_check_mark,
                    labelCountResult.value.toString(),
                    resources.getQuantityString(itemsQuantityStringResId, labelCountResult.value)
                )
            }

        }
        // Applied for both branches; the names inside resolve to the card binding parameter, not
        // to the root view.
        binding.root.apply {
            binding.llIdentityFeaturePersonalInfoIcon.setImageResource(icon)
            binding.llIdentityFeaturePersonalInfoItemsCount.text = count
            binding.llIdentityFeaturePersonalInfoItemsAdded.text = itemAddedLabel
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases view references; any later access to binding throws.
        _binding = null
    }
}
