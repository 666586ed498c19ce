/*
 * Drives the financial monitoring intro screen by turning credit report data into a provider
 * search, and the search result into a screen state. One coroutine collects the credit report,
 * keeps the names of open accounts with a supported loan type from the EFX provider entry, and
 * passes them to transactionsSearchProviders. A failed report passes an empty list instead. A
 * second coroutine collects the search results and publishes either a no-accounts message or up to
 * three providers with a link URL. The state starts as Loading and is exposed read-only, and both
 * collectors end with viewModelScope.
 */
package com.weldera.memberapp.ui.intro.fm

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.rendavia.weldera.util.Either
import com.weldera.memberapp.R
import com.weldera.memberapp.apimiddletier.equifaxapi.model.Provider
import com.weldera.memberapp.businesslogic.domain.creditscores.CreditScoresManager
import com.weldera.memberapp.businesslogic.domain.member.MemberManager
import com.weldera.memberapp.businesslogic.domain.member.transactionsSearchProviders
import com.weldera.memberapp.businesslogic.domain.txm.FMIntroResultViewModel
import com.weldera.memberapp.utility.AvastLog
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.asFlow

/**
 * The Application is used only to resolve string resources for the state texts.
 */
class FinancialMonitoringIntroViewModel @Inject constructor(
    val creditScoresManager: CreditScoresManager,
    val memberManager: MemberManager,
    app: Application
) : AndroidViewModel(app) {

    sealed class Response {
        data class NoAccounts(val header: String, val subHeader: String) : Response()
        data class AccountsFound(val fmIntroResultViewModel: FMIntroResultViewModel) : Response()
        object Loading : Response()
    }

    /**
     * Holds Loading until the first search result arrives; only this class writes it, and the UI
     * reads the read-only view below.
     */
    private val _financialMonitoringIntroState = MutableStateFlow<Response>(Response.Loading)
    val financialMonitoringIntroState = _financialMonitoringIntroState.asStateFlow()

    init {
        AvastLog.app.d("FinancialMonitoringIntroViewModel: ViewModel Created")
        viewModelScope.launch {

            AvastLog.app.d("FinancialMonitoringIntroViewModel search provider startCollection")
            memberManager.transactionsSearchProviderResults.collect {
                AvastLog.app.d("FinancialMonitoringIntroViewModel search provider results")
                when(it){
                    is Either.Left -> {
                        // A failed search shows the same "monitor" header pair as an empty
                        // provider list.
                        _financialMonitoringIntroState.value =
                            Response.NoAccounts(
                                getApplication<Application>().getString(R.string.financial_monitoring_intro_header_monitor),
                                getApplication<Application>().getString(R.string.financial_monitoring_intro_sub_header_monitor)
                            )
                    }
                    is Either.Right -> {
                        // take only the first 3
                        val providers = it.value.providers?.take(3) ?: emptyList()

                        // A null provider list falls back to emptyList and so also ends up in
                        // NoAccounts.
                        if(providers.isEmpty()) {
                            _financialMonitoringIntroState.value =
                                Response.NoAccounts(
                                    getApplication<Application>().getString(R.string.financial_monitoring_intro_header_monitor),
                                    getApplication<Application>().getString(R.string.financial_monitoring_intro_sub_header_monitor)
                                )
                        }
                        else {
                            // A null fastLinkUrl is passed on as an empty string rather than null.
                            val fmIntroResultViewModel = FMIntroResultViewModel(
                                getApplication<Application>().getString(R.string.financial_monitoring_intro_header),
                                getApplication<Application>().getString(R.string.financial_monitoring_intro_sub_header),
                                it.value.fastLinkUrl ?: "",
                                providers
                            )
                            _financialMonitoringIntroState.value =
                                Response.AccountsFound(fmIntroResultViewModel)
                        }

                    }
                }
            }
        }

        viewModelScope.launch {
            // collectLatest cancels a load that is still suspended when a newer report arrives, so
            // only the latest report's search runs to completion.
            creditScoresManager.creditReport_.asFlow().collectLatest {
                when (it) {
                    is Either.Left -> {
                        load(listOf())
                    }

                    is Either.Right -> {
                        // The set drops duplicate names, so two open accounts both named "Visa"
                        // yield one entry; only the first EFX entry in the list is examined.
                        val matchingAccounts = mutableSetOf<String>()
                        it.value.firstOrNull {provider -> provider.provider == Provider.EFX}?.let {provider ->
                            provider.accountsViewModel?.accounts?.filter { account -> account.accountOpen && !account.accountName.isNullOrEmpty() && isLoanTypeSupported(account.loanType?.code) }
                                ?.let { accountList ->
                                    for(account in accountList) {
                                        // The non-null assertion holds because the filter above
                                        // rejected null and empty names.
                                        matchingAccounts.add(account.accountName!!)
                                    }
                            }
                        }
                        // mutableSetOf keeps insertion order, so names reach the search in the
                        // order the accounts were listed.
                        load(matchingAccounts.toList())
                    }
                }
            }
        }
    }

    /**
     * Matches case-insensitively against four codes: "credit_card" gives true, while null or any
     * other code gives false.
     */
    private fun isLoanTypeSupported(loanType: String?): Boolean {
        return when {
            loanType == null -> false
            loanType.uppercase() == "CHARGE_ACCOUNT" -> true
            loanType.uppercase() == "CREDIT_CARD" -> true
            loanType.uppercase() == "CREDIT_LINE_SECURED" -> true
            loanType.uppercase() == "FLEXIBLE_CREDIT_CARD" -> true

            else -> false
        }
    }

    /**
     * Being suspend, this runs inside collectLatest and is cancelled along with it.
     */
    private suspend fun load(matchingAccounts: List<String>){
        memberManager.transactionsSearchProviders(matchingAccounts)
    }

    override fun onCleared() {
        AvastLog.app.d("FinancialMonitoringIntroViewModel: ViewModel Cleared")
        super.onCleared()
    }
}
