/*
 * Shows one freeze entry as a clickable row, filled from a FreezeItem by bind: title, message with
 * an inline link, content descriptions and an optional provider icon. A click opens the item's
 * link and logs its click event. For the two employment freeze titles, both happen only after a
 * confirmation dialog's positive button. Every click also reports a freeze type derived from the
 * title resource. The binding is the only state, and each bind call replaces the click listener.
 */
package com.weldera.memberapp.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.weldera.memberapp.R
import com.weldera.memberapp.data.FreezeItem
import com.weldera.memberapp.ui.extension.openLink
import com.weldera.memberapp.ui.extension.setTextWithLink
import com.evtevo.authenticator.styledAttrs
import com.weldera.memberapp.utility.marketing.Analytics
import com.weldera.memberapp.utility.marketing.AnalyticsTracker
import com.weldera.memberapp.databinding.ViewFreezeRowBinding as FreezeRowBinding

class FreezeRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Passing this as the parent attaches the inflated views to this view.
     */
    private val binding = FreezeRowBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Only the start and end padding come from the dimension; top and bottom keep whatever
        // padding the attributes gave.
        val sidePadding = resources.getDimensionPixelSize(R.dimen.row_horizontal_padding)
        setPaddingRelative(sidePadding, paddingTop, sidePadding, paddingBottom)
        context.styledAttrs(intArrayOf(android.R.attr.selectableItemBackground)) {
            // Index 0 is the single requested attribute, and 0 is the fallback when the theme does
            // not define it.
            val resourceId = getResourceId(0, 0)
            setBackgroundResource(resourceId)
        }
    }

    /**
     * Turns a title resource id into an analytics freeze type name, for example
     * freeze__bank__title gives "Bank". Any title not listed gives Unknown's name.
     */
    private fun getFreezeTypeName(freezeInfo: Int) =
        when (freezeInfo) {
            R.string.freeze__equifax_employment_e_verify__title -> Analytics.FreezeType.EVerify.name
            R.string.freeze__equifax_employment_lock_data__title -> Analytics.FreezeType.EmploymentDataFreezeEquifax.name
            R.string.freeze_id_credit_equifax__title -> Analytics.FreezeType.CreditFreezeEquifax.name
            R.string.freeze_id_credit_experion__title -> Analytics.FreezeType.CreditFreezeExperian.name
            R.string.freeze__bank__title -> Analytics.FreezeType.Bank.name
            R.string.freeze__utilities__title -> Analytics.FreezeType.Utilities.name
            else -> Analytics.FreezeType.Unknown.name
        }

    /**
     * Returns null when providerIconDescResId is null, and Unit once that description has been
     * set.
     */
    fun bind(freezeRow: FreezeItem): Unit? {
        binding.freezeTitleTv.setText(freezeRow.titleResId)

        binding.freezeInfoTv.setTextWithLink(
            messageResId = freezeRow.messageResId,
            linkResId = freezeRow.linkResId
        ) {
            // Tapping the inline link logs an event only when the item has a linkEventName.
            freezeRow.linkEventName?.let { trackingAction ->
                AnalyticsTracker.logEvent(action = trackingAction)
            }
        }

        setOnClickListener {
            // These freeze types ask for confirmation before the link is opened
            if (freezeRow.titleResId == R.string.freeze__equifax_employment_e_verify__title || freezeRow.titleResId == R.string.freeze__equifax_employment_lock_data__title) {
                // Cancelling the dialog neither opens the link nor logs the click event.
                context.showCustomAlert(
                    title = R.string.dialog_experian_thaw__title,
                    description = R.string.dialog_experian_thaw__msg,
                    positiveButtonText = R.string.dialog_experian_thaw__launch_altus,
                    negativeButtonText = R.string.global__cancel,
                    onPositiveButtonClickBlock = { _, _ ->
                        context.openLink(link = freezeRow.link)
                        AnalyticsTracker.logEvent(action = freezeRow.clickEventName)
                    }
                )
            } else {
                context.openLink(link = freezeRow.link)
                AnalyticsTracker.logEvent(action = freezeRow.clickEventName)
            }
            // Runs on every click, right after the dialog is requested, so the freeze click is
            // counted even if the dialog is later cancelled.
            Analytics.instance.trackFreezeClick(name = getFreezeTypeName(freezeRow.titleResId))
        }

        binding.freezeActionView.contentDescription = context.getString(R.string.global__count, context.getString(freezeRow.titleResId))

        // Without an icon id the icon view's visibility and image are left as they were, including
        // any from an earlier bind.
        freezeRow.providerIconResId?.let { freezeProviderIconResId ->
            binding.freezeProviderIconTv.visibility = View.VISIBLE
            binding.freezeProviderIconTv.setImageResource(freezeProviderIconResId)  // freeze provider logo placement
        }

        return freezeRow.providerIconDescResId?.let { contentDescriptionResId ->
            binding.freezeProviderIconTv.contentDescription = context.getString(contentDescriptionResId)
        }
    }
}
