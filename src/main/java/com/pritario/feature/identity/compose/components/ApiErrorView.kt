/*
 * Shows a full-size, centred error state made of an alert icon, a fixed bold apology line and the
 * caller's message below it. The message goes through a classic TextView hosted in AndroidView
 * rather than a Compose Text, so Linkify can turn web URLs in it into clickable links. The preview
 * at the end renders the view inside UiTheme with a sample message.
 */
package com.pritario.feature.identity.compose.components

import android.text.util.Linkify
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.avast.android.ui.R
import com.avast.android.ui.compose.UiTheme
import com.rendavia.weldera.util.getTypedValueData
import com.pritario.feature.identity.R as IdentityR

@Composable
internal fun ApiErrorView(errorMessage: CharSequence) {
    // Horizontal padding is zero here, so the grid_4 padding on the message view alone sets its
    // side margin.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                horizontal = 0.dp,
                vertical = dimensionResource(id = R.dimen.grid_4),
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val painter: Painter = painterResource(id = IdentityR.drawable.ll_ic_alert)
        Icon(
            painter,
            "error",
            Modifier,
            UiTheme.colors.onExtraBrandDisabled
        )
        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.grid_6)))
        Text(
            text = stringResource(id = IdentityR.string.ll_we_are_sorry),
            color = UiTheme.colors.onExtraBrandSecondary,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )

        // Each time update runs, it sets the text again and marks only WEB_URLS matches as links.
        // A message without a URL shows as plain text.
        AndroidView(
            modifier = Modifier.padding(
                horizontal = dimensionResource(id = R.dimen.grid_4),
                vertical = dimensionResource(id = R.dimen.grid_4),
            ),
            factory = { context ->
                TextView(context).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    textAlignment = View.TEXT_ALIGNMENT_CENTER
                    gravity = Gravity.CENTER_VERTICAL or Gravity.CENTER_HORIZONTAL
                    // These flags let the TextView take the touches that the URL spans added by
                    // Linkify respond to.
                    linksClickable = true
                    isClickable = true
                    // The colour comes from the colorOnSurface theme attribute, read through the
                    // view's context, because a classic View cannot read UiTheme.colors.
                    setTextColor(context.getTypedValueData(R.attr.colorOnSurface))
                }
            },
            // Runs after the factory and again whenever the message changes.
            update = { textView ->
                textView.text = errorMessage
                Linkify.addLinks(textView, Linkify.WEB_URLS)
            }
        )
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewApiError() {
    // UiTheme is the wrapper here because ApiErrorView reads UiTheme.colors for the icon tint and
    // the apology text.
    UiTheme {
        ApiErrorView(errorMessage = "API Error message can come from server")
    }
}
