/*
 * Shows the credit report summary for one bureau provider as segmented tabs, with the provider and
 * download flag taken from navigation arguments. After the view is created, it clears the options
 * menu, sets the action bar title from the provider name, and installs a fragment factory on the
 * parent manager. While the view is started, it collects the view model's available tabs and
 * selected index. Tab state runs both ways: the collectors set the tabs and active tab, and every
 * active tab change is sent back to the view model.
 */
package com.rendavia.feature.credit.ui

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.rendavia.credit.model.report.model.ui.CreditReportSummaryInfo
import com.rendavia.credit.model.report.viewmodel.CreditReportDetailTabViewModel
import com.rendavia.credit.model.resources.MR
import com.rendavia.credit.template.engine.model.Provider
import com.rendavia.feature.credit.R
import com.rendavia.itps.ui.SegmentedControlFragment
import dev.icerock.moko.resources.desc.Resource
import dev.icerock.moko.resources.desc.StringDesc
import kotlin.properties.Delegates
import kotlinx.coroutines.launch

class CreditProviderReportSummaryFragment : SegmentedControlFragment() {

    private val args by navArgs<CreditProviderReportSummaryFragmentArgs>()
    /**
     * Both values are read from the arguments on first use and are then built into every tab tag.
     */
    private val provider: Provider by lazy { args.providerId }
    private val showDownload: Boolean by lazy { args.showDownload }

    private val viewModel: CreditReportDetailTabViewModel by viewModels { CreditReportDetailTabViewModel.Factory }

    /**
     * The old array is kept so that tabs are rebuilt only when a view exists, the new array is
     * non-empty and its contents differ. If the same four pairs arrive twice, contentEquals is
     * true and resetTabs is skipped.
     */
    override var tabDefs: Array<Pair<Int, String>> = arrayOf()
        set(value) {
            val old = field
            field = value
            if (view != null && value.isNotEmpty() && !value.contentEquals(old)) {
                resetTabs()
            }
        }

    /**
     * The observer fires on every assignment, even when the index is unchanged, including
     * assignments made by the selected index collector.
     */
    override var activeTab: Int by Delegates.observable(0) { _, _, value ->
        viewModel.selectReportSummaryTab(value)
    }

    override var allowSlide = false

    // Each tab tag carries the class name, summary id, provider and download flag
    fun tabDefs(list: List<CreditReportSummaryInfo>) =
        list.map {
            // The tag joins the class name, summary id, provider and download flag with colons, so
            // tags differ by summary id. Tabs keep the order of the incoming list.
            val tag = "${CreditProviderReportSummaryFragment::class.java.name}:${it.id}:$provider:$showDownload"
            // The when covers four summary ids, and each one maps to its label resource.
            when (it.id) {
                CreditReportSummaryInfo.ReportSummary.Inquiries -> Pair(
                    R.string.credit_feature_inquires,
                    tag
                )

                CreditReportSummaryInfo.ReportSummary.Accounts -> Pair(
                    R.string.credit_feature_accounts,
                    tag
                )

                CreditReportSummaryInfo.ReportSummary.Utilization -> Pair(
                    R.string.credit_feature_utilization,
                    tag
                )

                CreditReportSummaryInfo.ReportSummary.Info -> Pair(
                    R.string.credit_feature_info,
                    tag
                )
            }
        }.toTypedArray()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        val menuHost: MenuHost = requireActivity()

        menuHost.addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(
                menu: Menu,
                menuInflater: MenuInflater
            ) {
                // Clearing the whole menu while resumed hides any items that other providers
                // added.
                menu.clear()
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                // Every selected item, not only up, navigates up and is reported as handled.
                findNavController().navigateUp()
                return true
            }

        }, viewLifecycleOwner, Lifecycle.State.RESUMED)

        val providerTitle = when (provider) {
            Provider.EFX -> getString(R.string.credit_feature_provider_equifax)
            // TU and CATU share one label. Any other provider falls back to the literal text
            // below.
            Provider.TU, Provider.CATU -> getString(R.string.credit_feature_provider_tu)
            Provider.EXP -> getString(R.string.credit_feature_provider_experian)
            else -> "Unknown provider"
        }

        val desc = StringDesc.Resource(MR.strings.credit_bureau_credit_report)
        // The provider name fills the format argument of the shared report title string.
        val title = getString(desc.stringRes.resourceId, providerTitle)

        (activity as? AppCompatActivity)?.supportActionBar?.setTitle(title)

        // The factory is set before any tabs arrive, so fragments the parent manager creates after
        // this point use it.
        parentFragmentManager.fragmentFactory = CreditProviderReportSummaryFragmentFactory()

        viewLifecycleOwner.lifecycleScope.launch {
            // Both collectors are cancelled when the view drops below STARTED and restart when it
            // returns.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.availableReportSummaryTabs.collect { tabs ->
                        if (tabs.isNotEmpty()) {
                            tabDefs = tabDefs(tabs)
                        }
                    }
                }

                launch {
                    viewModel.selectedReportSummaryIndex.collect {
                        activeTab = it
                    }
                }
            }
        }
    }

    override fun onAttach(
        context: Context
    ) {
        super.onAttach(context)

        // The callback is bound to this fragment's lifecycle and is enabled from the start, so
        // back presses pop the navigation stack while the fragment is active.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                run {
                    findNavController().popBackStack()
                }
            }
        })
    }
}
