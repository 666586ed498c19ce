/*
 * Draws a scanning progress panel with a count label, a percentage, a spinning indicator, a linear
 * bar and a close icon whose tap calls onStop. A single progress fraction is computed from
 * scannedCount and total, and both the percentage text and the linear bar read it. The label text
 * comes from a string resource formatted with the same two counts. A preview composable renders
 * the panel inside UiTheme with sample numbers.
 */
package com.rendavia.idvault.compose.common

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.avast.android.ui.R
import com.avast.android.ui.compose.UiTheme

@Composable
fun ScanningFilesView(
    modifier: Modifier = Modifier,
    scannedCount: Int,
    total: Int,
    onStop: () -> Unit
) {
    // A total of zero or less yields 0 rather than dividing by it. The value is not clamped, so 3
    // of 5 gives 0.6, but 6 of 5 gives 1.2 and the text reads 120%.
    val progress = if(total <= 0) 0F else scannedCount.toFloat() * 1f / total

    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(UiTheme.colors.background),
        contentAlignment = Alignment.TopStart
    ) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .padding(all = dimensionResource(id = R.dimen.grid_5))
        ) {
            // Creates five references, one for each child placed below, so each one can be
            // anchored to the others by name.
            val (text, percent, circle, progres, close) = createRefs()

            Text(
                modifier = Modifier
                    .constrainAs(ref = text) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    },
                text = stringResource(
                    com.rendavia.idvault.R.string.id_vault_scanning_new_files,
                    scannedCount, total,
                ),
                style = UiTheme.typography.body2,
            )

            // The percentage sits against the start edge of the spinner, so it moves with the
            // spinner's size and padding. toInt truncates, so 2 of 3 shows 66%.
            Text(
                modifier = Modifier
                    .constrainAs(ref = percent) {
                        top.linkTo(parent.top)
                        end.linkTo(circle.start)
                    },
                text = "${(progress * 100).toInt()}%",
                style = UiTheme.typography.h5
            )

            // The spinner is pinned to the top end. Its bottom padding of grid_3 also pushes down
            // the close icon, which is linked to the spinner's bottom.
            CircularProgressIndicator(
                modifier = Modifier
                    .padding(
                        start = dimensionResource(id = R.dimen.grid_1_5),
                        end = dimensionResource(id = R.dimen.grid_1_5),
                        bottom = dimensionResource(id = R.dimen.grid_3),
                    )
                    .size(dimensionResource(id = R.dimen.grid_4))
                    .constrainAs(ref = circle) {
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                    },
                color = UiTheme.colors.accent
            )

            // fillToConstraints stretches the bar from the parent start to the close icon's start.
            // Linking top and bottom to the icon centres the bar vertically on it.
            LinearProgressIndicator(
                modifier = Modifier
                    .constrainAs(ref = progres) {
                        width = Dimension.fillToConstraints
                        top.linkTo(close.top)
                        bottom.linkTo(close.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(close.start)
                    },
                progress = { progress },
                color = UiTheme.colors.accent
            )

            // The icon sits below the spinner at the end edge. Because clickable comes after
            // padding in the chain, the start padding widens the gap to the bar but is not part of
            // the tap area.
            Image(
                modifier = Modifier
                    .padding(start = dimensionResource(id = R.dimen.grid_4))
                    .wrapContentSize()
                    .constrainAs(ref = close) {
                        top.linkTo(circle.bottom)
                        bottom.linkTo(parent.bottom)
                        end.linkTo(parent.end)
                    }
                    .clickable { onStop() },
                painter = painterResource(id = com.avast.android.ui.R.drawable.ui_ic_close),
                contentDescription = "",
                colorFilter = ColorFilter.tint(UiTheme.colors.onBackground)
            )
        }
    }
}

/**
 * With 3 of 5, the preview shows 60% and a bar filled to the same fraction.
 */
@Preview
@Composable
fun PreviewScanningFilesViewWhileUploading() {
    // Wrapping in UiTheme supplies the colors and typography that the view reads through UiTheme.
    UiTheme {
        ScanningFilesView(
            scannedCount = 3,
            total = 5,
            onStop = {}
        )
    }
}
