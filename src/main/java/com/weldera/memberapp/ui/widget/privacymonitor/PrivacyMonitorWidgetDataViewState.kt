/*
 * Pairs a view state with optional card data, starting as Initial with no data.
 */
package com.weldera.memberapp.ui.widget.privacymonitor

import com.weldera.memberapp.ui.util.ViewState

data class PrivacyMonitorWidgetDataViewState(
    val viewState: ViewState = ViewState.Initial,
    val data: PrivacyMonitorWidgetData? = null
)
