/*
 * Requests reports with insights from the repository and keeps the first entry whose report
 * provider equals getCurrentScreenProvider(). Each insight category that has changes becomes a
 * FactorChangedUIState row of localized lines. The UI reads only creditFactorsChangedUIState,
 * which is set to Loading on every request and then to Content, Empty or Error. Subclasses supply
 * the provider, and getFactory builds instances through CreditProvider. Money values are formatted
 * with the injected currency formatter.
 */
package com.rendavia.credit.model.report.viewmodel.whatschanged

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.rendavia.credit.model.CreditProvider
import com.rendavia.credit.model.IdProvider
import com.rendavia.credit.model.report.model.AccountChangeType
import com.rendavia.credit.model.report.model.InquiryChangeType
import com.rendavia.credit.model.report.model.UnifiedCreditInsightsModel
import com.rendavia.credit.model.report.repository.CreditReportRepository
import com.rendavia.credit.model.resources.MR
import com.rendavia.credit.model.score.model.ui.ErrorData
import com.rendavia.credit.model.utils.CreditProductFeatureHelper
import com.rendavia.credit.model.utils.CreditResult
import com.rendavia.credit.model.utils.ErrorDataFactory
import com.rendavia.credit.template.engine.model.Money
import com.rendavia.credit.template.engine.model.Provider
import com.rendavia.itps.kmp.core.formatters.CurrencyFormatter
import com.rendavia.itps.kmp.core.formatters.date.DateFormatter
import com.rendavia.itps.kmp.core.utils.ViewState
import dev.icerock.moko.resources.desc.PluralFormatted
import dev.icerock.moko.resources.desc.Resource
import dev.icerock.moko.resources.desc.ResourceFormatted
import dev.icerock.moko.resources.desc.StringDesc
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * What changed between the provider's latest credit report and the one before: one row per score
 * factor that has changes (payment history, card use, derogatory marks, credit age, accounts,
 * hard inquiries), read from the report's insights.
 */
abstract class CreditWhatsChangedViewModel(
    private val reportRepository: CreditReportRepository,
    private val idProvider: IdProvider,
    private val currencyFormatter: CurrencyFormatter,
) : ViewModel() {

    /**
     * Only this class writes this state; the UI gets the read-only view below.
     */
    private val _creditFactorsChangedUIState =
        MutableStateFlow<ViewState<List<FactorChangedUIState>, ErrorData>>(ViewState.Loading())
    val creditFactorsChangedUIState: StateFlow<ViewState<List<FactorChangedUIState>, ErrorData>> =
        _creditFactorsChangedUIState.asStateFlow()

    /**
     * This is called again for each emitted result, so the match uses the provider returned at
     * that moment.
     */
    abstract fun getCurrentScreenProvider(): Provider

    /**
     * The reasonId is turned into a trace id and passed to the repository with the refresh flag.
     */
    fun getWhatsChanged(forceRefresh: Boolean = false, reasonId: String?) {
        val traceId = idProvider.getTraceId(reasonId)
        _creditFactorsChangedUIState.value = ViewState.Loading()
        viewModelScope.launch {
            // CreditProductFeatureHelper.flowType chooses which flow the repository serves. Every
            // emission replaces the whole UI state.
            reportRepository.getCreditReportAndInsights(CreditProductFeatureHelper.flowType, forceRefresh, traceId)
                .onEach { result ->
                    _creditFactorsChangedUIState.value = when (result) {
                        is CreditResult.Success -> {
                            // Only the first report from the current provider counts. If no report
                            // matches, insights is null and the state becomes Empty.
                            val insights = result.data.firstOrNull { it.report.provider == getCurrentScreenProvider() }?.insights
                            val rows = insights?.let { factorRows(it) }.orEmpty()
                            // If a success holds only other providers' reports, or reports with no
                            // changes, the state is Empty rather than Content with no rows.
                            if (rows.isEmpty()) ViewState.Empty else ViewState.Content(rows)
                        }
                        is CreditResult.Error -> ViewState.Error(ErrorDataFactory.createErrorData(result))
                    }
                }
                .catch { _creditFactorsChangedUIState.value = ViewState.Error(ErrorData()) }
                .launchIn(this)
        }
    }

    /**
     * listOfNotNull drops any factor that has no changes. The rows that remain keep this fixed
     * order: payment history, card use, derogatory marks, credit age, accounts, hard inquiries.
     */
    private fun factorRows(insights: UnifiedCreditInsightsModel): List<FactorChangedUIState> = listOfNotNull(
        row(MR.strings.payment_history, insights.paymentHistory.changes.map {
            // The text is formatted with the account name, then the previous on-time percentage,
            // then the current one.
            StringDesc.ResourceFormatted(MR.strings.whats_changed_payment_history, it.accountName, it.previousOnTimePercentage, it.currentOnTimePercentage)
        }),
        row(MR.strings.credit_card_use, insights.creditCardUsage.changes.map {
            // Both balances go through Money.formatted, so they use the injected currency
            // formatter.
            StringDesc.ResourceFormatted(MR.strings.whats_changed_credit_card_use, it.accountName, it.previousBalance.formatted(), it.currentBalance.formatted())
        }),
        row(MR.strings.derogatory_marks, insights.derogatoryMarks.changes.let { marks ->
            listOfNotNull(
                marks.changeInPublicRecords.takeIf { it != 0 }?.let {
                    // The sign is dropped: a change of -2 and a change of +2 give the same plural
                    // text with 2. A change of 0 is skipped by takeIf.
                    StringDesc.PluralFormatted(MR.plurals.public_record_changed, kotlin.math.abs(it), kotlin.math.abs(it))
                },
                marks.changeInCollections.takeIf { it != 0 }?.let {
                    StringDesc.PluralFormatted(MR.plurals.factor_changed_collection, kotlin.math.abs(it), kotlin.math.abs(it))
                },
            )
        }),
        row(MR.strings.credit_age, insights.creditAge.changes.map {
            // Only the current credit age, in years and months, is shown; the previous age is not.
            StringDesc.ResourceFormatted(MR.strings.whats_changed_credit_age, it.accountName, it.currentCreditAge.years, it.currentCreditAge.months)
        }),
        row(MR.strings.total_accounts, insights.totalAccounts.changes.map {
            // Any change type other than OPENED is treated as a closing.
            val opened = it.type == AccountChangeType.OPENED
            // The date string must parse as a Long of milliseconds. A null or non-numeric string
            // gives a null date, which leads to the no-date text.
            val date = (if (opened) it.openedDate else it.closedDate)?.toLongOrNull()?.let { millis -> DateFormatter.toLocalizedDateString(millis) }
            when {
                // The null-date branches must come before the dated ones, because the dated texts
                // need date to be set.
                date == null && opened -> StringDesc.ResourceFormatted(MR.strings.whats_changed_total_account_opened_no_date, it.accountName)
                date == null -> StringDesc.ResourceFormatted(MR.strings.whats_changed_total_account_closed_no_date, it.accountName)
                opened -> StringDesc.ResourceFormatted(MR.strings.whats_changed_total_account_opened, it.accountName, date)
                else -> StringDesc.ResourceFormatted(MR.strings.whats_changed_total_account_closed, it.accountName, date)
            }
        }),
        row(MR.strings.hard_inquiries, insights.inquiries.changes.map {
            // Any inquiry type other than REMOVED uses the general inquiry text.
            val resource = if (it.type == InquiryChangeType.REMOVED) MR.strings.whats_changed_hard_inquiry_removed else MR.strings.whats_changed_hard_inquiry
            StringDesc.ResourceFormatted(resource, it.inquirerName)
        }),
    )

    /**
     * An empty change list gives null, which lets listOfNotNull in factorRows drop the factor;
     * otherwise the factor title is wrapped as a StringDesc.
     */
    private fun row(factor: dev.icerock.moko.resources.StringResource, changes: List<StringDesc>): FactorChangedUIState? =
        changes.takeIf { it.isNotEmpty() }?.let { FactorChangedUIState(StringDesc.Resource(factor), it) }

    /**
     * Formats from the amount and the name of the currency enum.
     */
    private fun Money.formatted(): String = currencyFormatter.formatConvertedAmount(amount, currency.name, true)

    companion object {
        // The factory's initializer gets each instance from the CreditProvider singleton for the
        // given provider.
        fun getFactory(provider: Provider): ViewModelProvider.Factory = viewModelFactory {
            initializer { CreditProvider.getInstance().getCreditWhatsChangedViewModel(provider) }
        }
    }
}
