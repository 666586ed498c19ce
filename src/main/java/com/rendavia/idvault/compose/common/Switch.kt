/*
 * Wraps the Material 3 switch in app styling: success colours when on, critical colours when off,
 * and a checkmark or close icon in the thumb. Each user toggle also sends an analytics event
 * before the caller's callback runs. The preview shows both states side by side.
 */
package com.rendavia.idvault.compose.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.avast.android.ui.compose.UiTheme
import com.rendavia.idvault.R
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants
import com.rendavia.weldera.util.analytics.LocalAnalyticsTracker
import com.avast.android.ui.R as UiR

@Composable
fun Switch(
    modifier: Modifier = Modifier,
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?
) {

    // Read here because composition locals can only be read during composition, and the toggle
    // lambda below runs later as a plain callback.
    val analyticsTracker = LocalAnalyticsTracker.current

    // Each track reuses its thumb colour at 40% opacity, so the thumb stands out against a lighter
    // track of the same hue.
    val colors = SwitchDefaults.colors(
        checkedThumbColor = UiTheme.colors.success,
        checkedTrackColor = UiTheme.colors.success.copy(alpha = 0.4f),
        uncheckedThumbColor = UiTheme.colors.critical,
        uncheckedTrackColor = UiTheme.colors.critical.copy(alpha = 0.4f),
    )

    // The thumb icon follows the current checked value, so it changes only when the caller passes
    // an updated checked value on recomposition.
    val thumbContent: @Composable () -> Unit = when (checked) {
        true -> {
            {
                Icon(
                    painter = painterResource(R.drawable.id_vault_checkmark),
                    null,
                    tint = UiTheme.colors.onSuccess
                )
            }
        }
        false -> {
            {
                Icon(
                    painter = painterResource(R.drawable.id_vault_close),
                    null,
                    tint = UiTheme.colors.onSuccess
                )
            }
        }
    }

    // A null onCheckedChange passes null straight through, which leaves the switch non-interactive
    // and sends no analytics; any other callback is wrapped.
    androidx.compose.material3.Switch(
        checked = checked,
        // The analytics event is sent when the user toggles, with the value chosen, not when the
        // thumb composes.
        onCheckedChange = onCheckedChange?.let { change ->
            { isChecked: Boolean ->
                analyticsTracker.trackEvent("${WeldeRaIdentityConstants.SubSection.ID_VAULT_ONBOARDING.value}:${if (isChecked) WeldeRaIdentityConstants.EventName.ID_VAULT_AUTO_UPLOAD_TRUE.value else WeldeRaIdentityConstants.EventName.ID_VAULT_AUTO_UPLOAD_FALSE.value}")
                // The event text is the onboarding subsection value, a colon, then the TRUE or
                // FALSE auto-upload name, so switching off sends the FALSE name; the caller's
                // callback runs only after tracking.
                change(isChecked)
            }
        },
        modifier = modifier
            .scale(0.9f)
            .height(dimensionResource(UiR.dimen.grid_6)),
        thumbContent = thumbContent,
        colors = colors
    )
}

/**
 * Renders one checked and one unchecked switch with no-op callbacks; because the callbacks are
 * non-null, both stay interactive in the preview.
 */
@Preview(showBackground = true)
@Composable
fun PreviewAutoUploadSwitch() {
    UiTheme {
        Column(
            modifier = Modifier.padding(dimensionResource(UiR.dimen.grid_2)),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(dimensionResource(UiR.dimen.grid_1))
        ) {
            Switch(modifier = Modifier, checked = true, onCheckedChange = {})
            Switch(modifier = Modifier, checked = false, onCheckedChange = {})
        }
    }
}
