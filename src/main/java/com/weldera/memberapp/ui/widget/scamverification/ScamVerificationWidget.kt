/*
 * A dashboard tile that shows scam-verification status from a view model and opens
 * ScamProtectActivity when tapped. Construction injects the factory and, after a post, registers
 * the widget as a lifecycle observer of the hosting context. onCreate then wires the click handler
 * and collects the view model's state flow, switching the spinner, subtitle and icon. update()
 * asks the view model to refresh, and results arrive through that same flow.
 */
package com.weldera.memberapp.ui.widget.scamverification

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants
import com.weldera.memberapp.App
import com.weldera.memberapp.R
import com.weldera.memberapp.ViewModelFactory
import com.weldera.memberapp.databinding.WidgetLayoutBinding
import com.weldera.memberapp.ui.ScamProtectActivity
import com.weldera.memberapp.ui.extension.configureImageLayoutParamToParent
import com.weldera.memberapp.ui.extension.textColorResId
import com.weldera.memberapp.ui.widget.Widget
import com.weldera.memberapp.utility.marketing.AnalyticsTracker
import com.weldera.memberapp.ui.util.ViewState
import javax.inject.Inject
import kotlinx.coroutines.launch

class ScamVerificationWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), Widget, DefaultLifecycleObserver {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Lazy, so the view tree owner is looked up on first use inside onCreate rather than during
     * construction; the !! throws if no owner is found.
     */
    private val viewModel: ScamVerificationWidgetViewModel by lazy {
        ViewModelProvider(findViewTreeViewModelStoreOwner()!!, viewModelFactory)[ScamVerificationWidgetViewModel::class.java]
    }
    val binding: WidgetLayoutBinding = WidgetLayoutBinding.inflate(LayoutInflater.from(context), this)

    init {
        this.id = R.id.scam_verification_widget_id
        // Must run before the lazy viewModel is first read, since that read needs
        // viewModelFactory.
        App.get(context).memberComponent().inject(this)
        // Registered once attached, since onCreate reads the view model from the view tree.
        post { (context as LifecycleOwner).lifecycle.addObserver(this) }
    }

    override fun onCreate(owner: LifecycleOwner) {
        binding.titleTv.text = context.getString(R.string.scam_verification_specialist)
        // Stays disabled until a Content state arrives, so taps do nothing while loading or after
        // an error.
        binding.widgetContainer.isEnabled = false
        binding.widgetContainer
            .setOnClickListener {
                // The event name is the dashboard subsection value and the tap event value joined
                // by a colon.
                AnalyticsTracker.trackEvent(
                    "${WeldeRaIdentityConstants.SubSection.DASHBOARD.value}:${WeldeRaIdentityConstants.EventName.SCAM_VERIFICATION_WIDGET_TAPPED.value}",
                )
                it.context.startActivity(
                    Intent(
                        it.context,
                        ScamProtectActivity::class.java,
                    ),
                )
            }

        // Collection lives in the owner's lifecycleScope, so it ends when the owner is destroyed
        // but keeps running while the owner is only stopped.
        owner.lifecycleScope.launch {
            viewModel.scamVerificationWidgetStateFlow.collect { state ->
                when (state.viewState) {
                    ViewState.Content -> {
                        binding.widgetContainer.isEnabled = true
                        binding.loading.visibility = View.GONE
                        with(binding.subtitleTv) {
                            visibility = View.VISIBLE
                            text = state.state
                            textColorResId(state.color)
                        }
                        binding.iconIv.configureImageLayoutParamToParent(
                            drawable = R.drawable.ic_scam_verification,
                        )
                    }

                    // Unlike Content, this leaves the container disabled and the icon unchanged.
                    ViewState.Error -> {
                        binding.loading.visibility = View.GONE
                        with(binding.subtitleTv) {
                            visibility = View.VISIBLE
                            text = state.state
                            textColorResId(state.color)
                        }
                    }

                    // Shows the spinner and hides any earlier subtitle.
                    ViewState.Initial -> {
                        binding.loading.visibility = View.VISIBLE
                        with(binding.subtitleTv) { visibility = View.GONE }
                    }
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Only triggers a refresh; the new state reaches the view through the collector started in
     * onCreate.
     */
    override fun update() {
        viewModel.update()
    }
}
