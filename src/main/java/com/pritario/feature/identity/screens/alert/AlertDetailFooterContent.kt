/*
 * Builds the scaffold's sheet by passing FooterBottomSheet everything it needs in one call. The
 * activity supplies the view model, alert detail, tracker, click action and deep-link action, and
 * the caller supplies the scaffold state, scroll state and peek height when it creates this class.
 * Content is an extension on ColumnScope, so it can only be called from inside a Column-based
 * sheet slot.
 */
package com.pritario.feature.identity.screens.alert

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import com.pritario.feature.identity.compose.components.FooterBottomSheet

/**
 * Sheet content of the bottom sheet scaffold.
 */
internal class AlertDetailFooterContent(
    private val activity: AlertDetailViewActivityV2,
    private val bottomSheetScaffoldState: BottomSheetScaffoldState,
    private val scrollState: ScrollState,
    private val sheetPeekHeight: MutableState<Dp>
) {
    @Composable
    fun ColumnScope.Content() {

        // The peek height is passed as a MutableState rather than a plain Dp, so FooterBottomSheet
        // shares one writable holder with the caller that created it.
        FooterBottomSheet(
            alertDetailViewModel = activity.alertDetailViewModel,
            state = bottomSheetScaffoldState,
            alertDetail = activity.alertDetailViewModel.alertDetail,
            tracker = activity.tracker,
            clickAction = activity.clickAction,
            scrollState = scrollState,
            deepLinkAction = activity.deepLinkAction,
            sheetPeekHeight = sheetPeekHeight
        )
    }
}
