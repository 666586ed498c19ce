/*
 * Shows archived alerts in a RecyclerView, one swipeable row per alert, with the yes and no
 * actions hidden and only the detail action shown. onCreateViewHolder injects the member and
 * security managers before any row is bound, so the lazy icon path can read the member's app
 * config on first use. Tapping a row finds the alert whose id hash equals the holder's item id,
 * the same hash getItemId computes, and opens its detail screen. A shared swipe helper, set with
 * setOpenOnlyOne(true), tracks swipe state by alert id; closeAllLayouts closes the rows and can
 * replace the helper.
 */
package com.weldera.memberapp.ui.alert.archived

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.torvovan.memxapi.shared.api.models.AppConfig
import com.weldera.memberapp.App
import com.weldera.memberapp.R
import com.weldera.memberapp.businesslogic.domain.alert.Alert
import com.weldera.memberapp.businesslogic.domain.member.MemberManager
import com.weldera.memberapp.businesslogic.security.SecurityManager
import com.weldera.memberapp.databinding.AlertListInboxItemBinding
import com.weldera.memberapp.ui.alert.inbox.InboxViewBinderHelper
import com.weldera.memberapp.utility.DateUtil
import com.pritario.feature.identity.ITPS

import javax.inject.Inject

class ArchivedAlertAdapter(
    private var archivedAlerts: List<Alert>
) : RecyclerView.Adapter<ArchivedAlertAdapter.ViewHolder>() {

    @Inject
    lateinit var memberManager: MemberManager

    @Inject
    lateinit var securityManager: SecurityManager

    /**
     * Read on the first set() call, which comes after injection in onCreateViewHolder; reading it
     * earlier would hit an uninitialized lateinit. It is null when the config or its endPoints is
     * null, and then no icon is loaded.
     */
    private val alertListIconPath: String? by lazy {
        val config: AppConfig? = memberManager.appConfig_.value
        config?.endPoints?.alertListIconPath
    }

    private var viewBinderHelper = InboxViewBinderHelper()
        .apply { setOpenOnlyOne(true) }

    /**
     * Only swaps the list reference and does not notify the adapter, so the caller must trigger
     * the refresh.
     */
    fun archivedAlerts(archivedAlerts: List<Alert>) {
        this.archivedAlerts = archivedAlerts
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val context = parent.context
        // Runs for every new holder, so the managers are in place before set() first reads
        // alertListIconPath.
        App.get(context).memberComponent().inject(this)

        val binding = AlertListInboxItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val alert = archivedAlerts[position]
        holder.set(alert)
        // Bind the swipe state of the row to the alert id
        viewBinderHelper.bind(holder.itemView as SwipeRevealLayout, alert.id)
    }

    override fun getItemCount(): Int {
        return archivedAlerts.size
    }

    /**
     * Widens the id's hashCode to Long, e.g. -5 becomes -5L; alertByHash compares against this
     * same value.
     */
    override fun getItemId(position: Int): Long {
        return archivedAlerts[position].id.hashCode().toLong()
    }

    fun closeAllLayouts(withAnimation: Boolean = false, resetHelper: Boolean = false) {
        viewBinderHelper.closeAll(withAnimation)
        if (resetHelper) {
            // The new helper keeps the same setOpenOnlyOne(true) setting as the one built at
            // construction.
            viewBinderHelper = InboxViewBinderHelper()
                .apply { setOpenOnlyOne(true) }
        }
    }

    /**
     * Inner so click handlers and binding can read the adapter's current list and icon path.
     */
    inner class ViewHolder(binding: AlertListInboxItemBinding) : RecyclerView.ViewHolder(binding.root) {
        private val iconIv: ImageView = binding.icon
        private val titleTv: TextView = binding.alertTitleTv
        private val subtitleTv: TextView = binding.alertSubtitleTv
        private val dateTv: TextView = binding.alertDateTv
        private val ownerInfoTv: TextView = binding.alertOwnerInfo

        private val foreground: ConstraintLayout = binding.foreground

        private val yesButton: FrameLayout = binding.yesAction
        private val noButton: FrameLayout = binding.noAction
        private val detail: FrameLayout = binding.detailAction

        private val context: Context = itemView.context

        init {
            // Open the alert details from the row, its foreground or the detail action
            listOf(itemView, foreground, detail).forEach { view ->
                view.setOnClickListener {
                    // Looks in the list as it is at click time; the !! in alertByHash throws if no
                    // alert matches.
                    val alert = alertByHash(archivedAlerts, itemId)
                    val intent =
                        ITPS.makeAlertDetailIntent(
                            it.context,
                            alert.id,
                            alert.alertType,
                            true,
                            alert.isDetailViewSupported()
                        )
                    context.startActivity(intent)

                    // Closes a swiped-open row with animation after the detail screen is started.
                    if ((itemView as SwipeRevealLayout).isClosed.not()) {
                        (itemView as SwipeRevealLayout).close(true)
                    }
                }
            }

            // Every archived row shows the same actions, so this is set once per holder, not per
            // bind.
            yesButton.visibility = View.GONE
            noButton.visibility = View.GONE
            detail.visibility = View.VISIBLE
        }

        internal fun set(alert: Alert) {
            iconIv.visibility = View.VISIBLE
            iconIv.setColorFilter(ContextCompat.getColor(context, R.color.ll_light_grey))
            if (alertListIconPath != null) {
                // The icon URL joins the path and file name with a slash, e.g. path p and a.png
                // give p/a.png.
                Glide.with(context)
                    .load("$alertListIconPath/${alert.iconFileName}")
                    .into(iconIv)
            }
            titleTv.text = alert.title
            subtitleTv.text = alert.subTitle
            // An empty subtitle hides the view instead of leaving a blank line.
            subtitleTv.visibility = if (alert.subTitle.isNotEmpty()) View.VISIBLE else View.GONE
            dateTv.text = DateUtil.createDateStrFromRFC3339(alert.postedDate, context)

            val ownerFirstName = alert.ownerFirstName
            ownerInfoTv.text =
                context.getString(
                    R.string.some_s_alert,
                    ownerFirstName?.capitalize()
                )
            // Visibility depends only on showOwnerName, not on whether a first name is present.
            ownerInfoTv.visibility = if (alert.showOwnerName) View.VISIBLE else View.GONE
        }
    }
}

/**
 * Linear search that returns the first alert whose id hash equals the given value.
 */
private fun alertByHash(items: List<Alert>, hash: Long) =
    items.find { it.id.hashCode().toLong() == hash }!!
