/*
 * Shows a list of disputed alerts in a RecyclerView, one inbox-style row per alert. setData diffs
 * the new list against the held one and dispatches only the changes, after which onBindViewHolder
 * fills each ViewHolder from that list. Each ViewHolder resolves its theme text style and
 * secondary color once, reuses them on every bind, and opens the alert detail screen when clicked.
 */
package com.pritario.feature.identity.screens.alert

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.StyleRes
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.avast.android.ui.R
import com.avast.android.ui.utils.AttrsUtils
import com.rendavia.weldera.util.DateUtil
import com.rendavia.weldera.util.RecyclerViewDiffUtil
import com.pritario.feature.identity.ITPS
import com.pritario.feature.identity.data.Alert
import com.pritario.feature.identity.databinding.LlAlertListInboxItemBinding
import com.pritario.feature.identity.extension.applyWelderaBottomMargin

@StabilityInferred(parameters = 0)
internal class DisputedAlertAdapter :
    RecyclerView.Adapter<DisputedAlertAdapter.ViewHolder>() {

    /**
     * The list currently shown. setData replaces it as a whole and never mutates it in place, and
     * binding, counting, item ids and click handling all read from it.
     */
    private var disputedAlerts: List<Alert> = emptyList()
    /**
     * Diff callback built with a lambda that matches two alerts when their ids are equal.
     */
    private val disputedDiffUtil = RecyclerViewDiffUtil<Alert> { old, new -> old.id == new.id }

    fun setData(newDisputedAlertsList: List<Alert>) {
        // The old side is a copy of the current list, so the diff is computed before anything
        // changes.
        disputedDiffUtil.setLists(disputedAlerts.toMutableList(), newDisputedAlertsList)
        val diffResult = DiffUtil.calculateDiff(disputedDiffUtil)
        // Must hold the new list before updates are dispatched, since the counts and rebinds they
        // trigger read from it.
        disputedAlerts = newDisputedAlertsList
        diffResult.dispatchUpdatesTo(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LlAlertListInboxItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, pos: Int) {
        holder.set(disputedAlerts[pos])

        val context = holder.itemView.context
        // Passes the uiThemeID theme string, or "unknown" when it cannot be resolved, plus this
        // position and the total count, so the helper knows where the row sits in the list.
        holder.applyWelderaBottomMargin(context, AttrsUtils.resolveString(context, R.attr.uiThemeID, "unknown"), pos, disputedAlerts.size)
    }

    override fun getItemCount(): Int {
        return disputedAlerts.size
    }

    override fun getItemId(position: Int): Long {
        // Widens the hashCode of the alert id to Long, so the same id gives the same value on
        // every call.
        return disputedAlerts[position].id.hashCode().toLong()
    }

    internal inner class ViewHolder(binding: LlAlertListInboxItemBinding) : RecyclerView.ViewHolder(binding.root) {

        private val iconIv: ImageView = binding.icon
        private val titleTv: TextView = binding.alertTitleTv
        private val subtitleTv: TextView = binding.alertSubtitleTv
        private val dateTv: TextView = binding.alertDateTv
        private val ownerInfoTv: TextView = binding.alertOwnerInfo
        private val foreground: ConstraintLayout = binding.foreground
        private val detail: LinearLayout = binding.detailAction
        private val orangeDot: ImageView = binding.orangeDot
        private val yesAction: LinearLayout = binding.yesAction
        private val noAction: LinearLayout = binding.noAction

        private val context: Context = itemView.context

        @StyleRes
        private var textAppearanceHeadline4: Int = 0

        @ColorInt
        private var colorOnBackgroundSecondary: Int = 0

        init {
            // The row, the foreground and the detail area all open the same screen. The alert is
            // looked up by item id at click time, not captured here, because one holder is rebound
            // to different alerts.
            for (view in listOf(itemView, foreground, detail)) {
                view.setOnClickListener { itView ->
                    val alert = alertByHash(disputedAlerts, itemId)
                    val alertDetailIntent =
                        ITPS.makeAlertDetailIntent(itView.context, alert.id, alert.alertType, true)
                    context.startActivity(alertDetailIntent)
                }
            }

            // Reads both attributes from the theme in one TypedArray. Indexes 0 and 1 follow the
            // array order, missing values fall back to 0, and recycle releases the array.
            context.obtainStyledAttributes(null, intArrayOf(R.attr.textAppearanceHeadline4, R.attr.colorOnBackgroundSecondary), 0, 0).run {
                textAppearanceHeadline4 = getResourceId(0, 0)
                colorOnBackgroundSecondary = getColor(1, 0)
                recycle()
            }

            detail.visibility = View.VISIBLE
        }

        /**
         * Every visibility is set on each bind because holders are reused. The yes and no actions
         * are always hidden on these rows.
         */
        internal fun set(alert: Alert) {
            iconIv.visibility = View.VISIBLE
            orangeDot.visibility = View.VISIBLE
            yesAction.visibility = View.GONE
            noAction.visibility = View.GONE

            titleTv.setTextAppearance(textAppearanceHeadline4)
            iconIv.setColorFilter(colorOnBackgroundSecondary)

            // Coil loads the icon named by iconFileName into iconIv. enqueue returns at once, and
            // the image arrives later.
            val iconRequest = ImageRequest.Builder(context)
                .data(alert.iconFileName)
                .target(iconIv)
                .build()

            Coil.imageLoader(context).enqueue(iconRequest)

            titleTv.text = alert.title
            titleTv.setTextColor(colorOnBackgroundSecondary)
            subtitleTv.text = alert.subTitle
            // An empty subtitle is set to GONE so it takes no space in the row.
            subtitleTv.visibility = if (alert.subTitle.isNotEmpty()) View.VISIBLE else View.GONE
            dateTv.text = DateUtil.createDateStrFromRFC3339(alert.postedDate, context)
            ownerInfoTv.text = context.getString(com.pritario.feature.identity.R.string.ll_some_s_alert, alert.ownerFirstName?.capitalize())
            // Shown only when showOwnerName is set, whatever the name holds.
            ownerInfoTv.visibility = if (alert.showOwnerName) View.VISIBLE else View.GONE
        }
    }
}
