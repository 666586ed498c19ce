/*
 * Shows the result of a dark web scan as a bottom sheet that cannot be dismissed, reading a
 * DWMResultViewModel from the arguments under DWM_RESULTS. onViewCreated fills in the title, the
 * description and the list, then picks the labels and actions of the two buttons by how many
 * alerts the scan found. With no alerts, the buttons open the monitoring feature or the support
 * URL. With one or more alerts, they open the alert details or the alerts screen, or go back to
 * the home screen. Each navigation puts HomeActivity at the root of a fresh task, so Back from the
 * target screen lands on home.
 */
package com.weldera.memberapp.ui.intro.dwm

import android.app.Dialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.TaskStackBuilder
import androidx.recyclerview.widget.LinearLayoutManager
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants
import com.rendavia.itps.networking.api.models.FeatureDetails
import com.rendavia.weldera.util.openBrowser
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.weldera.memberapp.R
import com.weldera.memberapp.businesslogic.domain.dwm.DWMResultViewModel
import com.weldera.memberapp.databinding.FragmentDwmResultBinding
import com.weldera.memberapp.ui.common.HomeActivity
import com.weldera.memberapp.ui.dashboard.ITPSFeatureActivity
import com.weldera.memberapp.ui.extension.setTextWithPartBoldString
import com.weldera.memberapp.ui.util.viewBinding
import com.weldera.memberapp.utility.marketing.AnalyticsTracker
import com.pritario.feature.identity.ITPS
import com.pritario.feature.identity.screens.ITPSFeatureType
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

class DarkWebMonitoringResultFragment : BottomSheetDialogFragment() {
    private val binding by viewBinding { FragmentDwmResultBinding.bind(it) }
    /**
     * Created once per fragment instance by initAdapter. It must exist before onViewCreated calls
     * updateAdapter, which is why init runs first there.
     */
    private lateinit var adapter: DarkWebResultRecyclerAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_dwm_result, container, false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The same style is passed as the dialog theme and set again as the window animation.
        val dialog = BottomSheetDialog(requireContext(), R.style.LLBottomSheetAnimation)
        // Together with isCancelable = false below, neither a touch outside nor Back closes the
        // sheet, so the user has to take one of the two button actions.
        dialog.setCanceledOnTouchOutside(false)
        dialog.window?.attributes?.windowAnimations = R.style.LLBottomSheetAnimation
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        isCancelable = false
        // Uses the typed getParcelable on API 33 and higher and the deprecated form below it. If
        // there are no arguments, the model is null and the defaults on the next lines apply.
        val dwmResultViewModel = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(DWM_RESULTS, DWMResultViewModel::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<DWMResultViewModel>(DWM_RESULTS)
            }
        }
        val alertList = dwmResultViewModel?.alertList ?: emptyList()
        val showAlert = dwmResultViewModel?.breachError ?: false
        val email = dwmResultViewModel?.email ?: ""

        // The total breach count is put into the title as text. When breachError is true, the
        // title is replaced with the exposed-info text just below.
        binding.resultTitle.text = getString(R.string.dwm_result_title, "${dwmResultViewModel?.totalBreaches}")
        binding.resultDescription.setTextWithPartBoldString(R.string.dwm_result_description, email)

        if (showAlert) {
            binding.resultTitle.text = getString(R.string.found_exposed_info)
        }

        // The labels follow the same empty or non-empty test as the click handlers below, so a
        // change here has to be matched in those handlers.
        if (alertList.isEmpty()) {
            binding.btnContinue.text = getString(R.string.protect_more_info)
            binding.txtReviewLater.text = getString(R.string.learn_more)
        } else {
            binding.btnContinue.text = getString(R.string.view_exposed_details)
            binding.txtReviewLater.text = getString(R.string.dwm_review_text)
        }
        adapter.updateAdapter(dwmResultViewModel?.details.orEmpty())

        // Picks the target by alert count: 0 opens monitoring, 1 opens that alert's details, and 2
        // or more open the alerts list.
        binding.btnContinue.setOnClickListener {
            if (alertList.isEmpty()) {
                AnalyticsTracker.trackEvent(WeldeRaIdentityConstants.EventName.ONBOARDING_DWM_SCAN_PROTECT_MORE_CTA)
                navigateToDWM()
            } else if (alertList.size == 1) {
                AnalyticsTracker.trackEvent(WeldeRaIdentityConstants.EventName.ONBOARDING_DWM_SCAN_DETAILS_CTA)
                // Reads the single alert's triple: first is the alert id and second is its type.
                // The Boolean is not used here, and the detail screen is always opened as not
                // archived.
                navigateToDetailScreen(alertList[0])
            } else {
                AnalyticsTracker.trackEvent(WeldeRaIdentityConstants.EventName.ONBOARDING_DWM_SCAN_DETAILS_CTA)
                navigateToAlertScreen()
            }
        }

        // With no alerts, this opens the support URL as an FAQ link. Otherwise it dismisses by
        // going back to home.
        binding.txtReviewLater.setOnClickListener {
            if (alertList.isEmpty()) {
                AnalyticsTracker.trackEvent(WeldeRaIdentityConstants.EventName.ONBOARDING_DWM_SCAN_FAQ)
                requireContext().openBrowser(dwmResultViewModel?.supportUrl)
            } else {
                AnalyticsTracker.trackEvent(WeldeRaIdentityConstants.EventName.ONBOARDING_DWM_SCAN_DISMISS)
                navigateToDashboard()
            }
        }
    }

    private fun init() {
        initAdapter()
        val layoutManager = LinearLayoutManager(context)
        binding.recyclerView.layoutManager = layoutManager
    }

    private fun initAdapter() {
        // Returns early so that a second call neither replaces the adapter nor attaches it again.
        if (::adapter.isInitialized)
            return
        adapter = DarkWebResultRecyclerAdapter()
        binding.recyclerView.adapter = adapter
    }

    private fun navigateToDWM() {
        val intent = Intent(requireContext(), ITPSFeatureActivity::class.java).apply {
            putExtra("KEY_SDK_FEATURE_TYPE", ITPSFeatureType.MONITORING)
            // Json.encodeToString of a null value with a nullable serializer produces the JSON
            // text null, so no feature details are passed. A scroll position of -1 is sent along
            // with it.
            putExtra("KEY_FEATURE_DETAILS", Json.encodeToString(FeatureDetails.serializer().nullable, null))
            putExtra("KEY_SCROLL_TO_POSITION", -1)
        }
        // Home comes first and the feature screen is placed on top. The CLEAR_TASK and NEW_TASK
        // flags on the home intent start a new task, which removes the current activities.
        TaskStackBuilder.create(requireContext()).apply {
            addNextIntent(dashboardIntent())
            addNextIntent(intent)
        }.startActivities()
    }

    private fun navigateToAlertScreen() {
        val intent = Intent(requireContext(), ITPSFeatureActivity::class.java).apply {
            putExtra("KEY_SDK_FEATURE_TYPE", ITPSFeatureType.ALERTS)
            putExtra("KEY_FEATURE_DETAILS", Json.encodeToString(FeatureDetails.serializer().nullable, null))
            putExtra("KEY_SCROLL_TO_POSITION", -1)
        }
        TaskStackBuilder.create(requireContext()).apply {
            addNextIntent(dashboardIntent())
            addNextIntent(intent)
        }.startActivities()
    }

    /**
     * The Triple comes from the view model's alertList.
     */
    private fun navigateToDetailScreen(alertDetail: Triple<String, String, Boolean>) {
        val intent = ITPS.makeAlertDetailIntent(
            context = requireContext(),
            alertId = alertDetail.first,
            alertType = alertDetail.second,
            isArchived = false
        )
        TaskStackBuilder.create(requireContext()).apply {
            addNextIntent(dashboardIntent())
            addNextIntent(intent)
        }.startActivities()
    }

    private fun navigateToDashboard() {
        // Starts only home, with the task-clearing flags, which closes this screen together with
        // its host activity.
        startActivity(dashboardIntent())
    }

    private fun dashboardIntent(): Intent =
        Intent(activity, HomeActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        }

    companion object {
        /**
         * Argument key for the parcelable DWMResultViewModel read in onViewCreated.
         */
        const val DWM_RESULTS = "dwm_results"
    }
}
