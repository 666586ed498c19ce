/*
 * Holds the fixed list of four credit report summary tabs and the index of the selected one, both
 * as read-only StateFlows for the UI. The list is built once during construction. The index
 * changes only through selectReportSummaryTab, which ignores any index outside the list.
 */
package com.rendavia.credit.model.report.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.rendavia.credit.model.CreditProvider
import com.rendavia.credit.model.report.model.ui.CreditReportSummaryInfo
import com.rendavia.credit.model.resources.MR
import dev.icerock.moko.resources.desc.Resource
import dev.icerock.moko.resources.desc.StringDesc
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class CreditReportDetailTabViewModel : ViewModel() {
    companion object {
        val Factory: ViewModelProvider.Factory = viewModelFactory {
            initializer {
                CreditProvider.getInstance().getCreditReportDetailTabViewModel()
            }
        }
    }

    /**
     * Empty only until init runs, after which it always holds the four tabs.
     */
    private val _availableReportSummaryTabs = MutableStateFlow<List<CreditReportSummaryInfo>>(
        emptyList()
    )
    val availableReportSummaryTabs = _availableReportSummaryTabs.asStateFlow()

    /**
     * Starts at 0, so the first tab in the list, Inquiries, is selected by default.
     */
    private val _selectedReportSummaryTabIndex = MutableStateFlow(0)
    val selectedReportSummaryIndex = _selectedReportSummaryTabIndex.asStateFlow()

    /**
     * Filling the list during construction means any collector sees all four tabs from its first
     * value.
     */
    init {
        loadReportSummaryTabs()
    }

    private fun loadReportSummaryTabs() {
        // List order fixes the indexes: 0 Inquiries, 1 Accounts, 2 Utilization, 3 Info.
        _availableReportSummaryTabs.value = listOf(
            CreditReportSummaryInfo(StringDesc.Resource(MR.strings.inquiries),
                CreditReportSummaryInfo.ReportSummary.Inquiries),
            CreditReportSummaryInfo(StringDesc.Resource(MR.strings.credit_accounts),
                CreditReportSummaryInfo.ReportSummary.Accounts),
            CreditReportSummaryInfo(StringDesc.Resource(MR.strings.utilization),
                CreditReportSummaryInfo.ReportSummary.Utilization),
            CreditReportSummaryInfo(StringDesc.Resource(MR.strings.info),
                CreditReportSummaryInfo.ReportSummary.Info)
        )
    }

    fun selectReportSummaryTab(index: Int) {
        // With four tabs the valid range is 0 to 3. For example, 3 selects Info, while 4 or -1 is
        // ignored and leaves the selection unchanged.
        if (index in 0 until _availableReportSummaryTabs.value.size) {
            _selectedReportSummaryTabIndex.value = index
        }
    }
}
