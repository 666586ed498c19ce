/*
 * Turns scam-protect case results into a single widget display state made of a load status, a text
 * and a color theme attribute. Init starts a collector on the manager's response flow in
 * viewModelScope and then asks the manager for cases. Each result arrives on that flow and is
 * mapped into a fresh state on the private flow, which the UI reads through the read-only
 * StateFlow. Calling update() requests the cases again, and the result comes back through the same
 * collector.
 */
package com.weldera.memberapp.ui.widget.scamverification

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.rendavia.scamprotect.data.ScamProtectManager
import com.rendavia.scamprotect.data.ScamProtectResult
import com.rendavia.scamprotect.koin.ScamProtectKoinContext
import com.weldera.memberapp.ProductFeatureStatusProvider
import com.weldera.memberapp.R
import com.weldera.memberapp.ui.extension.isClosed
import com.weldera.memberapp.ui.util.ViewState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ScamVerificationWidgetViewModel @Inject constructor(
    val app: Application,
    val productFeatureStatusProvider: ProductFeatureStatusProvider
) : AndroidViewModel(app) {

    // Resolved lazily from the isolated Scam Protect Koin container
    private val scamProtectManager: ScamProtectManager by ScamProtectKoinContext.koin.inject()

    /**
     * These defaults are what the UI shows before any result arrives and again after update():
     * Initial status, empty text and the secondary color attribute.
     */
    data class ScamVerificationWidgetViewState(
        val viewState: ViewState = ViewState.Initial,
        val state: String = "",
        val color: Int = com.avast.android.ui.R.attr.colorOnBackgroundSecondary
    )

    private val _scamVerificationWidgetStateFlow = MutableStateFlow(
        ScamVerificationWidgetViewState()
    )

    val scamVerificationWidgetStateFlow: StateFlow<ScamVerificationWidgetViewState> =
        _scamVerificationWidgetStateFlow.asStateFlow()

    /**
     * Resets the state to defaults so the UI shows Initial until the next emission. This relies on
     * the collector launched in init rather than starting a new one.
     */
    fun update() {
        _scamVerificationWidgetStateFlow.value = ScamVerificationWidgetViewState()
        scamProtectManager.getScamProtectCases()
    }

    /**
     * The collector is launched before the first fetch is requested.
     */
    init {
        loadScamVerification()
        scamProtectManager.getScamProtectCases()
    }

    private fun loadScamVerification() {
        viewModelScope.launch {
            // Collection runs until viewModelScope is cancelled. Each emission replaces the whole
            // state.
            scamProtectManager.scamProtectCasesResponse.collect { result ->
                when (result) {
                    ScamProtectResult.Error -> {
                        _scamVerificationWidgetStateFlow.value = ScamVerificationWidgetViewState(
                            ViewState.Error,
                            app.getString(R.string.service_unavailable)
                        )
                    }

                    // A null result is handled like Error and shows the same unavailable text.
                    null -> {
                        _scamVerificationWidgetStateFlow.value = ScamVerificationWidgetViewState(
                            ViewState.Error,
                            app.getString(R.string.service_unavailable)
                        )
                    }

                    is ScamProtectResult.Success -> {
                        val data = result.scamProtectSuccessResponse.data
                        // Only cases that are still open are counted
                        val openCasesCount = data?.caseDetails?.filterNot {
                            it.isClosed()
                        }?.size ?: 0
                        if (openCasesCount == 0) {
                            _scamVerificationWidgetStateFlow.value =
                                ScamVerificationWidgetViewState(
                                    ViewState.Content,
                                    app.getString(R.string.no_open_cases),
                                    com.avast.android.ui.R.attr.colorSuccess
                                )
                        } else {
                            _scamVerificationWidgetStateFlow.value =
                                ScamVerificationWidgetViewState(
                                    ViewState.Content,
                                    app.resources.getQuantityString(
                                        R.plurals.open_cases_count,
                                        openCasesCount,
                                        openCasesCount
                                    ),
                                    com.avast.android.ui.R.attr.colorAttention
                                )
                        }
                    }
                }
            }
        }
    }
}
