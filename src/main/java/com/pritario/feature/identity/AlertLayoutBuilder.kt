/*
 * Builds the native views of one alert-detail section inside a given LinearLayout, picking
 * paddings, margins, text appearances and gravity from a style string. A caller sets the section,
 * style and callbacks through the chained with* methods and then calls build. build adds views in
 * a fixed order: the title row with its tooltip, the subtitle, the options, and then the messages,
 * handing each part to a populate helper chosen by style. Text templates hold "${key}"
 * placeholders, which are replaced by the text of the matching section action and turned into
 * clickable spans that log analytics events and then dial, email, open web links, start feature
 * screens or run callbacks. Top-level extensions decide what is displayable and mark phone-number
 * matches as clickable.
 */
package com.pritario.feature.identity

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import analytics.AnalyticsTracker
import com.avast.android.ui.c_2
import com.avast.android.ui.utils.h_2
import com.torvovan.eventnames.WeldeRaIdentityConstants
import com.pritario.feature.identity.extension.setReadMore
import com.pritario.feature.identity.extension.showTooltip
import com.pritario.feature.identity.screens.FeatureHostActivity
import com.pritario.feature.identity.screens.ITPSFeatureType
import com.pritario.feature.identity.screens.customview.AlertDetailRadioButton
import com.pritario.weldera.api.models.AlertDetailStatus
import com.pritario.weldera.util.ColoredClickableSpan
import com.pritario.weldera.util.animateRotation
import com.pritario.weldera.util.call
import com.pritario.weldera.util.email
import com.pritario.weldera.util.nullToEmpty
import com.pritario.weldera.util.openWebLink
import com.pritario.weldera.util.resolveAttribute
import com.pritario.weldera.util.setMarginFromStyle
import com.pritario.weldera.util.setPaddingFromStyle
import com.pritario.weldera.util.setTextColorRes
import com.pritario.weldera.util.toTelLink
import models.AlertAction
import models.AlertMessage
import models.AlertSection
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import android.graphics.Color
import android.text.style.ForegroundColorSpan
import java.util.regex.Matcher
import java.util.regex.Pattern
import jb.AlertMessage as JbAlertMessage
import jb.AlertSection as JbAlertSection

/**
 * Builder to inflate each item inside alert detail layout.
 * Based on item style, inflate layout and populate data accordingly.
 * Parameters:
 *
 * layoutContainer: parent LinearLayout to attach items layout.
 * item: item with required data to populate views.
 * style: style to inflate view.
 * buttonAction: callback for the manage actions of disposition buttons [function with type as param].
 * dispositionAction: handle if user selects on disposition (YES or No/Disputed)
 * deeplinkAction: open the deep link of an action type.
 *
 */
class AlertLayoutBuilder(
    private val layoutContainer: LinearLayout,
    val alertType: String?
) : KoinComponent {
    /**
     * Inflater bound to the container's context, so every inflated layout takes the container's
     * theme.
     */
    private val layoutInflater: LayoutInflater = LayoutInflater.from(layoutContainer.context)
    /**
     * Koin resolves the tracker lazily on first access, which happens only inside click handlers.
     */
    private val tracker: AnalyticsTracker by inject()
    /**
     * Section being rendered. build returns at once when it is null, and several helpers read it
     * with !!, so they may only run while it is set.
     */
    private var item: AlertSection? = null
    private var alertStatus: AlertDetailStatus? = null
    /**
     * Style key that every style lookup below switches on. A null or unknown style falls into each
     * lookup's else branch, and the style?.let blocks in build and populateText are skipped
     * entirely.
     */
    private var style: String? = null
    /**
     * Receives the action type "manage_freezes" or "manage_identity_lock" when a disposition
     * button of that type is tapped.
     */
    private var buttonAction: ((String) -> Unit)? = null
    /**
     * Run when the title row of a footer-style-3 or style-title-text section is tapped.
     */
    private var bottomViewAction: (() -> Unit)? = null
    /**
     * Receives true for yes-type disposition actions and false for no-type or "navigate" actions.
     */
    private var dispositionAction: ((Boolean) -> Unit)? = null
    /**
     * Receives the action type of a manage_* link other than manage_smm, manage_pii and
     * manage_dwm, which open FeatureHostActivity directly instead.
     */
    private var deeplinkAction: ((String) -> Unit)? = null
    /**
     * Run after a footer-style-2 body is expanded, never after it collapses.
     */
    private var scrollViewAction: (() -> Unit)? = null
    /**
     * Receives the action type and actionValue when a verifyEmail CTA is tapped.
     */
    private var ctaAction: ((String, String) -> Unit)? = null
    /**
     * Context used to create views and to resolve theme attributes, taken from the container.
     */
    val context: Context = layoutContainer.context

    /**
     * Fetch style to inflate item layout
     */
    private fun getLabelContextWrapper() = when (style) {
        "body-style-12" -> IdentityResources.Styles.LL_AlertDetailBodyLabel12
        "body-style-2" -> IdentityResources.Styles.LL_AlertDetailBodyLabel1
        "body-style-3" -> IdentityResources.Styles.LL_AlertDetailBodyLabel2
        "highlights-style-1" -> IdentityResources.Styles.LL_AlertDetailHeader2
        "style-data" -> IdentityResources.Styles.LL_AlertDetailBodyLabel12
        "header-style-1" -> IdentityResources.Styles.LL_AlertDetailTitle
        "footer-style-3" -> IdentityResources.Styles.LL_AlertDetailBodyLabel12
        else -> IdentityResources.Styles.LL_AlertDetailTitle
    }

    /**
     * Margin style for label views. Only the four listed styles differ; every other style, null
     * included, uses the title style.
     */
    private fun getLabelStyle() = when (style) {
        "body-style-12" -> IdentityResources.Styles.LL_AlertDetailBodyLabel12
        "body-style-2" -> IdentityResources.Styles.LL_AlertDetailBodyLabel1
        "body-style-3" -> IdentityResources.Styles.LL_AlertDetailBodyLabel2
        "header-style-1" -> IdentityResources.Styles.LL_AlertDetailTitle
        else -> IdentityResources.Styles.LL_AlertDetailTitle
    }

    /**
     * Text appearance for labels, resolved from a theme attribute. Among the listed styles only
     * body-style-2 picks a different attribute; unlisted styles fall to the else attribute.
     */
    private fun getLabelStyleAttr() = context.resolveAttribute(when (style) {
        "body-style-12" -> c_2.c_3.Bl
        "body-style-2" -> c_2.c_3.Cl
        "body-style-3" -> c_2.c_3.Bl
        "highlights-style-1" -> c_2.c_3.Bl
        "style-data" -> c_2.c_3.Bl
        "header-style-1" -> c_2.c_3.Bl
        "footer-style-3" -> c_2.c_3.Bl
        else -> c_2.c_3.Pl
    })

    /**
     * Fetch item values
     */

    private fun getSeparator(): String {
        // Separator that joins options in build's default branch. The HTML breaks take effect only
        // for styles that populateText parses as HTML. header-style-dispositioned uses real
        // newlines because populateText leaves its text raw. Example: options ["A", "B"] with
        // footer-style-1 give "A<br><br>B".
        return when (style) {
            "body-style-11" -> "<br><br>"
            "body-style-3" -> ", "
            "header-style-1" -> "<br><br>"
            "header-style-dispositioned" -> "\n\n"
            "style-title-text" -> "<br>"
            "style-title-text-2" -> "<br>"
            "footer-style-1" -> "<br><br>"
            "footer-style-2" -> "<br><br>"
            else -> " "
        }
    }

    /**
     * Returns a gravity and sets nothing itself. The value is applied to the title row and to
     * values in horizontal rows, so highlights-style-1 values sit at the row's end.
     */
    private fun setGravity() = when (style) {
        "highlights-style-1" -> Gravity.END
        "header-style-1" -> Gravity.CENTER
        "style-title-text" -> Gravity.CENTER_HORIZONTAL
        "footer-style-3" -> Gravity.CENTER_HORIZONTAL
        else -> Gravity.NO_GRAVITY
    }

    /**
     * Dividers are added after each item for body-style-2.
     */
    private fun isDividerRequired() =
        style == "body-style-2"

    /**
     * Text appearance for the title view. Listed styles resolve one of two attributes, and
     * unlisted styles use the same attribute as body-style-11.
     */
    private fun getTitleTextStyleAttr(): Int {
        return context.resolveAttribute(when (style) {
            "body-style-11" -> c_2.c_3.Ql
            "body-style-12" -> c_2.c_3.Ql
            "disposition-advanced" -> c_2.c_3.Pl
            "disposition-style-1" -> c_2.c_3.Pl
            "header-style-1" -> c_2.c_3.Pl
            "header-style-dispositioned" -> c_2.c_3.Ql
            "style-title-text" -> c_2.c_3.Pl
            "footer-style-1" -> c_2.c_3.Ql
            "footer-style-2" -> c_2.c_3.Ql
            "footer-style-3" -> c_2.c_3.Pl
            "disputed_body" -> c_2.c_3.Ql
            else -> c_2.c_3.Ql
        })
    }

    /**
     * Padding style for the title view. The title's margin comes from getTitleMarings, which uses
     * a different mapping.
     */
    private fun getTitleTextPaddings() = when (style) {
        "body-style-11" -> IdentityResources.Styles.LL_AlertDetailBodyTitle11
        "body-style-12" -> IdentityResources.Styles.LL_AlertDetailBodyTitle11
        "disposition-advanced" -> IdentityResources.Styles.LL_AlertDetailHeader
        "disposition-style-1" -> IdentityResources.Styles.LL_AlertDetailHeader
        "header-style-1" -> IdentityResources.Styles.LL_AlertDetailHeader
        "header-style-dispositioned" -> IdentityResources.Styles.LL_AlertDetailHeader2
        "style-title-text" -> IdentityResources.Styles.LL_AlertDetailFooter3
        "footer-style-1" -> IdentityResources.Styles.LL_AlertDetailTextFooter
        "footer-style-2" -> IdentityResources.Styles.LL_AlertDetailFooter2
        "footer-style-3" -> IdentityResources.Styles.LL_AlertDetailFooter3
        "disputed_body" -> IdentityResources.Styles.LL_AlertDetailFooter2
        else -> IdentityResources.Styles.LL_AlertDetailTitle
    }

    /**
     * Margin style for the title view, applied only after the view has been added to its row.
     */
    private fun getTitleMarings() = when (style) {
        "body-style-11" -> IdentityResources.Styles.LL_AlertDetailBodyTitle11
        "body-style-12" -> IdentityResources.Styles.LL_AlertDetailBodyTitle11
        "body-style-1" -> IdentityResources.Styles.LL_AlertDetailTitle
        "body-style-2" -> IdentityResources.Styles.LL_AlertDetailTitle
        "body-style-3" -> IdentityResources.Styles.LL_AlertDetailTitle
        "disposition-advanced" -> IdentityResources.Styles.LL_AlertDetailDispositionTitle
        "disposition-style-1" -> IdentityResources.Styles.LL_AlertDetailDispositionTitle
        "header-style-1" -> IdentityResources.Styles.LL_AlertDetailHeader
        "header-style-dispositioned" -> IdentityResources.Styles.LL_AlertDetailHeader2
        "style-title-text" -> IdentityResources.Styles.LL_AlertDetailFooter3
        "footer-style-2" -> IdentityResources.Styles.LL_AlertDetailFooter2
        "footer-style-3" -> IdentityResources.Styles.LL_AlertDetailFooter3
        else -> IdentityResources.Styles.LL_AlertDetailTitle
    }

    /**
     * Supplies both the padding and the margin of populateText values, and the padding of
     * disposition-advanced radio buttons.
     */
    private fun getTextValueStyleWrapper() = when (style) {
        "style-legal-text" -> IdentityResources.Styles.LL_AlertDetailLegalText
        "body-style-11" -> IdentityResources.Styles.LL_AlertDetailBodyValue11
        "body-style-12" -> IdentityResources.Styles.LL_AlertDetailBodyValue12
        "body-style-3" -> IdentityResources.Styles.LL_AlertDetailBodyValue3
        "disposition-advanced" -> IdentityResources.Styles.LL_AlertDetailRadioButton
        "style-data" -> IdentityResources.Styles.LL_AlertDetailText_Dark
        "header-style-1" -> IdentityResources.Styles.LL_AlertDetailTextHeader
        "style-title-text-2" -> IdentityResources.Styles.LL_AlertDetailText_Dark
        "footer-style-1" -> IdentityResources.Styles.LL_AlertDetailTextFooter
        else -> IdentityResources.Styles.LL_AlertDetailText
    }

    /**
     * Margin style for the value view in a horizontal row.
     */
    private fun getValueStyle() = when (style) {
        "body-style-12" -> IdentityResources.Styles.LL_AlertDetailBodyValue12
        "body-style-2" -> IdentityResources.Styles.LL_AlertDetailBodyLabel1
        "body-style-3" -> IdentityResources.Styles.LL_AlertDetailBodyLabel2
        "highlights-style-1" -> IdentityResources.Styles.LL_AlertHighlightValueDef
        "header-style-1" -> IdentityResources.Styles.LL_AlertDetailTitle
        else -> IdentityResources.Styles.LL_AlertDetailTitle
    }

    /**
     * Padding style for vertical values and footer-three parameter lines.
     */
    private fun getValueContextWrapper() = when (style) {
        "body-style-12" -> IdentityResources.Styles.LL_AlertDetailBodyValue12
        "body-style-1" -> IdentityResources.Styles.LL_AlertDetailBodyValue1
        "body-style-2" -> IdentityResources.Styles.LL_AlertDetailBodyValue4
        "body-style-3" -> IdentityResources.Styles.LL_AlertDetailBodyValue2
        "highlights-style-1" -> IdentityResources.Styles.LL_AlertDetailHeader2
        "style-data" -> IdentityResources.Styles.LL_AlertDetailTextFooter3
        "header-style-1" -> IdentityResources.Styles.LL_AlertDetailTitle
        "footer-style-3" -> IdentityResources.Styles.LL_AlertDetailTextFooter3
        else -> IdentityResources.Styles.LL_AlertDetailTitle
    }

    /**
     * Text appearance for values. Only the five listed styles resolve the first attribute; all
     * others, including footer-style-3, resolve the else attribute.
     */
    private fun getValueStyleAttr() = context.resolveAttribute(when (style) {
        "body-style-1" -> c_2.c_3.Bl
        "body-style-2" -> c_2.c_3.Bl
        "body-style-3" -> c_2.c_3.Bl
        "highlights-style-1" -> c_2.c_3.Bl
        "header-style-1" -> c_2.c_3.Bl
        else -> c_2.c_3.Cl
    })

    /**
     * Margin for plain vertical values; margin and padding for both views of a CTA row; and margin
     * of disposition buttons when they are not custom.
     */
    private fun getTextValuesStyle() = when (style) {
        "body-style-3" -> IdentityResources.Styles.LL_AlertDetailBodyValue3
        "disposition-style-1" -> IdentityResources.Styles.LL_AlertDetailDispositionButton
        "header-style-1" -> IdentityResources.Styles.LL_AlertDetailTextHeader
        "style-title-text" -> IdentityResources.Styles.LL_AlertDetailBodyValue3
        "style-title-text-2" -> IdentityResources.Styles.LL_AlertDetailBodyValue3
        "footer-style-1" -> IdentityResources.Styles.LL_AlertDetailTextFooter
        "footer-style-3" -> IdentityResources.Styles.LL_AlertDetailBodyValue3
        else -> IdentityResources.Styles.LL_AlertDetailText
    }

    /**
     * Margin style for the subtitle. Its mapping matches getSubTitleTextStyleWrapper, which
     * supplies the padding.
     */
    private fun getSubTitleTextStyle() =
        if (style == "style-title-text-2") {
            IdentityResources.Styles.LL_AlertDetailText_Dark
        } else if (style == "body-style-2") {
            IdentityResources.Styles.LL_AlertDetailText
        } else {
            IdentityResources.Styles.LL_AlertDetailSubTitle
        }

    /**
     * Text appearance for the subtitle, with separate attributes for style-title-text-2 and
     * body-style-2.
     */
    private fun getSubTitleTextStyleAttr() =
        context.resolveAttribute(if (style == "style-title-text-2") {
            c_2.c_3.Bl
        } else if (style == "body-style-2") {
            c_2.c_3.Ol
        } else {
            c_2.c_3.Cl
        })

    /**
     * Padding style for the subtitle, same mapping as getSubTitleTextStyle.
     */
    private fun getSubTitleTextStyleWrapper() =
        if (style == "style-title-text-2") {
            IdentityResources.Styles.LL_AlertDetailText_Dark
        } else if (style == "body-style-2") {
            IdentityResources.Styles.LL_AlertDetailText
        } else {
            IdentityResources.Styles.LL_AlertDetailSubTitle
        }

    /**
     * Text appearance of the CTA text in a value-with-CTA row.
     */
    private fun getTextActionsStyle() =
        if (style == "body-style-2") c_2.c_3.Cl else c_2.c_3.Ql

    /**
     * Text appearance of the value text in a value-with-CTA row.
     */
    private fun getTextActionLabelStyle() =
        if (style == "body-style-2") c_2.c_3.Bl else c_2.c_3.Ql

    /**
     * Custom methods to inflate views
     */

    private fun addDivider(parent: ViewGroup): View {
        // With attachToRoot true, inflate attaches the divider and returns the parent, not the
        // divider itself.
        return layoutInflater.inflate(
            IdentityResources.Layouts.ll_layout_alert_item_divider,
            parent, true
        )
    }

    /**
     * Inflates title (with tooltip), subtitle, options and messages of the item based on style.
     */
    fun build() {
        // Nothing is drawn for a missing section. The later item?. calls rely on this same check.
        val sectionItem = item ?: return
        // var because header-style-1 may append spaces to hold the tooltip icon.
        var title = sectionItem.title
        if (title != null) {
            // Inflated with attachToRoot false, so the result is the row itself, which is then
            // added explicitly.
            val headerLayout = layoutInflater.inflate(
                IdentityResources.Layouts.ll_layout_alert_item_title,
                layoutContainer, false
            ) as RelativeLayout
            layoutContainer.addView(headerLayout)
            // Inner row whose existing child becomes index 1 once the title is inserted at index
            // 0; the non-header tooltip branch reads that index.
            val llLayout = headerLayout.findViewById<LinearLayout>(IdentityResources.Ids.ll_alert_header_ll)

            //add space for the tooltip icon for header-style-1
            if (style == "header-style-1") {
                if (item!!.tooltip != null) {
                    // Two spaces are appended; the last one is later covered by the info icon's
                    // ImageSpan. Example: "Alert" becomes "Alert  " (length 7), and the icon span
                    // covers index 6 only.
                    title = "$title  "
                }
            }
            // Gravity goes on the inner row, so title placement follows the style, for example
            // centered for header-style-1.
            llLayout.gravity = setGravity()
            // Given a fixed id so the tooltip branch can find it, and inserted at index 0 so it
            // precedes the tooltip icon.
            val tvText = TextView(context).also {
                it.id = IdentityResources.Ids.ll_alert_title_tv
                it.text = title
                it.setTextAppearance(getTitleTextStyleAttr())
                it.setPaddingFromStyle(getTitleTextPaddings())
                llLayout.addView(
                    it, 0
                )
                it.setMarginFromStyle(getTitleMarings())
            }

            // Zero width with weight 1 makes the title take the width the tooltip icon leaves free
            // in these body styles.
            if (style == "body-style-11" || style == "body-style-3" || style == "body-style-2") {
                val param = LinearLayout.LayoutParams(
                    0,
                    ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f
                )
                tvText.layoutParams = param
            }
            // For these styles the whole title row is tappable and forwards to bottomViewAction.
            if (style == "footer-style-3" || style == "style-title-text") {
                headerLayout.setOnClickListener {
                    bottomViewAction?.invoke()
                }
            }
            val tooltipMessage = item?.tooltip
            if (tooltipMessage != null && tooltipMessage.isNotEmpty()) {
                //if style is header-style-1, append tooltip icon at end of title. Show tooltip on click of icon.
                if (style == "header-style-1") {
                    // Looked up by the id set above; the title is the view added at index 0.
                    val titleTv = llLayout.findViewById<TextView>(IdentityResources.Ids.ll_alert_title_tv)
                    val spannableString = SpannableString(titleTv.text)
                    // If the drawable is missing, the trailing space stays plain but still carries
                    // the clickable span below.
                    val icInfoDrawable = titleTv.context.getDrawable(
                        IdentityResources.Drawables.ll_ic_info
                    )
                    if (icInfoDrawable != null) {
                        // An ImageSpan draws nothing sensible without bounds, so the icon is sized
                        // to a 12dp square.
                        icInfoDrawable.setBounds(
                            0, 0,
                            titleTv.context.resources.getDimensionPixelSize(
                                IdentityResources.Dimens.ll_dp_12
                            ),
                            titleTv.context.resources.getDimensionPixelSize(
                                IdentityResources.Dimens.ll_dp_12
                            )
                        )
                        // Covers exactly the final character, which is the second appended space.
                        spannableString.setSpan(
                            ImageSpan(icInfoDrawable, ImageSpan.ALIGN_BASELINE),
                            spannableString.length - 1,
                            spannableString.length,
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE
                        )
                    }
                    // The click span covers the same single character, so only the icon, not the
                    // title text, opens the tooltip.
                    val clickableSpan: ClickableSpan = object : ClickableSpan() {
                        override fun onClick(textView: View) {
                            // Logs the tap with alertType, or an empty string when alertType is
                            // null, before showing the tooltip.
                            tracker.trackEvent(
                                WeldeRaIdentityConstants.EventName.ALERT_DETAILS_NATIVE_TOOLTIP_TAPPED,
                                mapOf(
                                    WeldeRaIdentityConstants.EventParametersName.ALERT_TYPE.value to (
                                        alertType
                                            ?: ""
                                        )
                                )
                            )
                            (textView.parent as View).context.showTooltip(
                                item?.title.nullToEmpty(),
                                tooltipMessage,
                                IdentityResources.Strings.ll_cap_ok
                            ) { tooltip -> tooltip.dismiss() }
                        }
                        // Removes the default link underline so the icon is not underlined.
                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            ds.isUnderlineText = false
                        }
                    }
                    // Placed after the ImageSpan on the same range, so one character both draws
                    // the icon and takes the tap.
                    spannableString.setSpan(
                        clickableSpan, spannableString.length - 1,
                        spannableString.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )
                    // The spanned text replaces the plain title set at creation.
                    titleTv.text = spannableString
                    // Without LinkMovementMethod a ClickableSpan inside a TextView never receives
                    // the click.
                    titleTv.movementMethod = LinkMovementMethod.getInstance()
                } else {
                    // Other styles reveal the separate icon view at index 1, give it the tooltip
                    // id, and open the tooltip from its own click.
                    llLayout.getChildAt(1).also {
                        it.visibility = View.VISIBLE
                        it.id = IdentityResources.Ids.ll_alert_tooltip_tv
                        it.setOnClickListener {
                            it.context.showTooltip(
                                item!!.title ?: "",
                                tooltipMessage,
                                IdentityResources.Strings.ll_cap_ok
                            ) { tooltip -> tooltip.dismiss() }
                        }
                    }
                }
            }
        }
        // The subtitle is parsed as HTML and added directly to the container, below the title row.
        if (item?.subtitle != null) {
            TextView(context).also {
                it.id = IdentityResources.Ids.ll_alert_subtitle_tv
                it.text = Html.fromHtml(item!!.subtitle)
                it.setPaddingFromStyle(getSubTitleTextStyleWrapper())
                it.setTextAppearance(getSubTitleTextStyleAttr())
                layoutContainer.addView(it)
                it.setMarginFromStyle(getSubTitleTextStyle())
            }
        }
        // Options are rendered only when the list is non-empty; an empty list adds nothing.
        item?.let { item ->
            item.options?.let { options ->
                if (options.isNotEmpty()) {
                    // Computed once and used only by the default branch.
                    val separator = getSeparator()
                    when (style) {
                        "disposition-style-1" -> {
                            (layoutInflater.inflate(
                                IdentityResources.Layouts.ll_layout_alert_data_value, layoutContainer, false
                            ) as LinearLayout).also {
                                // One horizontal row holds a button per option, built by
                                // populateDispositionButton with isCustomDisposition true.
                                it.orientation = LinearLayout.HORIZONTAL
                                it.id = IdentityResources.Ids.ll_alert_disposition_buttons_ll
                                layoutContainer.addView(it)
                                options.forEach { option ->
                                    populateDispositionButton(it, option, true)
                                }
                            }
                        }
                        "disposition-advanced" -> {
                            (
                                layoutInflater.inflate(
                                    IdentityResources.Layouts.ll_layout_alert_data_value, layoutContainer, false
                                ) as LinearLayout
                                ).also { radioGroup ->
                                    radioGroup.id = IdentityResources.Ids.ll_alert_disposition_radio_group
                                    // The radio group is added first, so the note and confirm
                                    // button created next land below the radios.
                                    layoutContainer.addView(radioGroup)

                                    // Hidden until a radio option is picked. Each option's click
                                    // then fills in that action's note.
                                    val disposition_note = TextView(context).also {
                                        it.id = IdentityResources.Ids.ll_alert_disposition_note
                                        it.visibility = View.GONE
                                        it.setTextAppearance(it.context.resolveAttribute(c_2.c_3.Pl))
                                    }

                                    // One confirm button is shared by all radio options. Each
                                    // selection overwrites its text, color and click listener.
                                    val button = (
                                        layoutInflater.inflate(
                                            IdentityResources.Layouts.ll_layout_alert_footer3_button, radioGroup, false
                                        ) as Button
                                        ).also {
                                        it.id = IdentityResources.Ids.ll_alert_disposition_button
                                        it.visibility = View.GONE
                                        it.setTextColor(
                                            it.context.resolveAttribute(c_2.c_3.l6)
                                        )
                                    }

                                    // Each option becomes one radio button added to radioGroup by
                                    // radioOption.
                                    val radioButtons = ArrayList<AlertDetailRadioButton>().also {
                                        options.forEach { option ->
                                            it.add(radioOption(radioGroup, option, disposition_note, button))
                                        }
                                    }

                                    // Checking one option unchecks the others
                                    radioButtons.forEach { radioButton ->
                                        radioButton.onRadioButtonCheckedAdditionalAction = {
                                            radioButtons.forEach {
                                                // The uncheck hook is attached only after the list
                                                // is complete, because each button needs every
                                                // sibling. radioOption's click listener runs this
                                                // hook.
                                                if (it != radioButton) {
                                                    it.uncheck()
                                                }
                                            }
                                        }
                                    }

                                    // The note and button are added after every radio button,
                                    // which keeps them at the bottom of the group.
                                    layoutContainer.addView(disposition_note)
                                    layoutContainer.addView(button)

                                    disposition_note.setMarginFromStyle(
                                        IdentityResources.Styles.LL_AlertDetailAdvancedDispositionNoteMargin
                                    )
                                    // Padding comes from a resolved theme attribute rather than a
                                    // style resource.
                                    disposition_note.setPaddingFromStyle(context.resolveAttribute(c_2.c_3.Ql))
                                }
                        }
                        else ->
                            options.let {
                                // Options are joined with the style's separator into the full
                                // text. A separator goes between options only, never after the
                                // last one.
                                val value = StringBuilder().also {
                                    options.forEachIndexed { index, option ->
                                        it.append(if (index < options.size - 1) "$option$separator" else option)
                                    }
                                }.toString()

                                // The same options joined with single spaces. populateText shows
                                // this only for header-style-1 as the collapsed text. Example:
                                // ["L1", "L2"] give value "L1<br><br>L2" and type "L1 L2".
                                val type = StringBuilder().also {
                                    options.forEachIndexed { index, option ->
                                        it.append(if (index < options.size - 1) "$option " else option)
                                    }
                                }.toString()
                                populateText(value, type)
                            }
                    }
                }
            }
        }

        // Messages are rendered last, so the early returns below end build without skipping any
        // other part.
        item?.messages?.let { section ->
            style?.let {
                // These styles have their own renderers and return from build. All other styles,
                // null included, continue to the generic vertical path.
                when (style) {
                    "footer-style-3",
                    "style-data" -> {
                        // Every footer-style-3 or style-data message must have a non-null label,
                        // because of the !!.
                        section.forEach { item ->
                            populateFooterThree(layoutContainer, item.label!!, item)
                        }
                        return
                    }
                    "highlights-style-1" -> {
                        section.forEach {
                            populateDataHorizontal(layoutContainer, it)
                        }
                        return
                    }
                    "body-style-12" -> {
                        // A labeled message becomes a horizontal label-value row; an unlabeled one
                        // becomes plain text and needs a non-null value.
                        section.forEach { message ->
                            if (message.label.isNullOrEmpty().not()) {
                                populateDataHorizontal(layoutContainer, message)
                            } else {
                                populateText(message.value!!)
                            }
                        }
                        return
                    }
                    "body-style-3" -> {
                        // Only the labels of all messages are placed in one horizontal row; their
                        // values are not shown for body-style-3.
                        layoutContainer.addView(populateLabelHorizontal(section))
                        return
                    }
                }
            }

            // Evaluated once; true only for body-style-2.
            val isDividerRequired = isDividerRequired()
            section.forEach { item ->
                item.let {
                    // canDisplay requires non-blank text and hasCTA requires a non-blank cta. A
                    // message that fails canDisplay is skipped along with its divider.
                    if (it.canDisplay() && it.hasCTA()) {
                        // The action whose key is written as {key} in the value format
                        val alertMessage = this.item!!.actions?.find { action ->
                            action.key == item.valueFormat?.let {
                                it.substring(
                                    it.indexOf("{") + 1, it.indexOf("}")
                                )
                            }
                        }
                        // A null action here falls back to the plain value view inside
                        // populateDataVertical.
                        populateDataVertical(layoutContainer, item, alertMessage)
                    } else if (it.canDisplay()) {
                        populateDataVertical(layoutContainer, item)
                    } else {
                        // Returning from let skips the divider, so hidden messages leave no
                        // separator line.
                        return@let
                    }

                    // A divider follows each displayed message, including the last one.
                    if (isDividerRequired) {
                        addDivider(layoutContainer)
                    }
                }
            }
        }
    }

    /**
     * Padding is applied before the radio is added and the margin after. Then the label is filled
     * from each action whose "${key}" occurs in text. If several actions match, the last one
     * decides the label and owns the click listener. A text with no matching placeholder yields a
     * radio with no title and no listener.
     */
    private fun radioOption(container: ViewGroup, text: String, note: TextView, button: Button): AlertDetailRadioButton {
        return AlertDetailRadioButton(context).also { radioButton ->
            radioButton.setPaddingFromStyle(getTextValueStyleWrapper())
            container.addView(radioButton)
            radioButton.setMarginFromStyle(IdentityResources.Styles.LL_AlertDetailRadioButton)
            item?.actions?.forEach { action ->
                if (text.contains("\${${action.key}}")) {
                    // With a title, the placeholder takes the title and the action text becomes
                    // the subtitle. Example: "${a}" with title "Yes" and text "It was me" shows
                    // "Yes" over "It was me".
                    if (!action.title.isNullOrEmpty()) {
                        radioButton.setTitle(text.replace("\${${action.key}}", action.title!!))
                        radioButton.setSubTitle(action.text)
                    } else {
                        // Without a title, the action text fills the placeholder and the subtitle
                        // is cleared.
                        radioButton.setTitle(text.replace("\${${action.key}}", action.text))
                        radioButton.setSubTitle("")
                    }
                    // Selecting shows the shared note and button and fills them from this action,
                    // then unchecks the siblings through the hook set in build.
                    radioButton.setRadioButtonClickListener {
                        radioButton.select()
                        note.visibility = View.VISIBLE
                        button.visibility = View.VISIBLE
                        note.text = action.note
                        button.text = action.buttonText
                        radioButton.onRadioButtonCheckedAdditionalAction()
                        // Only the two show-disposition types recolor the button and set its
                        // listener. Other types keep whatever the previously selected option left
                        // there.
                        when (action.type) {
                            "show-disposition-yes" -> {
                                button.setBackgroundColor(button.context.resolveAttribute(c_2.c_3.u6))
                                button.setOnClickListener {
                                    dispositionAction?.invoke(true)
                                }
                            }
                            "show-disposition-no" -> {
                                button.setBackgroundColor(button.context.resolveAttribute(c_2.c_3.H4))
                                button.setOnClickListener {
                                    dispositionAction?.invoke(false)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Populate value text view based on style value
     * value: text to be added to textview.
     * type: text shown with "read more" for header-style-1.
     */
    private fun populateText(value: String, type: String? = null) {
        // The same style supplies padding and margin. The margin is set after addView, the order
        // used throughout this class.
        val textView = TextView(context)
        textView.setPaddingFromStyle(getTextValueStyleWrapper())
        layoutContainer.addView(textView)
        textView.setMarginFromStyle(getTextValueStyleWrapper())
        textView.id = IdentityResources.Ids.ll_alert_text_tv
        // Raw text is set first. Styles not handled below, such as header-style-dispositioned,
        // keep it as is, so HTML tags are not parsed for them.
        textView.text = value
        style?.let { style ->
            when (style) {
                "style-legal-text",
                "body-style-11",
                "body-style-12",
                "disposition-advanced",
                "style-title-text",
                "style-title-text-2",
                "footer-style-1",
                "footer-style-3" -> {
                    textView.text = Html.fromHtml(textView.text.toString())

                    // Placeholders are replaced in this HTML-parsed copy, so indexes refer to the
                    // visible text and not to the markup.
                    var tempText: SpannableStringBuilder? = SpannableStringBuilder(
                        Html.fromHtml(value)
                    )

                    item!!.actions?.let { actions ->
                        actions.forEach { action ->
                            val searchText = "\${%s}".format(action.key)
                            // indexOf gives -1 when this action's placeholder is absent, and that
                            // action is then skipped.
                            val index = tempText?.indexOf(searchText)
                            if (index != -1) {
                                // The placeholder is replaced by the action text, so index now
                                // marks where that text starts. Example: "Call ${p} now" with text
                                // "800" replaces range 5..9 and leaves "Call 800 now".
                                tempText = tempText?.replace(index!!, index + searchText.length, action.text)
                                if (action.type == "call") {
                                    // For call actions the inserted text is replaced again, this
                                    // time by the parsed tel link built from it.
                                    val text = Html.fromHtml(
                                        action.text.toTelLink()
                                    )
                                    tempText = tempText?.replace(index!!, index + action.text.length, text)
                                } else if (action.type == "support") {
                                    if (action.url.isNullOrBlank().not()) {
                                        // A support action gets a bold clickable span only when it
                                        // has a URL; otherwise plain text stays.
                                        tempText = setArticleLinkText(index!!, action, tempText!!)
                                    }
                                }
                            }
                            textView.text = tempText
                        }
                    }

                    // Make phone numbers in the text clickable
                    val phoneNumberPattern = "((\\+?\\d{1,3}-?|)?(\\d{3}|\\(\\d{3}\\))-?(\\d{3}-?\\d{4}|\\(\\d{3}\\)-?\\(\\d{4}\\)))"
                    // Inside the callback, this is the builder passed as the receiver of the
                    // TripleCallback. Each regex match is colored and given a span that dials the
                    // matched digits.
                    textView.text = makeSpannable(
                        tempText!!,
                        phoneNumberPattern,
                        { startPos: Int, endPos: Int ->
                            val spannableStringBuilder = this
                            val clickable = {
                                context.call(spannableStringBuilder.substring(startPos, endPos))
                            }
                            spannableStringBuilder.setSpan(
                                ColoredClickableSpan(
                                    onClick = clickable
                                ),
                                startPos,
                                endPos,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    )
                    // Makes both the phone spans and any link spans respond to taps.
                    textView.movementMethod = LinkMovementMethod.getInstance()
                    textView.setLinkTextColor(
                        context.resolveAttribute(c_2.c_3.y4)
                    )
                }
                "header-style-1" -> {
                    // The space-joined options are shown, and setReadMore receives the full value
                    // with a limit of 3 lines.
                    textView.text = type
                    textView.setReadMore(3, IdentityResources.Strings.ll_read_more, value)
                }
                "footer-style-2" -> {
                    // The body starts hidden. The expand icon and header row are looked up by id
                    // in the container, and findViewById returns the first match found there.
                    textView.text = Html.fromHtml(textView.text.toString())
                    textView.visibility = View.GONE
                    val iv_expand_collapse_icon =
                        layoutContainer.findViewById<ImageView>(IdentityResources.Ids.ll_expandcollapse).also {
                            it?.visibility = View.VISIBLE
                        }
                    val llHeader = layoutContainer.findViewById<LinearLayout>(IdentityResources.Ids.ll_alert_header_ll)
                    // Header and expand icon both expand or collapse the text
                    listOf(llHeader, iv_expand_collapse_icon).forEach { toggleView ->
                        toggleView?.setOnClickListener {
                            // The target angle toggles between 0 and 180: from 0 it rotates to
                            // 180, from 180 back to 0, over 200 ms.
                            val angle = 180 - iv_expand_collapse_icon!!.rotation
                            iv_expand_collapse_icon.animateRotation(angle, 200L)
                            // Each click flips the body between visible and gone, so the header
                            // and the icon act as one toggle.
                            textView.visibility = if (textView.visibility == View.VISIBLE) {
                                View.GONE
                            } else {
                                View.VISIBLE
                            }
                            // Scrolling is requested only after expanding, so the revealed text
                            // can be brought into view.
                            if (textView.visibility == View.VISIBLE) {
                                scrollViewAction?.invoke()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Populate label and value in one horizontal row (highlights-style-1, body-style-12)
     */
    private fun populateDataHorizontal(
        layoutContainer: LinearLayout,
        item: AlertMessage
    ) {
        (
            layoutInflater.inflate(
                IdentityResources.Layouts.ll_layout_alert_data_value, layoutContainer, false
            ) as LinearLayout
            ).also { llLayout ->
            llLayout.orientation = LinearLayout.HORIZONTAL
            // The row is inflated unattached and then added, so the label and value stay side by
            // side inside the container.
            llLayout.id = IdentityResources.Ids.ll_alert_highlight_ll
            layoutContainer.addView(llLayout)

            // A blank or null label adds no label view, and the value then starts the row.
            item.label?.takeIf {
                it.isNotBlank()
            }?.let {
                TextView(context).also {
                    it.id = IdentityResources.Ids.ll_alert_label_tv
                    it.text = item.label
                    it.setTextColorRes(h_2.b(it.context, c_2.c_3.c5))
                    // A fixed 8dp padding on all sides, rather than a style, is used for
                    // horizontal rows.
                    val padding = it.resources.getDimensionPixelSize(IdentityResources.Dimens.ll_dp_8)
                    it.setPadding(padding, padding, padding, padding)
                    it.setTextAppearance(getLabelStyleAttr())
                    llLayout.addView(it)
                    it.setMarginFromStyle(getLabelStyle())
                }
            }

            TextView(context).also {
                it.id = IdentityResources.Ids.ll_alert_value_tv
                // A null value leaves the TextView empty. Otherwise placeholders become spans
                // through populateDeepLinkTexts.
                item.value?.let { it1 -> populateDeepLinkTexts(it, it1) }
                val padding = it.resources.getDimensionPixelSize(IdentityResources.Dimens.ll_dp_8)
                it.setPadding(padding, padding, padding, padding)
                it.gravity = setGravity()
                it.setTextAppearance(getValueStyleAttr())
                it.setTextColor(
                    it.context.resolveAttribute(c_2.c_3.P5)
                )
                llLayout.addView(it)
                it.setMarginFromStyle(getValueStyle())

                // The cast holds because the view was just added to a LinearLayout. Full width
                // lets the END gravity align text to the row's end.
                val layoutParams = it.layoutParams as LinearLayout.LayoutParams
                layoutParams.gravity = setGravity()
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                it.layoutParams = layoutParams
            }
        }
    }

    /**
     * Populate labels horizontally for body-style-3
     */
    private fun populateLabelHorizontal(data: List<AlertMessage>): LinearLayout {
        // Inflated with a null root, so it gets no layout params from a parent. The caller adds it
        // to the container.
        val parentLayout = layoutInflater.inflate(
            IdentityResources.Layouts.ll_layout_alert_data_value, null
        ) as LinearLayout
        (parentLayout).also { llLayout ->
            llLayout.orientation = LinearLayout.HORIZONTAL
            llLayout.id = IdentityResources.Ids.ll_alert_data_ll
            // Only each message's label is shown, one TextView per message in order. A null label
            // yields an empty view.
            data.forEach { item ->
                TextView(context).also {
                    it.id = IdentityResources.Ids.ll_alert_label_tv
                    it.text = item.label
                    it.setPaddingFromStyle(getLabelContextWrapper())
                    it.setTextAppearance(getLabelStyleAttr())
                    llLayout.addView(it)
                    it.setMarginFromStyle(getLabelStyle())
                }
            }
        }
        return parentLayout
    }

    /**
     * Populate label and value vertically.
     * [item]: item(data class) which holds views data.
     * [action]: if not null, the value is shown with the action's text as CTA.
     */
    private fun populateDataVertical(
        layoutContainer: LinearLayout,
        item: AlertMessage,
        action: AlertAction? = null
    ) {
        // Label first, only when it is not blank, so the value sits directly below it.
        item.label?.takeIf { it.isNotBlank() }?.let {
            TextView(context).also {
                it.id = IdentityResources.Ids.ll_alert_label_tv
                it.text = item.label
                it.setPaddingFromStyle(getLabelContextWrapper())
                it.setTextAppearance(getLabelStyleAttr())
                layoutContainer.addView(it)
                it.setMarginFromStyle(getLabelStyle())
            }
        }

        // With no action, the value is parsed as HTML with link handling, so anchor tags inside it
        // are tappable.
        if (action == null) {
            TextView(context).also {
                it.id = IdentityResources.Ids.ll_alert_value_tv
                it.text = Html.fromHtml(item.value)
                it.setTextColor(
                    it.context.resolveAttribute(c_2.c_3.P5)
                )
                it.movementMethod = LinkMovementMethod.getInstance()
                it.setLinkTextColor(
                    it.context.resolveAttribute(c_2.c_3.y4)
                )
                it.setPaddingFromStyle(getValueContextWrapper())
                it.setTextAppearance(getValueStyleAttr())
                layoutContainer.addView(it)
                it.setMarginFromStyle(getTextValuesStyle())
            }
        } else {
            // With an action, a row layout holds the value and the CTA text side by side.
            val llLayout = layoutInflater.inflate(
                IdentityResources.Layouts.ll_layout_alert_data_value_with_cta, layoutContainer, false
            )
            val tvValue = llLayout.findViewById<TextView>(IdentityResources.Ids.ll_alert_value_tv)
            val tvCTA = llLayout.findViewById<TextView>(IdentityResources.Ids.ll_alert_value_cta_tv)
            tvValue.text = Html.fromHtml(item.value)
            tvValue.setMarginFromStyle(getTextValuesStyle())
            tvValue.setPaddingFromStyle(getTextValuesStyle())
            tvValue.setTextAppearance(getTextActionLabelStyle())
            tvCTA.text = action.text
            tvCTA.setMarginFromStyle(getTextValuesStyle())
            tvCTA.setPaddingFromStyle(getTextValuesStyle())
            tvCTA.setTextAppearance(getTextActionsStyle())
            // emailVerified only recolors the CTA and attaches no click.
            if (action.type == "emailVerified") {
                tvCTA.setTextColor(
                    context.resolveAttribute(c_2.c_3.E5)
                )
            } else if (action.type == "verifyEmail") {
                tvCTA.setTextColor(
                    tvCTA.context.resolveAttribute(c_2.c_3.y4)
                )
                tvCTA.setOnClickListener {
                    ctaAction?.invoke(action.type.nullToEmpty(), action.actionValue)
                }
            }
            layoutContainer.addView(llLayout)
        }
    }

    /**
     * itemType is the message label passed by build; the call and email buttons show it as their
     * text.
     */
    private fun populateFooterThree(
        layoutContainer: LinearLayout,
        itemType: String,
        item: AlertMessage
    ) {
        TextView(context).also {
            it.id = IdentityResources.Ids.ll_alert_footer3_params
            // The parameter line is formatted from a string resource using the label and the raw
            // value.
            it.text = it.context.getString(
                IdentityResources.Strings.ll_alert_footer_params, item.label, item.value
            )
            it.setPaddingFromStyle(getValueContextWrapper())
            it.setTextAppearance(getValueStyleAttr())
            layoutContainer.addView(it)
            it.setMarginFromStyle(
                IdentityResources.Styles.LL_AlertDetailTextFooter3
            )
            // For each action whose "${key}" occurs in the value, the line is reformatted with the
            // action text and a button is added below it. Several matches add several buttons.
            this.item?.actions?.forEach { action ->
                val searchText = "\${%s}".format(action.key)
                // The value must be non-null once the section has actions, because of the !!.
                if (item.value!!.contains(searchText)) {
                    when (action.type) {
                        "call" -> {
                            it.text =
                                context.getString(
                                    IdentityResources.Strings.ll_alert_footer_params,
                                    item.label, action.text
                                )
                            val button = (
                                layoutInflater.inflate(
                                    IdentityResources.Layouts.ll_layout_alert_footer3_button, layoutContainer, false
                                ) as Button
                                ).also { button ->
                                button.id = IdentityResources.Ids.ll_alert_button_tv
                                button.setOnClickListener {
                                    // The logged parameter is alertType and the action key joined
                                    // by "_". Example: alertType "x" and key "phone" give
                                    // "x_phone"; a null alertType becomes the text "null".
                                    tracker.trackEvent(
                                        WeldeRaIdentityConstants.EventName.ALERT_DETAILS_NATIVE_NEXT_STEPS,
                                        mapOf(
                                            WeldeRaIdentityConstants.EventParametersName.ALERT_TYPE.value to "${alertType}_${action.key}"
                                        )
                                    )
                                    button.context.call(action.text)
                                }
                                button.text = itemType
                                layoutContainer.addView(button)
                            }
                        }
                        "sendEmail" -> {
                            it.text =
                                context.getString(
                                    IdentityResources.Strings.ll_alert_footer_params,
                                    item.label, action.text
                                )
                            val button = (
                                layoutInflater.inflate(
                                    IdentityResources.Layouts.ll_layout_alert_footer3_button, layoutContainer, false
                                ) as Button
                                ).also { button ->
                                button.id = IdentityResources.Ids.ll_alert_button_tv
                                button.setOnClickListener {
                                    val param = "${alertType}_${action.key}"
                                    tracker.trackEvent(
                                        WeldeRaIdentityConstants.EventName.ALERT_DETAILS_NATIVE_NEXT_STEPS,
                                        mapOf(
                                            WeldeRaIdentityConstants.EventParametersName.ALERT_TYPE.value to param
                                        )
                                    )
                                    button.context.email(action.text)
                                }
                                button.text = itemType
                                layoutContainer.addView(button)
                            }
                        }
                        "support" -> {
                            it.text =
                                context.getString(
                                    IdentityResources.Strings.ll_alert_footer_params,
                                    item.label, action.text
                                )
                            val button = (
                                layoutInflater.inflate(
                                    IdentityResources.Layouts.ll_layout_alert_footer3_button, layoutContainer, false
                                ) as Button
                                ).also { button ->
                                button.id = IdentityResources.Ids.ll_alert_button_tv
                                button.setOnClickListener {
                                    val param = "${alertType}_${action.key}"
                                    tracker.trackEvent(
                                        WeldeRaIdentityConstants.EventName.ALERT_DETAILS_NATIVE_NEXT_STEPS,
                                        mapOf(
                                            WeldeRaIdentityConstants.EventParametersName.ALERT_TYPE.value to param
                                        )
                                    )
                                    // The support button opens the action URL, and its label comes
                                    // from a fixed string resource rather than the message label.
                                    button.context.openWebLink(action.url)
                                }
                                button.text = button.context.getString(
                                    IdentityResources.Strings.ll_open
                                )
                                layoutContainer.addView(button)
                            }
                        }
                    }
                }
            }
        }
    }

    //  Add click spans
    private fun populateDeepLinkTexts(textView: TextView, text: String) {
        // Placeholders are replaced in the HTML-parsed text, so span indexes refer to visible
        // characters.
        var tempText: SpannableStringBuilder? = SpannableStringBuilder(
            Html.fromHtml(text)
        )
        item!!.actions?.let { actions ->
            actions.forEach { action ->
                val searchText = "\${%s}".format(action.key)
                val index = tempText?.indexOf(searchText)
                if (index != -1) {
                    // Replaced before the type switch, so every span below covers the action text
                    // starting at index.
                    tempText = tempText?.replace(index!!, index + searchText.length, action.text)
                    when (action.type) {
                        "manage_feedback",
                        "manage_id_restoration",
                        "manage_dwm",
                        "manage_pii",
                        "manage_smm",
                        "manage_txm",
                        "manage_contact_preferences",
                        "manage_identity_locks_link",
                        "manage_credit",
                        "manage_id_news",
                        "manage_freezes_link" -> {
                            // Each manage_* link logs a click event, then either opens
                            // FeatureHostActivity for the three feature types or passes the type
                            // to deeplinkAction.
                            val clickableSpan = ColoredClickableSpan(
                                onClick = {
                                    tracker.trackEvent(
                                        WeldeRaIdentityConstants.EventName.ALERT_DETAILS_NATIVE_CLICK,
                                        mapOf(
                                            WeldeRaIdentityConstants.EventParametersName.ALERT_TYPE.value to (alertType ?: "")
                                        )
                                    )
                                    when (action.type) {
                                        "manage_smm" -> {
                                            context.startActivity(
                                                Intent(context, FeatureHostActivity::class.java)
                                                    .putExtra("KEY_SDK_FEATURE_TYPE", ITPSFeatureType.SMM)
                                            )
                                        }
                                        "manage_pii" -> {
                                            context.startActivity(
                                                Intent(context, FeatureHostActivity::class.java)
                                                    .putExtra("KEY_SDK_FEATURE_TYPE", ITPSFeatureType.MONITORING)
                                            )
                                        }
                                        "manage_dwm" -> {
                                            context.startActivity(
                                                Intent(context, FeatureHostActivity::class.java)
                                                    .putExtra("KEY_SDK_FEATURE_TYPE", ITPSFeatureType.DWM)
                                            )
                                        }
                                        else -> {
                                            deeplinkAction?.invoke(action.type.nullToEmpty())
                                        }
                                    }
                                }
                            )
                            // The clickable and bold spans cover exactly the inserted action text.
                            tempText?.setSpan(
                                clickableSpan,
                                index!!,
                                index + action.text.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            tempText?.setSpan(
                                StyleSpan(
                                    Typeface.BOLD
                                ),
                                index,
                                index + action.text.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                        "call" -> {
                            val text = Html.fromHtml(
                                action.text.toTelLink()
                            )
                            // The plain action text is replaced by a parsed tel link of the same
                            // text.
                            tempText = tempText?.replace(index!!, index + action.text.length, text)
                        }
                        "support" -> {
                            if (action.url.isNullOrBlank().not()) {
                                // Support and password_manager links become article spans only
                                // when a URL is present; otherwise the plain text remains.
                                tempText = setArticleLinkText(index!!, action, tempText!!)
                            }
                        }
                        "password_manager" -> {
                            if (action.url.isNullOrBlank().not()) {
                                tempText = setArticleLinkText(index!!, action, tempText!!)
                            }
                        }
                    }
                }
            }
        }
        // Link color and LinkMovementMethod are set even when no span was added.
        textView.text = tempText
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.setLinkTextColor(
            context.resolveAttribute(c_2.c_3.y4)
        )
    }

    private fun setArticleLinkText(
        indexOfAction: Int,
        param: AlertAction,
        appendedSpannableString: SpannableStringBuilder
    ): SpannableStringBuilder {
        // The host decides the analytics labels. An unparseable URL or one with no host gives null
        // and falls back below.
        val domain = Uri.parse(param.url).host
        // A host containing one of the listed social network names gets a fixed article type; any
        // other host uses alertType and the key joined by "_".
        val articleType = domain?.let {
            when {
                domain.contains("facebook") -> "SMMLink_Facebook"
                domain.contains("instagram") -> "SMMLink_Instagram"
                domain.contains("youtube") -> "SMMLink_YouTube Channel"
                domain.contains("twitter") -> "SMMLink_Twitter"
                domain.contains("linkedin") -> "SMMLink_LinkedIn"
                else -> "${alertType}_${param.key}"
            }
        } ?: "${alertType}_${param.key}"
        // Social hosts log "SMMDeepLink". Other hosts log by style, and body-style-12 alone maps
        // to "click".
        val sectionType = domain?.let {
            if (domain.contains("facebook") || domain.contains("instagram") || domain.contains("youtube") ||
                domain.contains("twitter") || domain.contains("linkedin")
            ) {
                "SMMDeepLink"
            } else {
                when (style) {
                    "body-style-11" -> "BodyTapLink"
                    "body-style-12" -> "click"
                    else -> "FooterTapLink"
                }
            }
        } ?: run {
            // Without a host, body-style-12 is not singled out and falls to "FooterTapLink".
            when (style) {
                "body-style-11" -> "BodyTapLink"
                else -> "FooterTapLink"
            }
        }
        // The click logs the article type and section before opening the URL.
        val clickableSpan = ColoredClickableSpan(
            onClick = {
                tracker.trackEvent(
                    WeldeRaIdentityConstants.EventName.ALERT_DETAILS_ARTICLE_URL,
                    mapOf(
                        WeldeRaIdentityConstants.EventParametersName.ARTICLE_TYPE.value to articleType,
                        WeldeRaIdentityConstants.EventParametersName.ARTICLE_SECTION.value to sectionType
                    )
                )
                context.openWebLink(param.url)
            }
        )
        // The passed builder is changed in place and also returned. The span range assumes the
        // action text starts at indexOfAction.
        appendedSpannableString.setSpan(
            clickableSpan,
            indexOfAction,
            indexOfAction + param.text.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        appendedSpannableString.setSpan(
            StyleSpan(
                Typeface.BOLD
            ),
            indexOfAction,
            indexOfAction + param.text.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return appendedSpannableString
    }

    //  Button for a disposition option; its action decides color and click behaviour
    private fun populateDispositionButton(
        dispositionLayoutContainer: LinearLayout,
        action: String,
        isCustomDisposition: Boolean
    ) {
        // Inflated unattached, added after its text is set, and given a default text color that
        // matching actions may override.
        val button = layoutInflater.inflate(
            IdentityResources.Layouts.ll_layout_alert_disposition_button, dispositionLayoutContainer, false
        ) as Button
        button.id = IdentityResources.Ids.ll_alert_button_tv
        button.setTextColor(
            button.context.resolveAttribute(c_2.c_3.P5)
        )
        // Each action whose "${key}" occurs in the option is replaced in turn. When several match,
        // the last matching type sets the color and listener.
        var tempActionText: String = action

        item?.let { tempItem ->
            tempItem.actions?.let { actions ->

                actions.forEach { tempAction ->
                    val searchText: String = "\${%s}".format(tempAction.key)
                    if (tempActionText.contains(searchText)) {
                        tempActionText = tempActionText.replace(searchText, tempAction.text)

                        val actionType = tempAction.type ?: ""
                        // A missing type becomes an empty string and falls to the else branch,
                        // which leaves the button without a listener.
                        when (actionType) {
                            "show-disposition-yes",
                            "disposition_yes" -> {
                                button.setBackgroundColor(button.context.resolveAttribute(c_2.c_3.u6))
                                button.setOnClickListener {
                                    dispositionAction?.invoke(true)
                                }
                                button.setTextColor(
                                    button.context.resolveAttribute(c_2.c_3.v6)
                                )
                            }
                            "show-disposition-no",
                            "disposition_no",
                            "navigate" -> {
                                button.setBackgroundColor(button.context.resolveAttribute(c_2.c_3.H4))
                                button.setOnClickListener {
                                    dispositionAction?.invoke(false)
                                }
                                button.setTextColor(
                                    button.context.resolveAttribute(c_2.c_3.v6)
                                )
                            }
                            "manage_freezes",
                            "manage_identity_lock" -> {
                                // Freeze and lock buttons keep the default text color and pass
                                // their type to buttonAction.
                                button.setBackgroundColor(button.context.resolveAttribute(c_2.c_3.S4))
                                button.setOnClickListener {
                                    buttonAction?.invoke(actionType)
                                }
                            }
                            else -> {}
                        }
                    }
                }
            }
        }

        // The text, with placeholders replaced, is set before the button is added to the row.
        button.text = tempActionText
        dispositionLayoutContainer.addView(button)
        // The only caller, build, passes true, so the margin step is skipped for
        // disposition-style-1.
        if (isCustomDisposition.not()) {
            button.setMarginFromStyle(getTextValuesStyle())
        }
    }

    /**
     * Each with* method stores its value and returns this for chaining. Values are read only
     * during build, so the calls can come in any order but must precede build.
     */
    fun withButtonAction(buttonAction: ((String) -> Unit)?): AlertLayoutBuilder {
        this.buttonAction = buttonAction
        return this
    }

    fun withBottomViewAction(bottomViewAction: (() -> Unit)?): AlertLayoutBuilder {
        this.bottomViewAction = bottomViewAction
        return this
    }

    fun withDispositionAction(dispositionAction: ((Boolean) -> Unit)?): AlertLayoutBuilder {
        this.dispositionAction = dispositionAction
        return this
    }

    fun withDeeplinkAction(deeplinkAction: ((String) -> Unit)?): AlertLayoutBuilder {
        this.deeplinkAction = deeplinkAction
        return this
    }

    fun withScrollViewAction(scrollViewAction: (() -> Unit)?): AlertLayoutBuilder {
        this.scrollViewAction = scrollViewAction
        return this
    }

    /**
     * A null style makes every lookup take its default branch.
     */
    fun withStyle(itemStyle: String?): AlertLayoutBuilder {
        style = itemStyle
        return this
    }

    /**
     * Passing null makes build add nothing.
     */
    fun withItem(alertItem: AlertSection?): AlertLayoutBuilder {
        item = alertItem
        return this
    }

    fun withCTAAction(ctaAction: ((String, String) -> Unit)?): AlertLayoutBuilder {
        this.ctaAction = ctaAction
        return this
    }

    fun withStatus(status: AlertDetailStatus): AlertLayoutBuilder {
        alertStatus = status
        return this
    }
}

const val GROUP_STYLE_1 = "group-style-1"
const val GROUP_STYLE_2 = "group-style-2"
const val FOOTER_STYLE_3 = "footer-style-3"
const val HEADER_STYLE_1 = "header-style-1"
const val HEADER_STYLE_DISPOSITIONED = "header-style-dispositioned"
const val HIGHLIGHT_STYLE_1 = "highlights-style-1"
private const val DISPOSITION_STYLE_1 = "disposition-style-1"
private const val DISPOSITION_STYLE_ADVANCED = "disposition-advanced"
private const val DISPOSITION_YES = "disposition_yes"
private const val DISPOSITION_NO = "disposition_no"
internal const val MANAGE_CREDIT = "manage_credit"
internal const val MANAGE_MONITORING = "manage_pii"
internal const val MANAGE_ID_RESTORATION = "manage_id_restoration"
internal const val MANAGE_TRANSACTIONS = "manage_txm"
internal const val MANAGE_SMM = "manage_smm"
internal const val MANAGE_ID_NEWS = "manage_id_news"
internal const val MANAGE_CONTACT_PREFERENCES = "manage_contact_preferences"
internal const val DISPUTED_BODY = "disputed_body"
internal const val MANAGE_FEEDBACK = "manage_feedback"
/**
 * Same pattern populateText uses: an optional 1-3 digit prefix with optional "+" and "-", a
 * 3-digit group that may be in parentheses, then 7 digits. Example: "555-123-4567" matches.
 */
internal const val PHONE_REGEX = "((\\+?\\d{1,3}-?|)?(\\d{3}|\\(\\d{3}\\))-?(\\d{3}-?\\d{4}|\\(\\d{3}\\)-?\\(\\d{4}\\)))"
internal const val VERIFY_EMAIL = "verifyEmail"
internal const val VIEW_RECURRING_TXM_DETAILS = "view_recurring_txm_details"
internal const val VERIFIED_EMAIL = "emailVerified"

private const val SHOW_DISPOSITION_NO = "show-disposition-no"
private const val SHOW_DISPOSITION_YES = "show-disposition-yes"
private const val MAX_LINES_HEADER_TITLE = 3
private const val ACTION_PHONE_CALL = "call"
private const val ACTION_SUPPORT = "support"
private const val ACTION_PASSWORD_MANAGER = "password_manager"
private const val ACTION_SEND_EMAIL = "sendEmail"
private const val BODY_STYLE_1 = "body-style-1"
private const val BODY_STYLE_2 = "body-style-2"
private const val BODY_STYLE_3 = "body-style-3"
private const val BODY_STYLE_11 = "body-style-11"
private const val BODY_STYLE_12 = "body-style-12"
private const val FOOTER_STYLE_1 = "footer-style-1"
private const val FOOTER_STYLE_2 = "footer-style-2"
internal const val MANAGE_IDENTITY_FREEZES_LINKS = "manage_freezes_link"
internal const val MANAGE_FREEZES = "manage_freezes"
internal const val MANAGE_IDENTITY_LOCKS_LINKS = "manage_identity_locks_link"
internal const val MANAGE_IDENTITY_LOCK = "manage_identity_lock"
private const val STYLE_TITLE_TEXT_2 = "style-title-text-2"
private const val STYLE_LEGAL_TEXT = "style-legal-text"
private const val STYLE_DATA = "style-data"
private const val STYLE_TITLE_TEXT = "style-title-text"
internal const val MANAGE_DWM = "manage_dwm"
private const val NAVIGATE = "navigate"

/**
 * A CTA exists only when cta has a non-blank value.
 */
fun AlertMessage.hasCTA(): Boolean = !cta.isNullOrBlank()

// A section is shown when it has titles or at least one displayable message
fun AlertSection.canDisplay() = titles.isNullOrEmpty().not() || (
	messages?.any { message ->
		message.canDisplay()
	} ?: false
)

/**
 * Display depends on text being non-blank, even though the vertical views show value.
 */
fun AlertMessage.canDisplay(): Boolean = text.isNullOrBlank().not()

/**
 * The receiver becomes the link text; the number loses hyphens and parentheses but keeps spaces
 * and "+". Example: "Call".convertToHtmlPhoneLink("(800)-555-0100") gives <a
 * href="tel:8005550100">Call</a>.
 */
fun String.convertToHtmlPhoneLink(number: String): String {
	val cleanPhoneNumber =
		number.replace("-", "").replace("(", "").replace(")", "")
	return "<a href=\"tel:$cleanPhoneNumber\">$this</a>"
}

/**
 * A function type with T as receiver that takes U and V and returns W.
 */
typealias TripleCallback<T, U, V, W> = T.(U, V) -> W

/**
 * Changes text in place and returns the same builder. The default callback does nothing.
 */
fun makeSpannable(
	text: SpannableStringBuilder,
	regex: String,
	callback: TripleCallback<SpannableStringBuilder, Int, Int, Unit> = { start, end ->
	}
): SpannableStringBuilder {
	val sb = StringBuffer()
	val pattern: Pattern = Pattern.compile(regex)
	val matcher: Matcher = pattern.matcher(text)
	// Spans do not change characters, so the positions of each match stay valid while matching
	// continues.
	while (matcher.find()) {
		text.setSpan(
			ForegroundColorSpan(Color.BLUE), matcher.start(), matcher.end(),
			Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
		)
		// The callback gets the builder as its receiver, plus the match's start and exclusive end.
		callback(text, matcher.start(), matcher.end())
	}
	sb.setLength(0)
	matcher.appendTail(sb)
	return text
}
