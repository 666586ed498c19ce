package com.pritario.feature.identity.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.rendavia.weldera.util.Either
import com.pritario.feature.identity.data.Alert
import com.pritario.feature.identity.data.AlertManager
import com.pritario.feature.identity.di.ItpsSdkKoinComponent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.rx3.asFlow
import org.koin.core.component.inject

/**
 * Something the alert list screens do in answer to the list model.
 */
sealed class AlertListViewModelEvent {
    /** An alert left the list: the screen reloads it. */
    object RemoveAlert : AlertListViewModelEvent()
    data class ShowSnackbar(val msg: CharSequence) : AlertListViewModelEvent()
    data class ShowSnackBarWithAction(
        val message: CharSequence,
        val actionText: CharSequence,
        val funToExecute: () -> Unit
    ) : AlertListViewModelEvent()
}

/**
 * The inbox, archived and disputed alert lists of [AlertManager] for the alert screens: each holds
 * the bucket's latest result (a list, or the error text) and hands it to every new collector.
 */
class AlertListViewModel(context: Context) : ViewModel(), ItpsSdkKoinComponent {

    private val alertManager: AlertManager by inject()

    val inboxAlertsStateFlow: SharedFlow<Either<CharSequence, List<Alert>>> =
        alertManager.newAlerts_.asFlow().shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    val archivedAlertsStateFlow: SharedFlow<Either<CharSequence, List<Alert>>> =
        alertManager.archivedAlerts_.asFlow().shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    val disputedAlertsStateFlow: SharedFlow<Either<CharSequence, List<Alert>>> =
        alertManager.investigatingAlerts_.asFlow().shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    private val alertListViewModelEvents = MutableSharedFlow<AlertListViewModelEvent>()
    val alertListViewModelEventFlow: SharedFlow<AlertListViewModelEvent> = alertListViewModelEvents.asSharedFlow()
}
