/*
 * Renders a bottom bar for an Accompanist pager, with a back arrow, a one-based "current/total"
 * page label and a forward arrow. All three read the same PagerState passed in by the caller, so
 * they update together whenever the pager moves. A tap launches an animated scroll one page back
 * or forward, and each arrow is disabled at its end of the page range.
 */
package com.pritario.feature.identity.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import com.avast.android.ui.compose.UiTheme
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState
import com.pritario.feature.identity.R
import kotlinx.coroutines.launch

@Composable
fun PagerActionsRow(
    pagerState: PagerState,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .layoutId(R.id.ll_alertdetail_bottom_row)
            .background(color = UiTheme.colors.surface)
            .height(dimensionResource(R.dimen.ll_dp_50)),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        // animateScrollToPage is a suspend function, so clicks launch it in this scope, which is
        // tied to the row's time in composition and is cancelled when the row leaves it.
        val coroutineScope = rememberCoroutineScope()
        // stringResource is composable and cannot be called inside the non-composable semantics
        // block, so each description is resolved here first.
        val prevButtonDescription = stringResource(R.string.ll_cd_alert_pager_actions_prev_btn)
        TextButton(
            onClick = {
                coroutineScope.launch {
                    // Reads currentPage when the button is tapped, not when the row was composed;
                    // the enabled check below keeps the button from being tapped on page 0.
                    pagerState.animateScrollToPage(pagerState.currentPage - 1)
                }
            },
            modifier = Modifier
                .layoutId(R.id.ll_prev_tv)
                .semantics {
                    contentDescription = prevButtonDescription
                },
            enabled = pagerState.currentPage > 0,
            colors = ButtonDefaults.textButtonColors(
                backgroundColor = UiTheme.colors.surface,
                contentColor = UiTheme.colors.onPrimary,
                disabledContentColor = UiTheme.colors.onExtraBrandSecondary,
            ),
        ) {
            Icon(Icons.Default.KeyboardArrowLeft, "prev_btn")
        }
        val pageCountDescription = stringResource(R.string.ll_cd_alert_pager_actions_page_count_text)
        // currentPage is zero-based, so the label adds one: on index 2 of 5 pages it shows "3/5".
        Text(
            text = "${pagerState.currentPage + 1}/${pagerState.pageCount}",
            modifier = Modifier
                .layoutId(R.id.ll_current_tv)
                .semantics {
                    contentDescription = pageCountDescription
                },
            color = UiTheme.colors.onPrimary,
            style = UiTheme.typography.body2
        )
        val nextButtonDescription = stringResource(R.string.ll_cd_alert_pager_actions_next_btn)
        // Enabled only while currentPage < pageCount - 1: with 5 pages it turns off at index 4,
        // and with 0 pages it is always off because 0 < -1 is false.
        TextButton(
            onClick = {
                coroutineScope.launch {
                    pagerState.animateScrollToPage(pagerState.currentPage + 1)
                }
            },
            modifier = Modifier
                .layoutId(R.id.ll_next_tv)
                .semantics {
                    contentDescription = nextButtonDescription
                },
            enabled = pagerState.currentPage < pagerState.pageCount - 1,
            colors = ButtonDefaults.textButtonColors(
                backgroundColor = UiTheme.colors.surface,
                contentColor = UiTheme.colors.onPrimary,
                disabledContentColor = UiTheme.colors.onExtraBrandSecondary,
            ),
        ) {
            Icon(Icons.Default.KeyboardArrowRight, "next_btn")
        }
    }
}

/**
 * Preview state starts at page 0, so the back arrow renders in its disabled color.
 */
@Preview(showBackground = true)
@ExperimentalPagerApi
@Composable
fun PagerRowPreview() {
    PagerActionsRow(
        pagerState = rememberPagerState(initialPage = 0),
        modifier = Modifier.fillMaxWidth()
    )
}
