/*
 * Turns the member's ID restoration cases into display state for a widget. On construction it
 * starts collecting the member manager's case stream, converted from Rx to a Flow, in the view
 * model scope. Each emission replaces two state flows: a one-line summary with a colour attribute,
 * and a list state with one item per open case. update() resets both states and asks the member
 * manager to fetch again, so the new result arrives through that same collection. getFeatureTitle
 * picks a label from product feature flags and does not depend on the cases.
 */
package com.weldera.memberapp.ui.widget.idrestoration

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.rendavia.weldera.util.Either
import com.weldera.memberapp.ProductFeatureStatusProvider
import com.weldera.memberapp.R
import com.weldera.memberapp.apimiddletier.memapi.model.CaseDetails
import com.weldera.memberapp.apimiddletier.memapi.model.CaseStatus
import com.weldera.memberapp.businesslogic.domain.member.MemberManager
import com.weldera.memberapp.ui.util.ViewState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.asFlow

class IDRestorationWidgetViewModel @Inject constructor(
    val app: Application,
    val memberManager: MemberManager,
    val productFeatureStatusProvider: ProductFeatureStatusProvider
) : AndroidViewModel(app) {

    /**
     * Summary state; color holds a theme attribute id rather than a resolved colour, and the
     * defaults stand until the first emission.
     */
    data class IDRestorationWidgetViewState constructor(
        val viewState: ViewState = ViewState.Initial,
        val state: String = "",
        val color: Int = com.avast.android.ui.R.attr.colorOnBackgroundSecondary
    )

    data class ReimagineCasesState constructor(
        val viewState: ViewState = ViewState.Initial,
        val title: String = "",
        val cases: List<ReimagineCaseItem> = emptyList()
    )

    /**
     * documentsNeededStatus is true when at least one checklist document is not yet marked
     * received.
     */
    data class ReimagineCaseItem constructor(
        val title: String,
        val status: String,
        val documentsNeededStatus: Boolean,
        val caseDetails: CaseDetails? = null
    )

    /**
     * Written only inside this class; observers get the read-only view below.
     */
    private val _idRestorationWidgetStateFlow = MutableStateFlow(IDRestorationWidgetViewState())
    val idRestorationWidgetStateFlow = _idRestorationWidgetStateFlow.asStateFlow()

    private val _reimagineCasesStateFlow = MutableStateFlow(ReimagineCasesState())
    val reimagineCasesStateFlow = _reimagineCasesStateFlow.asStateFlow()

    init {
        /**
         * Collection starts at construction, so emissions that arrive before any observer
         * subscribes still update the state flows.
         */
        loadIDRestorationCases()
    }

    fun getFeatureTitle(): String {
        // Flags are checked in this order and the first true one wins; if none is set, the generic
        // id_restoration label is used.
        return if (productFeatureStatusProvider.isRestorationIdNavigator()) {
            app.getString(R.string.id_restoration_assist)
        } else if (productFeatureStatusProvider.isRestorationHT()) {
            app.getString(R.string.restoration_ht)
        } else if (productFeatureStatusProvider.isRestorationIN()) {
            app.getString(R.string.restoration_support)
        } else
            app.getString(R.string.id_restoration)
    }

    fun update() {
        // Both states go back to their Initial defaults, so observers see the loading state until
        // the fetch result is collected.
        _idRestorationWidgetStateFlow.value = IDRestorationWidgetViewState()
        _reimagineCasesStateFlow.value = ReimagineCasesState()
        // Nothing is returned here; the result comes back through idRestorationCases_ into the
        // collector in loadIDRestorationCases.
        memberManager.fetchIdRestorationCases()
    }

    private fun loadIDRestorationCases() {
        viewModelScope.launch {
            // This collection runs until viewModelScope is cancelled, and each emission overwrites
            // both states completely.
            memberManager.idRestorationCases_.asFlow().collect { idRestorationCases ->
                when (idRestorationCases) {
                    is Either.Left -> {
                        // A failed fetch puts both states into Error with the same
                        // service_unavailable text.
                        _idRestorationWidgetStateFlow.value = IDRestorationWidgetViewState(
                            viewState = ViewState.Error,
                            state = app.getString(R.string.service_unavailable)
                        )
                        _reimagineCasesStateFlow.value = ReimagineCasesState(
                            viewState = ViewState.Error,
                            title = app.getString(R.string.service_unavailable)
                        )
                    }
                    is Either.Right -> {
                        // Only cases whose status reports isOpen() count as open here, and a null
                        // response or case list gives 0, which falls into the "no open cases"
                        // branch.
                        val numberOfOpenCases = idRestorationCases.value.responseData?.casesList?.filter { it.parentCaseStatus?.isOpen() == true }?.size ?: 0
                        // With no open cases, the summary is Content with the success colour,
                        // while the list state is Empty.
                        if (numberOfOpenCases == 0) {
                            _idRestorationWidgetStateFlow.value = IDRestorationWidgetViewState(
                                viewState = ViewState.Content,
                                state = app.getString(R.string.no_open_cases),
                                com.avast.android.ui.R.attr.colorSuccess
                            )
                            _reimagineCasesStateFlow.value = ReimagineCasesState(
                                viewState = ViewState.Empty,
                                title = app.getString(R.string.no_open_cases)
                            )
                        } else {
                            // The count selects the plural form and also fills its format
                            // argument, so 3 open cases gives the plural form for 3 with 3 in the
                            // text.
                            val cases = app.resources.getQuantityString(R.plurals.open_cases_count, numberOfOpenCases, numberOfOpenCases)
                            _idRestorationWidgetStateFlow.value = IDRestorationWidgetViewState(
                                viewState = ViewState.Content,
                                state = cases,
                                com.avast.android.ui.R.attr.colorAttention
                            )
                            // Only cases whose status reports isOpen() are listed, matching the
                            // count above, so the two titles show the same number.
                            val openCases = idRestorationCases.value.responseData?.casesList?.filter { it.parentCaseStatus?.isOpen() == true } ?: emptyList()
                            val casesList = openCases.map { caseDetails ->
                                val documentsNeededStatus = caseDetails.documentsCheckList?.any { it.received != true } ?: false
                                ReimagineCaseItem(
                                    title = listOfNotNull(caseDetails.caseType, caseDetails.caseID).joinToString(" "),
                                    status = app.getString(if (documentsNeededStatus) R.string.id_restoration_documents_needed else R.string.id_restoration_document_review),
                                    documentsNeededStatus = documentsNeededStatus,
                                    caseDetails = caseDetails)
                            }
                            // The filter matches the count above, so this size equals
                            // numberOfOpenCases and this title matches the summary text.
                            val reimagineCases = app.resources.getQuantityString(R.plurals.open_cases_count, casesList.size, casesList.size)
                            _reimagineCasesStateFlow.value = ReimagineCasesState(
                                viewState = ViewState.Content,
                                title = reimagineCases,
                                cases = casesList
                            )
                        }
                    }
                }
            }
        }
    }
}
