/*
 * A dashboard tile that shows the ID vault status and opens IdVaultActivity when tapped.
 * Construction injects dependencies and defers lifecycle registration until the view is attached.
 * On the host's onCreate, the tile hides its container, disables its click target and starts
 * collecting the view model's state flow while the host is resumed. Each emitted DashboardTileInfo
 * is passed to handleState, which picks the visible child views, fills in their text and enables
 * the tile. update() forwards to a view model that is resolved lazily from the view tree.
 */
package com.weldera.memberapp.ui.widget.idvault

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.rendavia.idvault.DashboardTileInfo
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants
import com.weldera.memberapp.App
import com.weldera.memberapp.R
import com.weldera.memberapp.ViewModelFactory
import com.weldera.memberapp.databinding.WidgetLayoutBinding
import com.weldera.memberapp.ui.IdVaultActivity
import com.weldera.memberapp.ui.extension.configureImageLayoutParamToParent
import com.weldera.memberapp.ui.widget.Widget
import com.weldera.memberapp.utility.marketing.AnalyticsTracker
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class IDVaultWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), Widget,
    DefaultLifecycleObserver {

    /**
     * Passing this as the parent attaches the inflated layout directly inside this FrameLayout.
     */
    val binding: WidgetLayoutBinding =
        WidgetLayoutBinding.inflate(LayoutInflater.from(context), this)

    init {
        id = R.id.id_vault_widget_id
        // Injection runs here, before any lifecycle callback, so viewModelFactory is already set
        // when the lazy viewModel first reads it.
        App.get(context).memberComponent().inject(this)
        // Registered once attached, since onCreate reads the view model from the view tree.
        post { (context as LifecycleOwner).lifecycle.addObserver(this) }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * The view must be attached to a tree that has a ViewModelStoreOwner before first access, or
     * the !! throws; update() has the same precondition.
     */
    private val viewModel: IDVaultWidgetViewModel by lazy {
        findViewTreeViewModelStoreOwner()!!
            .run {
                // The provider returns the same instance for the same owner and class, so the view
                // model survives recreation of this view.
                ViewModelProvider(this, viewModelFactory)
                    .get(IDVaultWidgetViewModel::class.java)
            }
    }


    override fun update() = viewModel.update()

    /**
     * If the host is already past CREATED when the posted addObserver runs, Lifecycle replays
     * onCreate immediately.
     */
    override fun onCreate(owner: LifecycleOwner) {
        binding.container.visibility = View.GONE
        binding.widgetContainer.apply {
            isEnabled = false
            // The listener is attached while the tile is disabled, and it only fires after
            // handleState enables it.
            setOnClickListener {
                AnalyticsTracker.trackEvent(
                    "${WeldeRaIdentityConstants.SubSection.DASHBOARD.value}:" +
                            "${WeldeRaIdentityConstants.EventName.ID_VAULT_WIDGET_TAPPED.value}"
                )
                context.startActivity(Intent(context, IdVaultActivity::class.java))
            }
        }
        launchAndGetStatus(owner)
    }

    private fun launchAndGetStatus(owner: LifecycleOwner) {
        owner.lifecycleScope.launch {
            // The title is set once per launch, not on every state emission.
            binding.titleTv.text = viewModel.title
            // Collection is cancelled when the host drops below RESUMED and restarts from the
            // flow's current value on each resume.
            owner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.idVaultWidgetStateFlow.collectLatest { state: DashboardTileInfo ->
                    handleState(state)
                }
            }
        }
    }

    private fun handleState(state: DashboardTileInfo) {
        // Every flag defaults to false, so each call hides any view it does not name, and a branch
        // only lists what it shows.
        fun setViewVisibility(
            showIcon: Boolean = false,
            showLoading: Boolean = false,
            showSubtitle: Boolean = false,
            showNewRibbon: Boolean = false,
            showSetUp: Boolean = false,
            showLastScan: Boolean = false
        ) {
            binding.apply {
                iconIv.isVisible = showIcon
                loading.isVisible = showLoading
                subtitleTv.isVisible = showSubtitle
                newRibbon.isVisible = showNewRibbon
                setUpTv.isVisible = showSetUp
                lastScanTv.isVisible = showLastScan
            }
        }
        when (state.iconsState) {
            // The first-run state adds the "new" ribbon and a set-up button that opens the vault.
            DashboardTileInfo.IconsState.FTUX -> {
                setViewVisibility(
                    showIcon = true,
                    showSubtitle = true,
                    showNewRibbon = true, showSetUp = true
                )
                binding.iconIv.setImageDrawable(
                    AppCompatResources.getDrawable(context, R.drawable.ic_id_vault_set_up)
                )
                binding.subtitleTv.text = state.secondaryText
                binding.setUpTv.apply {
                    text = resources.getString(R.string.set_up)
                    setOnClickListener {
                        AnalyticsTracker.trackEvent(
                            "${WeldeRaIdentityConstants.SubSection.DASHBOARD.value}:" +
                                    "${WeldeRaIdentityConstants.EventName.ID_VAULT_WIDGET_TAPPED.value}"
                        )
                        context.startActivity(Intent(context, IdVaultActivity::class.java))
                    }
                }
            }

            // This is the same layout as FTUX, without the ribbon and with a sign-in label.
            DashboardTileInfo.IconsState.SignIn -> {
                setViewVisibility(
                    showIcon = true, showSubtitle = true, showSetUp = true
                )
                binding.iconIv.setImageDrawable(
                    AppCompatResources.getDrawable(context, R.drawable.ic_id_vault_set_up)
                )
                binding.subtitleTv.text = state.secondaryText
                binding.setUpTv.apply {
                    text = resources.getString(R.string.sign_in)
                    setOnClickListener {
                        AnalyticsTracker.trackEvent(
                            "${WeldeRaIdentityConstants.SubSection.DASHBOARD.value}:" +
                                    "${WeldeRaIdentityConstants.EventName.ID_VAULT_WIDGET_TAPPED.value}"
                        )
                        context.startActivity(Intent(context, IdVaultActivity::class.java))
                    }
                }
            }

            DashboardTileInfo.IconsState.Default -> {
                setViewVisibility(
                    showIcon = true, showSubtitle = true, showLastScan = true
                )
                // Unlike the other branches, the subtitle here comes from the view model rather
                // than from state.secondaryText.
                binding.subtitleTv.text = viewModel.subTitle
                // A null lastScanDate makes the text null, so lastScanTv stays visible but empty.
                binding.lastScanTv.text = state.lastScanDate?.let {
                    context.getString(R.string.last_scan, it)
                }
                // Instead of swapping the drawable, the icon is resized against its parent using
                // these dimensions.
                binding.iconIv.apply {
                    configureImageLayoutParamToParent(
                        R.dimen.dim_170, R.dimen.dim_100, R.drawable.ic_id_vault_set_up
                    )
                }
            }

            DashboardTileInfo.IconsState.Loading -> {
                setViewVisibility(showLoading = true)
                // loadingTv is not covered by setViewVisibility, so its visibility is left as the
                // layout sets it.
                binding.loadingTv.text = viewModel.loadingText
            }

            DashboardTileInfo.IconsState.Error -> {
                // The icon is hidden, and only the error message in the subtitle is shown.
                setViewVisibility(showSubtitle = true)
                binding.subtitleTv.text = state.secondaryText
            }
        }
        // This runs after every branch, including Loading and Error, so the first state of any
        // kind makes the tile clickable.
        binding.widgetContainer.isEnabled = true
    }
}
