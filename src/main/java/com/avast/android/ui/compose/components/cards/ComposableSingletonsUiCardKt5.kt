/*
 * Builds one card body inside UiCardContentScope as a full-size column whose two rows are pushed
 * to the top and bottom edges by SpaceBetween. getLambda2 returns the single stored lambda.
 */
package com.avast.android.ui.compose.components.cards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.avast.android.ui.R
import com.avast.android.ui.compose.components.UiIconWithBadge
import com.avast.android.ui.compose.components.UiSwitch
import com.avast.android.ui.compose.components.listitems.UiListItem

internal object ComposableSingletonsUiCardKt5 {

    private val lambda2: @Composable UiCardContentScope.() -> Unit = {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start,
        ) {
            // The top row spans the full width and places the badge icon and the switch at
            // opposite ends.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                UiIconWithBadge(icon = R.drawable.ui_ic_vpn_protection)
                // Only the change callback is passed, and it discards the Boolean, so every other
                // UiSwitch parameter keeps its default.
                UiSwitch(onCheckedChange = { _: Boolean -> })
            }
            // The bottom row insets its list item by 6.dp on each side.
            Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 6.dp)) {
                // The item's content comes from lambda1 on ComposableSingletonsUiCardKt.
                UiListItem(ComposableSingletonsUiCardKt.lambda1, Modifier.fillMaxWidth())
            }
        }
    }

    fun getLambda2(): @Composable UiCardContentScope.() -> Unit {
        return lambda2
    }
}
