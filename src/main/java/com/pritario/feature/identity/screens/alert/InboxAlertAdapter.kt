/*
 * Shows the identity inbox as a RecyclerView of greeting rows, swipeable alert rows and
 * empty-state rows, each chosen by MultiTypeListItem.type. updateItems replaces the list but drops
 * alerts whose ids sit in tempRemovedList. A yes or no quick action hides the row at once and
 * records its id. It then sends the disposition through alertManager, off the main thread. When
 * that call succeeds or fails, refreshList requests the buckets again, forgets the id and resets
 * the swipe helper. Detail screens are opened by matching a row's item id, which is the alert id's
 * hashCode, back to the alert through alertByHash.
 */
package com.pritario.feature.identity.screens.alert

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.annotation.StyleRes
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import coil.Coil
import coil.request.ImageRequest
import com.avast.android.ui.R
import com.avast.android.ui.utils.AttrsUtils
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.rendavia.itps.networking.api.models.FeatureDetails
import com.rendavia.weldera.util.DateUtil
import com.pritario.feature.identity.ITPS
import com.pritario.feature.identity.data.Alert
import com.pritario.feature.identity.data.AlertManager
import com.pritario.feature.identity.databinding.LlAlertListInboxItemBinding
import com.pritario.feature.identity.databinding.LlAlertListItemEmptyBinding
import com.pritario.feature.identity.databinding.LlAlertListItemGreetingBinding
import com.pritario.feature.identity.di.ItpsSdkKoinComponent
import com.pritario.feature.identity.extension.applyWelderaBottomMargin
import com.pritario.feature.identity.extension.confirmAlert
import com.pritario.feature.identity.extension.failureAlert
import com.pritario.feature.identity.networking.api.models.AlertBucket
import com.pritario.feature.identity.networking.api.models.AlertDetailResponse
import com.pritario.feature.identity.screens.FeatureHostActivity
import com.pritario.feature.identity.screens.ITPSFeatureType
import com.pritario.feature.identity.util.CustomApiObserver
import com.pritario.feature.identity.util.Errors
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.LinkedList
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

/**
 * Theme colours and text styles are resolved once from the activity when the adapter is built, so
 * a theme change needs a new adapter.
 */
class InboxAlertAdapter(
    private val activity: Activity,
    private val alertManager: AlertManager
) :
    RecyclerView.Adapter<InboxAlertAdapter.ViewHolder>(),
    ItpsSdkKoinComponent {

    /**
     * A var because closeAllLayouts(resetBinder = true) swaps in a fresh helper, which drops every
     * remembered open or closed row state.
     */
    private var viewBinderHelper = InboxViewBinderHelper()

    /**
     * Each colour stays 0 until init reads it, and stays 0 if the theme lacks the attribute,
     * because 0 is the default passed to getColor.
     */
    @ColorInt
    var colorAttention = 0

    @ColorInt
    var colorSuccess = 0

    @ColorInt
    var colorOnBackgroundSecondary = 0

    @ColorInt
    var colorOnPrimary = 0

    @StyleRes
    var textAppearanceHeadline4 = 0

    @StyleRes
    var textAppearanceBody1 = 0

    /**
     * Replaced as a whole by updateItems and shrunk by removeItem, and all binding and click
     * handlers index into it by adapter position.
     */
    private var items: MutableList<MultiTypeListItem> = LinkedList()

    /**
     * Ids of alerts the user has already answered, kept hidden across updateItems calls until
     * refreshList removes the id after the server replies.
     */
    private var tempRemovedList = ArrayList<String>()

    init {
        viewBinderHelper.setOpenOnlyOne(true)

        // The order of this array sets the indexes read below: 0 to 3 are colours and 4 to 5 are
        // style resource ids. Reordering it would shift every value.
        val attrs = intArrayOf(
            R.attr.colorAttention,
            R.attr.colorSuccess,
            R.attr.colorOnBackgroundSecondary,
            R.attr.colorOnPrimary,
            R.attr.textAppearanceHeadline4,
            R.attr.textAppearanceBody1
        )
        // With a null AttributeSet and no default style, the values come only from the activity's
        // theme.
        val ta = activity.obtainStyledAttributes(null, attrs, 0, 0)
        colorAttention = ta.getColor(0, 0)
        colorSuccess = ta.getColor(1, 0)
        colorOnBackgroundSecondary = ta.getColor(2, 0)
        colorOnPrimary = ta.getColor(3, 0)
        textAppearanceHeadline4 = ta.getResourceId(4, 0)
        textAppearanceBody1 = ta.getResourceId(5, 0)
        // Called after all six reads, because a recycled TypedArray must not be read again.
        ta.recycle()
    }

    /**
     * Non-alert rows are always kept. For example, given [greeting, alert A, alert B] while A's id
     * is stashed, the list becomes [greeting, B].
     */
    fun updateItems(items: List<MultiTypeListItem>) {
        this.items.clear()
        this.items.addAll(items.filter { listItem ->
            if (listItem.data is Alert) {
                !tempRemovedList.contains(listItem.data.id)
            } else true
        })
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].type
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Alert rows use the id's hashCode, and every other row uses its negated view type, so
     * greeting is -1 and empty is -3. launchDetail reverses the alert case through alertByHash.
     */
    override fun getItemId(position: Int): Long {
        val viewType = getItemViewType(position)
        // View type 2 is an alert item
        if (viewType == TYPE_NEW)
            return (items[position].data as Alert).id.hashCode().toLong()
        return viewType.toLong() * -1
    }

    /**
     * Any view type other than the three constants throws. Listeners are wired once per holder in
     * setup and read the position only at click time.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // View types: 1 = greeting, 2 = alert, 3 = empty list
        val binding: ViewBinding = when (viewType) {
            TYPE_GREETING ->
                LlAlertListItemGreetingBinding.inflate(inflater, parent, false)
            TYPE_NEW ->
                LlAlertListInboxItemBinding.inflate(inflater, parent, false)
            TYPE_NO_ALERTS ->
                LlAlertListItemEmptyBinding.inflate(inflater, parent, false)

            else -> throw IllegalStateException()
        }
        val viewHolder = ViewHolder(binding)
        viewHolder.setup()
        return viewHolder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val context = holder.itemView.context

        val binding = holder.binding
        when (binding) {
            is LlAlertListItemGreetingBinding -> {
                val greeting = items[position].data as String
                binding.greetingTv.text = greeting
            }

            is LlAlertListInboxItemBinding -> {
                // Closing without animation before binding keeps a recycled row from showing the
                // revealed state left by the previous alert, and the helper then tracks the row by
                // alert id.
                val alert = items[position].data as Alert
                (holder.itemView as SwipeRevealLayout).close(false)
                // Bind only swipe items
                viewBinderHelper.bind(holder.itemView as SwipeRevealLayout, alert.id)

                // Icon
                binding.icon.visibility = View.VISIBLE
                // Coil loads iconFileName into the icon view asynchronously, so the image may
                // appear after binding returns.
                val request = ImageRequest.Builder(context)
                    .data(alert.iconFileName)
                    .target(binding.icon)
                    .build()
                Coil.imageLoader(context).enqueue(request)

                // Title
                binding.alertTitleTv.text = alert.title

                // Subtitle
                binding.alertSubtitleTv.apply {
                    text = alert.subTitle
                    // An empty subtitle is hidden rather than left as a blank gap.
                    isVisible = alert.subTitle.isNotEmpty()
                }

                // Date
                binding.alertDateTv.text =
                    DateUtil.createDateStrFromRFC3339(alert.postedDate, context)

                // Owner Name
                binding.alertOwnerInfo.apply {
                    text = context.getString(
                        com.pritario.feature.identity.R.string.ll_some_s_alert,
                        alert.ownerFirstName?.capitalize()
                    )
                    isVisible = alert.showOwnerName
                }

                // Styles
                if (items[position].type == TYPE_NEW) {
                    // Read alerts get the body style and secondary colours, and the unread dot
                    // becomes INVISIBLE, which keeps its layout space. Unread alerts get the
                    // headline style, the on-primary colour and a visible dot.
                    if (alert.isRead) {
                        binding.alertTitleTv.setTextAppearance(textAppearanceBody1)
                        binding.alertTitleTv.setTextColor(colorOnBackgroundSecondary)
                        binding.alertDateTv.setTextColor(colorOnBackgroundSecondary)
                        binding.icon.setColorFilter(colorOnBackgroundSecondary)
                        binding.readIcon.visibility = View.INVISIBLE
                    } else {
                        binding.alertTitleTv.setTextAppearance(textAppearanceHeadline4)
                        binding.alertDateTv.setTextColor(colorOnPrimary)
                        binding.icon.setColorFilter(colorOnPrimary)
                        binding.readIcon.visibility = View.VISIBLE
                    }
                } else {
                    binding.icon.setColorFilter(colorAttention)
                    binding.alertSubtitleTv.setTextColor(colorAttention)
                }

                // Quick actions
                val isDisposable = alert.isDispositionable
                // Yes and no appear only for alerts that accept a disposition, while the detail
                // action is always offered.
                binding.yesAction.isVisible = isDisposable
                binding.noAction.isVisible = isDisposable
                binding.detailAction.isVisible = true
            }

            is LlAlertListItemEmptyBinding -> {
                // The empty row's data must be a CharSequence or this cast throws. Its button
                // opens the monitoring feature with null feature details encoded as JSON and a
                // scroll position of -1.
                binding.alertListItemErrorTv.text = items[position].data as CharSequence
                binding.addMoreTv.visibility = View.VISIBLE
                binding.addMoreTv.setOnClickListener {
                    val intent = Intent(context, FeatureHostActivity::class.java)
                    intent.putExtra("KEY_SDK_FEATURE_TYPE", ITPSFeatureType.MONITORING)
                    intent.putExtra(
                        "KEY_FEATURE_DETAILS",
                        Json.encodeToString(FeatureDetails.serializer().nullable, null)
                    )
                    intent.putExtra("KEY_SCROLL_TO_POSITION", -1)
                    context.startActivity(intent)
                }
            }
        }

        // Runs for every row type and passes the theme id, or "unknown" if it cannot be resolved,
        // along with the position and the total count.
        holder.applyWelderaBottomMargin(context, AttrsUtils.resolveString(context, R.attr.uiThemeID, "unknown"), position, items.size)
    }

    /**
     * Removes the alert at [position] and stashes its id, so that it stays hidden
     * from the list until the next refresh, at which point the id is cleared.
     */
    private fun removeItem(position: Int) {
        // The cast throws if the row is not an alert. Stashing the id keeps an updateItems call
        // that arrives before the server reply from bringing the row back.
        val removed = items.removeAt(position).data as Alert
        tempRemovedList.add(removed.id)
        notifyDataSetChanged()
    }

    /**
     * The request runs on a new thread and its results come back on the main thread. The error
     * path and the success path both end in refreshList, so the stashed id is cleared either way.
     */
    private fun disposition(alert: Alert, answer: Boolean, context: Context) {
        alertManager.updateAlertDisposition(alert.id, answer)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                CustomApiObserver<AlertDetailResponse>() {
                override fun onHttpError(formattedErrorMessage: CharSequence) {
                    context.failureAlert(formattedErrorMessage.toString())
                    refreshList(alert.id, answer)
                }

                override fun onException(e: Throwable?) {
                    // Exceptions are turned into a message and sent down the same path as HTTP
                    // errors, which shows the failure and then refreshes.
                    onHttpError(Errors.extractErrorMessage(e))
                }

                override fun onNext(t: AlertDetailResponse) {
                    refreshList(alert.id, answer)
                }
            })
    }

    /**
     * A yes answer requests INBOX and ARCHIVED, and a no answer requests INBOX and DISPUTED.
     * Either way the id is removed and the swipe state is reset without animation.
     */
    internal fun refreshList(alertId: String, answer: Boolean = true) {
        // Directly trigger item refresh by fetching alerts again
        if (answer) alertManager.requestAlerts(AlertBucket.INBOX, AlertBucket.ARCHIVED)
        else alertManager.requestAlerts(AlertBucket.INBOX, AlertBucket.DISPUTED)
        tempRemovedList.remove(alertId)
        closeAllLayouts(animate = false, resetBinder = true)
    }

    private fun launchDetail(
        context: Context,
        itemId: Long,
        viewType: Int,
        advancedQuestions: Boolean = false
    ) {
        // If no alert of this view type has a matching hash, for example because the list changed
        // before the click, nothing is launched.
        items.alertByHash(itemId, viewType)?.let {
            val intent = ITPS.makeAlertDetailIntent(
                context,
                it.id,
                it.alertType,
                false,
                advancedQuestions
            )
            activity.startActivity(intent)
        }
    }

    fun closeAllLayouts(animate: Boolean = false, resetBinder: Boolean = false) {
        // The open rows are closed through the old helper before it is replaced. The new helper
        // needs setOpenOnlyOne(true) again, just as in init.
        viewBinderHelper.closeAll(animate)
        if (resetBinder) {
            viewBinderHelper = InboxViewBinderHelper()
            viewBinderHelper.setOpenOnlyOne(true)
        }
    }

    /**
     * Declared inner so that its listeners can reach items and the adapter's private methods.
     */
    inner class ViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
        fun setup() {
            val context = itemView.context
            // Clicks on the row itself act only for alert rows that still have a valid position.
            itemView.setOnClickListener { v ->
                if (bindingAdapterPosition != RecyclerView.NO_POSITION && binding is LlAlertListInboxItemBinding) {
                    launchDetail(v.context, itemId, itemViewType)
                }
            }

            when (binding) {
                is LlAlertListInboxItemBinding -> {
                    // The foreground and the detail button both open the detail screen and then
                    // animate the swipe closed.
                    val triggers = listOf(binding.foreground, binding.detailAction)
                    triggers.forEach {
                        it.setOnClickListener { v ->
                            if (bindingAdapterPosition == RecyclerView.NO_POSITION)
                                return@setOnClickListener
                            launchDetail(v.context, itemId, itemViewType)
                            (itemView as SwipeRevealLayout).close(true)
                        }
                    }

                    binding.yesAction.setOnClickListener { v ->
                        if (bindingAdapterPosition == RecyclerView.NO_POSITION)
                            return@setOnClickListener
                        // The alert is read before removeItem, because removal shifts the
                        // positions. bindingAdapterPosition still points at this row when
                        // removeItem runs.
                        val alert = items[bindingAdapterPosition].data as Alert
                        disposition(alert, true, v.context)
                        (itemView as SwipeRevealLayout).close(true)
                        removeItem(bindingAdapterPosition)
                    }

                    binding.noAction.setOnClickListener { v ->
                        if (bindingAdapterPosition == RecyclerView.NO_POSITION)
                            return@setOnClickListener
                        val alert = items[bindingAdapterPosition].data as Alert
                        // Alerts with advanced questions are answered on the detail screen
                        // instead, so nothing is sent or removed here.
                        if (alert.hasAdvancedDispositionQuestions) {
                            launchDetail(v.context, itemId, itemViewType, advancedQuestions = true)
                            (itemView as SwipeRevealLayout).close(true)
                        } else {
                            // The dialog may stay open while the list changes, so on confirm the
                            // row is found again by alert id, and an index of -1 skips the
                            // removal.
                            context.confirmAlert(
                                com.pritario.feature.identity.R.string.ll_are_you_sure,
                                null,
                                com.pritario.feature.identity.R.string.ll_confirm,
                                negativeClick = { _, _ ->
                                    (itemView as SwipeRevealLayout).close(true)
                                },
                                positiveListener = { _, _ ->
                                    disposition(alert, false, v.context)
                                    (itemView as SwipeRevealLayout).close(true)
                                    val index = items.indexOfFirst { (it.data as? Alert)?.id == alert.id }
                                    if (index != -1) removeItem(index)
                                })
                        }
                    }
                }
            }
        }
    }
}

/**
 * View type values stored in MultiTypeListItem.type. getItemId negates them for rows that are not
 * alerts.
 */
const val TYPE_GREETING = 1
const val TYPE_NEW = 2
const val TYPE_NO_ALERTS = 3

/**
 * Casts every row of the given type to Alert, so a non-alert row with that type would throw. It
 * returns null when nothing matches. For example, an id of "abc" hashes to 96354, and so does its
 * item id.
 */
internal fun List<MultiTypeListItem>.alertByHash(hash: Long, alertType: Int) =
  asSequence()
    .filter { it.type == alertType }
    .map { it.data as Alert }
    .firstOrNull {it.id.hashCode().toLong()== hash}
