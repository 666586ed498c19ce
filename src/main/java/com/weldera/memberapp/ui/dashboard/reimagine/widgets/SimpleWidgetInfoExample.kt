/*
 * Shows one ReimagineSimpleWidget with the platform info icon, a fixed subtitle and a forward
 * arrow, passing an empty trailing lambda.
 */
package com.weldera.memberapp.ui.dashboard.reimagine.widgets

import androidx.compose.runtime.Composable

@Composable
fun SimpleWidgetInfoExample() {
    ReimagineSimpleWidget(
        widgetData = SimpleWidgetData(
            icon = android.R.drawable.ic_dialog_info,
            subTitle = "This is a subtitle only widget. Used for error states or simple info display.",
            endIcon = com.avast.android.ui.R.drawable.ui_ic_arrow_forward
        )
    ) {}
}
