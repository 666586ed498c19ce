/*
 * Holds one monitored-information widget's load state and its rows, starting Initial and empty.
 */
package com.weldera.memberapp.ui.widget.monitoredinformation

import com.weldera.memberapp.ui.util.ViewState

data class MonitoredInformationWidgetViewState(
    val viewState: ViewState = ViewState.Initial,
    val state: List<MonitoredInformationWidgetRow> = emptyList(),
)
