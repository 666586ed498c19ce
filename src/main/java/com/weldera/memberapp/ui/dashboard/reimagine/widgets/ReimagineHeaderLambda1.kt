/*
 * Supplies a composable that renders ReimagineHeader with fixed sample text for the main header,
 * the sub header and the monitored-info row. The monitored-info row also shows the
 * monitored-circle icon and an "Updated Today" label. The strings are literals rather than string
 * resources, so the output is the same in every locale.
 */
package com.weldera.memberapp.ui.dashboard.reimagine.widgets

import androidx.compose.runtime.Composable

internal val reimagineHeaderLambda1: @Composable () -> Unit =
    {
        ReimagineHeader(
            mainHeaderData =
                ReimagineHeaderData(
                    startText = "Main Header",
                    endText = "End Text",
                ),
            subHeaderData =
                ReimagineHeaderData(
                    startText = "Sub Header",
                    endText = "End Text",
                ),
            monitoredInfoData =
                ReimagineHeaderData(
                    startIcon = com.weldera.memberapp.R.drawable.ic_monitored_circle,
                    startText = "Monitored Info Header",
                    endText = "Updated Today",
                ),
        )
    }
