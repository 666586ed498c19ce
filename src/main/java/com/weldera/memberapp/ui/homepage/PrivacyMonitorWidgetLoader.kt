package com.weldera.memberapp.ui.homepage

import com.google.gson.JsonParser
import com.weldera.memberapp.R

/**
 * Loads the Privacy Monitor widget into the dashboard widget list when the feature
 * is enabled.
 *
 * When enabled, it also sets the managed settings of the Privacy Monitor feature
 * before the widget is added.
 *
 * @param viewModel The [HomePageViewModel] instance used to access the privacy monitor feature
 */
internal class PrivacyMonitorWidgetLoader(
    private val viewModel: HomePageViewModel
) {
    suspend operator fun invoke(enabled: Boolean?) {
        // Null and false both skip everything; nothing is removed when the feature is off.
        if (enabled == true) {
            // If the feature or its settings are null the assignment is skipped, yet the widget
            // below is still added.
            viewModel.privacyMonitorFeature?.managedSettings?.value =
                JsonParser.parseString("{\"config\": \"enabled\"}").asJsonObject

            // Rank 7 places it after widgets ranked below 7.
            viewModel.widgetList.add(
                HomePageViewModel.DashboardWidget(
                    R.id.privacy_monitor_widget_id,
                    7
                )
            )
            viewModel.updateWidgetsList()
        }
    }
}
