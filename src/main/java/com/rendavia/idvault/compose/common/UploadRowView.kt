/*
 * Renders a full-width upload status row with a caption showing the uploaded and total counts, a
 * whole-number percentage, a spinning indicator, a progress bar and a close icon. The caller
 * supplies both counts and a stop callback. One fraction is derived from the counts and drives
 * both the percentage text and the bar, so the two always match. A ConstraintLayout places each
 * child against the parent or its siblings, and tapping the icon invokes the callback.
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

import com.avast.android.ui.compose.UiTheme
import com.rendavia.idvault.R
import com.avast.android.ui.R as UiR

@Composable
fun UploadingRowView(
    modifier: Modifier = Modifier,
    uploadedCount: Int,
    total: Int,
    onStop: () -> Unit
) {
    // This is the fraction of uploaded items, so 60 of 100 gives 0.6. A total of zero or less
    // yields 0 instead of dividing by it. The value is not clamped, so 150 of 100 yields 1.5.
    val percent = when {
        total <= 0 -> 0.0f
        else -> uploadedCount * 1.0f / total
    }

    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(UiTheme.colors.background),
        contentAlignment = Alignment.TopStart,
    ) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimensionResource(UiR.dimen.grid_5))
        ) {
            val (uploadingText, percentText, circle, linearProgress, closeButton) = createRefs()
            Text(
                text = stringResource(R.string.id_vault_uploading_new_files, uploadedCount, total),
                style = UiTheme.typography.body2,
                modifier = Modifier.constrainAs(uploadingText) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                })

            // Truncates rather than rounds, so 0.666 shows as 66%.
            Text(
                text = "${(percent * 100).toInt()}%",
                style = UiTheme.typography.h5,
                modifier = Modifier.constrainAs(percentText) {
                    top.linkTo(parent.top)
                    // Anchoring to the spinner's start keeps the percentage just left of it in the
                    // top row.
                    end.linkTo(circle.start)
                })

            CircularProgressIndicator(
                modifier = Modifier
                    .padding(
                        start = dimensionResource(UiR.dimen.grid_1_5),
                        end = dimensionResource(UiR.dimen.grid_1_5),
                        bottom = dimensionResource(UiR.dimen.grid_3),
                    )
                    .size(dimensionResource(UiR.dimen.grid_4))
                    .constrainAs(circle) {
                        // The spinner's bottom padding leaves a gap above the close icon, which is
                        // linked below it.
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                    },
                color = UiTheme.colors.accent,
            )

            LinearProgressIndicator(
                progress = { percent },
                modifier = Modifier.constrainAs(linearProgress){
                    // The bar stretches from the parent's start to the icon's start. Linking both
                    // its top and bottom to the icon centers it vertically on the icon.
                    width = Dimension.fillToConstraints
                    top.linkTo(closeButton.top)
                    bottom.linkTo(closeButton.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(closeButton.start)
                },
                color = UiTheme.colors.accent,
            )

            Image(
                painter = painterResource(UiR.drawable.ui_ic_close),
                colorFilter = ColorFilter.tint(UiTheme.colors.onBackground),
                contentDescription = "",
                modifier = Modifier
                    .padding(start = dimensionResource(UiR.dimen.grid_4))
                    .wrapContentSize()
                    .constrainAs(closeButton) {
                        // Linking the icon below the spinner forms a second row, which the bar
                        // shares.
                        top.linkTo(circle.bottom)
                        bottom.linkTo(parent.bottom)
                        end.linkTo(parent.end)
                    }
                    .clickable {
                        // Clickable comes after the start padding in the chain, so only the icon
                        // area itself responds to taps.
                        onStop()
                    },
            )
        }
    }
}

@Composable
@Preview
fun PreviewUploadRowView() {
    UiTheme {
        // With 60 of 100, the row shows 60% and a bar at 0.6. Here the stop callback does nothing.
        UploadingRowView(uploadedCount = 60, total = 100, onStop = {

        })
    }
}
