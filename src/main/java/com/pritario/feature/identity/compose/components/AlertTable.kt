/*
 * Shows a paged table of suspected alerts in Jetpack Compose, with info rows and pager actions
 * beneath it. AlertTable cuts the outer list into pages of pageLimit entries inside a
 * HorizontalPager, and AlertTableCell lays out each entry as two columns of AlertTableCellItem.
 * The pager reports its own size after layout into pagerHeight, and that value then sets the
 * height of every page column, so this takes a second composition pass. Below the pager, each
 * AlertTableInfo row shows an icon loaded from a format path, a coloured label and a value.
 * PagerActionsRow appears only when there is more than one page.
 */
package com.pritario.feature.identity.compose.components

import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeightIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import coil.compose.rememberAsyncImagePainter
import com.avast.android.ui.compose.UiTheme
import com.avast.android.ui.R as UiR
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import com.pritario.feature.identity.R
import com.pritario.feature.identity.networking.api.models.AlertDataStyle
import com.pritario.feature.identity.networking.api.models.AlertPagination
import com.pritario.feature.identity.networking.api.models.AlertTableInfo
import com.pritario.feature.identity.viewmodel.AlertDataV2Parsed
import kotlin.math.ceil

/**
 * DEFAULT_PAGINATION_VALUE:
 *
 * Default limit for elements per pagination page.
 */
var DEFAULT_PAGINATION_VALUE = 5

/**
 * AlertTable:
 *
 * Paged table of suspected alerts followed by the table info rows.
 */
@Composable
fun AlertTable(
    suspectedList: List<List<AlertDataV2Parsed>>,
    dataStylesList: List<AlertDataStyle>,
    tableInfoList: List<AlertTableInfo>,
    pagination: AlertPagination?,
    alertListIconPath: String,
) {
    val alertPropertyToStyle = HashMap<Any?, AlertDataStyle>().apply {
        dataStylesList.forEach { this[it.key] = it }
    }

    Column(modifier = Modifier.fillMaxWidth()) {
        // Pager
        val pageSize = pagination?.total ?: suspectedList.size
        // The page count comes from pagination.total when present, otherwise from the list size.
        // For example, total 12 with limit 5 gives ceil(12 / 5.0) = ceil(2.4) = 3 pages. If total
        // is larger than the list, the last pages get fewer rows or none, because endIndex below
        // is capped by the list size.
        val pageLimit = pagination?.limit ?: DEFAULT_PAGINATION_VALUE
        // Starts at IntSize.Zero and is written on every global layout of the pager. Because it is
        // state, each change recomposes the pages with the new height.
        var pagerHeight by remember { mutableStateOf(IntSize.Zero) }
        val pagerState = rememberPagerState()

        val pagerContentDescription = stringResource(id = R.string.ll_cd_alert_table_pager)
        // The pager's count must agree with pagerState.pageCount, which decides further down
        // whether PagerActionsRow is shown.
        HorizontalPager(
            count = ceil(pageSize * 1.0 / pageLimit).toInt(),
            modifier = Modifier
                .wrapContentHeight()
                .padding(vertical = dimensionResource(id = UiR.dimen.grid_2))
                .onGloballyPositioned { layoutCoordinates ->
                    pagerHeight = layoutCoordinates.size
                }
                .layoutId(R.id.ll_alert_profiles_pager)
                .semantics {
                    this.contentDescription = pagerContentDescription
                },
            state = pagerState
        ) {
            // On the first pass pagerHeight is still zero, so the page wraps its content. After
            // the pager has been laid out, every page is pinned to that measured height.
            Column(
                modifier = (if (pagerHeight.height == 0) {
                    Modifier.wrapContentHeight()
                } else {
                    // The measured size is in pixels, so LocalDensity turns it into dp before
                    // Modifier.height is applied.
                    Modifier.height(with (LocalDensity.current) {
                        pagerHeight.height.toDp()
                    })
                }).layoutId(R.id.ll_alert_profiles_list)
            ) {
                // `it` is the zero-based page index. For example, page 2 with limit 5 and 12
                // entries covers indices 10 until min(12, 15), that is entries 10 and 11.
                val startIndex = (it * pageLimit)
                val endIndex = minOf(suspectedList.size, (it + 1) * pageLimit)
                for (i in startIndex until endIndex) {
                    AlertTableCell(
                        alertData = suspectedList[i],
                        modifier = Modifier
                            .wrapContentHeight()
                            .padding(vertical = dimensionResource(id = UiR.dimen.grid_2))
                    )
                }
            }
        }

        // List info
        Spacer(modifier = Modifier.height(dimensionResource(id = UiR.dimen.grid_2)))
        // Each info row gets its own content description, formatted with its zero-based index.
        for (i in tableInfoList.indices) {
            // stringResource is read inside the loop, so the description is resolved again for
            // every row on each recomposition.
            val tableInfoItemContentDescription = stringResource(
                id = R.string.ll_cd_alert_table_info_item,
                i
            )
            AlertTableInfo(
                tableInfo = tableInfoList[i],
                alertListIconPath = alertListIconPath,
                modifier = Modifier
                    .padding(
                        horizontal = 0.dp,
                        vertical = dimensionResource(id = UiR.dimen.grid_1)
                    )
                    .semantics {
                        contentDescription = tableInfoItemContentDescription
                    }
            )
        }

        // Pager actions
        if (pagerState.pageCount > 1) {
            // This block runs only when the pager has at least two pages, so a table with a single
            // page shows no navigation controls.
            Spacer(modifier = Modifier.height(dimensionResource(id = UiR.dimen.grid_4)))
            PagerActionsRow(
                pagerState,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = dimensionResource(id = UiR.dimen.grid_1),
                        vertical = dimensionResource(id = UiR.dimen.grid_1),
                    )
                    .shadow(
                        elevation = dimensionResource(id = UiR.dimen.grid_1),
                        shape = RoundedCornerShape(dimensionResource(id = UiR.dimen.grid_1)),
                        clip = true
                    )
                    .layoutId(R.id.ll_alert_profiles_pager_actions)
            )
        }
    }
}

/**
 * AlertTableCell:
 *
 * A subitem of the [AlertTable] that contains a cell from the [suspectedList].
 */
@Composable
fun AlertTableCell(
    alertData: List<AlertDataV2Parsed>,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
    ) {
        val maxAlertsPerRow = 2
        // The left column shows the first half of the alerts, the right column the second half
        val midpoint = ceil(1.0 * alertData.size / maxAlertsPerRow).toInt()
        // midpoint is the number of rows, ceil(size / 2). For example, with 5 alerts midpoint is
        // 3: rows 0 to 2 hold alerts 0, 1 and 2 on the left and alerts 3 and 4 on the right, and
        // the last row has no right cell. An empty list gives no rows, but the divider is still
        // drawn.
        for (i in 0 until midpoint) {
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
            ) {
                // Each row gets a fresh pair of references, so the constraints apply only within
                // that row's ConstraintLayout.
                val (alertDataCell1, alertDataCell2) =
                    createRefs()
                AlertTableCellItem(
                    alertData = alertData[i],
                    modifier = Modifier.constrainAs(alertDataCell1) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        // The left cell's end is tied to the right cell's start, and
                        // fillToConstraints lets it take the width that the right cell leaves
                        // free.
                        end.linkTo(alertDataCell2.start)
                        width = Dimension.fillToConstraints
                    }
                )

                // Index i + midpoint is checked against the size, because an odd count leaves the
                // last row with nothing on the right.
                if (i + midpoint < alertData.size) {
                    AlertTableCellItem(
                        alertData = alertData[i + midpoint],
                        modifier = Modifier.constrainAs(alertDataCell2) {
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                            start.linkTo(alertDataCell1.end)
                            end.linkTo(parent.end)
                        }
                    )
                }
            }
        }
    }
    // The divider is emitted after the Column, so it lands in the caller's layout below the cell
    // rather than inside it.
    Divider(
        modifier = Modifier.fillMaxWidth(), color = UiTheme.colors.onBackground, thickness = 1.dp
    )
}


/**
 * AlertTableCellItem:
 *
 * A similar component to [AlertTextWithIcon] but used when there are 2 cells per row
 */
@Composable
fun AlertTableCellItem(
    alertData: AlertDataV2Parsed,
    modifier: Modifier = Modifier
) {
    // This delegates without change and passes the caller's modifier, which carries the
    // ConstraintLayout constraints.
    AlertTextWithIcon(alertData = alertData, modifier = modifier)
}

/**
 * AlertTableInfo:
 *
 * A similar component to [AlertTextWithIcon] but used for the [AlertTable] info rows
 */
@Composable
fun AlertTableInfo(
    tableInfo: AlertTableInfo,
    alertListIconPath: String,
    modifier: Modifier = Modifier
) {
    // One vertical padding modifier is built here and shared by the icon-label row and the value
    // text, so both get the same spacing.
    val padding = Modifier.padding(
        horizontal = 0.dp, vertical = dimensionResource(id = UiR.dimen.grid_1)
    )

    Column(
        modifier = modifier
    ) {
        // alertListIconPath is used as a String.format pattern with displayImage filled in, and
        // Coil loads the resulting URL asynchronously.
        Row(modifier = padding, verticalAlignment = Alignment.CenterVertically) {
            // Icon
            val imageUrl = String.format(alertListIconPath, tableInfo.displayImage)

            val contentDescription = stringResource(R.string.ll_cd_item_icon, tableInfo.displayImage.toString())
            // The icon's height is capped at 16dp, whatever the size of the loaded image.
            Image(
                painter = rememberAsyncImagePainter(imageUrl),
                contentDescription = contentDescription,
                modifier = Modifier
                    .requiredHeightIn(
                        min = 0.dp, max = 16.dp
                    )
                    .padding(
                        start = 0.dp,
                        top = 0.dp,
                        end = dimensionResource(id = UiR.dimen.grid_2),
                        bottom = 0.dp
                    )
            )

            // Label
            val itemContentDescription = stringResource(R.string.ll_cd_alert_table_info_label)
            Text(
                text = tableInfo.label,
                modifier = Modifier.semantics { contentDescription = itemContentDescription },
                color = Color(android.graphics.Color.parseColor(tableInfo.color)),
                style = UiTheme.typography.body1
            )
        }

        // Value
        val itemContentDescription = stringResource(R.string.ll_cd_alert_table_info_value)
        // The value sits below the icon-label row and uses the theme's onPrimary colour instead of
        // the per-item colour.
        Text(
            text = tableInfo.value,
            modifier = padding.semantics { contentDescription = itemContentDescription },
            color = UiTheme.colors.onPrimary,
            style = UiTheme.typography.body1
        )
    }
}

/**
 * Preview
 */
@ExperimentalAnimationApi
@Composable
@Preview(showBackground = true)
internal fun PreviewAlertTable() {
    // The preview draws only an empty UiTheme, with no table inside it.
    UiTheme {
    }
}
