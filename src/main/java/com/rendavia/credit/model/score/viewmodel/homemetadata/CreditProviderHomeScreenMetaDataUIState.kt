/*
 * Holds the home screen metadata view state, which starts as Loading until metadata or ErrorData
 * replaces it.
 */
package com.rendavia.credit.model.score.viewmodel.homemetadata

import com.rendavia.credit.model.score.model.ui.ErrorData
import com.rendavia.itps.kmp.core.utils.ViewState

data class CreditProviderHomeScreenMetaDataUIState(
    val viewState: ViewState<CreditProviderHomeScreenMetaData, ErrorData> = ViewState.Loading()
)
