/*
 * A dashboard opt-in card that inflates its layout under the WELDERA theme, colours the card from
 * two theme attributes and sets fixed title and subtitle text at construction. When the host
 * context is a LifecycleOwner, the view registers itself as an observer, and onCreate then wires
 * the call-to-action and close buttons; with any other context the buttons get no listeners. On
 * attach it reads ReimagineDashboardPrefs and shows itself only while the opt-in has not been
 * presented. The call-to-action stores opt-in and tour flags and then posts a launch event; close
 * stores an opt-out and hides the card.
 */
package com.weldera.memberapp.ui.widget.optin

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.core.view.isVisible
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants
import com.rendavia.itps.ui.theme.ThemeManager
import com.rendavia.weldera.util.EventBus
import com.rendavia.weldera.util.FlowEvent
import com.weldera.memberapp.R
import com.weldera.memberapp.ViewModelFactory
import com.weldera.memberapp.databinding.WidgetLayoutBinding
import com.weldera.memberapp.ui.customview.TextViewDelegate
import com.weldera.memberapp.ui.widget.Widget
import com.weldera.memberapp.utility.AvastLog
import com.weldera.memberapp.utility.marketing.AnalyticsTracker
import com.weldera.memberapp.utility.marketing.ReimagineDashboardPrefs
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The themed wrapper becomes this view's context, so theme attributes and the inflated layout
 * resolve against the WELDERA theme whatever the host theme is.
 */
class OptInWidget @JvmOverloads constructor(
    baseContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(
    ContextThemeWrapper(
        baseContext,
        ThemeManager.AppTheme.WELDERA.themeResId
    ), attrs, defStyleAttr
), Widget, DefaultLifecycleObserver {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Inflated into this view through the themed context, and declared before the delegated text
     * properties because their delegates read binding while the object is still being built.
     */
    private val binding: WidgetLayoutBinding =
        WidgetLayoutBinding.inflate(LayoutInflater.from(context), this)


    var title: CharSequence? by TextViewDelegate(binding.titleLargeTv)

    var subtitle: CharSequence? by TextViewDelegate(binding.subtitleTv)

    /**
     * Stays 0 until setupInitialUI copies the theme colour in, which happens during init.
     */
    @ColorInt
    var highLightPositive: Int = 0

    @ColorInt
    var strokeColor: Int = 0

    init {
        // Property initializers run before this block, so binding is ready when setupInitialUI
        // styles it.
        id = R.id.opt_in_widget_id
        (baseContext as? LifecycleOwner)?.lifecycle?.addObserver(this)
        setupInitialUI()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        AvastLog.app.d("OptInWidget: Widget attached to window")
        // Hide the widget once the dashboard opt-in has been presented
        (!ReimagineDashboardPrefs(context).isDashboardOptInPresented).let {
            // Example: if the opt-in was already presented, the negated flag is false, so the card
            // becomes GONE and no display event is sent.
            visibility = if (it) VISIBLE else GONE
        }
        // Analytics: Widget displayed on screen (only track if visible)
        if (visibility == VISIBLE) {
            AnalyticsTracker.trackEvent(WeldeRaIdentityConstants.EventName.DASHBOARD_OPTIN_CARD_DISPLAY)
        }
    }

    override fun update() = Unit

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        binding.bottomBtn.setOnClickListener {
            // Analytics: Call-to-action button clicked
            AnalyticsTracker.trackEvent(WeldeRaIdentityConstants.EventName.DASHBOARD_OPTIN_CARD_CTA_DISPLAY)
            // Each call builds a fresh prefs object from the same context, and both flags are
            // written before the launch event is posted.
            ReimagineDashboardPrefs(context).setDashboardOptIn(true)
            ReimagineDashboardPrefs(context).setShowReimagineTour(true)
            // The send runs in the owner's lifecycleScope, so it is cancelled if that lifecycle is
            // destroyed before it finishes.
            owner.lifecycleScope.launch {
                // Launch the Reimagine Dashboard
                EventBus.sendEvent(FlowEvent("launch_reimagine", true))
            }
        }
        binding.closeIv.setOnClickListener {
            // Analytics: Opt-in dismissed
            AnalyticsTracker.trackEvent(WeldeRaIdentityConstants.EventName.DASHBOARD_OPTIN_CARD_SUPPRESS)
            ReimagineDashboardPrefs(context).setDashboardOptIn(false)
            // Hide the widget when user closes it
            visibility = GONE
        }
    }

    private fun setupInitialUI() {
        context.obtainStyledAttributes(
            null,
            intArrayOf(
                com.avast.android.ui.R.attr.colorExtraHighlightPositive
            )
        ).let {
            try {
                // Index 0 matches the single attribute requested; a theme without that attribute
                // gives a transparent card. The finally block recycles the array even if reading
                // it throws.
                highLightPositive = it.getColor(0, Color.TRANSPARENT)
            } finally {
                it.recycle()
            }
        }

        context.obtainStyledAttributes(
            null,
            intArrayOf(
                com.avast.android.ui.R.attr.colorPremium
            )
        ).let {
            try {
                strokeColor = it.getColor(0, Color.TRANSPARENT)
            } finally {
                it.recycle()
            }
        }

        title = context.getString(R.string.opt_in_widget_title)
        subtitle = context.getString(R.string.opt_in_widget_subtitle)

        with(binding.titleLargeTv) {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f)
            setLineSpacing(0F, 1F)
            letterSpacing = .02F
        }
        binding.subtitleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)

        binding.widgetContainer.setCardBackgroundColor(highLightPositive)
        // The stroke width is converted from a dimension resource to whole pixels, so it scales
        // with screen density.
        binding.widgetContainer.strokeWidth = resources.getDimensionPixelSize(R.dimen.dim_1)
        binding.widgetContainer.strokeColor = strokeColor

        binding.bottomBtn.isVisible = true
        binding.closeIv.isVisible = true
    }
}
