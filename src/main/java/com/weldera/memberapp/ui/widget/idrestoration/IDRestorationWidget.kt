/*
 * A dashboard widget view with a title, subtitle, icon and loading indicator that opens the ID
 * restoration feature when tapped. Construction injects the view model factory and posts
 * registration as a lifecycle observer. onCreate wires the click handler, then sets the title and
 * collects the view model's state flow in the owner's lifecycle scope. Each emitted state toggles
 * loading, enables the container and sets the subtitle text and color. update forwards to the view
 * model.
 */
package com.weldera.memberapp.ui.widget.idrestoration

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.lifecycleScope

import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants
import com.weldera.memberapp.App
import com.weldera.memberapp.R
import com.weldera.memberapp.ViewModelFactory
import com.weldera.memberapp.databinding.WidgetLayoutBinding
import com.weldera.memberapp.ui.customview.TextViewDelegate
import com.weldera.memberapp.ui.dashboard.FeaturePlaceHolderActivity
import com.weldera.memberapp.ui.dashboard.FeatureType
import com.weldera.memberapp.ui.widget.Widget
import com.weldera.memberapp.utility.marketing.AnalyticsTracker
import com.weldera.memberapp.ui.extension.configureImageLayoutParamToParent
import com.weldera.memberapp.ui.extension.textColorResId
import com.weldera.memberapp.ui.util.ViewState

import javax.inject.Inject

import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
class IDRestorationWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), Widget, DefaultLifecycleObserver {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    val binding = WidgetLayoutBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Resolved lazily because the view tree owner can only be found once the view is attached; the
     * non-null assertion throws if this is read earlier.
     */
    private val viewModel: IDRestorationWidgetViewModel by lazy {
        ViewModelProvider(findViewTreeViewModelStoreOwner()!!, viewModelFactory)[IDRestorationWidgetViewModel::class.java]
    }

    private var subTitle by TextViewDelegate(binding.subtitleTv)

    init {
        id = R.id.id_restoration_widget_id
        // Injection must happen before any viewModel access, since the lazy provider reads
        // viewModelFactory.
        App.get(context).memberComponent().inject(this)
        // Registered once attached, since onCreate reads the view model from the view tree.
        post { (context as LifecycleOwner).lifecycle.addObserver(this) }
    }

    override fun onCreate(owner: LifecycleOwner) {
        with(binding) {
            with(widgetContainer) {
                // The container stays unclickable until the first Content state enables it.
                isEnabled = false
                setOnClickListener {
                    // Logs an analytics event named as the subsection and event name joined by a
                    // colon, then launches the feature screen.
                    AnalyticsTracker.trackEvent(WeldeRaIdentityConstants.SubSection.DASHBOARD.value + ":" +
                            WeldeRaIdentityConstants.EventName.ID_RESTORATION_WIDGET_TAPPED.value)
                    FeaturePlaceHolderActivity.makeIntent(context, FeatureType.ID_RESTORATION)
                        .also { context.startActivity(it) }
                }
            }
        }

        // Collection runs in the owner's lifecycle scope, so it stops when that scope is
        // cancelled.
        owner.lifecycleScope.launch {
            binding.titleTv.text = viewModel.getFeatureTitle()
            viewModel.idRestorationWidgetStateFlow.collect {
                when (it.viewState) {
                    ViewState.Content -> {
                        binding.widgetContainer.isEnabled = true
                        binding.loading.visibility = View.GONE
                        binding.iconIv.configureImageLayoutParamToParent(drawable = R.drawable.ic_identity_restoration)
                    }
                    ViewState.Error -> {
                        binding.loading.visibility = View.GONE
                    }
                    ViewState.Initial -> {
                        binding.loading.visibility = View.VISIBLE
                    }
                    else -> Unit
                }
                // Subtitle text and color are applied for every emitted state, including Error and
                // states that fall through to else.
                subTitle = it.state
                binding.subtitleTv.textColorResId(it.color)
            }
        }
    }

    /**
     * Forwards the refresh to the view model, which this widget only observes through its state
     * flow.
     */
    override fun update() {
        viewModel.update()
    }
}
