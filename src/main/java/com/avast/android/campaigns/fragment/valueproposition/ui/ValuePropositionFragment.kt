/*
 * Shows a Compose value-proposition screen inside a fragment and passes its exit and deeplink
 * callbacks to a navigation listener, taken from the parent fragment or the activity. The view
 * model is built lazily from the fragment arguments that newInstance packs. A screen measurement
 * starts the first time the state reports loaded, non-empty data, and on detach it is stopped and
 * handed to the view model. When no listener is attached, navigation actions are only logged, and
 * exits fall back to the activity's back press.
 */
package com.avast.android.campaigns.fragment.valueproposition.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.avast.android.campaigns.CampaignScreenParameters
import com.avast.android.campaigns.fragment.valueproposition.viewModel.ValuePropositionViewModel
import com.avast.android.campaigns.fragment.valueproposition.viewModel.ValuePropositionViewModelFactory
import com.avast.android.campaigns.internal.core.LH
import com.avast.android.campaigns.internal.measurement.ValuePropositionMeasurementManager
import com.avast.android.utils.android.IntentUtils
import kotlinx.coroutines.launch

class ValuePropositionFragment : Fragment() {

    /**
     * Built on first access; requireArguments throws if the fragment has no arguments, so
     * instances need arguments such as the bundle newInstance sets.
     */
    private val viewModel: ValuePropositionViewModel by viewModels {
        ValuePropositionViewModelFactory(this, requireArguments())
    }

    /**
     * Set in onAttach and cleared in onDetach; while it is null, propagateNavigateAction reports
     * false.
     */
    private var navigationListener: ValuePropositionScreenNavigation? = null
    private val screenMeasurement = ValuePropositionMeasurementManager()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycleScope.launch {
            // Runs for the fragment's lifecycle scope. The isMeasurementStarted check means later
            // emissions never restart the measurement, and a Loaded state with empty data never
            // starts it.
            viewModel.state.collect { state ->
                val campaignContentLoaded = state is ValuePropositionViewModel.State.Loaded &&
                    state.data.isNotEmpty()

                if (campaignContentLoaded && !screenMeasurement.isMeasurementStarted()) {
                    screenMeasurement.startMeasurement()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                ValuePropositionScreen(
                    viewModel = viewModel,
                    onExit = ::exitScreen,
                    deeplinkCallback = ::deeplink
                )
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        registerListeners()
    }

    override fun onDetach() {
        super.onDetach()
        // Measurement errors are caught and logged, so the listener below is still cleared.
        try {
            if (screenMeasurement.isMeasurementStarted()) {
                viewModel.trackTotalMeasurement(screenMeasurement.stopMeasurement())
            }
        } catch (e: Throwable) {
            LH.campaigns.e("Value Proposition measurement error: ${e.message}")
        }
        unregisterListenersForParentFragment()
    }

    private fun registerListeners() {
        // If both the parent fragment and the activity implement the interface, the parent
        // fragment is used.
        if (parentFragment is ValuePropositionScreenNavigation) {
            navigationListener = parentFragment as ValuePropositionScreenNavigation
        } else if (activity is ValuePropositionScreenNavigation) {
            navigationListener = activity as ValuePropositionScreenNavigation
        }
    }

    private fun unregisterListenersForParentFragment() {
        navigationListener = null
    }

    private fun exitScreen(reason: ExitReason) {
        LH.campaigns.i("ValueProposition exit screen: $reason")

        if (reason is ExitReason.Error) {
            LH.campaigns.e("Value Proposition has invalid content.")
        } else {
            // Errors skip finish tracking. completed is false only for Skip.
            viewModel.trackFinish(completed = reason != ExitReason.Skip)
        }
        // skipped is true only for Skip, and Error exits also send Finish. Without a listener, the
        // activity's back press closes the screen, and nothing happens if the fragment has no
        // activity.
        if (!propagateNavigateAction(ValuePropositionScreenAction.Finish(skipped = reason == ExitReason.Skip))) {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }

    private fun deeplink(deeplink: String) {
        LH.campaigns.i("ValueProposition deeplink: $deeplink")

        viewModel.trackCta("deeplink", deeplink)
        // Unlike exitScreen, a deeplink with no listener has no fallback and is only logged after
        // tracking.
        propagateNavigateAction(ValuePropositionScreenAction.Deeplink(deeplink = deeplink))
    }

    /**
     * Returns true once the action has been handed to the listener, so callers can choose a
     * fallback.
     */
    private fun propagateNavigateAction(action: ValuePropositionScreenAction): Boolean {
        val listener = navigationListener
        return if (listener != null) {
            listener.onValuePropositionNavigateAction(action)
            LH.campaigns.i("ValueProposition propagate navigate action: $action")
            true
        } else {
            LH.campaigns.w("ValuePropositionFragment: No listener for navigate action: $action")
            false
        }
    }

    companion object {

        fun newInstance(campaignScreenParameters: CampaignScreenParameters): ValuePropositionFragment {
            return ValuePropositionFragment().apply {
                val arguments = Bundle()
                // The parameters go under this key in a fresh bundle, and that bundle is what the
                // view model factory later receives from requireArguments.
                IntentUtils.wrapPutParcelableExtra(
                    arguments,
                    "com.avast.android.campaigns.screen_parameters",
                    campaignScreenParameters
                )
                setArguments(arguments)
            }
        }
    }

}
