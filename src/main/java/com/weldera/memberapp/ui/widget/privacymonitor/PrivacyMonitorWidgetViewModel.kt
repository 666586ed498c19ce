/*
 * Exposes a privacy monitor widget's title and its subtitle data as two state flows, both filled
 * by collectors that init starts. One collector maps the member's license type to a title string.
 * The other combines the feature's setup flow, its alert-level live data and the license type into
 * widget data, choosing between setup prompts and alert text with a theme color. If the feature
 * lookup gives null or the combined flow throws, a service-unavailable state is published instead.
 * update resets the data to Initial and starts both collectors again.
 */
package com.weldera.memberapp.ui.widget.privacymonitor

import android.app.Application
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.avast.android.ui.R as AR
import com.weldera.memberapp.R
import com.weldera.memberapp.businesslogic.domain.member.MemberManager
import com.weldera.memberapp.ui.util.ViewState
import com.weldera.memberapp.utility.AvastLog
import com.weldera.memberapp.utility.marketing.ReimagineDashboardPrefs
import com.pritario.appsdk.FeatureStatus
import com.pritario.appsdk.FeatureStatus.AlertLevel
import com.pritario.appsdk.findWithId
import com.pritario.appsdk.requireApp
import com.pritario.feature.privacymonitor.PrivacyMonitorFeature
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class PrivacyMonitorWidgetViewModel @Inject constructor(
    val app: Application,
    val memberManager: MemberManager
) : AndroidViewModel(app) {

    private val _privacyMonitorWidgetData =
        MutableStateFlow(PrivacyMonitorWidgetDataViewState())

    val privacyMonitorWidgetData: StateFlow<PrivacyMonitorWidgetDataViewState> =
        _privacyMonitorWidgetData.asStateFlow()

    private val _widgetTitle = MutableStateFlow("")

    val widgetTitle: StateFlow<String> =
        _widgetTitle.asStateFlow()

    /**
     * Looked up once at construction; a null result sends the data collector straight to the
     * service-unavailable state.
     */
    private val privacyMonitorFeature: PrivacyMonitorFeature? =
        requireApp().features.findWithId("privacy_monitor")

    init {
        getPrivacyMonitorData()
    }

    private fun getPrivacyMonitorData() {
        val pmFeature = privacyMonitorFeature
        viewModelScope.launch {
            // Any license value other than PM or PMALITE, including PMA, gets the assistant title.
            memberManager.privacyMonitorLicenseType_.collect { featureType ->
                _widgetTitle.value = when (featureType) {
                    PRIVACY_MONITOR -> app.getString(R.string.privacy_monitor_widget_title)
                    PRIVACY_MONITOR_ASSISTANT_LITE -> app.getString(
                        R.string.privacy_monitor_assistant_lite_widget_title
                    )
                    else -> app.getString(R.string.privacy_monitor_assistant_widget_title)
                }
            }
        }
        // Errors thrown while combining or collecting reach the catch below, which logs them and
        // shows service unavailable.
        viewModelScope.launch {
            try {
                if (pmFeature == null) {
                    _privacyMonitorWidgetData.value =
                        PrivacyMonitorWidgetDataViewState(ViewState.Content, displayServiceUnavailable())
                    return@launch
                }
                // Runs the block again whenever any of the three sources emits; the dashboard
                // opt-in preference is read fresh on each run rather than observed, so a change to
                // it only shows on the next emission.
                combine(
                    pmFeature.setupFlow,
                    pmFeature.alertLevel.asFlow(),
                    memberManager.privacyMonitorLicenseType_
                ) { setup, alert, licenseType ->
                    val isDashboardOptIn = ReimagineDashboardPrefs(getApplication()).isDashboardOptIn
                    // Setup prompts apply only when not opted in and setup is required; e.g. setup
                    // REQUIRED, license PMA and no opt-in give the assistant setup text in
                    // colorOnBackgroundSecondary. A license outside the three codes falls through
                    // to the alert text, while isSetupEnabled below still follows setup alone.
                    val (description, color) = if (!isDashboardOptIn && setup == FeatureStatus.Setup.REQUIRED && licenseType == PRIVACY_MONITOR) {
                        app.getString(R.string.privacy_monitor_setup_required) to AR.attr.colorOnBackgroundSecondary
                    } else if (!isDashboardOptIn && setup == FeatureStatus.Setup.REQUIRED && (licenseType == PRIVACY_MONITOR_ASSISTANT || licenseType == PRIVACY_MONITOR_ASSISTANT_LITE)) {
                        app.getString(R.string.privacy_monitor_assistant_setup_required) to AR.attr.colorOnBackgroundSecondary
                    } else {
                        val msg =
                            if (isDashboardOptIn) alert.convertMessageToReimagine(app) else alert
                        // Color comes from the unconverted alert; conversion keeps the alert
                        // subtype, so the color is the same either way.
                        msg.description to getPMSubtitleColor(alert)
                    }
                    PrivacyMonitorWidgetData(
                        widgetSubtitle = description,
                        widgetSubtitleColor = color,
                        widgetIcon = if (isDashboardOptIn) R.drawable.img_reimagine_privacy_monitor else R.drawable.ic_privacy_monitor_widget,
                        isSetupEnabled = setup == FeatureStatus.Setup.REQUIRED,
                        licenseType = licenseType
                    )
                }.collect {
                    _privacyMonitorWidgetData.value =
                        PrivacyMonitorWidgetDataViewState(ViewState.Content, it)
                }
            } catch (e: Exception) {
                AvastLog.app.e(e, "Error fetching privacy monitor data")
                _privacyMonitorWidgetData.value =
                    PrivacyMonitorWidgetDataViewState(ViewState.Content, displayServiceUnavailable())
            }
        }
    }

    /**
     * Subtitle-only data with no icon; the other fields keep their defaults.
     */
    private fun displayServiceUnavailable() = PrivacyMonitorWidgetData(
        widgetSubtitle = app.getString(R.string.service_unavailable),
        widgetIcon = null
    )

    /**
     * Publishes Initial first so observers see a loading state, then launches the collectors
     * again.
     */
    fun update() {
        viewModelScope.launch {
            _privacyMonitorWidgetData.value = PrivacyMonitorWidgetDataViewState(ViewState.Initial)
            getPrivacyMonitorData()
        }
    }

    @VisibleForTesting
    internal fun getPMSubtitleColor(alertLevel: AlertLevel): Int {
        // Returns a theme attribute id, not a resolved color: NONE maps to accent, NEUTRAL to
        // attention, LOW to a secondary surface tone, and any other subtype to
        // colorOnBackgroundSecondary.
        return when (alertLevel) {
            is AlertLevel.NONE -> AR.attr.colorAccent
            is AlertLevel.NEUTRAL -> AR.attr.colorAttention
            is AlertLevel.LOW -> AR.attr.colorOnSurfaceSecondary
            else -> AR.attr.colorOnBackgroundSecondary
        }
    }
}
