/*
 * Builds the dashboard alerts widget state from the identity feature's alert manager. On creation
 * the view model subscribes to the manager's newAlerts_ stream and then calls update, which asks
 * the manager for the inbox bucket. viewStateOf turns every answer on the stream into an Error,
 * Empty or Content state, which is published on alertsWidgetViewStateFlow. A stream error also
 * becomes an Error state, with the throwable's message as its subtitle. The subscription is
 * disposed when the view model is cleared.
 */
package com.weldera.memberapp.ui.widget.alerts

import android.app.Application
import android.content.Intent
import androidx.annotation.DrawableRes
import androidx.lifecycle.AndroidViewModel
import com.rendavia.weldera.util.Either
import com.weldera.memberapp.R
import com.weldera.memberapp.ui.util.ViewState
import com.pritario.feature.identity.ITPS
import com.pritario.feature.identity.data.Alert
import com.pritario.feature.identity.data.AlertManager
import com.pritario.feature.identity.di.ItpsSdkKoinContext
import com.pritario.feature.identity.networking.api.models.AlertBucket
import io.reactivex.rxjava3.disposables.Disposable
import java.text.DateFormat
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The dashboard's alerts widget: the member's unread inbox alerts (newest first, at most
 * [MAX_ALERTS] rows) from the identity feature's alert manager, each row opening its alert.
 */
class AlertsWidgetViewModel @Inject constructor(app: Application) : AndroidViewModel(app) {

    /**
     * Resolved from the identity feature's Koin context on first use, which is the subscription
     * just below.
     */
    private val alertManager: AlertManager by ItpsSdkKoinContext.koin.inject()

    private val _alertsWidgetViewStateFlow = MutableStateFlow(AlertsWidgetViewState())
    val alertsWidgetViewStateFlow: StateFlow<AlertsWidgetViewState> = _alertsWidgetViewStateFlow.asStateFlow()

    /**
     * Declared before the init block, so the subscription exists before update() sends the first
     * request.
     */
    private val inboxSubscription: Disposable = alertManager.newAlerts_.subscribe({ result ->
        _alertsWidgetViewStateFlow.value = viewStateOf(result)
    }, {
        _alertsWidgetViewStateFlow.value = AlertsWidgetViewState(ViewState.Error, AlertsWidgetState(title = title(), subTitle = it.message.orEmpty()))
    })

    init {
        update()
    }

    /** Fetches the inbox again; its answer reaches the widget through the inbox subject. */
    fun update() {
        alertManager.requestAlertsByStatus(AlertBucket.INBOX)
    }

    /**
     * A Left becomes an Error state with the left value's text as its subtitle. For a Right, read
     * alerts are dropped and the rest are sorted by Alert's own ordering. If none are left, the
     * result is Empty with the caught-up text and the check icon. Otherwise, with five unread
     * alerts for example, the first three become rows and totalUnreadCount is 5.
     */
    private fun viewStateOf(result: Either<CharSequence, List<Alert>>): AlertsWidgetViewState {
        val app = getApplication<Application>()
        return when (result) {
            is Either.Left -> AlertsWidgetViewState(ViewState.Error, AlertsWidgetState(title = title(), subTitle = result.value.toString()))
            is Either.Right -> {
                val unread = result.value.filter { !it.isRead }.sorted()
                if (unread.isEmpty()) {
                    AlertsWidgetViewState(
                        ViewState.Empty,
                        AlertsWidgetState(
                            title = title(),
                            subTitle = app.getString(R.string.you_re_all_caught_up_on_alerts),
                            subTitleIcon = R.drawable.ui_ic_check_circle,
                        ),
                    )
                } else {
                    AlertsWidgetViewState(
                        ViewState.Content,
                        AlertsWidgetState(
                            title = title(),
                            actionText = app.getString(R.string.view_all, title()),
                            alerts = unread.take(MAX_ALERTS).map { alert ->
                                AlertRowItem(
                                    title = alert.title,
                                    subTitle = alert.subTitle,
                                    iconFileName = alert.iconFileName,
                                    postedDate = alert.postedDate?.let { DateFormat.getDateInstance(DateFormat.MEDIUM).format(it) },
                                    intent = ITPS.makeAlertDetailIntent(app, alert.id, alert.alertType, true),
                                )
                            },
                            totalUnreadCount = unread.size,
                        ),
                    )
                }
            }
        }
    }

    /**
     * Also used as the argument of the view_all text in the Content state.
     */
    private fun title() = getApplication<Application>().getString(R.string.alerts)

    /**
     * Stops listening to newAlerts_ once the widget's owner is gone.
     */
    override fun onCleared() {
        inboxSubscription.dispose()
    }

    companion object {
        /**
         * Caps the rows in the Content state; totalUnreadCount still counts every unread alert.
         */
        const val MAX_ALERTS = 3
    }
}

/** What the alerts widget shows: its [viewState] and the texts and rows of [state]. */
data class AlertsWidgetViewState(
    val viewState: ViewState = ViewState.Initial,
    val state: AlertsWidgetState = AlertsWidgetState(),
)

/**
 * The defaults give an empty widget: no texts, no rows, a zero count, and subTitleIcon 0, which
 * only the Empty state replaces.
 */
data class AlertsWidgetState(
    val title: String = "",
    val actionText: String = "",
    val subTitle: String = "",
    @DrawableRes val subTitleIcon: Int = 0,
    val alerts: List<AlertRowItem> = emptyList(),
    val totalUnreadCount: Int = 0,
)

/** One alert row: its texts, icon address, date and the intent that opens the alert. */
data class AlertRowItem(
    val title: String,
    val subTitle: String,
    val iconFileName: String,
    val postedDate: String?,
    val intent: Intent,
)
