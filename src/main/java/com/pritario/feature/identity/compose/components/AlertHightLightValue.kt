/*
 * Shows a list of label and value rows, where a row can carry an info icon that opens a dialog
 * with the value as its title and a tooltip as its body. HighlightsContent walks the HighLightsV2
 * entries in order and passes each one's label, value and toolTip to AlertHighLightValue. It puts
 * spacing only between rows. Each row keeps its own remembered dialog flag, so opening one row's
 * dialog does not open another's. The preview places three sample rows inside UiTheme, and the
 * last one uses custom colors.
 */
package com.pritario.feature.identity.compose.components

import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.avast.android.ui.R
import com.avast.android.ui.compose.UiTheme
import com.rendavia.weldera.util.setTagAndId
import com.pritario.feature.identity.R as IdentityR
import com.pritario.feature.identity.networking.api.models.HighLightsV2

@Composable
fun HighlightsContent(
    list: MutableList<HighLightsV2>?
) {
    // The vertical padding is grid_4 plus grid_1 and the horizontal padding is grid_4 alone, so
    // the top and bottom margins are one grid step larger than the sides.
    Column(
        modifier = Modifier.padding(
            horizontal = dimensionResource(id = R.dimen.grid_4),
            vertical = dimensionResource(id = R.dimen.grid_4) + dimensionResource(
                id = R.dimen.grid_1
            )
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
       // A null list and an empty list both leave only the padded, empty Column.
       if (list != null) {
           for(i in list.indices){
               AlertHighLightValue(
                   label = list[i].label,
                   value = list[i].value,
                   toolTip = list[i].toolTip
               )
               // The spacer goes only after rows that are not last. For a list of size 3, indices
               // 0 and 1 get a gap below them and index 2 does not, so there is no trailing space.
               if(i < list.size - 1){
                   Spacer(modifier = Modifier.height(dimensionResource(id = IdentityR.dimen.ll_dp_14)))
               }
           }
       }
    }
}
@Composable
fun AlertHighLightValue(
    modifier: Modifier = Modifier,
    labelColor: Color? = null,
    valueColor: Color? = null,
    label:String,
    value:String,
    toolTip:String? = null
) {
    // The flag lives in each row instance. The icon click sets it to true, and dismissing or
    // pressing Done sets it back to false. It is not keyed to the inputs, so it survives
    // recomposition and is reset only when the row leaves composition.
    var openDialog by remember { mutableStateOf(false) }
    Row(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The label sits at the left and keeps its natural width. It uses onSurface when
        // labelColor is null.
        Text(
            text = label,
            modifier = Modifier
                .layoutId(IdentityR.id.ll_alert_label_tv)
                .setTagAndId("ll_alert_label_tv"),
            color = labelColor ?: UiTheme.colors.onSurface,
            style = UiTheme.typography.body1
        )
        Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.grid_4)))
        // weight(1f) gives this inner row all the width left after the label and the spacer.
        // Arrangement.End then pushes the value, and the icon if there is one, to the right edge.
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // When valueColor is null the value falls back to onPrimary, and it is aligned to the
            // end so wrapped lines stay flush right.
            Text(
                text = value,
                modifier = Modifier
                    .layoutId(IdentityR.id.ll_alert_value_tv)
                    .setTagAndId("ll_alert_value_tv"),
                color = valueColor ?: UiTheme.colors.onPrimary,
                style = UiTheme.typography.body1,
                textAlign = TextAlign.End
            )
           // The icon and the dialog exist only for a tooltip that is neither null nor empty.
           // isNullOrEmpty also smart-casts toolTip to a non-null String inside this branch, which
           // lets it be passed as the dialog's text below.
           if(!toolTip.isNullOrEmpty()) {
               Spacer(modifier = Modifier.width(5.dp))
               Icon(
                   painter = painterResource(id = IdentityR.drawable.ll_ic_info),
                   tint = UiTheme.colors.onPrimary,
                   contentDescription = null,
                   modifier = Modifier
                       .setTagAndId("ll_alert_tooltip")
                       .clickable { openDialog = true }
               )
               // The dialog is composed inside the row, so it is shown only while that row's flag
               // is true and it uses that row's value and tooltip.
               if (openDialog) {
                   AlertDialog(
                       onDismissRequest = {
                           openDialog = false
                       },
                       confirmButton = {
                           TextButton(
                               onClick = { openDialog = false }) {
                               Text(stringResource(id = R.string.btn_done))
                           }
                       },
                       title = {
                           Text(
                               text = value,
                               color = UiTheme.colors.onPrimary,
                               style = UiTheme.typography.h4,

                               )
                       },
                       text = {
                           Text(
                               text = toolTip,
                               color = UiTheme.colors.onPrimary,
                               style = UiTheme.typography.body2
                           )
                       }
                   )
               }
           }
        }

    }
}

/**
 * Two rows use the theme's default colors. The third row sets both of its colors to primary to
 * show the override parameters.
 */
@ExperimentalAnimationApi
@Preview(showBackground = true)
@Composable
fun AlertHighLightValuePreview() {
    UiTheme {
        Column(
            modifier = Modifier.padding(all = dimensionResource(id = R.dimen.grid_4)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            AlertHighLightValue(modifier =Modifier, label = "ONLINE PRIVACY", value = "FULLY",
                toolTip = "you have good online privacy")
            Spacer(modifier = Modifier.height(dimensionResource(id = IdentityR.dimen.ll_dp_14)))
            AlertHighLightValue(modifier =Modifier,label = "SYSTEM PRIVACY", value = "MINIMALLY",
                toolTip = "you have minimum system privacy")
            Spacer(modifier = Modifier.height(dimensionResource(id = IdentityR.dimen.ll_dp_16)))
            Separator()
            Spacer(modifier = Modifier.height(dimensionResource(id = IdentityR.dimen.ll_dp_16)))
            AlertHighLightValue(modifier =Modifier,label = "SYSTEM PRIVACY", value = "MINIMALLY",
                labelColor = UiTheme.colors.primary, valueColor = UiTheme.colors.primary,
                toolTip = "you have minimum system privacy")
        }
    }
}
