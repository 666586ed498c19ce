/*
 * Sets the view model's UI state to the given metadata wrapped as Content. Each call replaces the
 * previous state.
 */
package com.rendavia.credit.model.score.viewmodel.homemetadata

import com.rendavia.itps.kmp.core.utils.ViewState

fun publishHomeScreenMetaData(viewModel: CreditProviderHomeScreenMetaDataViewModel, metaData: CreditProviderHomeScreenMetaData) {
    viewModel._homeMetaDataUIState.value = CreditProviderHomeScreenMetaDataUIState(
        ViewState.Content(metaData)
    )
}
