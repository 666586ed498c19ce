/*
 * Shows a dashboard card for the privacy monitor. It starts with a spinner and a disabled card,
 * and injects its dependencies when attached to a window. It then registers as an observer of the
 * hosting context's lifecycle, which must be a LifecycleOwner or the cast throws. On create it
 * launches two collectors that run only while the host is STARTED and push the view model's title
 * and view state into the bound views. Detaching removes the observer and cancels those
 * collectors.
 */
package com.weldera.memberapp.ui.widget.privacymonitor

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.updatePadding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.avast.android.ui.R as UiR
import com.weldera.memberapp.App
import com.weldera.memberapp.R
import com.weldera.memberapp.ViewModelFactory
import com.weldera.memberapp.databinding.WidgetLayoutBinding
import com.weldera.memberapp.ui.customview.TextViewDelegate
import com.weldera.memberapp.ui.extension.configureImageLayoutParamToParent
import com.weldera.memberapp.ui.extension.textColorResId
import com.weldera.memberapp.ui.privacymonitor.PrivacyMonitorActivity
import com.weldera.memberapp.ui.util.ViewState
import com.weldera.memberapp.ui.widget.Widget
import com.weldera.memberapp.utility.marketing.AnalyticsTracker
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants.EventName
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants.SubSection
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
class PrivacyMonitorWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), Widget, DefaultLifecycleObserver {

    /**
     * Filled in by the injection in onAttachedToWindow, so it must run before the lazy view model
     * is first read.
     */
    @Inject lateinit var viewModelFactory: ViewModelFactory

    /**
     * Jobs launched in onCreate are kept here so that detaching cancels them even while the host's
     * lifecycleScope stays alive.
     */
    private val collectorJobs = mutableListOf<Job>()

    private val binding = WidgetLayoutBinding.inflate(LayoutInflater.from(context), this)

    var title by TextViewDelegate(binding.titleTv)
    var subtitle by TextViewDelegate(binding.subtitleTv)

    /**
     * Resolved on first read by update() or a collector. It needs an attached view tree with a
     * ViewModelStoreOwner, otherwise checkNotNull throws IllegalStateException. Widgets under the
     * same owner share one instance.
     */
    private val privacyMonitorWidgetViewModel by lazy {
        checkNotNull(
            findViewTreeViewModelStoreOwner()?.let {
                ViewModelProvider(it, viewModelFactory).get(PrivacyMonitorWidgetViewModel::class.java)
            }
        ) { "ViewModelStoreOwner not found" }
    }

    /**
     * Calling this before the view is attached fails, because the factory is not yet injected and
     * the view tree owner cannot be found.
     */
    override fun update() {
        privacyMonitorWidgetViewModel.update()
    }

    /**
     * Taps are ignored and the spinner shows until the first Content state arrives.
     */
    init {
        id = R.id.privacy_monitor_widget_id
        binding.loading.visibility = View.VISIBLE
        binding.widgetContainer.isEnabled = false
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        App.get(context).memberComponent().inject(this)
        (context as LifecycleOwner).lifecycle.addObserver(this)
    }

    override fun onDetachedFromWindow() {
        (context as LifecycleOwner).lifecycle.removeObserver(this)
        collectorJobs.forEach { it.cancel() }
        collectorJobs.clear()
        super.onDetachedFromWindow()
    }

    /**
     * Adding an observer replays lifecycle events up to the current state, so this also runs right
     * away when the widget attaches to an already created host. Each attach adds two jobs, and the
     * matching detach clears them.
     */
    override fun onCreate(owner: LifecycleOwner) {
        collectorJobs += owner.lifecycleScope.launch {
            // Collection is cancelled when the host drops below STARTED and restarted when it
            // returns.
            owner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Empty titles are dropped, so the last non-empty title stays on screen.
                privacyMonitorWidgetViewModel.widgetTitle
                    .filter { it.isNotEmpty() }
                    .collect { title = it }
            }
        }

        collectorJobs += owner.lifecycleScope.launch {
            owner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                privacyMonitorWidgetViewModel.privacyMonitorWidgetData.collect { viewState ->
                    when {
                        // Only Content and Initial are handled; any other state leaves the views
                        // as they were.
                        viewState.viewState == ViewState.Content -> {
                            binding.loading.visibility = View.GONE

                            // Both views are hidden first, so they reappear only if this emission
                            // asks for them.
                            binding.iconIv.visibility = View.GONE
                            binding.setUpTv.visibility = View.GONE

                            subtitle = viewState.data?.widgetSubtitle

                            // Falls back to the theme's secondary colour attribute when data or
                            // its colour is null.
                            binding.subtitleTv.textColorResId(
                                viewState.data?.widgetSubtitleColor ?: UiR.attr
                                    .colorOnBackgroundSecondary)

                            // A non-null widgetIcon only decides whether an icon is shown; the
                            // fixed privacy monitor drawable is always used.
                            if (viewState.data?.widgetIcon != null) {
                                if (viewState.data!!.isSetupEnabled) {
                                    binding.iconIv.run {
                                        setImageResource(R.drawable.ic_privacy_monitor_widget)
                                        updatePadding(
                                            left = 0,
                                            top = resources.getDimensionPixelSize(R.dimen.margin_large),
                                            right = resources.getDimensionPixelSize(R.dimen.margin),
                                            bottom = 0
                                        )
                                        visibility = View.VISIBLE
                                    }
                                } else {
                                    binding.iconIv.configureImageLayoutParamToParent(R.dimen.dim_170,
                                        R.dimen.dim_100,
                                        R.drawable.ic_privacy_monitor_widget)
                                }
                            }
                            if (viewState.data?.isSetupEnabled == true) {
                                binding.setUpTv.run {
                                    text = resources.getString(R.string.set_up)
                                    visibility = View.VISIBLE
                                }
                            }

                            binding.widgetContainer.run {
                                isEnabled = true
                                // The listener captures this emission's state, and each later
                                // Content emission replaces it, so a tap uses the latest license
                                // type.
                                setOnClickListener {
                                    // Exactly "PM" logs the widget-tapped event; any other value,
                                    // including null data, logs the assistant event.
                                    if (viewState.data?.licenseType == "PM") {
                                        AnalyticsTracker.trackEvent("${SubSection.DASHBOARD.value}:${EventName.PRIVACY_MONITOR_WIDGET_TAPPED.value}")
                                    } else {
                                        AnalyticsTracker.trackEvent("${SubSection.DASHBOARD.value}:${EventName.PRIVACY_MONITOR_ASSISTANT_WIDGET_TAPPED.value}")
                                    }
                                    context.startActivity(PrivacyMonitorActivity.makeIntent(context))
                                }
                            }
                        }
                        // Returns to the loading look, but the container's enabled state and click
                        // listener from an earlier Content state are left unchanged.
                        viewState.viewState == ViewState.Initial -> {
                            binding.subtitleTv.visibility = View.GONE
                            binding.setUpTv.visibility = View.GONE
                            binding.iconIv.visibility = View.GONE
                            binding.loading.visibility = View.VISIBLE
                        }
                    }
                }

            }
        }
    }

}
