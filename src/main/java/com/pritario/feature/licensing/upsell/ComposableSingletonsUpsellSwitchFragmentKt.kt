/*
 * Holds composable lambdas kept as static fields: a switch widget fixed to unchecked and tagged
 * for tests, and two identical upsell switch layouts showing the add device title with the scan
 * device icon and a no-op task.
 */
package com.pritario.feature.licensing.upsell

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.avast.android.ui.compose.components.listitems.UiListItemEndScope
import com.avast.android.ui.compose.components.listitems.UiWidgetSwitch
import com.pritario.feature.licensing.R

/**
 * The tag "UpsellSwitch" lets UI tests find this switch; it never reflects real state since
 * isChecked is constant.
 */
@kotlin.jvm.JvmField
val lambda1: @androidx.compose.runtime.Composable (UiListItemEndScope.() -> Unit) =
    { UiWidgetSwitch(isChecked = false, modifier = Modifier.testTag(tag = "UpsellSwitch")) }

@kotlin.jvm.JvmField
val lambda2: @androidx.compose.runtime.Composable (() -> Unit) =
    {
        UpsellSwitchLayout(
            iconId = com.avast.android.ui.R.drawable.ui_ic_scan_device,
            titleText = R.string.license_add_device_title,
            null,
            task = {}
        )
    }

@kotlin.jvm.JvmField
val lambda3: @androidx.compose.runtime.Composable (() -> Unit) =
    {
        UpsellSwitchLayout(
            iconId = com.avast.android.ui.R.drawable.ui_ic_scan_device,
            titleText = R.string.license_add_device_title,
            null,
            task = {}
        )
    }
