package com.weldera.memberapp.ui.dashboard.reimagine

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.avast.android.ui.compose.UiTheme

/**
 * Maps the pull offset to the indicator's progress and the trigger flag to isTriggered; the accent
 * colour is read from UiTheme when the lambda composes.
 */
internal val PullIndicator : @Composable (Float, Boolean) -> Unit = { offset, isRefreshTriggered ->
    ThreeBarsRefreshIndicator(
        progress = offset,
        isTriggered = isRefreshTriggered,
        accentColor = UiTheme.colors.onExtraBrand
    )
}

@Preview
@Composable
private fun PullToRefreshPreview() {

    // A fixed 1080 by 1920 dp box gives the preview a stable 9:16 area.
    Box(
        modifier = Modifier
            .size(
                width = 1080.dp,
                height = 1920.dp
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // Refreshing state with a no-op refresh callback
        PullToRefresh(true, {}) { scrollState ->
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Each of the 25 rows is a 20 dp gap plus a numbered line, giving content to show
                // under the indicator.
                repeat(25) { item ->
                    Spacer(modifier = Modifier
                        .height(20.dp)
                    )
                    Text(
                        text = item.toString(),
                        modifier = Modifier
                            .fillMaxWidth()
                    )
                }
            }
        }
    }


}
