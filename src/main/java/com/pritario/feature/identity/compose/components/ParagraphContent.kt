/*
 * Renders alert paragraphs either as Compose text or into a classic TextView. In the Compose path,
 * each group's first parsed text becomes an annotated string built by
 * buildAnnotatedStringWithLinks. Text holding a phone or email placeholder also gets a full-width
 * button. Its click looks up the matching parameter by name and reports an action string and the
 * parameter's display text through onParamClick. The TextView path sets the HTML-rendered text and
 * sizing, then hands the raw string to a caller-supplied link setup callback. A preview renders
 * one paragraph in the body section.
 */
package com.pritario.feature.identity.compose.components

import android.text.Html
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView
import android.content.Context

import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex

import com.avast.android.ui.compose.UiTheme
import com.rendavia.weldera.util.analytics.AnalyticsTracker
import com.rendavia.weldera.util.setTagAndId
import com.pritario.feature.identity.R
import com.pritario.feature.identity.networking.api.models.AlertParamV2
import com.pritario.feature.identity.screens.alert.SectionType
import com.pritario.feature.identity.viewmodel.AlertDataV2Parsed

@Composable
fun ParagraphContent(
    alertTypeName: String,
    onLinkClick: ((String, Map<String, String>) -> Unit)?,
    sectionType: SectionType,
    alertData: List<List<AlertDataV2Parsed>>?,
    params: List<AlertParamV2>? = null,
    tracker: AnalyticsTracker,
    onParamClick: ((String, String) -> Unit)?,
    isBoldFont: Boolean = false
) {
    // A null alertData renders nothing. Only the first entry of each inner list is read, and a
    // group whose first entry has null text emits no column at all, not even its trailing spacer.
    alertData?.forEachIndexed { index, alertDataList ->
        alertDataList[0].text?.let { content ->
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The context and the link callback are passed through unchanged, so link handling
                // and tracking depend on buildAnnotatedStringWithLinks.
                val context = LocalContext.current
                val annotatedString = buildAnnotatedStringWithLinks(
                    context,
                    content,
                    params,
                    alertTypeName,
                    sectionType,
                    tracker,
                    onLinkClick
                )
                Text(
                    text = annotatedString,
                    modifier = Modifier.setTagAndId("ll_alert_text_tv"),
                    color = UiTheme.colors.onPrimary,
                    fontWeight = if (isBoldFont) FontWeight.Bold else FontWeight.Normal,
                    style = UiTheme.typography.body2
                )
                // The escaped dollar sign makes this match the literal placeholder text, such as
                // ${phoneNumber}, in the unparsed content.
                if (content.contains("\${phoneNumber}") || content.contains("\${sendEmail}")) {
                    Spacer(modifier = Modifier.height(dimensionResource(id = com.avast.android.ui.R.dimen.grid_1)))

                    val contentDescription = stringResource(R.string.ll_cd_alert_paragraph_btn)
                    val buttonModifier = Modifier
                        .fillMaxWidth()
                        .zIndex(0f)
                        .semantics {
                            this.contentDescription = contentDescription
                        }
                    val border = BorderStroke(1.dp, color = UiTheme.colors.background)
                    val elevation =
                        ButtonDefaults.elevatedButtonElevation()
                    val colors = ButtonDefaults.elevatedButtonColors(
                        UiTheme.colors.extraBrand,
                        UiTheme.colors.onPrimary
                    )
                    // Sharing one content description across every paragraph button means screen
                    // readers cannot tell them apart by that label alone.
                    TextButton(
                        onClick = {
                            if (params != null) {
                                // The phone check runs first, so content containing both
                                // placeholders dials and is labelled PHONE. The click does nothing
                                // if params is null, no parameter has the matching name, or its
                                // displayText is null.
                                if (content.contains("\${phoneNumber}")) {
                                    val paramData = getParamData("phoneNumber", params)
                                    paramData?.displayText?.let {
                                        onParamClick?.invoke("open_dialer", it)
                                    }
                                } else if (content.contains("\${sendEmail}")) {
                                    val paramData = getParamData("sendEmail", params)
                                    paramData?.displayText?.let {
                                        onParamClick?.invoke("send_email", it)
                                    }
                                }
                            }
                        },
                        modifier = buttonModifier,
                        colors = colors,
                        elevation = elevation,
                        border = border
                    ) {
                        val contentDescriptionText =
                            stringResource(R.string.ll_cd_alert_paragraph_btn_text)
                        val buttonText = if (content.contains("\${phoneNumber}")) {
                            "PHONE"
                        } else if (content.contains("\${sendEmail}")) {
                            "EMAIL"
                        } else ""

                        Text(
                            text = buttonText,
                            modifier = Modifier.semantics {
                                this.contentDescription = contentDescriptionText
                            },
                            textAlign = TextAlign.Center,
                            color = UiTheme.colors.onExtraBrand,
                            style = UiTheme.typography.button,
                            letterSpacing = 2.sp,
                        )
                    }
                }
                // Spacers go only between groups. For example, with three groups a spacer follows
                // index 0 and index 1 but not index 2.
                if (alertData.size > 1 && index < alertData.size - 1)
                    Spacer(modifier = Modifier.height(dimensionResource(id = com.avast.android.ui.R.dimen.grid_1)))
            }
        }
    }
}

fun setParagraphText(
    textView: TextView,
    item: String,
    alertTypeName: String,
    onLinkClick: ((String, Map<String, String>) -> Unit)?,
    sectionType: SectionType,
    params: List<AlertParamV2>? = null,
    tracker: AnalyticsTracker,
    setupLinkAndSpanGroups: ((
        view: TextView,
        context: Context,
        spannedHtmlString: String,
        params: List<AlertParamV2>?,
        alertTypeName: String,
        onItemClicked: ((String, Map<String, String>) -> Unit)?,
        sectionType: SectionType,
        analyticsTracker: AnalyticsTracker
    ) -> Unit)?
) {
    // The TextView shows the HTML-rendered text, while the callback below still receives the raw
    // markup string.
    textView.text = Html.fromHtml(item)
    textView.setSingleLine(false)
    textView.gravity = Gravity.START
    // The base size works out to 16sp. The section check below must run after this so its centered
    // 14.2sp setting overrides both the gravity and the size.
    textView.setTextSize(
        TypedValue.COMPLEX_UNIT_SP,
        14.2f + 1.8f
    )

    if (sectionType == SectionType.ADVANCED_DISPOSITION) {
        textView.gravity = Gravity.CENTER_HORIZONTAL
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.2f)
    }
    // The callback gets the unrendered item as spannedHtmlString. When the callback is null, the
    // view keeps plain rendered HTML with no link handling.
    setupLinkAndSpanGroups?.invoke(
        textView,
        textView.context,
        item,
        params,
        alertTypeName,
        onLinkClick,
        sectionType,
        tracker
    )
}

@Suppress("SameParameterValue")
private fun getParamData(
    keyToCompare: String,
    data: List<AlertParamV2>
): AlertParamV2? {
    // The scan never stops early, so the last entry with a matching name wins. For example, two
    // entries named phoneNumber return the second, and no match returns null.
    var resultData: AlertParamV2? = null
    data.forEach {
        if (it.paramName == keyToCompare)
            resultData = it
    }

    return resultData
}

@ExperimentalAnimationApi
@Preview(showBackground = true)
@Composable
fun PreviewParagraphComponent() {
    // The sample text has no phone or email placeholder, and no params or callbacks are given, so
    // the preview shows the paragraph without a button.
    val alertData = mutableListOf(
        listOf(
            AlertDataV2Parsed(
                "<b>Be on guard for social media users who request to connect: </b>Do you know the person trying to connect with you?  Hackers can send phony messages, and other types of phishing to connect online, then attack your account. Check to see if someone’s account is verified, or block someone suspicious."
            )
        )
    )
    UiTheme {
        ParagraphContent(
            "alertTypeName",
            null,
            SectionType.BODY,
            alertData,
            null,
            AnalyticsTracker(),
            null
        )
    }

}
