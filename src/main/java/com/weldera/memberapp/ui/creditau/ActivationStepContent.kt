/*
 * Draws one numbered activation step in a padded column. The first part is a row with the label
 * "position." and the step text, which is read from a string resource and passed to ClickableText
 * with the tag "browser" and the caller's onAnnotatedTextClick handler. Any extra content the
 * caller supplies is drawn below that row in the same column.
 */
package com.weldera.memberapp.ui.creditau

import android.app.Activity
import android.text.Spanned
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.unit.dp
import com.avast.android.ui.R
import com.avast.android.ui.compose.UiTheme
import com.rendavia.weldera.util.setTagAndId
import com.rendavia.weldera.util.toAnnotatedString

@Composable
fun ActivationStepContent(
    activity: Activity?,
    position: Int,
    stepDescription: Int,
    testTag: String,
    onAnnotatedTextClick: (String) -> Unit,
    additionalComposable: @Composable ColumnScope.() -> Unit,
) {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // A position of 3 gives the label "3.". Its end padding keeps the number apart from
            // the step text.
            Text(
                text = "$position.",
                modifier = Modifier.padding(end = dimensionResource(R.dimen.grid_2)),
                color = UiTheme.colors.onSurface,
                style = UiTheme.typography.body1,
            )

            // getText is used instead of getString, so the resource's markup spans are kept in the
            // Spanned. That text is converted with the accent colour and given a base style of
            // onBackground colour merged with body1.
            ClickableText(
                annotatedText = (activity?.getText(stepDescription) as Spanned)
                    .toAnnotatedString(UiTheme.colors.accent)
                    .applySpanStyle(
                        SpanStyle(color = UiTheme.colors.onBackground)
                            .merge(UiTheme.typography.body1.toSpanStyle()),
                    ),
                modifier = Modifier.setTagAndId(testTag),
                annotationTag = "browser",
                onClick = onAnnotatedTextClick,
            )
        }
        // This runs in the column's scope after the row, so extra content such as the promo code
        // row is placed under the step text.
        additionalComposable()
    }
}
