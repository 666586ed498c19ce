/*
 * Composables for an alert's modal bottom sheet. AlertBottomSheet observes a LiveData that holds
 * either an error message or an alert detail response, and picks the sheet body from it. An error,
 * or a detail whose view list is empty, shows ApiErrorView. A detail flagged for advanced
 * disposition questions in the "inbox" bucket shows AdvancedDispositionBottomSheet, and one
 * flagged false shows RemovePostBottomSheet, which reports whether a removal worked. Of these
 * bodies, only RemovePostBottomSheet receives the sheet state, and it hides the sheet from its
 * retry button or four seconds after a success is shown.
 */
package com.pritario.feature.identity.compose.components

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.MutableLiveData
import com.avast.android.ui.R as UiR
import com.avast.android.ui.compose.UiTheme
import com.rendavia.weldera.util.Either
import com.rendavia.weldera.util.analytics.AnalyticsTracker
import com.pritario.feature.identity.R
import com.pritario.feature.identity.networking.api.models.AlertDetailResponse
import com.pritario.feature.identity.networking.api.models.AlertSectionV2
import com.pritario.feature.identity.util.Errors
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Recomposes whenever alertDetail emits. isSuccess and network reach only the removal result view,
 * and tracker and clickAction reach only the disposition view.
 */
@Composable
fun AlertBottomSheet(
    modalBottomSheetState: ModalBottomSheetState,
    isSuccess: Boolean = true,
    network: String? = "",
    alertDetail: MutableLiveData<Either<CharSequence, AlertDetailResponse>>,
    tracker: AnalyticsTracker,
    clickAction: (String, String) -> Unit
) {
    // The observed value is null until the LiveData holds something, and in that case nothing is
    // drawn inside the Box.
    val detailState = alertDetail.observeAsState()
    Box(contentAlignment = Alignment.TopStart) {
        // Either.Left carries display text, which goes straight to ApiErrorView; Either.Right
        // carries the parsed response.
        when (val detailResponse = detailState.value) {
            is Either.Left -> ApiErrorView(errorMessage = detailResponse.value)
            is Either.Right -> {
                val alertDetail = detailResponse.value.alertDetail
                // Only an empty, non-null list counts as an error here; a null alertDetail or null
                // detailViewsV2 falls through to the flag checks below.
                if (alertDetail?.detailViewsV2?.isEmpty() == true) {
                    ApiErrorView(errorMessage = Errors.defaultMessage())
                } else {
                    // When the flag is true, the bucket must equal "inbox" exactly; any other
                    // bucket renders nothing at all.
                    if (alertDetail?.hasAdvancedDispositionQuestions == true) {
                        if (alertDetail.bucket == "inbox") {
                            // The section comes from the second detail view's first disposition
                            // entry. With fewer than two views, or no disposition there, getOrNull
                            // yields null and nothing is drawn.
                            alertDetail.detailViewsV2?.getOrNull(1)?.disposition?.getOrNull(0)?.let {
                                AdvancedDispositionBottomSheet(
                                    dispositionSection = it,
                                    modifier = Modifier,
                                    tracker = tracker,
                                    clickAction = clickAction
                                )
                            }
                        }
                    } else {
                        // This is an explicit false check, so a null flag or a null alertDetail
                        // renders nothing rather than the removal result.
                        if (alertDetail?.hasAdvancedDispositionQuestions == false) {
                            RemovePostBottomSheet(
                                modalBottomSheetState = modalBottomSheetState,
                                isSuccess = isSuccess,
                                network = network,
                            )
                        }
                    }
                }
            }
            // There is no value yet, so the sheet stays empty.
            null -> {}
        }
    }
}


/**
 * Shows the outcome of removing a post: icon, title, description and an action slot, each chosen
 * by isSuccess.
 */
@Composable
fun RemovePostBottomSheet(
    modalBottomSheetState: ModalBottomSheetState,
    isSuccess: Boolean = true,
    network: String? = "",
) {

    // This scope belongs to the composition and lets the click handler and the timer call the
    // suspending hide().
    val coroutineScope = rememberCoroutineScope()

    ConstraintLayout(
        modifier = Modifier
            .wrapContentSize()
            .animateContentSize()
            .padding(dimensionResource(id = UiR.dimen.grid_4))
    ) {

        // The four references form a vertical chain: icon, then title, then description, then the
        // action slot, each centred horizontally.
        val (icon, title, desc, action) = createRefs()

        val smallMargin = dimensionResource(id = UiR.dimen.grid_2)
        val largeMargin = dimensionResource(id = UiR.dimen.grid_4)

        Image(
            painter = painterResource(
                when (isSuccess) {
                    true -> R.drawable.ll_ic_check_mark
                    else -> R.drawable.ll_ic_alert_error
                }
            ),
            contentDescription = stringResource(
                when (isSuccess) {
                    true -> {
                        R.string.ll_delete_success_desc
                    }
                    else -> R.string.ll_delete_error_desc
                }
            ),
            modifier = Modifier
                .background(
                    colorResource(R.color.ll_full_transparent),
                    when (isSuccess) {
                        true -> CircleShape
                        else -> RectangleShape
                    }
                )
                .size(56.dp)
                .constrainAs(icon) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // The icon is placed by its bottom against the title's top, and the title
                    // links back to the icon, so the pair is chained rather than pinned to the
                    // parent top.
                    bottom.linkTo(title.top, margin = smallMargin)
                }
        )

        Text(
            text = stringResource(
                when (isSuccess) {
                    true -> R.string.ll_removed
                    else -> R.string.ll_we_are_sorry
                }
            ),
            style = UiTheme.typography.h4,
            textAlign = TextAlign.Center,
            modifier = Modifier.constrainAs(title) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                top.linkTo(icon.bottom, margin = smallMargin)
                bottom.linkTo(desc.top)
            }
        )
        // The description string is formatted with network as its argument. Because of toString(),
        // a null network is inserted as the text "null".
        Text(
            text = stringResource(
                when (isSuccess) {
                    true -> R.string.ll_delete_success_text
                    else -> R.string.ll_delete_error_text
                }, network.toString()
            ),
            style = UiTheme.typography.body2,
            textAlign = TextAlign.Center,
            modifier = Modifier.constrainAs(desc) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                top.linkTo(title.bottom, margin = largeMargin)
                bottom.linkTo(action.top)
            }
        )
        // On failure, the only action is a full-width button that hides the sheet; it does not
        // retry anything itself.
        if (!isSuccess) {
            TextButton(
                onClick = {
                    coroutineScope
                        .launch { modalBottomSheetState.hide() }
                },
                border = BorderStroke(1.dp, UiTheme.colors.primary),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = UiTheme.colors.extraBrand,
                    contentColor = UiTheme.colors.onPrimary
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(action) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        top.linkTo(desc.bottom, margin = smallMargin)
                    }
            ) {
                Text(
                    text = stringResource(id = R.string.ll_try_again),
                    style = UiTheme.typography.h4
                )
            }
        } else {
            // On success, a 40 dp spacer takes the action slot and is pinned to the parent bottom,
            // so the chain still has an end below the description.
            Spacer(
                modifier = Modifier
                    .height(40.dp)
                    .constrainAs(action) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        bottom.linkTo(parent.bottom)
                    }
            )
            // Keyed on Unit, so the 4000 ms auto-dismiss starts once, when the success branch
            // first composes, and not on each recomposition.
            LaunchedEffect(Unit) {
                coroutineScope.launch {
                    delay(4000)
                    modalBottomSheetState.hide()
                }
            }
        }
    }
}

/**
 * Wraps the disposition section in a ConstraintLayout drawn on the theme's onBackground colour.
 */
@Composable
fun AdvancedDispositionBottomSheet(
    dispositionSection: AlertSectionV2,
    modifier: Modifier,
    tracker: AnalyticsTracker,
    clickAction: (String, String) -> Unit
) {
    ConstraintLayout(modifier = Modifier.background(color = UiTheme.colors.onBackground)) {
        // The section is given full width and 16 dp padding; tracker and clickAction are passed
        // through unchanged.
        AdvancedDispositonSection(
            sections = dispositionSection,
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            tracker = tracker,
            clickAction = clickAction
        )
    }
}
