/*
 * Rx consumer that sets the transactions feature icon on a tile for every result, whether success
 * or error, without reading the result's content.
 */
package com.weldera.memberapp.ui.dashboard

import com.weldera.memberapp.AppResources
import io.reactivex.rxjava3.functions.Consumer
import result.FeatureResult

class FeatureIconConsumer(
    private val tile: DashboardTile
) : Consumer<FeatureResult<String, Int>> {

    override fun accept(it: FeatureResult<String, Int>) {
        onIconStateChanged(it)
    }

    fun onIconStateChanged(it: FeatureResult<String, Int>) {
        tile.featureIcon(AppResources.Drawables.transactions_feature_icon)
    }
}
