/*
 * Shows the dark web monitoring screen: a section listing monitored personal-information
 * categories, plus an error panel, both driven by the monitored-accounts view model. Once the view
 * exists, an observer on monitoredAccounts either shows the error text with a support link or
 * rebuilds the monitored section from scratch. Each rebuild creates a new header, and a fresh
 * observer on piiInfoCount fills that header's count text. Pull-to-refresh asks the member manager
 * to reload, and the spinner stops only at the next monitoredAccounts emission.
 */
package com.pritario.feature.identity.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants
import com.rendavia.weldera.util.Either
import com.rendavia.weldera.util.analytics.AnalyticsTracker
import com.rendavia.weldera.util.capitalizeWords
import com.rendavia.weldera.util.setTextWithLink
import com.rendavia.weldera.util.viewBinding
import com.pritario.feature.identity.R
import com.pritario.feature.identity.data.MemberManager
import com.pritario.feature.identity.databinding.LlFragmentDarkWebMonitoringBinding
import com.pritario.feature.identity.di.ItpsSdkKoinComponent
import com.pritario.feature.identity.getNortonSupportUrl
import com.pritario.feature.identity.screens.alert.AlertsFragmentArgs
import com.pritario.feature.identity.screens.customview.MonitoredDWMPIIHeader
import com.pritario.feature.identity.screens.customview.MonitoredDWMPIIView
import com.pritario.feature.identity.viewmodel.MonitoredAccountsModel
import com.pritario.feature.identity.viewmodel.MonitoredAccountsViewModel
import org.koin.core.component.inject
import java.util.Locale

class DarkWebMonitoringFragment : Fragment(), ItpsSdkKoinComponent {

    private val monitoredAccountsViewModel by inject<MonitoredAccountsViewModel>()
    private val memberManager by inject<MemberManager>()
    /**
     * Bound lazily to the view inflated in onCreateView, so it is only usable between
     * onViewCreated and view destruction.
     */
    private val binding by viewBinding(LlFragmentDarkWebMonitoringBinding::bind)
    private val tracker by inject<AnalyticsTracker>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance, not on each view recreation from the back stack.
        tracker.trackScreen(
            WeldeRaIdentityConstants.SubSection.DWM.value,
            WeldeRaIdentityConstants.ScreenName.MAIN.value
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.ll_fragment_dark_web_monitoring, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initMenu()
        // Tied to viewLifecycleOwner so the observer is dropped with the view. Every emission,
        // success or failure, ends the refresh spinner.
        monitoredAccountsViewModel.monitoredAccounts.observe(viewLifecycleOwner) {
            binding.swipeRefresh.isRefreshing = false
            when (it) {
                is Either.Left -> {
                    showError(it.value)
                }

                is Either.Right -> {
                    updateUI(it.value)
                }
            }
        }
        binding.swipeRefresh.setOnRefreshListener {
            // The spinner stays on until monitoredAccounts emits again.
            memberManager.loadMemberData()
        }
        binding.llViewAlertsBtn.setOnClickListener {
            // fromDwmTile = true tells the alerts destination it was opened from this screen.
            findNavController().navigate(
                R.id.ll_alert_navigation, AlertsFragmentArgs(
                    fromDwmTile = true
                ).toBundle()
            )
        }

        binding.llDwmMonitoringHeader.text = getString(R.string.ll_monitored_information)
            .capitalizeWords()
    }

    private fun initMenu() {
        // Adds no items of its own. It only handles selections, such as the toolbar's up button.
        val providerWithLifecycle: MenuProvider = object : MenuProvider {
            override fun onCreateMenu(
                menu: Menu,
                menuInflater: MenuInflater,
            ) {
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                if (menuItem.itemId == android.R.id.home) {
                    activity?.onBackPressedDispatcher?.onBackPressed()
                }

                // Returns true for every item, so no other handler sees a selection made while
                // this view is alive.
                return true
            }
        }

        val menuHost: MenuHost = requireActivity()
        // Passing viewLifecycleOwner removes the provider when the view is destroyed, avoiding
        // duplicates after a view recreation.
        menuHost.addMenuProvider(providerWithLifecycle, viewLifecycleOwner)
    }

    private fun showError(message: CharSequence) {
        // The message is shown with a support link built from the member manager's current app
        // config.
        binding.llViewApiError.llErrorMessageTv.setTextWithLink(
            message,
            getNortonSupportUrl(memberManager.appConfig.value),
        )
        // Only the error panel changes; rows built by an earlier success remain in place.
        binding.llViewApiError.llErrorRl.isVisible = true
    }

    private fun updateUI(data: MonitoredAccountsModel) {
        binding.llViewApiError.llErrorRl.isVisible = false
        showMonitoredSection(data)
    }

    private fun showMonitoredSection(monitoredAccounts: MonitoredAccountsModel) {
        // A new header is built on every rebuild because removeAllViews below discards the
        // previous one.
        val headerLayout = MonitoredDWMPIIHeader(context = requireContext())
        // Clears the earlier observer first, so only the newest header receives counts and
        // observers do not pile up across emissions.
        monitoredAccountsViewModel.piiInfoCount.removeObservers(viewLifecycleOwner)
        monitoredAccountsViewModel.piiInfoCount.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Either.Left -> {
                    // On failure the header shows the returned text as is.
                    headerLayout.itemsAdded = result.value
                }
                is Either.Right -> {
                    // A null count falls back to 0. For example, a count of 3 selects the plural
                    // form for 3 and inserts 3 into it.
                    val piiCount = result.value.count ?: 0
                    headerLayout.itemsAdded = resources.getQuantityString(
                        R.plurals.ll_categories_monitored,
                        piiCount,
                        piiCount
                    )
                }
            }
        }

        headerLayout.binding.llDwmMonitoredSectionHeaderView.setOnClickListener {
            tracker.trackEvent(
                WeldeRaIdentityConstants.EventName.DWM_INFO_VIEW_PII
            )
            findNavController().navigate(R.id.ll_action_view_pii)
        }


        // Cleared first so each emission rebuilds the rows instead of appending duplicates. With
        // both lists empty, the earlier rows are gone and the section is hidden.
        binding.llDwmPiiMonitored.llPiiInfoLayout.removeAllViews()
        if (monitoredAccounts.lockedMonitoredAccounts.isEmpty() &&
            monitoredAccounts.editableMonitoredAccounts.isEmpty()) {
            binding.llDwmPiiMonitored.root.isVisible = false
            return
        }
        // The header goes in first so it sits above every row.
        binding.llDwmPiiMonitored.llPiiInfoLayout.addView(headerLayout)
        // Null entries are skipped. Locked accounts show their label with the fixed "added" text
        // and never a count.
        monitoredAccounts.lockedMonitoredAccounts.filterNotNull().forEach {
            val layout = MonitoredDWMPIIView(context = requireContext())
            layout.primaryData = it.label
            layout.monitoringCount = getString(R.string.ll_added)
            binding.llDwmPiiMonitored.llPiiInfoLayout.addView(layout)
        }

        // Editable rows use a string resource for the name. When showCount is set, the text also
        // shows how many entries are filled out of maxCount: 2 entries with maxCount 5 format as 2
        // and 5.
        monitoredAccounts.editableMonitoredAccounts.forEach {
            val layout = MonitoredDWMPIIView(context = requireContext())
            layout.primaryData = getString(it.monitoredItemNameResId)
            layout.monitoringCount = when {
                // Arabic locale: format the counts with the US locale's digits
                it.showCount &&
                Locale.getDefault().language.lowercase() == "ar" ->
                    String.format(
                        Locale(Locale.US.language),
                        layout.context.getString(R.string.ll_number_added_no_parenthesis),
                        it.entries?.size,
                        it.maxCount,
                    )
                it.showCount ->
                    getString(
                        R.string.ll_number_added_no_parenthesis,
                        it.entries?.size,
                        it.maxCount,
                    )
                else -> getString(R.string.ll_added)
            }
            binding.llDwmPiiMonitored.llPiiInfoLayout.addView(layout)
        }
        // Shown again here because an earlier emission with both lists empty may have hidden it.
        binding.llDwmPiiMonitored.root.isVisible = true
    }
}
