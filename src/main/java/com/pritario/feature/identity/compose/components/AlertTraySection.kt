/*
 * Draws a sheet with rounded top corners that holds one block per alert section. Each block has a
 * centred title, then the section's content items, then a fixed gap. Only items whose style is
 * exactly "button" produce output. Each such item sits in its own Row as an AlertButton, fed with
 * the item's parsed data and params. The isDispositionable flag and the click callback go
 * unchanged to every button, so the caller decides what a click does.
 */
package com.pritario.feature.identity.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.avast.android.ui.compose.UiTheme
import com.pritario.feature.identity.R
import com.pritario.feature.identity.networking.api.models.AlertSectionV2
import com.pritario.feature.identity.viewmodel.getParsedData
import com.avast.android.ui.R as UiR

/**
 * An empty traySections list still draws the elevated surface, with nothing inside it.
 * isDispositionable is nullable and defaults to false, and a null is passed on as is.
 */
@Composable
internal fun AlertTraySection(
    traySections: List<AlertSectionV2>,
    modifier: Modifier,
    isDispositionable: Boolean? = false,
    clickAction: (String, String) -> Unit,
) {
    // The top corners are rounded at 20.dp and the bottom corners stay square, while the 20.dp
    // elevation casts the sheet's shadow.
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(
            topStart = 20.dp,
            topEnd = 20.dp,
            bottomStart = 0.dp,
            bottomEnd = 0.dp
        ),
        backgroundColor = UiTheme.colors.surface,
        elevation = 20.dp
    ) {
        Column {
        traySections.forEach { traySection ->
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                Text(
                    text = traySection.title,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .layoutId(R.id.ll_alert_title_tv)
                        .semantics {
                            // This exposes the testTag further down the chain as a resource id, so
                            // UI automation outside Compose tests can find the title.
                            testTagsAsResourceId = true
                            // The title text also serves as its own content description.
                            contentDescription = traySection.title
                        }
                        .padding(
                            top = dimensionResource(UiR.dimen.grid_4),
                            bottom = dimensionResource(UiR.dimen.grid_4),
                        )
                        .testTag(stringResource(id = R.string.ll_alert_tray_title_tag)),
                    textAlign = TextAlign.Center,
                    style = UiTheme.typography.h3
                )

                // The when has no else branch, so any other style renders nothing for that item,
                // and so does a case variant such as "Button".
                traySection.content.forEach { item ->
                    when(item.style){
                        "button" -> {
                            Row(
                                modifier = Modifier,
                                horizontalArrangement = Arrangement.SpaceEvenly,
                                verticalAlignment = Alignment.Top
                            ) {
                                AlertButton(
                                    item.getParsedData(),
                                    item.params,
                                    isDispositionable,
                                    clickAction
                                )
                            }
                        }
                    }
                }

                // The grid_6 gap follows every section, including the last one.
                Spacer(modifier = Modifier.height(dimensionResource(UiR.dimen.grid_6)))
            }
        }
        }
    }
}
