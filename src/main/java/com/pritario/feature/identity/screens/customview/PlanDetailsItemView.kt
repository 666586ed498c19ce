package com.pritario.feature.identity.screens.customview

import android.content.Context
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.BulletSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import com.avast.android.ui.R
import com.rendavia.itps.networking.api.models.ContentParams
import com.rendavia.itps.networking.api.models.Detail
import com.rendavia.weldera.util.TextViewDelegate
import com.rendavia.weldera.util.getTypedValueData
import com.rendavia.weldera.util.linkifyPhone
import com.rendavia.weldera.util.reduceSuperscriptHtmlTagSize
import com.pritario.feature.identity.databinding.LlLayoutPlanDetailsItemBinding
import kotlin.jvm.JvmOverloads

/**
 * [PlanDetailsItemView] inflates data received from server and renders the UI to show plan specific data.
 */
class PlanDetailsItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: LlLayoutPlanDetailsItemBinding =
        LlLayoutPlanDetailsItemBinding.inflate(LayoutInflater.from(context), this)

    @ColorInt
    private val colorOnPrimary = context.getTypedValueData(R.attr.colorOnPrimary)

    var planDetailsTitle: CharSequence? by TextViewDelegate(binding.llPlanDetailsTitle)

    var planDetailsSubtitle: CharSequence? by TextViewDelegate(binding.llPlanDetailsSubtitle)

    /**
     * Marks this layout collapsible [collapsible].
     * [hideDivider] flags if the divider of this layout should be hidden.
     */
    fun setCollapsible(collapsible: Boolean, hideDivider: Boolean = false) {

        // The flag lives only in this listener's closure, so every call starts collapsed (or
        // expanded when not collapsible) and replaces both the listener and its state.
        var expanded = !collapsible

        binding.llPlanDetailsToggle.visibility = if (collapsible) View.VISIBLE else View.GONE
        binding.llPlanDetailsContentLayout.visibility = if (expanded) View.VISIBLE else View.GONE
        binding.llDivider.visibility = if (hideDivider) View.GONE else View.VISIBLE

        // Both branches read the state from before the click. Expanding turns the toggle to 180
        // degrees and collapsing turns it back to 0.
        binding.root.setOnClickListener {
            binding.llPlanDetailsToggle.animate()
                .rotation(if (expanded) 0f else 180f)
                .start()

            binding.llPlanDetailsContentLayout.visibility =
                if (expanded) View.GONE else View.VISIBLE

            // This is flipped last so the rotation and visibility above see the old state.
            expanded = !expanded
        }
    }

    /**
     * Views are appended to the content layout, and nothing is removed first. A null content list
     * adds nothing.
     */
    fun setContent(detail: Detail) {
        detail.content?.forEachIndexed { index, content ->
            val containerParams: List<ContentParams>? = content.params
            // Only the last content block passes true. With three blocks, only index 2 does, so it
            // skips the extra bottom padding.
            val isLastIndex = index == (detail.content?.size ?: 0) - 1
            // The subtitle padding takes precedence. Title padding is set only when the subtitle
            // is not shown.
            if (detail.shouldDisplaySubTitle == true) {
                binding.llPlanDetailsSubtitle.setPadding(0, 0, 0, context.resources.getDimensionPixelSize(
                    com.pritario.feature.identity.R.dimen.ll_dp_16
                ))
            } else {
                if (detail.shouldDisplayTitle == true) {
                    // Collapsible sections get 16dp under the title, and others get 8dp.
                    val dimen = if (detail.isCollapsible == true) {
                        com.pritario.feature.identity.R.dimen.ll_dp_16
                    } else {
                        com.pritario.feature.identity.R.dimen.ll_dp_8
                    }
                    val bottomPadding = context.resources.getDimensionPixelSize(dimen)
                    binding.llPlanDetailsTitle.setPadding(0, 0, 0, bottomPadding)
                }
            }
            // Styles other than these two add no view.
            when (content.style) {
                "paragraph" -> {
                    content.data?.forEach { data ->
                        var text = when {
                            // HTML is parsed only when an href is present. Other text keeps any
                            // tags as literal characters.
                            data.text?.contains("href=") == true -> {
                                Html.fromHtml(
                                    data.text.toString().reduceSuperscriptHtmlTagSize(),
                                    Html.FROM_HTML_MODE_LEGACY
                                )
                            }
                            else -> {
                                data.text
                            }
                        }
                        // Without params, each data entry becomes exactly one view.
                        if (containerParams.isNullOrEmpty()) {
                            // when containerParams is null or empty, the textView shall only be non-clickable,
                            // apart from the links parsed from its HTML, which keep their spans and take taps
                            PlanDetailsTextView(context).apply {
                                setText(
                                    text = text,
                                    extraBottomPadding = isLastIndex,
                                )
                                if (text is Spanned) {
                                    movementMethod = LinkMovementMethod.getInstance()
                                }
                                linkifyPhone()
                                binding.llPlanDetailsContentLayout.addView(this)
                            }
                        } else { // containerParams != null
                            // Each param adds its own view showing the text replaced so far. Two
                            // params give two views for the same paragraph.
                            containerParams.forEach {
                                if (it.paramName != null && data.text?.contains(it.paramName ?: "") == true) {
                                    // removing the special characters of the ${param} placeholder
                                    // before replacing the param name with its display text
                                    val specialCharacters = "[\${}]"
                                    // This strips every $, { and } in the whole text, not only
                                    // around the placeholder. For example, "See ${faq}" with param
                                    // "faq" and display text "FAQ" becomes "See FAQ".
                                    text = text?.replace(specialCharacters.toRegex(), "")
                                        ?.replace(it.paramName.toString(), it.displayText.toString())
                                }

                                PlanDetailsTextView(context).apply {
                                    setText(
                                        text = text.toString(),
                                        url = it.articleUrl,
                                        linkText = it.displayText,
                                        extraBottomPadding = isLastIndex
                                    )
                                    binding.llPlanDetailsContentLayout.addView(this)
                                }
                            }
                        }
                    }
                }
                "unorderedList" -> {
                    // All items are collected into one spanned text and shown in a single view.
                    val builder = SpannableStringBuilder()

                    content.data?.forEachIndexed { dataIndex, data ->
                        val space = context.resources.getDimensionPixelSize(
                            com.pritario.feature.identity.R.dimen.ll_margin_8
                        )

                        // This value is in pixels, not dp.
                        val bulletRadius = 6
                        val bullet = BulletSpan(space, colorOnPrimary, bulletRadius)
                        builder.append(data.text)
                        // The span starts at the length before this append. If the builder holds
                        // "a\n" (2 chars) and "bc" is appended, the span covers 2..4.
                        builder.setSpan(
                            bullet,
                            builder.length - data.text.toString().length,
                            builder.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                        // The newline goes between items only, so no empty line follows the last
                        // bullet.
                        if (dataIndex != (content.data?.size ?: 0) - 1) {
                            builder.append("\n")
                        }
                    }

                    PlanDetailsTextView(context).apply {
                        setText(spanned = builder, extraBottomPadding = isLastIndex)
                        binding.llPlanDetailsContentLayout.addView(this)
                    }
                }
            }
        }
    }
}
