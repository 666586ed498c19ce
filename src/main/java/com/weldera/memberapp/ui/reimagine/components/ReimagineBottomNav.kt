package com.weldera.memberapp.ui.reimagine.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.avast.android.ui.compose.UiTheme
import com.rendavia.weldera.util.setTagAndId
import com.weldera.memberapp.R
import com.weldera.memberapp.ui.tour.TourTargets
import com.weldera.memberapp.ui.tour.tourTarget

/**
 * The reimagined experience's bottom bar (HomeActivity's reimagine_bottom_nav): one column per
 * [BottomTab], its icon over its label, the [selected] tab in the primary colour; a tap hands the
 * tab to [onSelect]. The account tab's bounds go to [onAccountTabBounds] (the dashboard tour's menu step).
 */
@Composable
fun ReimagineBottomNav(selected: BottomTab, onAccountTabBounds: (Rect) -> Unit = {}, onSelect: (BottomTab) -> Unit) {
    Row(Modifier.fillMaxWidth().background(UiTheme.colors.surface)) {
        BottomTab.entries.forEach { tab ->
            val (icon, label) = when (tab) {
                BottomTab.HOME -> R.drawable.ic_menu to R.string.bottom_menu_dashboard
                BottomTab.ALERTS -> R.drawable.ic_alert_active to R.string.bottom_menu_alerts
                BottomTab.ACCOUNTS -> R.drawable.ic_plan_inactive to R.string.bottom_menu_account
            }
            val color = if (tab == selected) UiTheme.colors.primary else UiTheme.colors.onSurfaceSecondary
            Column(
                modifier = Modifier.weight(1f).clickable { onSelect(tab) }.padding(vertical = 8.dp)
                    .then(if (tab == BottomTab.ACCOUNTS) Modifier.tourTarget(TourTargets.MENU_BUTTON, onAccountTabBounds) else Modifier)
                    .setTagAndId(BottomNavIds.BOTTOM_NAV_COLUMN),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Icon(painterResource(icon), null, Modifier.setTagAndId(BottomNavIds.BOTTOM_NAV_ICON), tint = color)
                Text(stringResource(label), Modifier.setTagAndId(BottomNavIds.BOTTOM_NAV_LABEL), color = color, style = UiTheme.typography.caption)
            }
        }
    }
}
