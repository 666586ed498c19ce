/*
 * Renders an alert as one row: an optional leading icon, then a single-line alert text that can be
 * clicked. When the icon value equals DEFAULT_IMAGE, the icon is a bundled person drawable. Any
 * other non-empty icon value goes to coilPainterCustom, which shows that same drawable until Coil
 * delivers the loaded image and then swaps it in. Clicking the text passes the alert's url to
 * openBrowser.
 */
package com.pritario.feature.identity.compose.components

import android.graphics.drawable.Drawable
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.core.graphics.drawable.toBitmap
import coil.Coil
import coil.request.ImageRequest
import coil.target.Target
import com.avast.android.ui.R
import com.avast.android.ui.compose.UiTheme
import com.rendavia.weldera.util.openBrowser
import com.pritario.feature.identity.R as IdentityR
import com.pritario.feature.identity.viewmodel.AlertDataV2Parsed

/**
 * Composable to display a row with an icon and AlertDataV2Parsed message straight to the right.
 */
@Composable
@JvmOverloads
public fun AlertTextWithIcon(
    alertData: AlertDataV2Parsed,
    modifier: Modifier = Modifier,
) {
    // LocalContext can only be read during composition, so it is captured here for the click
    // lambda below to use.
    val context = LocalContext.current
    Row(
        modifier = modifier.padding(vertical = dimensionResource(id = R.dimen.grid_1)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // A null or empty icon skips the Image entirely, so the text starts at the row's leading
        // edge with no gap.
        if (alertData.icon.isNullOrEmpty().not()) {
            // Only the exact DEFAULT_IMAGE string picks the bundled drawable; every other
            // non-empty value is handed to Coil as the data to load.
            val painter = if (alertData.icon == DEFAULT_IMAGE) painterResource(id = IdentityR.drawable.ll_ic_social_person)
            else coilPainterCustom(alertData.icon.toString(), IdentityR.drawable.ll_ic_social_person)

            // The end padding sits inside the 24dp size, so it shrinks the drawn image and also
            // forms the gap before the text.
            Image(
                modifier = Modifier
                    .size(dimensionResource(id = IdentityR.dimen.ll_dp_24))
                    .padding(end = dimensionResource(id = R.dimen.grid_1)),
                painter = painter,
                contentDescription = stringResource(IdentityR.string.ll_cd_item_icon, alertData.icon.toString()),
            )
        }
        // This fixed description replaces the alert text for screen readers.
        val contentDescription = stringResource(IdentityR.string.ll_cd_alert_text_with_icon_text)
        val text = alertData.text.toString()
        // A non-null alertData.color is used as an ARGB int; otherwise the theme color is
        // converted to ARGB and wrapped again.
        val color = Color(alertData.color ?: UiTheme.colors.onExtraBrandSecondary.toArgb())
        val style = UiTheme.typography.body2

        // A long alert is cut to one line with an ellipsis, and the whole text is the click
        // target.
        Text(
            text = text,
            modifier = Modifier
                .clickable { context.openBrowser(alertData.url) }
                .semantics { this.contentDescription = contentDescription },
            color = color,
            style = style,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

// Loads the image at [url] with Coil, showing the drawable [id] while loading and on error.
@Composable
internal fun coilPainterCustom(
    url: String,
    id: Int,
): Painter {
    // painterResource must be called during composition, so it is resolved here and then reused
    // inside the Coil callbacks.
    val painter = painterResource(id)
    // remember keeps this state across recompositions; writing to it from the callbacks triggers a
    // recomposition.
    val painterState = remember { mutableStateOf(painter) }
    val context = LocalContext.current

    // The effect is keyed on url and id, so a new request is enqueued only when one of them
    // changes; the result arrives later through the Target.
    LaunchedEffect(url, id) {
    Coil.imageLoader(context).enqueue(
        ImageRequest.Builder(context)
            .data(url)
            .placeholder(id)
            .error(id)
            .target(
                object : Target {
                    override fun onError(error: Drawable?) {
                        painterState.value = painter
                    }

                    override fun onStart(placeholder: Drawable?) {
                        painterState.value = painter
                    }

                    // The loaded drawable is converted to a bitmap so Compose can draw it as a
                    // BitmapPainter.
                    override fun onSuccess(result: Drawable) {
                        painterState.value = BitmapPainter(result.toBitmap().asImageBitmap())
                    }
                },
            )
            .build(),
    )
    }

    // On first composition this returns the bundled drawable; the loaded bitmap appears only after
    // a later recomposition.
    return painterState.value
}

const val DEFAULT_IMAGE = "defaultDisplayImage"
