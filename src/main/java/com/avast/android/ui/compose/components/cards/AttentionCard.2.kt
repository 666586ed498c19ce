/*
 * Renders one sample attention card, with a header, message, idle icon and a no-op Refresh button,
 * inside a padded lazy column. Two IDE previews show it at 360 dp wide, in light and in night
 * mode.
 */
package com.avast.android.ui.compose.components.cards

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.avast.android.ui.R
import com.avast.android.ui.compose.theme.AvastAntivirusUiTheme
import com.avast.android.ui.compose.utils.LazyString

/**
 * The background colour comes from AvastAntivirusUiTheme.colors, so each caller wraps this in
 * AvastAntivirusUiTheme first.
 */
@Composable
internal fun AttentionCardPreview() {
    LazyColumn(
        modifier = Modifier
            .background(AvastAntivirusUiTheme.colors.backgroundAppPrimary)
            .padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.spacedBy(5.dp),
    ) {
        item {
            // Text is given as literal LazyString.Str values rather than string resources; only
            // the icon is a resource.
            UiAttentionCard(
                header = LazyString.Str("We couldn’t update your score"),
                message = LazyString.Str(
                    "Your settings were applied, but we had issues updating the  score. Try again later.",
                ),
                icon = R.drawable.ui_ic_idle,
                buttonText = LazyString.Str("Refresh"),
                onButtonClick = { },
            )
        }
    }
}

@Preview(
    widthDp = 360,
    showBackground = true,
)
@Composable
private fun AttentionCardPreviewLight() {
    AvastAntivirusUiTheme {
        AttentionCardPreview()
    }
}

/**
 * Differs from the light preview only by the night uiMode flag.
 */
@Preview(
    widthDp = 360,
    showBackground = true,
    uiMode = Configuration.UI_MODE_NIGHT_YES,
)
@Composable
private fun AttentionCardPreviewDark() {
    AvastAntivirusUiTheme {
        AttentionCardPreview()
    }
}
