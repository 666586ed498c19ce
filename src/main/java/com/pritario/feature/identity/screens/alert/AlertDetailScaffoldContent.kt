/*
 * Builds the alert detail screen as a composable function object. An outer scaffold, padded below
 * the status bar, holds a bottom-sheet scaffold whose sheet, top bar and floating button come from
 * other composable objects built from the same activity. Inside that scaffold, a modal bottom
 * sheet layout shows an alert bottom sheet over the modal content. The peek height is read from a
 * mutable state held in a reference holder, so any change to that state recomposes the scaffold
 * with the new height.
 */
package com.pritario.feature.identity.screens.alert

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.FabPosition
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

import com.avast.android.ui.compose.components.UiScaffold
import com.pritario.feature.identity.compose.components.AlertBottomSheet

import kotlin.jvm.internal.Ref

/**
 * Implements the composable function type, so an instance can be passed wherever composable
 * content is expected; it only holds the shared states it is given and creates none of them except
 * the modal sheet state.
 */
internal class AlertDetailScaffoldContent(
    private val activity: AlertDetailViewActivityV2,
    private val sheetPeekHeight: Ref.ObjectRef<MutableState<Dp>>,
    private val bottomSheetScaffoldState: BottomSheetScaffoldState,
    private val scrollState: ScrollState,
    private val isMemberChatAvailable: State<Boolean>,
    private val topbarSize: MutableState<IntSize>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The sheet body gets the same peek-height holder that the content lambda reads with a
        // delegate, so both work on one state.
        UiScaffold(
            modifier = Modifier.windowInsetsPadding(WindowInsets.statusBars),
            topBar = AlertDetailTopBar(activity),
            content = {
                val peekHeight by sheetPeekHeight.element
                BottomSheetScaffold(
                    sheetContent = AlertDetailScaffoldBody(
                        activity,
                        bottomSheetScaffoldState,
                        scrollState,
                        sheetPeekHeight
                    ),
                    scaffoldState = bottomSheetScaffoldState,
                    topBar = AlertDetailSheetTopBar(activity),
                    floatingActionButton = AlertDetailFab(
                        isMemberChatAvailable,
                        activity
                    ),
                    floatingActionButtonPosition = FabPosition.End,
                    sheetGesturesEnabled = true,
                    sheetElevation = 24.dp,
                    sheetPeekHeight = peekHeight
                ) {
                    // The remembered state starts hidden and is kept across recompositions at this
                    // call site. It is stored on the activity before the layout below, because
                    // both the sheet content and the sheet state argument read it from there.
                    activity.modalBottomSheetState =
                        rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)

                    // The isSuccess and network values are read during composition, so a change to
                    // either state recomposes the alert sheet.
                    ModalBottomSheetLayout(
                        sheetContent = {
                            AlertBottomSheet(
                                activity.modalBottomSheetState,
                                activity.isSuccess.value,
                                activity.network.value,
                                activity.alertDetailViewModel.alertDetail,
                                activity.tracker,
                                activity.clickAction
                            )
                        },
                        sheetState = activity.modalBottomSheetState,
                        content = AlertDetailModalContent(
                            activity,
                            scrollState,
                            topbarSize
                        )
                    )
                }
            }
        )
    }
}
