package com.weldera.memberapp.ui.creditau

import android.app.Activity
import android.content.Context
import android.text.Spanned
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.material.Surface
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import com.avast.android.ui.compose.UiTheme
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants
import com.rendavia.weldera.util.UiState
import com.rendavia.weldera.util.openBrowser
import com.rendavia.weldera.util.openEmail
import com.rendavia.weldera.util.setTagAndId
import com.rendavia.weldera.util.toAnnotatedString
import com.weldera.memberapp.R
import com.weldera.memberapp.utility.marketing.AnalyticsTracker

@Composable
fun CreditMonitoringBottomSheetContent(
    activity: FragmentActivity,
    creditMonitoringAuViewModel: CreditMonitoringAuViewModel,
    promoCode: UiState<String>,
    snackBarHostState: SnackbarHostState,
    markAsDoneOnClick: () -> Unit,
) {
    LazyColumn(
        modifier = Modifier
            .semantics {
                // Exposes the test tags set below as resource IDs, so UI automation outside
                // Compose can find these nodes.
                testTagsAsResourceId = true
            }
            .fillMaxWidth()
            .padding(horizontal = 15.dp),
    ) {
        // The header stays pinned while the steps scroll under it.
        stickyHeader {
            CreditBottomSheetHeader()
        }
        item {
            ActivateStepsComponent(activity,
                creditMonitoringAuViewModel, promoCode,
                markAsDoneOnClick, snackBarHostState)
        }
    }

}

@Composable
fun CreditBottomSheetHeader() {
    // An opaque surface background keeps scrolled steps from showing through the sticky header.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 0.dp, vertical = 0.dp)
            .background(UiTheme.colors.surface),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A small rounded bar drawn as the sheet's drag handle.
        Box(
            Modifier
                .padding(top = dimensionResource(com.avast.android.ui.R.dimen.grid_2_5))
                .width(dimensionResource(com.avast.android.ui.R.dimen.grid_12))
                .height(dimensionResource(com.avast.android.ui.R.dimen.grid_1_5))
                .clip(RoundedCornerShape(dimensionResource(com.avast.android.ui.R.dimen.grid_1)))
                .background(UiTheme.colors.onSurfaceLight)
        )

        Row(
            Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = 0.dp,
                    vertical = dimensionResource(com.avast.android.ui.R.dimen.grid_6_5)
                ),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painterResource(id = R.drawable.ic_tips),
                contentDescription = stringResource(id = R.string.ll_cd_item_icon, "Tips"),
                modifier = Modifier
                    .padding(end = dimensionResource(com.avast.android.ui.R.dimen.grid_2)),
                tint = UiTheme.colors.accent
            )
            Text(
                stringResource(id = R.string.cm_au_how_to_activate),
                modifier = Modifier.setTagAndId("credit_au_how_to_activate"),
                color = UiTheme.colors.onSurface,
                fontSize = 15.sp,
                style = UiTheme.typography.h4
            )
        }
    }
}

@Composable
internal fun ActivateStepsComponent(
    activity: FragmentActivity,
    model: CreditMonitoringAuViewModel,
    promoCode: UiState<String>,
    markAsDoneOnClick: () -> Unit,
    snackBarHostState: SnackbarHostState,
) {
    // Remembered so the promo-code surface can launch snackbar work that survives recomposition.
    val scope = rememberCoroutineScope()
    ActivationStepComponent(activity,
        1,
        R.string.cm_au_how_to_activate_step1,
        "credit_au_submit_claim",
        onAnnotatedTextClick = {
            AnalyticsTracker.trackEvent(WeldeRaIdentityConstants.EventName.CREDIT_AU_CLAIM_TAPPED)
            model.creditAUSubmitClaimUrl?.let { activity.openBrowser(it) }
        },
        content = {
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = dimensionResource(com.avast.android.ui.R.dimen.grid_4_5),
                        top = dimensionResource(com.avast.android.ui.R.dimen.grid_2),
                    ),
                shape = RoundedCornerShape(
                    dimensionResource(com.avast.android.ui.R.dimen.grid_2),
                ),
                color = UiTheme.colors.surface
            ) {
                activateStepsSurfaceContent(promoCode, activity, scope, snackBarHostState)
            }
        })

    ActivationStepComponent(activity,
        2,
        R.string.cm_au_how_to_activate_step2,
        "credit_au_credit_protect_norton_email",
        { activity.openEmail(it) }
    )

    ActivationStepComponent(activity,
        3,
        R.string.cm_au_how_to_activate_step3,
        "credit_au_credit_protect_sign_up",
        onAnnotatedTextClick = {
            AnalyticsTracker.trackEvent(WeldeRaIdentityConstants.EventName.CREDIT_AU_SIGN_UP_TAPPED)
            model.creditAUSignUpForEquifaxUrl?.let { activity.openBrowser(it) }
        }
    )

    Row(
        Modifier
            .fillMaxWidth()
            .padding(
                start = 0.dp,
                top = dimensionResource(id = com.avast.android.ui.R.dimen.grid_2),
                end = 0.dp,
                bottom = dimensionResource(id = com.avast.android.ui.R.dimen.grid_4)
            ),
        horizontalArrangement = Arrangement.Absolute.Left,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // getText returns a Spanned only when the resource holds styling markup. A plain string
        // resource would fail this cast.
        val text = activity.getText(R.string.cm_au_mark_it_done) as Spanned
        val defaultTextStyle =
            SpanStyle(color = UiTheme.colors.accent, fontWeight = FontWeight.ExtraBold)
        val annotatedText =
            text.toAnnotatedString(UiTheme.colors.accent, defaultTextStyle).applySpanStyle(
                SpanStyle(color = UiTheme.colors.onSurfaceSecondary).merge(
                    UiTheme.typography.body2.toSpanStyle()
                )
            )
        // Only text carrying a "browser" annotation responds. The annotation item is ignored here,
        // and the tap just records the event and marks the step done.
        ClickableText(annotatedText, modifier = Modifier.setTagAndId("credit_au_how_to_activate_dismiss_text"),
            "browser") {
            AnalyticsTracker.trackEvent(WeldeRaIdentityConstants.EventName.CREDIT_AU_DONE_TAPPED)
            markAsDoneOnClick.invoke()
        }
    }

    Row(
        Modifier
            .fillMaxWidth()
            .padding(
                start = 0.dp,
                top = 0.dp,
                end = 0.dp,
                bottom = dimensionResource(id = com.avast.android.ui.R.dimen.grid_8)
            ),
        horizontalArrangement = Arrangement.Absolute.Left,
        verticalAlignment = Alignment.CenterVertically
    ) {
        val text = activity.getText(R.string.cm_au_active_user_sign_in) as Spanned
        val annotatedText =
            text.toAnnotatedString(UiTheme.colors.accent).applySpanStyle(
                SpanStyle(color = UiTheme.colors.onSurface).merge(
                    UiTheme.typography.body1.toSpanStyle()
                )
            )
        ClickableText(
            annotatedText,
            modifier = Modifier.setTagAndId("credit_au_how_to_activate_sign_in_text"),
            annotationTag = "browser"
        ) {
            AnalyticsTracker.trackEvent(WeldeRaIdentityConstants.EventName.CREDIT_AU_SIGN_IN_TAPPED)
            model.creditAUSignInToEquifaxUrl?.let { activity.openBrowser(it) }
        }
    }
}

private fun showToast(context: Context, message: String) {
    // Short duration only. The context must be able to show a toast, such as an Activity or the
    // application.
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}

@Composable
fun CopyIconButton(
    modifier: Modifier,
    promoCode: String = "",
    manager: ClipboardManager = LocalClipboardManager.current,
    showToast: () -> Unit,
) {
    // Copies the raw code as plain text, then runs the caller's confirmation.
    IconButton(
        onClick = {
            manager.setText(AnnotatedString(promoCode))
            showToast()
        },
        modifier = modifier,
        enabled = promoCode.isNotEmpty(),
        content = {
            val onSurfaceTint =
                if (promoCode.isNotEmpty()) {
                    UiTheme.colors.onBackgroundSecondary
                } else {
                    UiTheme.colors.onBackgroundDisabled
                }
            Icon(
                painterResource(id = com.avast.android.ui.R.drawable.ui_ic_action_copy),
                contentDescription = stringResource(id = R.string.ll_cd_item_icon, "Copy"),
                tint = onSurfaceTint
            )
        })
}

@Composable
fun ActivationStepComponent(
    activity: Activity?,
    stepNumber: Int,
    textRes: Int,
    testTag: String,
    onAnnotatedTextClick: (String) -> Unit,
    content: @Composable (ColumnScope.() -> Unit)? = {},
) {
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = 0.dp,
                vertical = dimensionResource(com.avast.android.ui.R.dimen.grid_1_5)
            ),
        shape = RoundedCornerShape(
            dimensionResource(com.avast.android.ui.R.dimen.grid_1)
        ),
        color = UiTheme.colors.onBackgroundExtraLight
    ) {
        // Step number, text and click handling are passed straight to the shared step layout. The
        // content slot defaults to nothing extra.
        activationStepContent(content, stepNumber, testTag, activity, textRes, onAnnotatedTextClick)
    }
}

@Composable
fun ClickableText(
    annotatedText: AnnotatedString,
    modifier: Modifier = Modifier,
    annotationTag: String,
    style: TextStyle = LocalTextStyle.current,
    onClick: (String) -> Unit,
) {
    // Holds the latest text layout so a tap position can be mapped to a character offset. Until
    // the first layout arrives the value is null and taps are ignored.
    val textLayoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }
    // The caller's modifier comes first, so its test tag sits on the same node that detects taps.
    val pressIndicator = modifier.pointerInput(Unit) {
        detectTapGestures { pos ->
            textLayoutResult.value?.let { layoutResult ->
                val offset = layoutResult.getOffsetForPosition(pos)
                // A zero-length range at the tapped offset returns the annotations with this tag
                // that cover that character. Only the first one is used, and taps outside any
                // tagged range do nothing.
                annotatedText.getStringAnnotations(annotationTag, offset, offset)
                    .firstOrNull()?.let {
                        // Receives the annotation's item, not the visible text. Callers decide
                        // whether to use it as a link target or ignore it.
                        onClick(it.item)
                    }
            }
        }
    }
    // Replaced on every layout pass, so taps are always resolved against the current line breaks
    // and size.
    BasicText(text = annotatedText, modifier = pressIndicator, style = style, onTextLayout = {
        textLayoutResult.value = it
    })
}

/**
 * Wraps the whole string in one base style. The base span is added before the appended string's
 * own spans, so those spans (such as the accent link colour) win where they overlap. Annotations
 * from the appended string are kept.
 */
fun AnnotatedString.applySpanStyle(spanStyle: SpanStyle): AnnotatedString {
    return buildAnnotatedString {
        withStyle(spanStyle) {
            append(this@applySpanStyle)
        }
    }
}
