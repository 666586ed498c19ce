/*
 * Renders a status card with a text column on the left and a decorative image on the right, all
 * driven by one UiStatusState. The column holds a title, a subtitle at reduced opacity and, when
 * the state supplies both text and a callback, an action button. The column is weighted, so the
 * 8dp gap and the 175dp image are measured first and the text gets whatever width remains. The two
 * previews show the card with and without the action, inside the preview theme wrapper.
 */
package com.avast.android.ui.compose.components.cards

import com.avast.android.ui.compose.weldera.theme.UiThemeWeldeRaPreview
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.avast.android.ui.R
import com.avast.android.ui.compose.UiTheme
import com.avast.android.ui.compose.components.UiButton
import com.avast.android.ui.compose.components.UiButtonType
import com.avast.android.ui.compose.utils.string
import com.avast.android.ui.compose.utils.toLazyString

@Deprecated("Utilize UiCard instead", ReplaceWith(expression = "\nfun UiCard(\n    modifier: Modifier = Modifier,\n    type: UiCardType = UiCardType.DEFAULT,\n    contentPadding: PaddingValues? = null,\n    contextualActionButton: CardContextualActionButtonModel? = null,\n    onClick: (() -> Unit)? = null,\n    background: @Composable (BoxScope.() -> Unit)? = null,\n    content: @Composable UiCardContentScope.() -> Unit\n)\n"))
@Composable
fun UiStatusCard(
    uiStatusState: UiStatusState,
    modifier: Modifier = Modifier
){
    // Children sit at the top, except the image, which aligns itself to the vertical centre of the
    // row.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // In a Row, weighted children are measured after the unweighted ones, so weight(1f) gives
        // the column only the width left after the spacer and the image.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            Text(
                text = uiStatusState.title.string(),
                style = UiTheme.typography.h2,
                color = UiTheme.colors.onBackground,
            )

            // copy(0.75f) sets only the alpha, so the subtitle uses the secondary colour at 75%
            // opacity.
            Text(
                text = uiStatusState.subtitle.string(),
                style = UiTheme.typography.body2,
                color = UiTheme.colors.onBackgroundSecondary.copy(0.75f),
            )

            // Both the text and the callback must be non-null; if either is missing, neither the
            // button nor its 16dp spacer is drawn, so no empty gap is left below the subtitle.
            if(uiStatusState.actionText != null && uiStatusState.onActionClick != null) {
                Spacer(modifier = Modifier.height(16.dp))
                UiButton(
                    type = uiStatusState.buttonType,
                    text = uiStatusState.actionText.string(),
                    onClick = uiStatusState.onActionClick
                )
            }
        }

        Spacer(modifier = Modifier.width(8.dp))
        // A null contentDescription makes accessibility services skip the image. The offset moves
        // the drawing 40dp toward the end without changing the space it occupies, so part of the
        // image can extend past the row's edge.
        Image(
            painter = painterResource(id = uiStatusState.iconRes),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .width(175.dp)
                .offset(x = 40.dp)
        )
    }
}

/**
 * Preview with every field set, showing a secondary button below the text.
 */
@Composable
@Preview
private fun PreviewUiStatusCard(){
    UiThemeWeldeRaPreview {
        UiStatusCard(
            UiStatusState(
                title = "Title".toLazyString(),
                subtitle = "Subtitle long long long long".toLazyString(),
                iconRes = R.drawable.ui_ic_wifi_scan,
                buttonType = UiButtonType.SECONDARY,
                actionText = "Action text".toLazyString(),
                onActionClick = {}
            ))
    }
}

/**
 * Preview that keeps the default null action fields, so only the texts and the image appear.
 */
@Composable
@Preview
private fun PreviewUiStatusCardWithoutAction(){
    UiThemeWeldeRaPreview {
        UiStatusCard(
            UiStatusState(
                title = "Title".toLazyString(),
                subtitle = "Subtitle long long long long".toLazyString(),
                iconRes = R.drawable.ui_ic_wifi_scan
            )
        )
    }
}
