/*
 * Renders the sections of an alert's detail screen and the text inside them as Compose UI.
 * AlertSectionsContent places a colored side strip beside a column of sections. Each section goes
 * through SectionContent, which pairs a SectionTitle header with an animated SectionDetails body.
 * Expanded and collapsed flags live in MutableState holders that the callers create and
 * SectionTitle flips on tap. When the status passes isDisputedYes or isDisputedNo, body sections
 * hide behind one extra collapsible header, and footer sections are forced open with centered
 * titles. buildAnnotatedStringWithLinks fills ${name} placeholders with tracked, clickable param
 * values. FooterBottomSheet observes a LiveData result and shows the footers or an error view.
 */
package com.pritario.feature.identity.compose.components

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.SpannableString
import android.text.style.URLSpan
import android.text.util.Linkify
import android.util.TypedValue
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.*
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.background
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.MutableLiveData
import com.rendavia.weldera.util.Either
import com.avast.android.ui.R as UiR
import com.pritario.feature.identity.networking.api.models.AlertDetailResponse
import com.pritario.feature.identity.util.Errors
import com.pritario.feature.identity.viewmodel.didTakeAction
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.avast.android.ui.compose.UiTheme
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants
import com.rendavia.itps.networking.api.models.FeatureDetails
import com.rendavia.weldera.util.openDialer
import com.rendavia.weldera.util.setTagAndId
import com.rendavia.weldera.util.analytics.AnalyticsTracker
import com.pritario.feature.identity.R
import com.pritario.feature.identity.compose.theme.AlertColors
import com.pritario.feature.identity.networking.api.models.AlertContentV2
import com.pritario.feature.identity.networking.api.models.AlertDetailStatus
import com.pritario.feature.identity.networking.api.models.AlertParamV2
import com.pritario.feature.identity.networking.api.models.AlertSectionV2
import com.pritario.feature.identity.screens.FeatureHostActivity
import com.pritario.feature.identity.screens.ITPSFeatureType
import com.pritario.feature.identity.screens.alert.SectionType
import com.pritario.feature.identity.viewmodel.AlertDetailViewModel
import com.pritario.feature.identity.viewmodel.isDisputedNo
import com.pritario.feature.identity.viewmodel.isDisputedYes
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

/**
 * Lays out one group of sections for a given sectionType. The strip color comes from the sections'
 * borders. The column content depends on whether this is the body of a disputed alert. In that
 * case an extra "alert details" header controls the visibility of every section in the group. In
 * all other cases each section shows its own header and body directly.
 */
@ExperimentalAnimationApi
@Composable
fun AlertSectionsContent(
    alertId: String? = null,
    sectionsList: List<AlertSectionV2>,
    scrollState: ScrollState,
    alertTypename: String,
    isDispositionable: Boolean? = false,
    deeplinkAction: ((String, Map<String, String>) -> Unit)?,
    sectionType: SectionType,
    tracker: AnalyticsTracker,
    alertListIconPath: String,
    alertStatus: AlertDetailStatus?,
    clickAction: (String, String) -> Unit,
    alertDetailViewModel: AlertDetailViewModel?
) {
    // animateContentSize lets the whole block grow or shrink smoothly as sections inside it expand
    // or collapse.
    ConstraintLayout(
        modifier = Modifier
            .wrapContentSize()
            .animateContentSize()
    ) {
        val (sideStrip, sectionContent) = createRefs()
        // Starts transparent and keeps that color unless a section has a non-empty border. If
        // several sections have borders, the color set by the last effect to run is the one shown.
        var sideStripColor by remember {
            mutableStateOf(AlertColors.transparent)
        }
        val scope = rememberCoroutineScope()
        // Shared by the extra disputed-alert header, which toggles it, and by the
        // AnimatedVisibility around each section. It starts collapsed, so in disposition mode all
        // sections are hidden until the header is tapped.
        val isDispositionCardCollapsed = remember {
            mutableStateOf(true)
        }
        // Checks sectionType as well as status, so footer groups never get the wrapper header even
        // for disputed alerts. SectionContent's own check looks only at the status.
        val isDisposition =
            sectionType == SectionType.BODY &&
                alertStatus != null &&
                (alertStatus.isDisputedYes() || alertStatus.isDisputedNo())
        // fillToConstraints stretches the strip between the parent's top and bottom, so it follows
        // the height of the content column as it animates.
        SideStripBackground(
            modifier = Modifier.constrainAs(sideStrip) {
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
                height = Dimension.fillToConstraints
            },
            color = sideStripColor
        )

        // Anchored to the strip's end, so the content always starts to the right of the colored
        // strip.
        Column(
            modifier = Modifier
                .padding(dimensionResource(com.avast.android.ui.R.dimen.grid_4))
                .wrapContentSize()
                .animateContentSize()
                .constrainAs(sectionContent) {
                    top.linkTo(parent.top)
                    start.linkTo(sideStrip.end)
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // This extra header holds no section data. It uses a fixed string, is always
            // collapsible and titled, and has no tooltip.
            if (isDisposition) {
                SectionTitle(
                    scrollState = scrollState,
                    isDispositionCardCollapsed,
                    stringResource(R.string.ll_alert_details),
                    isCollapsible = true,
                    isTitleShownOnApp = true,
                    status = alertStatus,
                    sectionType = sectionType,
                    alertTypeName = alertTypename,
                    toolTip = null,
                    tracker = tracker
                )
            }
            // Precondition: every section's content list must be non-empty, because first() throws
            // on an empty list. The local hasTopSpacing is true when that first item has a
            // non-empty displayStyle. It is passed on as isSubsection, not as hasTopSpacing.
            sectionsList.forEachIndexed { sectionIndex, section ->
                val hasTopSpacing = section.content.first()
                    .displayStyle?.isNotEmpty() == true
                // Keyed on the border, so the effect reruns only when the border value changes. A
                // null or empty border is skipped, which leaves the strip at its previous color.
                LaunchedEffect(key1 = section.border, block = {
                    val border = section.border
                    if (!border.isNullOrEmpty()) {
                        scope.launch {
                            sideStripColor = border.color
                        }
                    }
                })
                // In disposition mode, hasTopSpacing is true for every section after the first.
                // With three sections, indexes 0, 1 and 2 give false, true and true. So the second
                // and later sections get the 40.dp top padding chosen in SectionContent.
                if (isDisposition) {
                    AnimatedVisibility(visible = !isDispositionCardCollapsed.value) {
                        SectionContent(
                            alertId,
                            section = section,
                            scrollState,
                            alertTypename,
                            isDispositionable,
                            deeplinkAction,
                            sectionType,
                            tracker,
                            alertListIconPath,
                            sectionsList,
                            alertStatus,
                            clickAction,
                            hasTopSpacing = sectionIndex > 0,
                            isSubsection = hasTopSpacing,
                            alertDetailViewModel = alertDetailViewModel
                        )
                    }
                } else {
                    // Outside disposition mode, hasTopSpacing is always false, so every section
                    // body gets the grid_2 top padding.
                    SectionContent(
                        alertId,
                        section = section,
                        scrollState,
                        alertTypename,
                        isDispositionable,
                        deeplinkAction,
                        sectionType,
                        tracker,
                        alertListIconPath,
                        sectionsList,
                        alertStatus,
                        clickAction,
                        hasTopSpacing = false,
                        isSubsection = hasTopSpacing,
                        alertDetailViewModel = alertDetailViewModel

                    )
                }
            }
        }
    }
}

/**
 * Renders one section as a header plus a body that animates in and out. The header and the body
 * share one collapse-state holder: SectionTitle flips it and AnimatedVisibility reads it.
 */
@Composable
fun SectionContent(
    alertId: String?,
    section: AlertSectionV2,
    scrollState: ScrollState,
    alertTypename: String,
    isDispositionable: Boolean? = false,
    deeplinkAction: ((String, Map<String, String>) -> Unit)?,
    sectionType: SectionType,
    tracker: AnalyticsTracker,
    alertListIconPath: String,
    sectionsList: List<AlertSectionV2>,
    alertStatus: AlertDetailStatus?,
    clickAction: (String, String) -> Unit,
    hasTopSpacing: Boolean = false,
    isSubsection: Boolean = false,
    alertDetailViewModel: AlertDetailViewModel?
) {
    // Unlike the caller, this check ignores sectionType. It therefore also holds for footer
    // sections of a disputed alert, which the branches below rely on.
    val isDisposition = alertStatus != null &&
        (isDisputedYes(alertStatus) || isDisputedNo(alertStatus))

    // Collapsible sections start collapsed and non-collapsible ones start expanded. remember has
    // no key, so this initial value is read only once for this position in the composition.
    var isSectionCollapsed = remember {
        mutableStateOf(section.isCollapsible)
    }

    // Footer sections of a disputed alert use their own, always expanded state
    if (sectionType == SectionType.FOOTER && isDisposition) {
        isSectionCollapsed = remember { mutableStateOf(false) }
    }
    // Gives 40.dp only to body sections of a disputed alert that are not the first in their group.
    // Every other case uses the grid_2 dimension.
    val paddingModifier =
        if (sectionType == SectionType.BODY && isDisposition && hasTopSpacing) Modifier.padding(top = 40.dp)
        else Modifier.padding(top = dimensionResource(com.avast.android.ui.R.dimen.grid_2))

    SectionTitle(
        scrollState = scrollState,
        isSectionCollapsed,
        title = section.title,
        isCollapsible = when {
            // Together with the always-expanded state above, this removes the toggle from footer
            // headers of a disputed alert, so their bodies cannot be hidden. It also lets
            // SectionTitle center those titles when they have no tooltip.
            sectionType == SectionType.FOOTER && isDisposition -> false
            else -> section.isCollapsible
        },
        isTitleShownOnApp = section.isTitleShownOnApp,
        status = alertStatus,
        sectionType = sectionType,
        alertTypeName = alertTypename,
        toolTip = section.toolTip,
        tracker = tracker
    )
    // Reads the same holder that the header toggles, so a tap on the header shows or hides this
    // body with the default animation.
    AnimatedVisibility(visible = !isSectionCollapsed.value) {
        SectionDetails(
            contentModifier = paddingModifier,
            alertSection = section,
            alertTypename,
            deeplinkAction,
            sectionType,
            tracker,
            clickAction,
            isSubSection = isSubsection,
            sectionsList,
            alertId,
            alertDetailViewModel = alertDetailViewModel,
            alertListIconPath,
            isDispositionable
        )
    }
}

/**
 * Draws a section header: the title, an optional tooltip button that opens a dialog, and an
 * optional plus/minus toggle. collapsed belongs to the caller; this function only flips it. If
 * nothing would be visible, it draws nothing at all.
 */
@Composable
fun SectionTitle(
    scrollState: ScrollState,
    collapsed: MutableState<Boolean>,
    title: String,
    isCollapsible: Boolean,
    isTitleShownOnApp: Boolean,
    status: AlertDetailStatus?,
    sectionType: SectionType,
    alertTypeName: String,
    toolTip: String? = null,
    tracker: AnalyticsTracker

) {
    // Local visibility flag for the tooltip dialog. The tooltip button sets it and dismissing the
    // dialog clears it.
    val showPiiTooltip = remember { mutableStateOf(false) }
    // Example: a footer header of a disputed alert is passed isCollapsible = false. If its tooltip
    // is null or blank, the title is centered both in its box and as text.
    val shouldCentreAlign = sectionType == SectionType.FOOTER && !isCollapsible && toolTip.isNullOrBlank()
    val alertSectionHeaderContDescTxt = stringResource(R.string.ll_cd_alert_section_header)
    val modifier: Modifier
    val isDisposition = status != null &&
        (isDisputedYes(status) || isDisputedNo(status))
    // Only body headers of a disputed alert get the extra 7.dp vertical padding.
    val paddingModifier =
        if (sectionType == SectionType.BODY && isDisposition) Modifier.padding(top = 7.dp, bottom = 7.dp)
        else Modifier.padding(0.dp)

    // This modifier is applied only to the title Text. It adds the header content description and
    // the layout id used for identification.
    modifier = paddingModifier
        .layoutId(R.id.ll_alert_title_tv)
        .semantics { contentDescription = alertSectionHeaderContDescTxt }

    val scope = rememberCoroutineScope()
    // Returns before both the Row and the tooltip dialog. A header with no tooltip, a hidden title
    // and no toggle takes no space.
    if (toolTip.isNullOrBlank() && !isTitleShownOnApp && !isCollapsible) {
        return
    } else {
        // The whole row is a tap target, but it toggles only collapsible headers. A row tap that
        // expands the section also scrolls through scrollToSectionTitle; collapsing does not
        // scroll.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = {
                    if (isCollapsible) {
                        collapsed.value = !collapsed.value
                        if (!collapsed.value) {
                            scope.launch {
                                scrollToSectionTitle(scrollState)
                            }
                        }
                    }
                }),
            horizontalArrangement =
            if (sectionType == SectionType.FOOTER && isDisposition) Arrangement.Center
            else Arrangement.SpaceBetween,

            verticalAlignment = Alignment.CenterVertically
        ) {
            // When the header is collapsible, the title part takes weight 0.9 so that the toggle
            // icon's 0.1 weight fits on the same row.
            if (isTitleShownOnApp) {
                var widthModifier = Modifier.fillMaxWidth()

                if (isCollapsible) {
                    widthModifier = widthModifier.weight(.9f)
                }
                Row(
                    modifier = widthModifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f) gives the title all the space left after the tooltip button.
                    Box(
                        modifier = Modifier.weight(1f),
                        contentAlignment = if (shouldCentreAlign) Alignment.Center
                        else Alignment.CenterStart
                    ) {
                        Text(
                            text = title,
                            modifier = modifier.setTagAndId("ll_alert_title_tv"),
                            color = UiTheme.colors.onPrimary,
                            textAlign = if (shouldCentreAlign) TextAlign.Center else TextAlign.Start,
                            style = UiTheme.typography.h4
                        )
                    }
                    // Because this button sits inside the isTitleShownOnApp branch, a tooltip can
                    // only be opened when the title is shown. A tap records the tooltip event with
                    // the alert type, then opens the dialog.
                    toolTip?.let { tooltip ->
                        if (tooltip.isNotEmpty()) {
                            IconButton(
                                onClick = {
                                    tracker.trackEvent(
                                        WeldeRaIdentityConstants.EventName.ALERT_DETAILS_NATIVE_TOOLTIP_TAPPED,
                                        mapOf(WeldeRaIdentityConstants.EventParametersName.ALERT_TYPE.value to alertTypeName)
                                    )
                                    showPiiTooltip.value = true
                                },
                                modifier = Modifier.wrapContentSize()
                            ) { tooltipIcon() }
                        }
                    }
                }
            }
            // Shows the add icon while collapsed and the minus icon while expanded.
            if (isCollapsible) {
                val imagePainter =
                    if (collapsed.value) R.drawable.ll_alert_card_add
                    else R.drawable.ll_alert_card_minus

                // The icon has its own clickable, which takes taps before the row's clickable
                // does. Toggling through the icon therefore never triggers the scroll that the row
                // handler starts.
                Icon(
                    painter = painterResource(imagePainter),
                    contentDescription = "toggle_card",
                    modifier = Modifier
                        .weight(.1f)
                        .layoutId(R.id.ll_expandcollapse)
                        .clickable(
                            onClick = {
                                collapsed.value = !collapsed.value
                            }
                        ),
                    tint = UiTheme.colors.outline
                )
            }
        }
    }
    // Composed whenever a tooltip string exists, even a blank one, and shown only while
    // showPiiTooltip is true. The dialog text is the tooltip string itself, and the confirm button
    // receives the same state holder.
    toolTip?.let {
        AnimatedVisibility(
            visible = showPiiTooltip.value,
            enter = fadeIn(),
            exit = fadeOut() + slideOutVertically()
        ) {
            AlertDialog(
                onDismissRequest = { showPiiTooltip.value = false },
                confirmButton = {
                    tooltipConfirmButton(showPiiTooltip)
                },
                title = { tooltipTitle(title) },
                text = { tooltipText(it) }
            )
        }
    }
}

// A piece of text with an optional style and link annotation
data class TextSegment(
    val text: String,
    val style: SpanStyle? = null,
    val link: LinkAnnotation.Clickable? = null
)

/**
 * Replaces each "${paramName}" placeholder in appendedText with the param's displayText, styled
 * and linked according to its action. For example, "Visit ${site} today" with site shown as "Help
 * Center" becomes the segments "Visit ", "Help Center" (linked) and "&nbsp;today".
 */
fun buildAnnotatedStringWithLinks(
    context: Context,
    appendedText: String,
    params: List<AlertParamV2>?,
    alertType:
    String,
    sectionType: SectionType,
    tracker: AnalyticsTracker,
    deeplinkAction: ((String, Map<String, String>) -> Unit)? = null
): AnnotatedString {
    /**
     * Starts as one plain segment holding the whole template. Every placeholder found splits a
     * segment into before, value and after parts.
     */
    val segments = mutableListOf(TextSegment(appendedText))
    /**
     * Any param with action "call" turns off the automatic phone-number linking applied to the
     * plain segments later.
     */
    val isCallPresent = params?.any { it.action == "call" } == true

    /**
     * Params are applied in list order. Each param scans all segments, including plain segments
     * left over by earlier params. A null params list leaves the text as a single segment.
     */
    params?.forEach { param ->
        val placeholder = "\${${param.paramName}}"

        // Used as the inserted text for every action, not only calls. A param with no displayText
        // replaces its placeholder with an empty string.
        val samplePhoneText = param.displayText ?: ""
        var phoneLink: LinkAnnotation.Clickable? = null
        var i = 0

        // A while loop over an index is used because the list grows while it is scanned.
        while (i < segments.size) {
            val segment = segments[i]
            // indexOf finds only the first occurrence in a segment. Any later occurrence ends up
            // in the after segment and is found when the loop reaches that segment.
            val startIndex = segment.text.indexOf(placeholder)

            if (startIndex > -1) {
                val beforeText = segment.text.substring(0, startIndex)
                var afterText = segment.text.substring(startIndex + placeholder.length)

                // Keep a leading space as &nbsp; so the HTML parsing does not drop it
                if (afterText.startsWith(" ")) {
                    afterText = "&nbsp;" + afterText.substring(1)
                }

                val paramAction = param.action
                // Picks the link for the inserted value. The value stays unclickable (null link)
                // for "call", for a blank articleUrl, for an unknown action, and for
                // identity_theft or restoration_insurance without displayText.
                phoneLink = when (paramAction){
                    "call"->{null}
                    "alert_preferences"->{LinkAnnotation.Clickable(
                        tag = paramAction,
                        linkInteractionListener = {
                            tracker.trackEvent(
                                WeldeRaIdentityConstants.EventName.ALERT_DETAILS_NATIVE_CLICK,
                                mapOf(
                                    WeldeRaIdentityConstants.EventParametersName.ALERT_TYPE.value to
                                        "$alertType${"_"}${param.paramName}"
                                )
                            )
                            deeplinkAction?.invoke(paramAction, emptyMap())
                        }
                    )}

                    "password_manager", "support" -> {
                        // Only "password_manager" and "support" use articleUrl. When it is null or
                        // blank, the value is inserted without a link.
                        val uriString =  param.articleUrl

                        if (uriString.isNullOrBlank()) {
                            null
                        } else {
                            LinkAnnotation.Clickable(
                                tag = paramAction,
                                linkInteractionListener = {
                                    val destinationSection =
                                    if (uriString.let { url -> Uri.parse(url).host?.contains("facebook") == true || Uri.parse(url).host?.contains("instagram") == true || Uri.parse(
                                            url
                                        ).host?.contains("youtube") == true || Uri.parse(url).host?.contains(
                                            "twitter"
                                        ) == true || Uri.parse(url).host?.contains("x") == true || Uri.parse(
                                            url
                                        ).host?.contains("linkedin") == true
                                    } == true) {
                                        "SMMDeepLink"
                                    }  else {
                                        // The section label is used only when the host matched
                                        // none of the listed names. Any SectionType not listed
                                        // here falls back to "TapLink".
                                        when (sectionType) {
                                            SectionType.BODY -> "BodyTapLink"
                                            SectionType.FOOTER -> "FooterTapLink"
                                            SectionType.DISPOSITION -> "DispositionYes"
                                            SectionType.ADVANCED_DISPOSITION -> "AdvancedDispositionOpen"
                                            else -> "TapLink"
                                        }
                                    }
                                    val destinationApplication =uriString.let {url->
                                            if (Uri.parse(url).host?.contains("facebook") == true ) "SMMLink_Facebook"
                                          else if  (Uri.parse(url).host?.contains("instagram") == true) "SMMLink_Instagram"
                                           else if (Uri.parse(url).host?.contains("youtube") == true) "SMMLink_YouTube Channel"
                                            else if (Uri.parse(url).host?.contains("twitter") == true) "SMMLink_Twitter"
                                            else if (Uri.parse(url).host?.contains("x") == true) "SMMLink_X"
                                            else if (Uri.parse(url).host?.contains("linkedin") == true) "SMMLink_LinkedIn"
                                        else  "${alertType}_${param.paramName}"
                                    }
                                    tracker.trackEvent(
                                        WeldeRaIdentityConstants.EventName.ALERT_DETAILS_ARTICLE_URL,
                                        mapOf(
                                            WeldeRaIdentityConstants.EventParametersName.ARTICLE_TYPE.value
                                                to
                                                destinationApplication,
                                            WeldeRaIdentityConstants.EventParametersName.ARTICLE_SECTION.value
                                                to
                                                destinationSection
                                        )
                                    )
                                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uriString))
                                    context.startActivity(intent)
                                }
                            )
                        }
                    }

                    "manage_feedback",
                    "manage_id_restoration",
                    "manage_txm",
                    "credit-monitor",
                    "credit",
                    "manage_contact_preferences",
                    "manage_credit_monitor",
                    "manage_identity_locks_link",
                    "manage_credit",
                    "manage_id_news",
                    "manage_freezes_link" -> {
                        // These actions behave like "alert_preferences". The tap records
                        // ALERT_DETAILS_NATIVE_CLICK with "<alertType>_<paramName>", then passes
                        // the action with an empty map to deeplinkAction. If deeplinkAction is
                        // null, only the event is recorded.
                        LinkAnnotation.Clickable(
                            tag = paramAction,
                            linkInteractionListener = {
                                tracker.trackEvent(
                                    WeldeRaIdentityConstants.EventName.ALERT_DETAILS_NATIVE_CLICK,
                                    mapOf(
                                        WeldeRaIdentityConstants.EventParametersName.ALERT_TYPE.value to
                                            "$alertType${"_"}${param.paramName}"
                                    )
                                )
                                deeplinkAction?.invoke(paramAction, emptyMap())
                            }
                        )
                    }

                    "manage_dwm", "manage_smm", "manage_pii" -> {
                        // After recording the click, opens FeatureHostActivity on the feature
                        // matching the action. In this branch the action is always one of the
                        // three mapped ones, so valueOf receives a real enum name.
                        // KEY_FEATURE_DETAILS carries a serialized null and the scroll position is
                        // -1.
                        LinkAnnotation.Clickable(
                            tag = paramAction,
                            linkInteractionListener = {
                                tracker.trackEvent(
                                    WeldeRaIdentityConstants.EventName.ALERT_DETAILS_NATIVE_CLICK,
                                    mapOf(
                                        WeldeRaIdentityConstants.EventParametersName.ALERT_TYPE.value to
                                            "$alertType${"_"}${param.paramName}"
                                    )
                                )
                                val featureType = when (param.action) {
                                    "manage_dwm" -> ITPSFeatureType.DWM
                                    "manage_pii" -> ITPSFeatureType.MONITORING
                                    "manage_smm" -> ITPSFeatureType.SMM
                                    else -> null
                                }
                                val intent = Intent(context, FeatureHostActivity::class.java)
                                intent.putExtra("KEY_SDK_FEATURE_TYPE", ITPSFeatureType.valueOf(featureType.toString()))
                                intent.putExtra(
                                    "KEY_FEATURE_DETAILS",
                                    Json.encodeToString(FeatureDetails.serializer().nullable, null)
                                )
                                intent.putExtra("KEY_SCROLL_TO_POSITION", -1)
                                context.startActivity(intent)
                            }
                        )
                    }

                    "view_recurring_txm_details" -> {
                        // A missing targetId is sent to deeplinkAction as an empty recurringTagId
                        // value.
                        val targetId = param.targetId ?: ""
                        LinkAnnotation.Clickable(
                            tag = paramAction,
                            linkInteractionListener = {
                                tracker.trackEvent(
                                    WeldeRaIdentityConstants.EventName.ALERT_DETAILS_NATIVE_CLICK,
                                    mapOf(
                                        WeldeRaIdentityConstants.EventParametersName.ALERT_TYPE.value to
                                            "$alertType${"_"}${param.paramName}"
                                    )
                                )
                                deeplinkAction?.invoke(paramAction, mapOf("recurringTagId" to targetId))
                            }
                        )
                    }

                    "identity_theft", "restoration_insurance" -> {
                        // A link exists only when displayText is non-null. This branch records no
                        // analytics and always opens the PLAN_DETAILS feature.
                        param.displayText?.let {
                            LinkAnnotation.Clickable(
                                tag = paramAction,
                                linkInteractionListener = {
                                    val intent = Intent(context, FeatureHostActivity::class.java)
                                    intent.putExtra("KEY_SDK_FEATURE_TYPE", ITPSFeatureType.PLAN_DETAILS)
                                    intent.putExtra(
                                        "KEY_FEATURE_DETAILS",
                                        Json.encodeToString(FeatureDetails.serializer().nullable, null)
                                    )
                                    intent.putExtra("KEY_SCROLL_TO_POSITION", -1)
                                    context.startActivity(intent)
                                }
                            )
                        }
                    }
                    else ->{ null}
                }
                // Every action except "call" and "sendEmail" gets bold accent text, even when its
                // link is null. Those two get an empty SpanStyle. That style is still non-null,
                // which sends the segment down the verbatim path below.
                val linkEndStyle = param.action.let {
                    if (it != "call" && it != "sendEmail") {
                        SpanStyle(
                            color = context.getColorFromId(com.avast.android.ui.R.attr.colorAccent),
                            fontWeight = FontWeight.Bold
                        )
                    } else SpanStyle()
                }

                // Splice example: "Call ${phone} now" becomes "Call ", a styled segment with the
                // phone displayText, and "&nbsp;now". The template text around the value stays in
                // plain segments.
                segments[i] = TextSegment(text = beforeText)
                segments.add(
                    i + 1,
                    TextSegment(
                        text = samplePhoneText,
                        style = linkEndStyle,
                        link = phoneLink
                    )
                )
                // A placeholder at the very end of a segment adds no empty trailing segment.
                if (afterText.isNotEmpty()) {
                    segments.add(i + 2, TextSegment(text = afterText))
                }

                // Jumps past the inserted value to the after segment. A displayText that itself
                // contains the placeholder is never expanded again. When no after segment was
                // added, the index lands on the next original segment.
                i += 2
            } else {
                // No placeholder in this segment, so the loop moves on to the next one.
                i++
            }
        }
    }

    val processedSegments = segments

    /**
     * Text is appended segment by segment. Each style and link is placed using offsets measured
     * back from the builder's current length.
     */
    val builderOne = AnnotatedString.Builder()
    /**
     * Inserted value segments always carry a style (even the empty SpanStyle for call and
     * sendEmail), so they are appended verbatim. Only the surrounding plain segments are parsed as
     * HTML, which is where the &nbsp; from the splice turns back into a space.
     */
    processedSegments.forEach { segment ->
        segment.style?.let {
            // The value is appended as is. Its style and link cover exactly the characters just
            // added: from length minus text length to length.
            builderOne.append(segment.text)
            builderOne.addStyle(it, builderOne.length - segment.text.length, builderOne.length)
            segment.link?.also { link ->
                builderOne.addLink(link, builderOne.length - segment.text.length, builderOne.length)
            }
            return@forEach
        }
            // Plain template segments are parsed as HTML, so markup and entities such as &nbsp;
            // become text, styles and link annotations.
            val htmlAnnotatedString = AnnotatedString.Companion.fromHtml(segment.text)
            // The builder offset where this segment begins. Offsets from the parsed segment are
            // shifted by it.
            val start = builderOne.length
            builderOne.append(htmlAnnotatedString)
            val colorId = context.getColorFromId(com.avast.android.ui.R.attr.colorAccent)

            // Recolors every link that came from the HTML with the accent color and removes its
            // underline.
            htmlAnnotatedString.getLinkAnnotations(0, htmlAnnotatedString.length).forEach { annotation ->
                builderOne.addStyle(
                    SpanStyle(
                        color = colorId,
                        textDecoration = TextDecoration.None
                    ),
                    start + annotation.start,
                    start + annotation.end
                )
            }

            // Without explicit call params, phone numbers in the text become dialer links
            if (! isCallPresent) {
                // Phone detection runs on this plain segment's text only. Inserted values never
                // reach it, because they return earlier.
                val spannable = SpannableString(htmlAnnotatedString.text)
                Linkify.addLinks(spannable, Linkify.PHONE_NUMBERS)
                val urlSpans: Array<URLSpan> = spannable.getSpans(0, spannable.length, URLSpan::class.java)
                for (span in urlSpans) {
                    // Span offsets are relative to this segment, so they are shifted by start to
                    // address the whole builder.
                    val linkStart = start + spannable.getSpanStart(span)
                    val linkEnd = start + spannable.getSpanEnd(span)
                    // Linkify puts a tel: scheme on phone URLs. It is stripped so that openDialer
                    // receives just the number.
                    val url = span.url.removePrefix("tel:")

                    builderOne.addStyle(style = SpanStyle(color = colorId), start = linkStart, end = linkEnd)

                    // Detected numbers get accent color without bold, plus a "call" link that
                    // opens the dialer on tap.
                    builderOne.addLink(
                        LinkAnnotation.Clickable(
                            tag = "call",
                            linkInteractionListener = {
                                context.openDialer(url)
                            }
                        ),
                        start = linkStart,
                        end = linkEnd
                    )
                }
            }
    }

    /**
     * The result holds the text of every segment in order, with all styles and links attached.
     */
    return builderOne.toAnnotatedString()
}

/**
 * Resolves a theme attribute, following references, and reads typedValue.data as an ARGB int. The
 * resolve result is not checked. An attribute that does not resolve leaves data at 0, which gives
 * a fully transparent color.
 */
fun Context.getColorFromId(attrResId: Int): Color {
    val typedValue = TypedValue()
    theme.resolveAttribute(attrResId, typedValue, true)
    return Color(typedValue.data)
}

/**
 * The targetId that picks the score event instead of the summary event below.
 */
private const val CREDIT_CTA_TARGET = "credit"

/**
 * Builds a "<screen>:<event>" analytics name for credit-related alert types, or returns null for
 * any other type. Example: "New Account" with targetId "credit" gives the ALERT_DETAILS_NATIVE
 * screen value, a colon, then CREDIT_NEW_ACCOUNT_VIEW_SCORE's value.
 */
private fun getCreditTrackingEvent(
    alertType: String,
    targetId: String?
): String? {
    val prefix = WeldeRaIdentityConstants.ScreenName.ALERT_DETAILS_NATIVE.value
    // Pair ordered as (summary, score). It is shared by the two inquiry alert types.
    val default = WeldeRaIdentityConstants.EventName.CREDIT_INQUIRY_VIEW_SUMMARY.value to
        WeldeRaIdentityConstants.EventName.CREDIT_INQUIRY_VIEW_SCORE.value

    val mapping = mapOf(
        "Credit Balance Change" to Pair(
            WeldeRaIdentityConstants.EventName.CREDIT_BALANCE_CHANGE_VIEW_SUMMARY.value,
            WeldeRaIdentityConstants.EventName.CREDIT_BALANCE_CHANGE_VIEW_SCORE.value
        ),
        "Credit Limit Change" to Pair(
            WeldeRaIdentityConstants.EventName.CREDIT_LIMIT_CHANGE_VIEW_SUMMARY.value,
            WeldeRaIdentityConstants.EventName.CREDIT_LIMIT_CHANGE_VIEW_SCORE.value
        ),
        "Instant Credit Inquiry" to default,
        "Credit Inquiry" to default,
        "New Account" to Pair(
            WeldeRaIdentityConstants.EventName.CREDIT_NEW_ACCOUNT_VIEW_SUMMARY.value,
            WeldeRaIdentityConstants.EventName.CREDIT_NEW_ACCOUNT_VIEW_SCORE.value
        )
    )

    // Lookup uses the exact alert type text, so case or spacing differences return null.
    val (summaryEvent, scoreEvent) = mapping[alertType] ?: return null
    // Any targetId other than "credit", null included, selects the summary event.
    val eventName = if (targetId == CREDIT_CTA_TARGET) scoreEvent else summaryEvent

    return "$prefix:$eventName"
}

/**
 * Preview of a single collapsible BODY section with a tooltip. Status is null, so the
 * non-disposition path is drawn.
 */
@OptIn(ExperimentalAnimationApi::class)
@Preview(showBackground = true)
@Composable
private fun Preview_AlertSectionsContent() {
    // An analytics tracker with its identifying fields cleared, used only by this preview.
    val mockAnalyticsTracker = AnalyticsTracker().apply {
        accountGuid = null
        countryCode = null
        sku = null
        clientId = null
    }

    // A single content item, which meets AlertSectionsContent's requirement that each section's
    // content is non-empty.
    val sampleAlertContentV2 = AlertContentV2(
        "paragraph",
        null,
        null,
        null,
        null,
        null,
        null,
        null
    )

    val sampleAlertSection = AlertSectionV2(
        isCollapsible = true,
        isTitleShownOnApp = true,
        border = null,
        title = "Sample Section Title",
        content = listOf(sampleAlertContentV2),
        toolTip = "Sample tooltip for preview"
    )

    UiTheme {
        AlertSectionsContent(
            alertId = "preview_id",
            sectionsList = listOf(sampleAlertSection),
            scrollState = rememberScrollState(),
            alertTypename = "PreviewType",
            isDispositionable = false,
            deeplinkAction = null,
            sectionType = SectionType.BODY,
            tracker = mockAnalyticsTracker,
            alertListIconPath = "",
            alertStatus = null,
            clickAction = { _, _ -> },
            alertDetailViewModel = null
        )
    }
}

/**
 * Shows an alert's footer sections in a bottom sheet and sets the sheet's peek height. Nothing is
 * drawn while the LiveData has no value. An error result or an empty detail list shows
 * ApiErrorView. Alerts in the "inbox" bucket draw nothing and leave the peek height as it was.
 */
@Composable
fun FooterBottomSheet(
    alertDetailViewModel: AlertDetailViewModel?,
    bottomSheetScaffoldState: BottomSheetScaffoldState,
    alertDetail: MutableLiveData<Either<CharSequence, AlertDetailResponse>>,
    tracker: AnalyticsTracker,
    clickAction: (String, String) -> Unit,
    scrollState: ScrollState,
    deepLinkAction: (String, Map<String, String>) -> Unit,
    sheetPeekHeight: MutableState<Dp>
) {

    ConstraintLayout {

        // observeAsState returns null until the LiveData holds a value. That null case is handled
        // by the empty branch at the end.
        val detailState = alertDetail.observeAsState()
        when (val detailResponse = detailState.value) {
            is Either.Left -> ApiErrorView(errorMessage = detailResponse.value)
            is Either.Right -> {
                val alertDetail = detailResponse.value.alertDetail
                // Only a non-null empty list counts as an error. A null alertDetail or a null list
                // falls through to the normal path.
                if (alertDetail?.detailViewsV2?.isEmpty() == true) {
                    ApiErrorView(errorMessage = Errors.defaultMessage())
                } else {
                    if (alertDetail?.bucket != "inbox") {
                        // The sheet peeks 60.dp only when the status passes didTakeAction and the
                        // first detail view has footers; otherwise it is 0.dp. get(0) runs after
                        // the empty-list check, so the list is either null or non-empty here.
                        sheetPeekHeight.value = if (alertDetail?.status?.let { it.didTakeAction() } == true && alertDetail.detailViewsV2?.get(0)?.footers.orEmpty().isNotEmpty()) {
                            60.dp
                        } else {
                            0.dp
                        }

                        // Draws the sheet's drag handle: a 4 by 64 dp bar in the primary color.
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentSize(align = Alignment.Center)
                                .padding(
                                    horizontal = 0.dp,
                                    vertical = dimensionResource(id = UiR.dimen.grid_3)
                                ),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                            content = {
                                Box(
                                    modifier = Modifier
                                        .height(4.dp)
                                        .width(64.dp)
                                        .clip(RectangleShape)
                                        .background(color = UiTheme.colors.primary),
                                )
                            }
                        )
                        // Every footer group is placed in this one Row.
                        Row(
                            modifier = Modifier.padding(
                                top = dimensionResource(id = UiR.dimen.grid_3)
                            ),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            // footers is a list of groups. Each non-empty group becomes one
                            // AlertSectionsContent of type FOOTER, and empty groups are skipped.
                            alertDetail?.detailViewsV2?.get(0)?.footers?.forEach { section ->
                                if (section.isNotEmpty()) {
                                    alertDetail?.let {
                                        // A missing alertTypeName is passed as an empty string, so
                                        // analytics values built from it start with an underscore.
                                        AlertSectionsContent(
                                            alertId = it.id,
                                            sectionsList = section,
                                            scrollState = scrollState,
                                            alertTypename = it.alertTypeName ?: "",
                                            isDispositionable = it.isDispositionable,
                                            deeplinkAction = deepLinkAction,
                                            sectionType = SectionType.FOOTER,
                                            tracker = tracker,
                                            alertListIconPath = "https://cdn.example/assets/secure/images/dsp-northstar/%s-white@3x.png",
                                            alertStatus = it.status,
                                            clickAction = clickAction,
                                            alertDetailViewModel = alertDetailViewModel
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // No value observed yet, so nothing is drawn.
            null -> {}
        }
    }
}
