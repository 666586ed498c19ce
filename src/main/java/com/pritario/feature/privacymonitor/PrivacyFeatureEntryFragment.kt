/*
 * Shows the privacy monitor entry card in one of four states driven by the view model's UI state
 * flow. onViewCreated collects the flow for the view's lifecycle and passes each state to one show
 * method. Every show method rewrites the same three views (feature row, description text, setup
 * button), including click listeners and visibility, so a later state fully replaces an earlier
 * one. Enabled clicks go through performAction, which logs an analytics event and then navigates
 * to the privacy monitor graph.
 */
package com.pritario.feature.privacymonitor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import com.pritario.analytics.AnalyticsDispatcher
import com.pritario.appsdk.EntryPointFragment
import com.pritario.feature.privacymonitor.databinding.FragmentPmFeatureEntryBinding

import kotlinx.coroutines.launch

class PrivacyFeatureEntryFragment : EntryPointFragment() {

  /**
   * Non-null only between onCreateView and onDestroyView; binding reads it with !!, so any access
   * outside that window throws.
   */
  private var _binding: FragmentPmFeatureEntryBinding? = null

  /**
   * Resolved on first access, which happens in onViewCreated when the collector starts.
   */
  private val viewModel by lazy {
    Provider.getInstance().getPrivacyMonitorViewModel(this, PrivacyMonitorEntryFragmentViewModel::class.java)
  }

  private val binding get() = _binding!!

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    _binding = FragmentPmFeatureEntryBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // The coroutine belongs to the view lifecycle, so it is cancelled when the view is destroyed.
    // flowWithLifecycle also pauses collection while the view is below STARTED.
    viewLifecycleOwner.lifecycleScope.launch {
      viewModel.pmUiStateFlow
          .flowWithLifecycle(viewLifecycleOwner.lifecycle)
          .collect { uiState ->
            when {
              // Flags are checked in priority order. With setupRequired and yourResultsAreReady
              // both true, the setup state wins. The default state shows setup, and all three
              // flags false falls through to request submitted.
              uiState.setupRequired -> showSetupRequired()
              uiState.yourResultsAreReady -> showYourResultsReady()
              uiState.timeToSubmitRequest -> showTimeToSubmitRequest()
              else -> showRequestSubmitted()
            }
          }

    }
  }

  @VisibleForTesting
  internal fun showSetupRequired() {
    binding.featureRow.apply {
      setTitle(R.string.feature_privacy_monitor)
      setSubtitle(R.string.setup_required)
      setSubtitleTextAppearance(R.style.AccentTextAppearance)
      showEndView(false)
      // Clearing the listener and clickability undoes what showYourResultsReady or
      // showRequestSubmitted may have set on this row.
      setOnClickListener(null)
      isClickable = false
    }

    binding.featureStatusDescription
        .setText(getString(R.string.pm_set_up_flow_description))

    binding.setUpBtn.apply {
      visibility = VISIBLE
      setText(R.string.pm_set_up)
      setOnClickListener {
        performAction("setup required", "#FromSetupRequiredButton")
      }
    }
  }

  @VisibleForTesting
  internal fun showYourResultsReady() {
    binding.featureRow.apply {
      setTitle(R.string.feature_privacy_monitor)
      setSubtitle(R.string.pm_your_results_are_ready)
      setSubtitleTextAppearance(R.style.OnBgSecondaryTextAppearance)
      showEndView(true)
      setOnClickListener {
        performAction("results are ready", "#FromSetupRequiredButton")
      }
      isClickable = true
    }

    binding.featureStatusDescription
        .setText(getString(R.string.pm_enrolled_flow_description))

    // Hidden rather than given a listener; the setup and submit states make it visible again.
    binding.setUpBtn.visibility = GONE
  }

  @VisibleForTesting
  internal fun showTimeToSubmitRequest() {
    binding.featureRow.apply {
      setTitle(R.string.feature_privacy_monitor_assistant)
      setSubtitle(R.string.pma_time_to_submit_new_request)
      setSubtitleTextAppearance(R.style.AccentTextAppearance)
      showEndView(false)
      setOnClickListener(null)
      isClickable = false
    }

    binding.featureStatusDescription
        .setText(getString(R.string.pma_submit_request_description))

    binding.setUpBtn.apply {
      visibility = VISIBLE
      setText(R.string.pma_submit_request)
      setOnClickListener {
        performAction("submit new request", "#FromSubmitNewRequestButton")
      }
    }
  }

  @VisibleForTesting
  internal fun showRequestSubmitted() {
    binding.featureRow.apply {
      setTitle(R.string.feature_privacy_monitor_assistant)
      setSubtitle(R.string.pma_request_submitted)
      setSubtitleTextAppearance(R.style.AccentTextAppearance)
      showEndView(true)
      setOnClickListener {
        performAction("request submitted", "#FromRequestSubmitted")
      }
      isClickable = true
    }

    binding.featureStatusDescription
        .setText(getString(R.string.pma_request_submitted_description))

    binding.setUpBtn.visibility = GONE
  }

  /**
   * Logs first and then navigates, so the event is recorded before the destination opens; hashTag
   * is appended after the three fixed tags.
   */
  private fun performAction(actionName: String, hashTag: String) {
    AnalyticsDispatcher.instance.logEvent(
        " privacy monitor: $actionName", mapOf(
        "hashtags" to "#PrivacyMonitor #PrivacyDashboard #PrivacyMonitorEntry $hashTag"
    )
    )

    findNavController().navigate(R.id.privacy_monitor_nav_graph_main)
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Drops the reference so the fragment does not keep the destroyed view hierarchy.
    _binding = null
  }

}
