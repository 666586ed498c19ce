/*
 * Renders a mixed inbox list in a RecyclerView, where each MultiTypeListItem's integer type
 * chooses a view binding and the cast of its data: notification banner, greeting, header, error,
 * new or investigating alert, monitoring item, empty state or feature description. updateItems
 * replaces the list. onCreateViewHolder inflates a binding by type and wires its click handlers
 * once through ViewHolder.setup, and onBindViewHolder fills the views at each bind. Alert rows
 * swipe open to yes/no/detail actions. Answering yes or no removes the row at once and records its
 * id in tempRemovedList. disposition then sends the answer, and whether it succeeds or fails,
 * refreshList asks for all alerts again, forgets the id and resets the swipe helper.
 */
package com.weldera.memberapp.ui.alert.inbox

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.quaterio.blurbehind.BlurBehind
import com.torvovan.memxapi.shared.api.models.AppConfig
import com.weldera.memberapp.App
import com.weldera.memberapp.BaseActivity
import com.weldera.memberapp.ProductFeatureStatusProvider
import com.weldera.memberapp.R
import com.weldera.memberapp.apimiddletier.memapi.model.AlertDetailResponse
import com.weldera.memberapp.businesslogic.CustomApiObserver
import com.weldera.memberapp.businesslogic.Errors
import com.weldera.memberapp.businesslogic.domain.alert.Alert
import com.weldera.memberapp.businesslogic.domain.alert.AlertInboxMonitoringItem
import com.weldera.memberapp.businesslogic.domain.alert.AlertManager
import com.weldera.memberapp.businesslogic.domain.featuresIncluded.FeatureDescriptionItem
import com.weldera.memberapp.businesslogic.domain.featuresIncluded.SupportFeature
import com.weldera.memberapp.businesslogic.domain.member.MemberManager
import com.weldera.memberapp.businesslogic.security.SecurityManager
import com.weldera.memberapp.databinding.AlertListInboxItemBinding
import com.weldera.memberapp.databinding.AlertListItemEmptyBinding
import com.weldera.memberapp.databinding.AlertListItemErrorBinding
import com.weldera.memberapp.databinding.AlertListItemGreetingBinding
import com.weldera.memberapp.databinding.AlertListItemHeaderBinding
import com.weldera.memberapp.databinding.AlertListItemMonitoringBinding
import com.weldera.memberapp.databinding.AlertListItemNotificationBannerBinding
import com.weldera.memberapp.databinding.LayoutWhatIsIncludedBinding
import com.weldera.memberapp.ui.alert.Alert411ContentActivity
import com.weldera.memberapp.ui.alert.NotificationsOffLearnMoreActivity
import com.weldera.memberapp.ui.common.MultiTypeListItem
import com.weldera.memberapp.ui.customview.confirmAlert
import com.weldera.memberapp.ui.customview.failureAlert
import com.weldera.memberapp.ui.dashboard.FeaturePlaceHolderActivity
import com.weldera.memberapp.ui.extension.openBrowser
import com.weldera.memberapp.ui.extension.setTintColor
import com.weldera.memberapp.ui.extension.textColorResId
import com.weldera.memberapp.ui.support.FeatureDescriptionActivity
import com.weldera.memberapp.utility.DateUtil
import com.weldera.memberapp.utility.marketing.MarketingEventsTracker
import com.pritario.feature.identity.ITPS
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.LinkedList
import javax.inject.Inject
import org.apache.commons.lang3.StringEscapeUtils

class InboxAlertAdapter(val activity: FeaturePlaceHolderActivity) : RecyclerView.Adapter<InboxAlertAdapter.ViewHolder>() {

    /**
     * Set by the inject call in init. Used to send dispositions and reload alerts.
     */
    @Inject
    lateinit var alertManager: AlertManager

    /**
     * Set in init. Supplies the app config for the lazy URLs, the active member id and the 411
     * tracking label.
     */
    @Inject
    lateinit var memberManager: MemberManager

    @Inject
    lateinit var securityManager: SecurityManager

    /**
     * Read on each bind of a credit monitoring feature row to pick its tint and button.
     */
    @Inject
    lateinit var productFeatureStatusProvider: ProductFeatureStatusProvider

    /**
     * Resolved once, on the first icon load, and kept after that. It is null when the config value
     * is not an AppConfig or has no endpoint path, and then no icon is loaded from the network.
     */
    private val alertListIconPath: String? by lazy {
        (memberManager.appConfig_.value as? AppConfig)?.endPoints?.alertListIconPath
    }

    /**
     * Resolved once, on the first Activate click. It is null under the same conditions as the icon
     * path, and it is passed to openBrowser as it stands.
     */
    private val creditMonitoringUrl: String? by lazy {
        (memberManager.appConfig_.value as? AppConfig)?.content?.activateCreditMonitoring?.buttonUrl
    }

    /**
     * Every positional lookup in the bind and click code reads this list, so it must stay in step
     * with what notify calls have reported.
     */
    private var items: MutableList<MultiTypeListItem> = LinkedList()
    /**
     * Declared as var because closeAllLayouts(resetHelper = true) swaps in a fresh helper and
     * drops the per-row swipe state the old one held.
     */
    private var viewBinderHelper = InboxViewBinderHelper()
    // ids of alerts removed locally, kept out of the list until it is refreshed
    private val tempRemovedList: MutableList<String> = ArrayList()

    init {
        // The injected managers are null until this runs. It must come before anything reads the
        // lazy fields or calls disposition.
        App.get(activity.baseContext).memberComponent().inject(this)
        // Only one row can be swiped open at a time. closeAllLayouts repeats this setting whenever
        // it builds a new helper.
        viewBinderHelper.setOpenOnlyOne(true)
    }

    /**
     * Replaces the whole list and then redraws it all with notifyDataSetChanged.
     */
    fun updateItems(items: List<MultiTypeListItem>) {
        this.items.clear()
        // Drops alerts removed locally that are still waiting for their disposition result. For
        // example, if tempRemovedList holds "A1", an incoming Alert with id "A1" is skipped until
        // refreshList removes that id. Rows that are not alerts always pass.
        this.items.addAll(items.filter { !(it.data is Alert && tempRemovedList.contains(it.data.id)) })
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        // This is the MultiTypeListItem type as given. It must be one of the TYPE_ constants
        // below, or onCreateViewHolder throws.
        return items[position].type
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Builds an id for each row from its data. alertByHash works out alert ids with the same
     * formula, so the two must stay in step.
     */
    override fun getItemId(position: Int): Long {
        when (getItemViewType(position)) {
            // Both alert types use the hash of the alert id. The same Alert under either type
            // gives the same value.
            TYPE_NEW, TYPE_INVESTIGATING ->
                return (items[position].data as Alert).id.hashCode().toLong()

            // Throws if the monitoring item has no id.
            TYPE_MONITOR ->
                return (items[position].data as AlertInboxMonitoringItem).id!!.toLong()

            // Throws if the feature item has no id.
            TYPE_FEATURE_DESCRIPTION ->
                return (items[position].data as FeatureDescriptionItem).id!!.toLong()

            // Headers are keyed by the hash of their title text, so two headers with the same text
            // get the same id.
            TYPE_HEADER ->
                return (items[position].data as String).hashCode().toLong()

            else -> {
                // Rows that carry no stable data get the negated type. A greeting (type 2) gives
                // -2 and the empty state (type 8) gives -8.
                return getItemViewType(position).toLong() * -1
            }
        }
    }

    /**
     * Each view type maps to exactly one binding class. Both alert types share the inbox item
     * layout and differ only in how they are bound.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: ViewBinding = when (viewType) {
            TYPE_NOTIFICATION_BANNER -> AlertListItemNotificationBannerBinding.inflate(inflater, parent, false)
            TYPE_GREETING -> AlertListItemGreetingBinding.inflate(inflater, parent, false)
            TYPE_HEADER -> AlertListItemHeaderBinding.inflate(inflater, parent, false)
            TYPE_ERROR -> AlertListItemErrorBinding.inflate(inflater, parent, false)
            TYPE_NEW, TYPE_INVESTIGATING -> AlertListInboxItemBinding.inflate(inflater, parent, false)
            TYPE_MONITOR -> AlertListItemMonitoringBinding.inflate(inflater, parent, false)
            TYPE_NO_ALERTS -> AlertListItemEmptyBinding.inflate(inflater, parent, false)
            TYPE_FEATURE_DESCRIPTION -> LayoutWhatIsIncludedBinding.inflate(inflater, parent, false)
            else -> throw IllegalStateException()
        }
        val holder = ViewHolder(binding)
        // Click handlers are attached here, once per holder and not at each bind. They read
        // adapterPosition when clicked, so a recycled holder acts on the row it now shows.
        holder.setup()
        return holder
    }

    /**
     * Branches on the holder's binding class, not the type number. It casts items[position].data
     * to the type that binding expects. The banner branch only records a screen view on each bind.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val context = holder.itemView.context
        when (val binding = holder.binding) {
            is AlertListItemGreetingBinding -> binding.greetingTv.text = items[position].data as String
            is AlertListItemHeaderBinding -> binding.separatorTitleTv.text = items[position].data as String
            is AlertListInboxItemBinding -> {
                // The cast assumes that only TYPE_NEW and TYPE_INVESTIGATING items, which always
                // carry an Alert, reach this binding.
                val alert = items[position].data as Alert
                (holder.itemView as SwipeRevealLayout).close(false)
                (holder.itemView as SwipeRevealLayout).setSwipeListener(object : SwipeRevealLayout.SwipeListener {
                    override fun onOpened(view: SwipeRevealLayout?) {
                        MarketingEventsTracker.trackEventGA(context, "Alerts List", "Swipe", "${alert.alertType}-AlertsListSwipe")
                    }

                    override fun onClosed(view: SwipeRevealLayout?) {
                    }

                    override fun onSlide(view: SwipeRevealLayout?, slideOffset: Float) {
                    }

                })
                // Registers the row with the helper under the alert id, for the open-only-one
                // handling set up in init.
                viewBinderHelper.bind(holder.itemView as SwipeRevealLayout, alert.id)

                binding.icon.isVisible = true
                // The URL is the configured base path, a slash, and the alert's icon file name.
                // Base path P and file a.png give P/a.png.
                alertListIconPath?.run {
                    Glide.with(context).load("$this/${alert.iconFileName}").into(binding.icon)
                }

                binding.alertTitleTv.text = alert.title
                binding.alertSubtitleTv.text = alert.subTitle
                // Hides the subtitle when it is empty, so it leaves no gap.
                binding.alertSubtitleTv.isVisible = alert.subTitle.isNotEmpty()
                binding.alertDateTv.text = DateUtil.createDateStrFromRFC3339(alert.postedDate, context)

                binding.alertOwnerInfo.run {
                    // The owner's first name gets a capital first letter, so "anna" becomes
                    // "Anna". The line is shown only when showOwnerName is set.
                    text = context.getString(
                        R.string.some_s_alert,
                        alert.ownerFirstName?.replaceFirstChar { if (it.isLowerCase()) it.titlecase() else it.toString() }
                    )
                    isVisible = alert.showOwnerName
                }

                // Investigating rows get an orange icon and subtitle. New rows get a blue icon,
                // and their read state picks the title and date fonts.
                if (items[position].type != TYPE_NEW) {
                    binding.icon.setColorFilter(ContextCompat.getColor(context, R.color.ll_orange))
                    binding.alertSubtitleTv.textColorResId(R.color.ll_orange)
                } else {
                    binding.icon.setColorFilter(ContextCompat.getColor(context, R.color.ll_blue))

                    // A read alert gets a regular title and a grey date. An unread one gets a bold
                    // title and a bold blue date.
                    if (alert.isRead) {
                        binding.alertTitleTv.setTypeface(ResourcesCompat.getFont(context, R.font.roboto_regular), Typeface.NORMAL)
                        binding.alertDateTv.setTypeface(ResourcesCompat.getFont(context, R.font.roboto_regular), Typeface.NORMAL)
                        binding.alertDateTv.textColorResId(R.color.ll_light_grey)
                    } else {
                        binding.alertTitleTv.setTypeface(ResourcesCompat.getFont(context, R.font.roboto_bold), Typeface.NORMAL)
                        binding.alertDateTv.setTypeface(ResourcesCompat.getFont(context, R.font.roboto_regular), Typeface.BOLD)
                        binding.alertDateTv.textColorResId(R.color.ll_blue)
                    }
                }

                // Investigating rows never offer yes/no, even when the alert itself is
                // dispositionable. The detail action is always shown.
                val isDispositionable = if (items[position].type == TYPE_INVESTIGATING) false else alert.isDispositionable
                binding.yesAction.isVisible = isDispositionable
                binding.noAction.isVisible = isDispositionable
                binding.detailAction.isVisible = true
            }
            is AlertListItemMonitoringBinding -> {
                val monitorItem = items[position].data as AlertInboxMonitoringItem
                // iconResId is null when the item has no icon name or no configured path. In
                // either case the built-in ic_alert is shown in its place.
                val iconResId = monitorItem.iconName?.let { iconFileName ->
                    alertListIconPath?.let { it ->
                        Glide.with(context).load("$it/$iconFileName").into(binding.monitorIconIv)
                    }
                }

                if (iconResId == null) {
                    binding.monitorIconIv.setImageResource(R.drawable.ic_alert)
                }

                binding.monitorTitleTv.text = monitorItem.title
                binding.monitorStatusTv.apply {
                    text = monitorItem.status
                    // Only the exact status text "Monitoring" gives green. Any other status, such
                    // as "Paused", gives grey. The same color tints the status text and the icon.
                    val resId = when (monitorItem.status) {
                        "Monitoring" -> {
                            R.color.ll_green
                        }
                        else -> R.color.ll_light_grey
                    }
                    textColorResId(resId)
                    binding.monitorIconIv.setColorFilter(ContextCompat.getColor(context, resId))
                }
            }
            is LayoutWhatIsIncludedBinding -> {
                val featureItem = items[position].data as FeatureDescriptionItem
                // iconName is used as a drawable resource. Without one, the member support icon is
                // the default.
                featureItem.iconName?.let {
                    binding.featureIcon.setImageResource(it)
                } ?: run {
                    binding.featureIcon.setImageResource(R.drawable.ic_member_support)
                }
                // Hides the button and clears its listener first, because a recycled holder may
                // still carry the Activate button from a credit monitoring row.
                binding.featureActivateBtn.isVisible = false
                binding.featureActivateBtn.setOnClickListener(null)
                // Only credit monitoring changes the tint or button. Every other feature keeps the
                // default icon tint and no button.
                when (featureItem.supportFeature) {
                    SupportFeature.CREDIT_MONITORING -> {
                        // When activation is still needed, the icon is greyed and Activate opens
                        // the configured URL in a browser. When the feature is available, it is
                        // tinted green. If neither flag is set, the tint is left unchanged.
                        if (productFeatureStatusProvider.isCreditMonitoringActivate) {
                            binding.featureIcon.setTintColor(R.color.ll_grey_icon)
                            binding.featureActivateBtn.isVisible = true
                            binding.featureActivateBtn.text = context.getString(R.string.activate)
                            binding.featureActivateBtn.setOnClickListener {
                                context.openBrowser(creditMonitoringUrl)
                            }
                        } else if (productFeatureStatusProvider.isCreditMonitoringAvailable) {
                            binding.featureIcon.setTintColor(R.color.ll_green)
                            binding.featureActivateBtn.isVisible = false
                        }
                    }
                    else -> {}
                }
                binding.featureTitle.text = featureItem.title

                // Caps the description at two lines, cut off with a trailing ellipsis.
                with(binding.featureDescription) {
                    maxLines = 2
                    ellipsize = TextUtils.TruncateAt.END
                    text = featureItem.descriptionHeader
                }
            }
            is AlertListItemErrorBinding -> binding.alertListItemErrorTv.text = items[position].data as String
            is AlertListItemEmptyBinding -> {
                binding.alertListItemErrorTv.text = items[position].data as String
                binding.addMoreTv.isVisible = true
                // The empty state offers a link that takes the owning activity to its monitoring
                // screen.
                binding.addMoreTv.setOnClickListener {
                    activity.navigateToMonitoringScreen()
                }
            }
            is AlertListItemNotificationBannerBinding -> MarketingEventsTracker.trackScreenGA(context, "NotificationsOffBanner")
        }
    }

    /**
     * Only valid for alert rows, because the removed item's data is cast to Alert. Its id is kept
     * so that a list update arriving before the disposition finishes does not bring the row back.
     */
    internal fun removeItem(position: Int) {
        val item = items.removeAt(position)
        tempRemovedList.add((item.data as Alert).id)
        notifyDataSetChanged()
    }

    /**
     * Sends the yes/no answer on a new thread and handles the result on the main thread. Success
     * and failure both end in refreshList. On failure the user first sees the error message, and
     * the reload can bring the removed row back.
     */
    internal fun disposition(alert: Alert, answer: Boolean, context: Context) {
        alertManager.updateAlertDisposition(alert.id, securityManager.authToken, answer)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CustomApiObserver<AlertDetailResponse>() {
                override fun onHttpError(formattedErrorMessage: String) {
                    context.failureAlert(formattedErrorMessage)
                    refreshList(alert.id)
                }

                override fun onException(e: Throwable?) {
                    // Unexpected errors are turned into a message and then follow the HTTP error
                    // path, so they also show the failure alert and refresh.
                    onHttpError(Errors.extractErrorMessage(e))
                }

                override fun onNext(t: AlertDetailResponse) {
                    refreshList(alert.id)
                }

            })
    }

    /**
     * Requests a fresh alert list for the active member and stops filtering this id. It then
     * closes every swipe row and replaces the helper, so no stale open state is kept.
     */
    private fun refreshList(itemId: String) {
        alertManager.requestAllAlerts(memberManager.getActiveMemberId())
        tempRemovedList.remove(itemId)
        closeAllLayouts(resetHelper = true)
    }

    /**
     * Finds the alert among the rows of the given type whose id hash equals itemId. If none
     * matches, no activity is started. dispositionedNo is true only when the No action goes to the
     * detail screen for its extra questions.
     */
    internal fun launchDetail(context: Context, itemId: Long, itemViewType: Int, dispositionedNo: Boolean = false) {
        alertByHash(items, itemId, itemViewType)?.let {
            activity.startActivity(
                ITPS.makeAlertDetailIntent(
                    context,
                    it.id,
                    it.alertType,
                    false,
                    it.isDetailViewSupported,
                    dispositionedNo
                )
            )
        }
    }

    /**
     * By default the rows close without animation and the helper is kept. With resetHelper, a new
     * helper is set up the same way init does it.
     */
    fun closeAllLayouts(withAnimation: Boolean = false, resetHelper: Boolean = false) {
        viewBinderHelper.closeAll(withAnimation)
        if (resetHelper) {
            viewBinderHelper = InboxViewBinderHelper()
            viewBinderHelper.setOpenOnlyOne(true)
        }
    }

    /**
     * Declared inner so its click handlers can reach items, launchDetail, disposition and
     * removeItem on the adapter.
     */
    inner class ViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
        fun setup() {
            val context = itemView.context
            when (binding) {
                is AlertListItemNotificationBannerBinding -> {
                    // Only the banner's Learn button is clickable. It starts the learn-more screen
                    // behind a blur, and it requires the item's context to be a BaseActivity.
                    binding.btnLearn.setOnClickListener {
                        MarketingEventsTracker
                            .trackEventGA(context, "PushSafetyNet", "Click", "Learn")

                        BlurBehind.getInstance().execute(context as BaseActivity) {
                            val intent = Intent(context, NotificationsOffLearnMoreActivity::class.java)
                            context.startActivity(intent)
                        }
                    }
                }
                else -> {
                    // A tap on the whole row. The position check ignores taps on a holder that no
                    // longer has a list position, such as one being removed.
                    itemView.setOnClickListener {
                        if (adapterPosition == RecyclerView.NO_POSITION) {
                            return@setOnClickListener
                        }

                        if (binding is AlertListInboxItemBinding) {
                            launchDetail(it.context, itemId, itemViewType)
                        } else if (binding is AlertListItemMonitoringBinding) {
                            // Opens the monitoring item's HTML content with tracking tags. The
                            // category comes from its title, so "Dark Web" gives
                            // "Alert411DarkWeb".
                            val alertInboxMonitoringItem = items[adapterPosition].data as AlertInboxMonitoringItem

                            val category = parseCategory(alertInboxMonitoringItem.title)
                            val label = memberManager.parseAlert411Label()
                            MarketingEventsTracker.trackEventGA(
                                context,
                                category,
                                "View",
                                label
                            )

                            // The HTML content is unescaped before it is passed, so entities such
                            // as &amp; arrive as plain characters.
                            val intent = Intent(context, Alert411ContentActivity::class.java)
                                .putExtra("extra_title", context.getString(R.string.alerts))
                                .putExtra("content", StringEscapeUtils.unescapeHtml4(alertInboxMonitoringItem.htmlContent))
                                .putExtra("hide_nav", true)
                                .putExtra("tracking_screen_name", "Alerts ${alertInboxMonitoringItem.title}")
                                .putExtra("Alert411ContentActivity_GA_CATEGORY", category)

                            context.startActivity(intent)
                        } else if (binding is LayoutWhatIsIncludedBinding) {
                            // Passes the feature item's fields to the description screen. This
                            // needs a non-null iconName, or it throws.
                            with(items[adapterPosition].data as FeatureDescriptionItem) {
                                context.startActivity(
                                    FeatureDescriptionActivity.makeIntent(
                                        context,
                                        supportFeature,
                                        title,
                                        iconName!!,
                                        descriptionHeader,
                                        descriptionItems,
                                        actionItem,
                                        descriptionMoreInfo,
                                        descriptionMoreInfoUrl,
                                        footer,
                                        true,
                                    )
                                )
                            }
                        }
                    }
                    // On alert rows, the swiped-over foreground and the detail button both open
                    // the detail screen. Only the detail button also records a details event. Both
                    // then close the row with animation.
                    if (binding is AlertListInboxItemBinding) {
                        listOf(
                            binding.foreground,
                            binding.detailAction
                        ).forEach {
                            it.setOnClickListener {
                                if (adapterPosition == RecyclerView.NO_POSITION) {
                                    return@setOnClickListener
                                }

                                if (it == binding.detailAction) {
                                    val alert = items[adapterPosition].data as Alert

                                    MarketingEventsTracker.trackEventGA(
                                        context,
                                        "Alerts List",
                                        "Details",
                                        "${alert.alertType}-AlertsListSwipeDetails"
                                    )
                                }
                                launchDetail(it.context, itemId, itemViewType)
                                (itemView as SwipeRevealLayout).close(true)
                            }
                        }
                        // Yes sends the answer at once, closes the row and removes it from the
                        // list. The row stays hidden through tempRemovedList until refreshList
                        // runs.
                        binding.yesAction.setOnClickListener {
                            if (adapterPosition == RecyclerView.NO_POSITION) {
                                return@setOnClickListener
                            }

                            val alert = items[adapterPosition].data as Alert

                            MarketingEventsTracker.trackEventGA(
                                context,
                                "Alerts List",
                                "Yes",
                                "${alert.alertType}-AlertsListSwipeYes"
                            )

                            disposition(alert, true, it.context)
                            (itemView as SwipeRevealLayout).close(true)
                            // Reads adapterPosition here, after the close, which is still the row
                            // that was tapped.
                            removeItem(adapterPosition)
                        }
                        // No does one of two things. If the alert has advanced questions, it opens
                        // the detail screen with dispositionedNo set and sends nothing from here.
                        // Otherwise it asks for confirmation first.
                        binding.noAction.setOnClickListener {
                            if (adapterPosition == RecyclerView.NO_POSITION) {
                                return@setOnClickListener
                            }

                            val alert = items[adapterPosition].data as Alert

                            MarketingEventsTracker.trackEventGA(
                                context,
                                "Alerts List",
                                "No",
                                "${alert.alertType}-AlertsListSwipeNo"
                            )

                            if (alert.hasAdvancedDispositionQuestions) {
                                launchDetail(it.context, itemId, itemViewType, true)
                                (itemView as SwipeRevealLayout).close(true)
                            } else {
                                // Cancel only records the event and closes the row. Confirm sends
                                // a false disposition and removes the row, the same way yes does.
                                context.confirmAlert(
                                    R.string.are_you_sure,
                                    null,
                                    R.string.confirm,
                                    R.string.cap_cancel,
                                    negativeHandler = { _, _ ->
                                        MarketingEventsTracker.trackEventGA(
                                            context,
                                            "Alerts List",
                                            "Dialog-Cancel",
                                            "${alert.alertType}-AlertsListSwipeDialogCancel"
                                        )
                                        (itemView as SwipeRevealLayout).close(true)
                                    },
                                    positiveHandler = { _, _ ->
                                        MarketingEventsTracker.trackEventGA(
                                            context,
                                            "Alerts List",
                                            "Dialog-Confirm",
                                            "${alert.alertType}-AlertsListSwipeDialogConfirm"
                                        )
                                        disposition(alert, false, it.context)
                                        (itemView as SwipeRevealLayout).close(true)
                                        removeItem(adapterPosition)
                                    }
                                )
                            }
                        }
                    }
                }
            }
        }
    }

}

private const val TEXT_MONITORING = "Monitoring"

/**
 * View type ids, taken from MultiTypeListItem.type. They select the binding in onCreateViewHolder
 * and the id formula in getItemId.
 */
const val TYPE_NOTIFICATION_BANNER = 1
const val TYPE_GREETING = 2
const val TYPE_HEADER = 3
const val TYPE_ERROR = 4
const val TYPE_NEW = 5
const val TYPE_INVESTIGATING = 6
const val TYPE_MONITOR = 7
const val TYPE_NO_ALERTS = 8
const val TYPE_FEATURE_DESCRIPTION = 9

private const val GA_VIEW = "View"
private const val SCREEN_NAME_PUSH_NOTIFICATION = "NotificationsOffBanner"
private const val EVENT_LABEL_LEARN = "Learn"

/**
 * Prefix that parseCategory puts in front of the title to build tracking categories for the 411
 * content screen.
 */
private const val PREFIX_411 = "Alert411"

// Finds the first alert of the given item type whose id hash matches.
internal fun alertByHash(items: List<MultiTypeListItem>, hash: Long, type: Int): Alert? =
        items.asSequence()
                .filter { it.type == type }
                .map { it.data as Alert }
                .firstOrNull { it.id.hashCode().toLong() == hash }

/**
 * Removes only spaces from the title. Other whitespace and punctuation stay, so "Dark Web" gives
 * "Alert411DarkWeb".
 */
fun parseCategory(title: String) = PREFIX_411 + title.replace(" ", "")
