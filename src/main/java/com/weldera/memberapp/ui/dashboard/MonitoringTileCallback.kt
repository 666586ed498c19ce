/*
 * Renders a monitoring summary result onto a dashboard tile. The icon is set on every call, before
 * the result is checked. A success fills the count text from the summary and sets the items label.
 * A failure switches the tile to its error state.
 */
package com.weldera.memberapp.ui.dashboard

import androidx.core.content.ContextCompat
import com.weldera.memberapp.AppResources
import com.weldera.memberapp.ui.extension.setFormattedText
import com.pritario.feature.identity.viewmodel.MonitoringSummary
import com.pritario.weldera.util.Result2

internal class MonitoringTileCallback(
    private val monitoringTile: DashboardTile,
    private val fragment: DashboardFragment,
) : (Result2<String, MonitoringSummary>) -> Unit {
    override fun invoke(monitoringSummary: Result2<String, MonitoringSummary>) {
        // Load icon
        monitoringTile.binding.icon.setImageDrawable(
            ContextCompat.getDrawable(fragment.requireContext(), AppResources.Drawables.monitoringIcon)
        )
        // Any other result kind leaves the tile as it was, apart from the icon just set.
        when (monitoringSummary) {
            is Result2.Success -> {
                monitoringTile.updateSuccessStateForTile()
                // The format gets monitoringCount first and totalCount second; for example, 3 and
                // 5 are passed in that order.
                monitoringTile.binding.llIdentityFeatureItemsCountTv.setFormattedText(
                    AppResources.Strings.monitoringCountFormat,
                    monitoringSummary.value.monitoringCount,
                    monitoringSummary.value.totalCount,
                )

                monitoringTile.binding.itemsLabel.setText(AppResources.Strings.identityItemsLabel)
            }
            is Result2.Failure -> {
                monitoringTile.updateErrorTile()
            }
            else -> {
            }
        }
    }
}
