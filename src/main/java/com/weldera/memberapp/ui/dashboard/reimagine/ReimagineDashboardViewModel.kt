package com.weldera.memberapp.ui.dashboard.reimagine

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.rendavia.itps.ui.theme.ThemeManager
import com.rendavia.weldera.core.api.models.ProductFeatures
import com.google.gson.JsonParser
import com.weldera.memberapp.ProductFeatureStatusProvider
import com.weldera.memberapp.R
import com.weldera.memberapp.businesslogic.domain.member.MemberManager
import com.weldera.memberapp.ui.util.ViewState
import com.weldera.memberapp.utility.marketing.ReimagineDashboardPrefs
import com.pritario.appsdk.findWithId
import com.pritario.appsdk.requireApp
import com.pritario.feature.privacymonitor.PrivacyMonitorFeature
import java.util.Calendar
import java.util.GregorianCalendar
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.asFlow

class ReimagineDashboardViewModel @Inject constructor(
    app: Application,
    private val memberManager: MemberManager,
    private val productFeatureStatusProvider: ProductFeatureStatusProvider
) : AndroidViewModel(app) {

    private val productFeatures: ProductFeatures
        get() = productFeatureStatusProvider.getProductFeatures()

    /**
     * The lazy has no locking, so the first access must not race across threads. It yields null
     * when no privacy_monitor feature is registered.
     */
    private val privacyMonitorFeature by lazy(LazyThreadSafetyMode.NONE) {
        requireApp().features.findWithId("privacy_monitor") as PrivacyMonitorFeature?
    }

    private val widgetList = mutableListOf<DashboardWidget>()

    data class DashboardWidget(val id: Int, val rank: Int)

    data class ViewStateModel(
        val viewState: ViewState = ViewState.Initial,
        val widgets: List<DashboardWidget> = emptyList()
    )

    private val _widgets = MutableStateFlow(ViewStateModel())
    val widgets: StateFlow<ViewStateModel> = _widgets.asStateFlow()

    private val _greeting = MutableStateFlow("")
    val greeting: StateFlow<String> = _greeting.asStateFlow()

    private enum class GreetingBucket { Morning, Afternoon, Evening }

    sealed class UiEvent {
        data class OptInChanged(val enabled: Boolean) : UiEvent()
        /** Asks the UI to recreate itself after the theme change. */
        object RequestRecreate : UiEvent()
    }

    /**
     * With no replay, an event emitted while nothing collects is lost.
     */
    private val _events = MutableSharedFlow<UiEvent>(extraBufferCapacity = 1)
    val events = _events.asSharedFlow()

    /** Emitted after [refresh] has reloaded the widgets and greeting. */
    private val _refreshEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val refreshEvents: SharedFlow<Unit> = _refreshEvents.asSharedFlow()

    init {
        memberManager.fetchPrivacyMonitorLicense()

        viewModelScope.launch {
            loadWidgets()
        }

        viewModelScope.launch {
            computeGreeting()
        }


        viewModelScope.launch {
                memberManager.productFeatures_
                    .distinctUntilChanged()
                    .asFlow()
                    // reload whenever the features or the privacy monitor availability change
                    .combine(memberManager.isPmAvailable()) { _, _ -> Unit}
                    .collect { loadWidgets() }
        }
    }

    private fun isIDVRequired(): Boolean {
        return productFeatureStatusProvider.isPendingPIIEnrollment() || productFeatureStatusProvider.isPendingCreditEnrollment()
    }

    internal fun loadWidgets() {
        // The list is rebuilt from scratch on each call, so repeated reloads never duplicate
        // widgets.
        widgetList.clear()
        // Observers briefly get the Initial state with no widgets until updateWidgetsList
        // publishes Content.
        _widgets.value = ViewStateModel()

        if (productFeatureStatusProvider.isRestorationAvailable()) {
            widgetList += DashboardWidget(R.id.id_restoration_widget_id, 1)
        }

        widgetList += DashboardWidget(R.id.alerts_widget_id, 2)

        if (productFeatureStatusProvider.getHasCreditStandardFeature()) {
            widgetList += DashboardWidget(R.id.credit_standard_widget_id, 3)
        }

        widgetList += DashboardWidget(R.id.monitored_information_widget_id, 4)

        // The privacy monitor feature is switched on through its managed settings before its
        // widget is added.
        if (memberManager.isPmAvailable().value == true) {
            privacyMonitorFeature?.managedSettings?.setValue(
                JsonParser.parseString("{\"config\": \"enabled\"}").asJsonObject
            )


            widgetList += DashboardWidget(R.id.privacy_monitor_widget_id, 5)
        }

        // This shares rank 5 with the privacy monitor widget; sortedBy is stable, so insertion
        // order keeps privacy monitor ahead of it.
        widgetList += DashboardWidget(R.id.pii_recommendation_widget_id, 5)

        if (productFeatureStatusProvider.isPlaidFinancialMonitoringAvailable()) {
            widgetList += DashboardWidget(R.id.dashboard_bottom_plaid_fm_card, 6)
        }

        memberManager.loggedInMember_.value.let {
            if (it?.plan != null) {
                widgetList += DashboardWidget(R.id.dashboard_bottom_plan_details_card, 7)
            }
        }

        updateWidgetsList()


    }

    private fun updateWidgetsList() {
        // Lower ranks are shown first.
        val sorted = widgetList.sortedBy { it.rank }

        _widgets.value = ViewStateModel(
            viewState = ViewState.Content,
            widgets = sorted
        )
    }

    /**
     * Builds the time-of-day greeting, personalised with the member's first name when one is known.
     */
    private fun computeGreeting() {
        val calendar = GregorianCalendar()

        // A blank first name counts as absent, so the greeting without a name is used.
        val name: String? = memberManager.loggedInMember_.value?.firstName?.takeIf { it.isNotBlank() }

        val resId = if (name != null) {
            when (getGreetingBucket(calendar)) {
                GreetingBucket.Morning -> R.string.greeting_morning_with_name
                GreetingBucket.Afternoon -> R.string.greeting_afternoon_with_name
                GreetingBucket.Evening -> R.string.greeting_evening_with_name
            }
        } else {
            getGreetingResourceId(calendar)
        }

        _greeting.value = if (name != null) {
            getApplication<Application>().getString(resId, name)
        } else {
            getApplication<Application>().getString(resId)
        }
    }

    private fun getGreetingBucket(calendar: GregorianCalendar): GreetingBucket {
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)
        val now = hour + (minute / 100f)

        return when {
            // Minutes are added as hundredths, so 12:30 reads as 12.30 and 9:05 as 9.05. The
            // ranges thus mean 04:00 to 12:00 for morning and 12:01 to 17:00 for afternoon; 17:01
            // to 03:59 falls to evening.
            now in 4.00..12.00 -> GreetingBucket.Morning
            now in 12.01..17.00 -> GreetingBucket.Afternoon
            else -> GreetingBucket.Evening
        }
    }

    private fun getGreetingResourceId(calendar: GregorianCalendar): Int {
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)
        val now = hour + (minute / 100f)

        return when {
            now in 4.00..12.00 -> R.string.good_morning
            now in 12.01..17.00 -> R.string.good_afternoon
            else -> R.string.good_evening
        }
    }

    /** Toggles the local dashboard opt-in and switches the app theme accordingly. */
    fun toggleDashboardOptIn() {
        val prefs = ReimagineDashboardPrefs(getApplication())
        val current = prefs.isDashboardOptIn()
        val nextEnabled = !current
        prefs.setDashboardOptIn(nextEnabled)

        // The theme follows the new opt-in state: opting in selects NORTON, opting out selects
        // WELDERA.
        val targetTheme = if (current) ThemeManager.AppTheme.WELDERA else ThemeManager.AppTheme.NORTON

        viewModelScope.launch {
            ThemeManager.setTheme(getApplication(), targetTheme)
            // OptInChanged goes out before RequestRecreate so the UI sees the new state before it
            // rebuilds. With no collector, both events are dropped.
            _events.emit(UiEvent.OptInChanged(nextEnabled))
            _events.emit(UiEvent.RequestRecreate)
        }
    }

    /** Reloads the license, widgets and greeting, then emits on [refreshEvents]. */
    fun refresh() {
        viewModelScope.launch {
            memberManager.fetchPrivacyMonitorLicense()
            loadWidgets()
            computeGreeting()
            // This is emitted last, so listeners only react once the widgets and greeting are
            // already updated.
            _refreshEvents.emit(Unit)
        }
    }
}
