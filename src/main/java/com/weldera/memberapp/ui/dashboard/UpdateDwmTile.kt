/*
 * Sets the tile icon, then fills the tile from an alert-list result. On success the count is the
 * list size, and the secondary text is the plural form chosen by that size. Anything else shows
 * the error tile.
 */
package com.weldera.memberapp.ui.dashboard

import com.pritario.feature.identity.IdentityResources
import com.pritario.feature.identity.data.IdentityAlert
import com.pritario.weldera.util.Result2

internal suspend fun DashboardTile.updateDwmTile(dwmAlerts: Result2<CharSequence, List<IdentityAlert>>) {
    featureIcon(IdentityResources.Drawables.ll_ic_feature_dwm)
    when (dwmAlerts) {
        is Result2.Success -> {
            updateSuccessStateForTile()
            val count = dwmAlerts.value.size
            setCount(count.toString())
            setSecondaryText(resources.getQuantityString(IdentityResources.Plurals.ll_new_alerts, count))
        }
        else -> {
            updateErrorTile()
        }
    }
}
