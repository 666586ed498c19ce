/*
 * Shows a dashboard card of alert rows driven by AlertsWidgetViewModel. When the view is attached,
 * it registers itself as an observer of the hosting context's lifecycle. In onCreate it sets the
 * card click handler and starts collecting the view-state flow in the owner's lifecycleScope. Each
 * emitted state redraws the title, subtitle, action text, loading indicator and rows, and enables
 * the card only for Content and Empty. update() forwards refresh requests to the view model, which
 * is scoped to the view tree's ViewModelStoreOwner.
 */
package com.weldera.memberapp.ui.widget.alerts

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import coil.ImageLoader
import coil.request.ImageRequest
import coil.target.Target
import com.avast.android.ui.view.list.ActionRow
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants
import com.rendavia.weldera.util.EventBus
import com.rendavia.weldera.util.FlowEvent
import com.weldera.memberapp.App
import com.weldera.memberapp.R
import com.weldera.memberapp.ViewModelFactory
import com.weldera.memberapp.databinding.WidgetLayoutBinding
import com.weldera.memberapp.ui.customview.ImageViewDelegate
import com.weldera.memberapp.ui.customview.TextViewDelegate
import com.weldera.memberapp.ui.extension.showIndentedSeparator
import com.weldera.memberapp.ui.util.ViewState
import com.weldera.memberapp.ui.widget.Widget
import com.weldera.memberapp.utility.marketing.AnalyticsTracker
import javax.inject.Inject
import kotlinx.coroutines.launch

class AlertsWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), Widget,
    DefaultLifecycleObserver {

    /**
     * Filled by the inject call in init, so it is set before viewModel is first read in onCreate
     * or update().
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Inflated with this view as parent during construction, so the layout becomes this
     * FrameLayout's content. It must be declared before the delegate properties below, which read
     * binding when they are initialised.
     */
    val binding = WidgetLayoutBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Assignments to these three properties go through the delegates to the bound views; the code
     * below sets null or "" to clear them.
     */
    private var subtitleIconIv by ImageViewDelegate(binding.subtitleIconIv)
    private var subtitleTv by TextViewDelegate(binding.subtitleTv)
    private var actionTv by TextViewDelegate(binding.actionTv)

    /**
     * Created on first use from the ViewModelStoreOwner of this view's tree.
     */
    private val viewModel by lazy {
        // Throws if the view is not yet in a tree with a ViewModelStoreOwner, so the first read
        // must happen after attachment.
        findViewTreeViewModelStoreOwner()!!.run {
            ViewModelProvider(this, viewModelFactory)
        }[AlertsWidgetViewModel::class.java]
    }

    /**
     * Resolved from the theme in init and stays 0 if the attribute is missing; used as the icon
     * tint once a row's image loads or fails.
     */
    @ColorInt
    var colorCritical = 0

    /**
     * Icon tint while a row's image is still loading (placeholder shown).
     */
    @ColorInt
    var colorSecondary = 0

    /**
     * The context must be a LifecycleOwner or the cast in onAttachedToWindow throws; onCreate
     * below is driven by that lifecycle.
     */
    init {
        id = R.id.alerts_widget_id

        App.get(context).memberComponent().inject(this)

        // With a null AttributeSet and zero defaults, values resolve from the context theme alone;
        // getColor indices 0 and 1 follow the order of this array. The array must be recycled
        // after reading.
        context.obtainStyledAttributes(
            null, intArrayOf(
                /*<attr name="colorCritical"/>*/
                com.avast.android.ui.R.attr.colorCritical,
                /*<attr name="colorSecondary"/>*/
                com.avast.android.ui.R.attr.colorSecondary
            ), 0, 0
        ).apply {
            colorCritical = getColor(0, 0)
            colorSecondary = getColor(1, 0)

            recycle()
        }

        binding.titleTv.text = context.getString(R.string.alerts)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Adding the same observer again on a later attach is ignored by the lifecycle.
        (context as LifecycleOwner).lifecycle.addObserver(this)
    }

    override fun onCreate(owner: LifecycleOwner) {
        // The owner is captured so that a tap sends its bus event in that owner's coroutine scope.
        binding.widgetContainer.setOnClickListener { goToAlertsScreen(owner) }

        // Collection runs until lifecycleScope is cancelled when the owner is destroyed, and every
        // emission re-runs the when below.
        owner.lifecycleScope.launch {
            viewModel.alertsWidgetViewStateFlow.collect { alertsWidgetViewState ->
                when (alertsWidgetViewState.viewState) {
                    ViewState.Content -> {
                        binding.loading.visibility = GONE

                        // Clears the subtitle text and icon that an earlier Empty or Error state
                        // may have left.
                        actionTv = alertsWidgetViewState.state.actionText
                        binding.titleTv.text = alertsWidgetViewState.state.title
                        subtitleIconIv = null
                        subtitleTv = ""

                        val alertRowItem = alertsWidgetViewState.state.alerts
                        val numberOfAlertRow = alertRowItem.count()

                        // Rows are rebuilt from scratch on each Content emission, so repeated
                        // emissions never stack duplicate rows.
                        binding.container.removeAllViews()

                        alertRowItem.forEachIndexed { index, item ->
                            val alertRow = ActionRow(context).apply {
                                id = alertRowIdByIndex(index)

                                title = item.title
                                setTitleMaxLines(1)
                                subtitle = item.subTitle
                                setSubtitleMaxLines(2)
                                setIconBackground(R.drawable.gray_status_circle_boarder)

                                // Every row except the last gets a separator, and a single row
                                // gets none. For example, with three alerts, indices 0 and 1 show
                                // one and index 2 does not.
                                showIndentedSeparator(numberOfAlertRow > 1 && index != numberOfAlertRow - 1)

                                setOnClickListener {
                                    context.startActivity(item.intent)
                                }
                            }

                            binding.container.addView(alertRow)

                            // Each row gets its own loader and request, whose target writes only
                            // into that row's icon.
                            val imageLoader = ImageLoader(context)
                            val request = ImageRequest.Builder(context).apply {
                                data(item.iconFileName)
                                size(
                                    resources.getDimensionPixelSize(R.dimen.dim_24),
                                    resources.getDimensionPixelSize(R.dimen.dim_24)
                                )
                                // The placeholder, fallback and error drawables are all the same
                                // bottom-nav alerts icon, so only the tint differs between loading
                                // and failure.
                                placeholder(R.drawable.ic_alerts_bottom_nav)
                                fallback(R.drawable.ic_alerts_bottom_nav)
                                error(R.drawable.ic_alerts_bottom_nav)
                                target(object : Target {
                                    override fun onStart(placeholder: Drawable?) {
                                        alertRow.setIconDrawable(placeholder)
                                        alertRow.setIconTintColor(colorSecondary)
                                    }

                                    override fun onSuccess(result: Drawable) {
                                        alertRow.setIconDrawable(result)
                                        alertRow.setIconTintColor(colorCritical)
                                    }

                                    override fun onError(error: Drawable?) {
                                        alertRow.setIconDrawable(error)
                                        alertRow.setIconTintColor(colorCritical)
                                    }
                                })
                            }.build()

                            // Loading is asynchronous; the row is already in the container, so its
                            // icon changes in place when the target callbacks fire.
                            imageLoader.enqueue(request)
                        }
                    }

                    // Shows the spinner but leaves any existing rows and the title as they were.
                    ViewState.Initial -> {
                        binding.loading.visibility = VISIBLE
                        subtitleTv = ""
                        subtitleIconIv = null
                    }

                    // Removes all rows and shows the subtitle, with an icon loaded from the
                    // subTitleIcon resource id.
                    ViewState.Empty -> {
                        binding.container.removeAllViews()
                        binding.loading.visibility = GONE
                        binding.titleTv.text = alertsWidgetViewState.state.title
                        actionTv = ""
                        subtitleTv = alertsWidgetViewState.state.subTitle
                        subtitleIconIv = ContextCompat.getDrawable(
                            context,
                            alertsWidgetViewState.state.subTitleIcon
                        )
                    }

                    // Removes all rows and shows the error subtitle, with no action text.
                    ViewState.Error -> {
                        binding.container.removeAllViews()
                        binding.loading.visibility = GONE
                        binding.titleTv.text = alertsWidgetViewState.state.title
                        actionTv = ""
                        subtitleTv = alertsWidgetViewState.state.subTitle
                    }
                    // Changes no views; the card is still disabled by the step below.
                    ViewState.Hidden -> {
                    }
                }
                // Runs after every branch. Only Content and Empty enable the card, so taps in
                // Initial, Error or Hidden do not reach goToAlertsScreen.
                binding.widgetContainer.apply {
                    isEnabled =
                        (alertsWidgetViewState.viewState == ViewState.Content || alertsWidgetViewState.viewState == ViewState.Empty)
                }
            }
        }
    }

    private fun goToAlertsScreen(owner: LifecycleOwner) {
        // The event name is the dashboard sub-section value and the tapped-event value joined by
        // ":".
        AnalyticsTracker.trackEvent(
            WeldeRaIdentityConstants.SubSection.DASHBOARD.value + ":" + WeldeRaIdentityConstants.EventName.ALERTS_WIDGET_VIEW_ALL_TAPPED.value,
        )

        // The bus event carrying "launch_alerts_tab" and true is sent from a coroutine in the
        // owner's lifecycleScope.
        owner.lifecycleScope.launch {
            EventBus.sendEvent(FlowEvent("launch_alerts_tab", true))
        }
    }

    /**
     * Maps index 0 to row_1 and 1 to row_2; every later index maps to row_3, so with four alerts
     * the third and fourth rows share an id.
     */
    private fun alertRowIdByIndex(index: Int): Int {
        return when (index) {
            0 -> {
                R.id.alert_action_row_1
            }
            1 -> {
                R.id.alert_action_row_2
            }
            else -> R.id.alert_action_row_3
        }
    }

    override fun update() {
        // May be the first read of viewModel, so the view must already be attached for the lookup
        // above to succeed.
        viewModel.update()
    }
}
