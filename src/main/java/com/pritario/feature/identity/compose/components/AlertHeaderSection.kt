/*
 * Draws the header of an alert detail screen in the dispositioned style: a colored title block,
 * then one rendered HTML paragraph for each text item. AlertHeaderSection picks the layout from
 * the header's style. AlertHeaderDispositioned builds the Compose tree and hosts each paragraph in
 * a classic TextView through AndroidView. setHeaderText fills that TextView and turns a "Click
 * here" phrase into a link that reports a click event to the tracker and may open a browser. The
 * tracker and alert type are passed unchanged down this chain, and a preview composes the section
 * with sample data.
 */
package com.pritario.feature.identity.compose.components

import android.content.Context
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ExperimentalComposeApi
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.avast.android.ui.R
import com.avast.android.ui.compose.UiTheme
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants
import com.rendavia.weldera.util.ClickSpan
import com.rendavia.weldera.util.getTypedValueData
import com.rendavia.weldera.util.openBrowser
import com.rendavia.weldera.util.analytics.AnalyticsTracker
import com.pritario.feature.identity.networking.api.models.AlertDetailStatus
import com.pritario.feature.identity.networking.api.models.AlertHeaderSectionV2
import com.pritario.feature.identity.viewmodel.isDisputedYes
import com.pritario.feature.identity.R as IdentityR

/**
 * Keys for the fixed render order in AlertHeaderDispositioned; they only label loop steps and are
 * never read from the header data.
 */
private const val TEXT = "text"
private const val TITLE = "title"
/**
 * The only style value that renders anything; it is compared with the header's style by exact
 * string equality.
 */
private const val HEARDER_STYLE_DISPOSITIONED = "header-style-dispositioned"
private const val TAG_HEADER_TITLE_BOX = "header_title_box"
private const val TAG_HEADER_TEXT_BOX = "header_text_box"
/**
 * Searched for in the parsed, visible text rather than the HTML source, so markup around it
 * doesn't matter; the match is case sensitive.
 */
private const val ID_NAV_HELP_DISPLAY_TEXT = "Click here"
/**
 * Searched for in the raw item string, so it also matches inside an href attribute.
 */
private const val VISA_HELP = "/visahelp"

/**
 * Any other style value, null included, matches no branch, and the section then emits nothing.
 */
@Composable
fun AlertHeaderSection(
    alertHeaderDetail: AlertHeaderSectionV2,
    status: AlertDetailStatus?,
    tracker: AnalyticsTracker,
    alertType: String
) {
    when (alertHeaderDetail.style) {
        HEARDER_STYLE_DISPOSITIONED -> {
            AlertHeaderDispositioned(alertHeaderDetail, status, tracker, alertType)
        }
    }
}

/**
 * Lays out the title block and then the text block in that fixed order, skipping each one when its
 * data is missing; both blocks share one background color chosen from the status.
 */
@ExperimentalComposeApi
@Composable
fun AlertHeaderDispositioned(
    alertHeaderDetail: AlertHeaderSectionV2,
    status: AlertDetailStatus?,
    tracker: AnalyticsTracker,
    alertType: String
) {
    val arrangement = listOf(TITLE,TEXT)
    // A null status skips isDisputedYes and falls through to critical; only a true result picks
    // success.
    val alertHeaderBackGroundColor = if (status?.let { isDisputedYes(it) } == true) {
        UiTheme.colors.success
    } else {
        UiTheme.colors.critical
    }
    for (item in arrangement) {
        when (item) {
            TITLE -> {
                // A null title drops the whole title block, its background included.
                alertHeaderDetail.title?.let { title ->
                    Box(
                        modifier = Modifier
                            .background(alertHeaderBackGroundColor)
                            .semantics {
                                // testTagsAsResourceId exposes the test tags below as resource ids
                                // to UI Automator tests.
                                testTagsAsResourceId = true
                            }.testTag(TAG_HEADER_TITLE_BOX)

                    ) {
                        AlertCard() {
                            // The vertical padding is the sum of two grid dimensions, grid_4 plus
                            // grid_1; the text block below uses the same padding, so both blocks
                            // line up.
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(
                                        horizontal = dimensionResource(id = R.dimen.grid_4),
                                        vertical = (dimensionResource(id = R.dimen.grid_4)) +
                                                (dimensionResource(id = R.dimen.grid_1))

                                    ),
                                verticalArrangement = Arrangement.SpaceBetween,
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                // These strings are read here because stringResource is composable
                                // and cannot be called inside the semantics lambda.
                                val labelCd = stringResource(id = IdentityR.string.ll_cd_alert_header)
                                val tag = stringResource(id = IdentityR.string.ll_alert_section_header_tag)
                                Text(
                                    title,
                                    modifier = Modifier
                                        .padding(0.dp)
                                        .layoutId(IdentityR.id.ll_alert_title_tv)
                                        .semantics {
                                            contentDescription = labelCd
                                            testTagsAsResourceId = true
                                        }
                                        .testTag(tag),
                                    style = UiTheme.typography.h3,
                                    color = UiTheme.colors.onPrimary,
                                    fontWeight = FontWeight.Bold,
                                )
                            }
                        }
                    }

                }
            }


            TEXT -> {
                // Null and empty lists are both skipped, so no empty colored box is drawn.
                alertHeaderDetail.text?.let { text ->
                    if (text.isNotEmpty()) {
                        // Box stacks its children, so the background composable comes first and
                        // the card is drawn over it; unlike the title block, the color is not set
                        // on the Box itself.
                        Box(modifier = Modifier.testTag(TAG_HEADER_TEXT_BOX)) {

                            AlertHeaderBackGround(alertHeaderBackGroundColor)

                            AlertCard() {
                                Column(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(
                                            horizontal = dimensionResource(id = R.dimen.grid_4),
                                            vertical = (dimensionResource(id = R.dimen.grid_4)) +
                                                    (dimensionResource(id = R.dimen.grid_1))

                                        ),
                                    verticalArrangement = Arrangement.SpaceBetween,
                                    horizontalAlignment = Alignment.CenterHorizontally
                                ) {
                                    // Each string gets its own TextView, and a grid_3 Spacer
                                    // follows every one, the last included.
                                    text.forEach { eachText ->
                                        AndroidView(
                                            factory = { context ->
                                                TextView(context)
                                                    .apply {
                                                        // Width matches the parent and height wraps, so long
                                                        // HTML paragraphs wrap onto several lines instead of
                                                        // being cut off.
                                                        layoutParams = ViewGroup.LayoutParams(
                                                            ViewGroup.LayoutParams.MATCH_PARENT,
                                                            ViewGroup.LayoutParams.WRAP_CONTENT
                                                        )
                                                        // Every paragraph's TextView receives this same view
                                                        // id.
                                                        id = IdentityR.id.ll_alert_text_tv
                                                        setTextAppearance(
                                                            context.getTypedValueData(R.attr.textAppearanceBody2)
                                                        )
                                                        // The factory fills the new view once, and update
                                                        // runs right after it and again on recompositions,
                                                        // so both paths go through setHeaderText with the
                                                        // eachText captured in that composition.
                                                        setHeaderText(
                                                            this,
                                                            this.context,
                                                            eachText,
                                                            tracker,
                                                            alertType
                                                        )
                                                    }
                                            },
                                            update = { textView ->
                                                setHeaderText(
                                                    textView,
                                                    textView.context,
                                                    eachText,
                                                    tracker,
                                                    alertType
                                                )
                                            }
                                        )
                                        Spacer(
                                            modifier = Modifier.height(
                                                height =
                                                dimensionResource(id = R.dimen.grid_3)
                                            )
                                        )
                                    }

                                }
                            }
                        }
                    }
                }
            }
        }

    }
}

/**
 * Renders the HTML item and turns the "Click here" phrase into a tracked link,
 * opening the first URL of the text when the item points to the visa help page,
 * or else the phrase's own link when it has one.
 */
fun setHeaderText(
    textView: TextView,
    context: Context,
    item: String,
    tracker: AnalyticsTracker,
    alertType: String
) {
    // Tags in the item become spans on the displayed text; an item without markup shows as plain
    // text.
    textView.text = Html.fromHtml(item)
    textView.setTextAppearance(
        context.getTypedValueData(R.attr.textAppearanceBody2)
    )
    // The builder starts from the first parse with its spans, links and line breaks included.
    // When the phrase is found, that copy replaces the displayed text.
    val spannableStringBuilder = SpannableStringBuilder(
        textView.text
    )
    // Stays null unless the visa help check or the phrase's own link sets it.
    var visaHelpUrl: String? = null
    var eventName = WeldeRaIdentityConstants.EventName.ALERT_DETAILS_NATIVE_CLICK
    // Tested on the raw item, so a link target containing "/visahelp" switches the event name even
    // when that link is not on the phrase.
    if (item.contains(VISA_HELP)) {
        eventName =
            WeldeRaIdentityConstants.EventName.ALERT_DETAILS_NATIVE_CLICK_VISA_HELP
        // textView.text still holds the Spanned from the first parse here, so its URL spans are
        // readable; this must run before the builder replaces the text below. No URL is set if
        // the item contains "/visahelp" but carries no link markup.
        visaHelpUrl = textView.urls.firstOrNull()?.url
    }
    // Every click is tracked; the browser opens only when a URL was found.
    val clickableSpan = ClickSpan {
        // visaHelpUrl is a captured var, so the lambda reads its value at click time, including
        // the fallback assigned below after this span is created.
        tracker.trackEvent(eventName)
        visaHelpUrl?.let { urls ->
            context.openBrowser(urls)
        }
    }

    if (spannableStringBuilder.contains(ID_NAV_HELP_DISPLAY_TEXT)) {
        // indexOf finds the first occurrence only; for example, "Call us or Click here." gives
        // start 11 and end 21.
        val spanStart =
            spannableStringBuilder.indexOf(ID_NAV_HELP_DISPLAY_TEXT)
        val spanEnd = spanStart + ID_NAV_HELP_DISPLAY_TEXT.length
        // getSpans returns any URLSpan overlapping the range, so a link that covers a wider
        // stretch including the phrase is taken too; the first one found is removed, so the phrase
        // keeps only the tracked span, and its URL becomes the target when no visa help URL was
        // set.
        spannableStringBuilder.getSpans(spanStart, spanEnd, URLSpan::class.java).firstOrNull()?.let {
            spannableStringBuilder.removeSpan(it)
            visaHelpUrl = visaHelpUrl ?: it.url
        }
        // Exclusive bounds keep both spans on exactly the phrase's ten characters.
        spannableStringBuilder.setSpan(
            clickableSpan,
            spanStart,
            spanEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The underline is added separately, so the phrase stays marked as a link whatever
        // ClickSpan draws.
        spannableStringBuilder.setSpan(
            UnderlineSpan(),
            spanStart,
            spanEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // The text is replaced and link handling turned on only in this branch; when the phrase is
        // absent, the first parse stays and no movement method or link color is set here.
        textView.text = spannableStringBuilder
        textView.movementMethod = LinkMovementMethod.getInstance()
        // The link color comes from the theme's accent attribute, resolved through the same helper
        // as the text appearance.
        textView.setLinkTextColor(context.getTypedValueData(R.attr.colorAccent))
    }
}

@Preview(showBackground = true)
@Composable
@ExperimentalAnimationApi
fun AlertHeaderPreview() {

    val headerData = "This alert has been dismissed and archived. No further action is needed and EvteVo will NOT investigate this activity further, based on your confirmation."
    val mutableListOfHeaderData = mutableListOf(headerData)

    // The style literal equals the dispositioned constant, so the preview takes the rendered path.
    val alertHeaderDetails = AlertHeaderSectionV2(
        "header-style-dispositioned",
        mutableListOfHeaderData,
        "Thank you for your confirmation, testb.",
        null
    )
    // Whether the preview shows the success or critical color depends on what isDisputedYes
    // returns for this status.
    val alertDetailStatus = AlertDetailStatus.ACKNOWLEDGED
    UiTheme {
        // A fresh AnalyticsTracker instance is created just for the preview and passed in like a
        // real tracker.
        AlertHeaderSection(
            alertHeaderDetails, alertDetailStatus, AnalyticsTracker(), "Instant Credit Inquiry"
        )
    }
}
