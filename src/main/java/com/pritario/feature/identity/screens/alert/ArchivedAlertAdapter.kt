/*
 * Lists archived alerts in a RecyclerView. setData diffs the old and new lists by alert id and
 * sends only the changes to the adapter. Each row is a holder that hides the yes/no actions, shows
 * the detail action, and fills its text and icon on every bind. A click finds the alert by the
 * row's item id, which is the hashCode of the alert's id, then starts the detail activity.
 */
package com.pritario.feature.identity.screens.alert

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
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

class ArchivedAlertAdapter : RecyclerView.Adapter<ArchivedAlertAdapter.ViewHolder>() {

  private var archivedAlerts: List<Alert> = emptyList()

  /**
   * An alert in the old list and one in the new list count as the same item when their ids are
   * equal.
   */
  private val archivedDiffUtil =
      RecyclerViewDiffUtil<Alert> { oldItem, newItem -> oldItem.id == newItem.id }

  fun setData(newArchivedAlertsList: List<Alert>) {
    // The current list is copied before being replaced, so the diff compares old against new. The
    // field is reassigned before dispatch so that counts and binds after the notifications see the
    // new list.
    archivedDiffUtil.setLists(archivedAlerts.toMutableList(), newArchivedAlertsList)
    val diff = DiffUtil.calculateDiff(archivedDiffUtil)
    archivedAlerts = newArchivedAlertsList
    diff.dispatchUpdatesTo(this)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    val binding =
        LlAlertListInboxItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return ViewHolder(binding)
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    val alert = archivedAlerts[position]
    holder.set(alert)

    val context = holder.itemView.context
    // The theme id is resolved on every bind and falls back to "unknown" when the attribute is
    // absent. The position and list size go to the margin helper.
    holder.applyWelderaBottomMargin(
        context,
        AttrsUtils.resolveString(context, R.attr.uiThemeID, "unknown"),
        position,
        archivedAlerts.size)
  }

  override fun getItemCount(): Int = archivedAlerts.size

  /**
   * The id's hashCode is widened to Long. Two alerts whose ids hash the same share an item id, and
   * alertByHash then returns the first of them.
   */
  override fun getItemId(position: Int): Long = archivedAlerts[position].id.hashCode().toLong()

  inner class ViewHolder(binding: LlAlertListInboxItemBinding) :
      RecyclerView.ViewHolder(binding.root) {

    private val iconIv: ImageView
    private val titleTv: TextView
    private val subtitleTv: TextView
    private val dateTv: TextView
    private val ownerInfoTv: TextView
    private val foreground: ConstraintLayout = binding.foreground
    private val yesButton: LinearLayout = binding.yesAction
    private val noButton: LinearLayout = binding.noAction
    private val detail: LinearLayout = binding.detailAction
    private val context: Context = itemView.context

    init {
      // One listener is shared by the whole row, its foreground and the detail action.
      listOf(itemView, foreground, detail).forEach { view ->
        view.setOnClickListener {
          // The alert is looked up at click time from the row's item id rather than captured at
          // bind, so the lookup reads the current archivedAlerts. It throws if no alert matches.
          val alert = alertByHash(archivedAlerts, itemId)
          val intent = ITPS.makeAlertDetailIntent(it.context, alert.id, alert.alertType, true)
          context.startActivity(intent)
        }
      }
    }

    @StyleRes private var textAppearanceHeadline4: Int = 0
    @ColorInt private var colorOnBackgroundSecondary: Int = 0

    init {
      iconIv = binding.icon
      titleTv = binding.alertTitleTv
      subtitleTv = binding.alertSubtitleTv
      dateTv = binding.alertDateTv
      ownerInfoTv = binding.alertOwnerInfo

      // The values at indexes 0 and 1 follow the order of the attribute array, and 0 is the
      // fallback when an attribute is missing. The array is recycled right after both reads.
      val attrArray =
          context.obtainStyledAttributes(
              null, intArrayOf(R.attr.textAppearanceHeadline4, R.attr.colorOnBackgroundSecondary), 0, 0)
      textAppearanceHeadline4 = attrArray.getResourceId(0, 0)
      colorOnBackgroundSecondary = attrArray.getColor(1, 0)
      attrArray.recycle()

      // Archived rows never offer the yes/no actions.
      yesButton.isVisible = false
      noButton.isVisible = false
      detail.isVisible = true
    }

    internal fun set(alert: Alert) {
      iconIv.isVisible = true
      // Style, color and icon are reapplied on each bind because holders are reused across rows.
      titleTv.setTextAppearance(textAppearanceHeadline4)
      titleTv.setTextColor(colorOnBackgroundSecondary)
      iconIv.setColorFilter(colorOnBackgroundSecondary)
      val request =
          ImageRequest.Builder(iconIv.context).data(alert.iconFileName).target(iconIv).build()
      Coil.imageLoader(iconIv.context).enqueue(request)

      titleTv.text = alert.title
      subtitleTv.text = alert.subTitle

      // An empty subtitle hides its view, so the row does not keep a blank line.
      subtitleTv.isVisible = alert.subTitle.isNotEmpty()
      dateTv.text = DateUtil.createDateStrFromRFC3339(alert.postedDate, context)

      ownerInfoTv.text =
          context.getString(
              com.pritario.feature.identity.R.string.ll_some_s_alert,
              alert.ownerFirstName?.capitalize())
      // Visibility follows showOwnerName alone, whatever the formatted text is.
      ownerInfoTv.isVisible = alert.showOwnerName
    }
  }
}
