/*
 * Shows the member's credit monitoring status as a dashboard tile inside a FrameLayout.
 * Construction injects dependencies, installs a default tap handler that logs a region-specific
 * analytics event and opens the credit feature screen, and reads theme colours into fields. Once
 * the view has been posted, it registers as a lifecycle observer. onCreate then collects the view
 * model's state flow and redraws the tile for each ViewState, replacing the tap handler as the
 * state requires. update() only forwards to the view model, whose new emissions reach the tile
 * through that collection.
 */
package com.weldera.memberapp.ui.widget.credit

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.annotation.ColorInt
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.lifecycleScope

import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants.EventName
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants.SubSection
import com.rendavia.weldera.util.EventBus
import com.rendavia.weldera.util.FlowEvent
import com.weldera.memberapp.App
import com.weldera.memberapp.ProductFeatureStatusProvider
import com.weldera.memberapp.R
import com.weldera.memberapp.ViewModelFactory
import com.weldera.memberapp.businesslogic.domain.creditscores.isCaCreditScore
import com.weldera.memberapp.businesslogic.domain.member.MemberManager
import com.weldera.memberapp.databinding.CreditRowBinding
import com.weldera.memberapp.databinding.WidgetLayoutBinding
import com.weldera.memberapp.ui.customview.ImageViewDelegate
import com.weldera.memberapp.ui.customview.TextViewDelegate
import com.weldera.memberapp.ui.dashboard.FeaturePlaceHolderActivity
import com.weldera.memberapp.ui.dashboard.FeatureType
import com.weldera.memberapp.ui.util.ViewState
import com.weldera.memberapp.ui.widget.Widget
import com.weldera.memberapp.utility.marketing.AnalyticsTracker

import javax.inject.Inject

import kotlinx.coroutines.launch

class CreditWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), DefaultLifecycleObserver, Widget {
    /**
     * Passing this as the parent attaches the inflated layout directly into this FrameLayout.
     */
    val binding = WidgetLayoutBinding.inflate(LayoutInflater.from(context), this)

    private var subtitleIcon: Drawable? by ImageViewDelegate(binding.subtitleIconIv)
    private var subtitle: CharSequence? by TextViewDelegate(binding.subtitleTv)
    private var icon: Drawable? by ImageViewDelegate(binding.iconIv)
    private var bottomAction: CharSequence? by TextViewDelegate(binding.setUpTv)
    /**
     * Assigned in init before first use, and kept so the Empty state can put it back after another
     * state has replaced the tile's listener.
     */
    private lateinit var defaultClickListener: View.OnClickListener

    /**
     * Filled by the inject call in init; reading any of these injected fields before that call
     * throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var memberManager: MemberManager
    @Inject lateinit var productFeatureStatusProvider: ProductFeatureStatusProvider
    @Inject lateinit var viewModelFactory: ViewModelFactory
    /**
     * Lazy because the view-tree owner exists only after attachment; touching viewModel earlier,
     * including through update(), fails at the !! with a NullPointerException. Going through
     * ViewModelProvider scopes the instance to that owner rather than to this view.
     */
    private val viewModel: CreditWidgetViewModel by lazy {
        val owner = findViewTreeViewModelStoreOwner()!!
        ViewModelProvider(owner, viewModelFactory)[CreditWidgetViewModel::class.java]
    }

    /**
     * These hold 0 until the styled-attribute read at the end of init replaces them.
     */
    @ColorInt var colorAccent: Int = 0
    @ColorInt var colorOnSurface: Int = 0
    @ColorInt var colorOnBackgroundDisabled: Int = 0
    @StyleRes var textAppearanceHeadline2: Int = 0
    @ColorInt var colorOnBackgroundSecondary: Int = 0

    init {
        // A fixed id, so a hierarchy holding two of these widgets would contain two views with the
        // same id.
        id = R.id.credit_widget_id
        App.get(context).memberComponent().inject(this)
        // Registered once attached, since onCreate reads the view model from the view tree.
        post { (context as LifecycleOwner).lifecycle.addObserver(this) }
        binding.titleTv.text = context.getString(R.string.credit_monitoring_title)

        binding.widgetContainer.apply {
            // Stays disabled until the Empty or Content state enables it; Initial never enables
            // it.
            this.isEnabled = false
            defaultClickListener = View.OnClickListener {
                // The first matching branch wins, so AU takes priority over CA and CA over UK; a
                // member with both the AU and UK flags set logs only the AU event.
                when {
                    productFeatureStatusProvider.isCreditAUAvailable -> {
                        AnalyticsTracker.trackEvent(
                            SubSection.DASHBOARD.value + ":" +
                                    EventName.CREDIT_AU_TILE_TAPPED.value
                        )
                    }
                    isCaCreditScore(memberManager.productFeatures_.value) -> {
                        AnalyticsTracker.trackEvent(
                            SubSection.DASHBOARD.value + ":" +
                                    EventName.CREDIT_CA_WIDGET_TAPPED.value
                        )
                    }
                    productFeatureStatusProvider.isCreditViewForUkAvailable -> {
                        AnalyticsTracker.trackEvent(
                            SubSection.DASHBOARD.value
                                    + ":" + EventName.CREDIT_UK_WIDGET_TAPPED.value
                        )
                    }
                    else -> {
                        AnalyticsTracker.trackEvent(
                            SubSection.DASHBOARD.value
                                    + ":" + EventName.CREDIT_WIDGET_TAPPED.value
                        )
                    }
                }
                // Every branch, the fallback included, then opens the same CREDIT feature screen.
                context.startActivity(FeaturePlaceHolderActivity.makeIntent(context, FeatureType.CREDIT))
            }
            this.setOnClickListener(defaultClickListener)
        }

        // The order of this array fixes the indices 0 to 4 read below, so both must change
        // together.
        val attrs = intArrayOf(
            com.avast.android.ui.R.attr.colorAccent,
            com.avast.android.ui.R.attr.colorOnSurface,
            com.avast.android.ui.R.attr.colorOnBackgroundDisabled,
            com.avast.android.ui.R.attr.textAppearanceHeadline2,
            com.avast.android.ui.R.attr.colorOnBackgroundSecondary
        )
        // With no AttributeSet and no default style, values come only from the context's theme; an
        // attribute the theme lacks yields the default 0.
        val ta = context.obtainStyledAttributes(null, attrs, 0, 0)

        // apply returns the TypedArray itself, so recycle runs after all five reads.
        ta.apply {
            colorAccent = getColor(0, 0)
            colorOnSurface = getColor(1, 0)
            colorOnBackgroundDisabled = getColor(2, 0)
            textAppearanceHeadline2 = getResourceId(3, 0)
            colorOnBackgroundSecondary = getColor(4, 0)
        }.recycle()
    }

    /**
     * Only triggers a refresh; the tile redraws when the resulting state reaches the collector in
     * onCreate.
     */
    override fun update() {
        viewModel.update()
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Runs in the owner's lifecycleScope, so collection ends when that owner is destroyed, not
        // when it stops.
        owner.lifecycleScope.launch {

            // Each emission redraws from scratch; states that add rows first clear container so
            // rows do not pile up.
            viewModel.creditWidgetViewModelStateFlow.collect { cardState ->
                when (cardState.viewState) {
                    // Shows a static icon and call to action for a member with no score, and picks
                    // the tap behaviour from isIDVRequired.
                    ViewState.Empty -> {
                    binding.widgetContainer.isEnabled = true
                    val state = cardState.cardState
                    binding.container.removeAllViews()
                    binding.loading.visibility = View.GONE
                    binding.titleTv.text = state.title
                    subtitleIcon = null
                    binding.subtitleTv.setTextColor(colorOnSurface)
                    subtitle = state.subText
                    icon = ContextCompat.getDrawable(context, R.drawable.ic_credit_monitoring)
                    bottomAction = state.bottomAction
                    // Logs the verify event when PII enrolment is pending, otherwise the activate
                    // event when credit enrolment is pending, and logs nothing when neither is
                    // pending; the bus event is sent from a coroutine in the owner's scope.
                    if (state.isIDVRequired) {
                        binding.widgetContainer.setOnClickListener {
                            if (productFeatureStatusProvider.isPendingPIIEnrollment) {
                                AnalyticsTracker.trackEvent(
                                    SubSection.DASHBOARD.value + ":" +
                                            EventName.CREDIT_WIDGET_VERIFY_TAPPED.value
                                )
                            } else if (productFeatureStatusProvider.isPendingCreditEnrollment) {
                                AnalyticsTracker.trackEvent(
                                    SubSection.DASHBOARD.value + ":" +
                                            EventName.CREDIT_WIDGET_ACTIVATE_TAPPED.value
                                )
                            }
                            owner.lifecycleScope.launch {
                                EventBus.sendEvent(FlowEvent("launchIDPPM", true))
                            }
                        }
                    } else {
                        // Needed because an earlier emission may have left the IDV or get-score
                        // listener on the container.
                        binding.widgetContainer.setOnClickListener(defaultClickListener)
                    }
                }
                    // Score details come from cardState.state, while the title and the get-score
                    // flag come from cardState.cardState.
                    ViewState.Content -> {
                        binding.widgetContainer.isEnabled = true
                        binding.container.removeAllViews()
                        val state = cardState.state
                        binding.titleTv.text = cardState.cardState.title
                        binding.loading.visibility = View.GONE
                        bottomAction = null
                        icon = null
                        // A pending update draws the subtitle in the accent colour with an icon
                        // and greys out the score text below.
                        if (state.isUpdateAvailable) {
                            subtitleIcon = ContextCompat.getDrawable(context, state.updateAvailableIcon)
                            binding.subtitleTv.apply {
                                setTextColor(colorAccent)
                                isEnabled = false
                            }
                        } else {
                            subtitleIcon = null
                            binding.subtitleTv.setTextColor(colorOnSurface)
                        }
                        subtitle = state.updatedDate
                        // The last argument attaches the row to container, which was just cleared,
                        // so exactly one score row is shown.
                        val creditRowBinding = CreditRowBinding.inflate(
                            LayoutInflater.from(context), binding.container, true
                        )
                        creditRowBinding.creditScoreTv.run {
                            text = state.score
                            if (state.isUpdateAvailable) setTextColor(colorOnBackgroundDisabled)
                        }
                        creditRowBinding.iconIv.run {
                            setImageResource(state.icon)
                            // The secondary tint is applied only when no update is pending.
                            if (!state.isUpdateAvailable) {
                                setColorFilter(colorOnBackgroundSecondary)
                            }
                        }
                        // Without a score difference the badge is left at its layout defaults.
                        state.scoreDiff?.let {
                            creditRowBinding.historyDiffTv.run {
                                setBackgroundResource(it.backgroundResId)
                                setCompoundDrawablesWithIntrinsicBounds(
                                    it.arrowResId, 0,
                                    0, 0
                                )
                                text = it.diffValue
                            }
                        }
                        // When the flag is false the container keeps whichever listener it already
                        // had, either the default from init or one set by an earlier state.
                        if (cardState.cardState.isGetScoreAvailable) {
                            binding.widgetContainer.apply {
                                setOnClickListener {
                                    AnalyticsTracker.trackEvent(
                                        SubSection.DASHBOARD.value + ":" +
                                                EventName.CREDIT_WIDGET_GET_SCORE_TAPPED.value
                                    )
                                    // Plain this inside apply would be widgetContainer, so the
                                    // qualified form takes the widget's own context.
                                    val widgetContext = this@CreditWidget.context
                                    widgetContext.startActivity(FeaturePlaceHolderActivity.makeIntent(widgetContext, FeatureType.CREDIT))
                                }
                            }
                        }
                    }
                    // Leaves the current listener in place and controls only whether the tile is
                    // tappable.
                    ViewState.Error -> {
                            val state = cardState.cardState
                            binding.container.removeAllViews()
                            binding.titleTv.text = cardState.cardState.title
                            subtitleIcon = null
                            subtitle = state.subText
                            bottomAction = null
                            icon = null
                            binding.loading.visibility = View.GONE
                            // Compares against localized text: a subText equal to the
                            // service_unavailable string disables the tile, and any other error
                            // text leaves it tappable.
                            binding.widgetContainer.isEnabled = state.subText != context.getString(R.string.service_unavailable)
                    }
                    // Changes nothing, so the tile keeps whatever the previous state drew.
                    ViewState.Hidden -> {}
                    // Shows the loading overlay and clears the text and icons, but leaves
                    // container and the enabled flag as they were.
                    ViewState.Initial -> {
                        binding.loadingTv.text = context.getString(R.string.loading_with_dots)
                        binding.loading.visibility = View.VISIBLE
                        bottomAction = null
                        subtitleIcon = null
                        subtitle = null
                        icon = null
                    }
                }
            }
        }
    }
}
