/*
 * A dashboard card that shows the status of transaction monitoring, taken from TxmWidgetViewModel.
 * When attached, it sets its title, gets its dependencies injected and registers itself as an
 * observer of the hosting context's lifecycle. In onCreate it resolves the theme's text
 * appearances and then collects txmCardViewState while the owner is STARTED. Each emission clears
 * the tile container and rebuilds the icon, subtitle and tiles for that state. Calling update()
 * asks the view model to fetch, and the result comes back through that same flow. Taps stay
 * disabled until an error or content state arrives, and from then on they open the transactions
 * feature screen.
 */
package com.weldera.memberapp.ui.widget.financialmonitoring

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants
import com.weldera.memberapp.App
import com.weldera.memberapp.R
import com.weldera.memberapp.ViewModelFactory
import com.weldera.memberapp.databinding.WidgetLayoutBinding
import com.weldera.memberapp.ui.customview.ImageViewDelegate
import com.weldera.memberapp.ui.customview.TextViewDelegate
import com.weldera.memberapp.ui.dashboard.FeaturePlaceHolderActivity
import com.weldera.memberapp.ui.dashboard.FeatureType
import com.weldera.memberapp.ui.extension.addHorizontalTile
import com.weldera.memberapp.ui.extension.updateBottomMargin
import com.weldera.memberapp.ui.util.ViewState
import com.weldera.memberapp.ui.widget.Widget
import com.weldera.memberapp.utility.marketing.AnalyticsTracker
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class FinancialMonitoringWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), Widget, DefaultLifecycleObserver {

    /**
     * Filled by inject() in onAttachedToWindow, so reading viewModel before the view is attached
     * throws because this property is still uninitialized.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Passing this as the parent attaches the inflated layout directly to this FrameLayout. The
     * delegates below read binding's views, so binding must be declared before them.
     */
    val binding = WidgetLayoutBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Assigning these properties writes through the delegates to the bound views, so each state
     * branch only has to set a value on them.
     */
    private var subtitle by TextViewDelegate(binding.subtitleTv)
    private var icon by ImageViewDelegate(binding.iconIv)
    private var bottomAction by TextViewDelegate(binding.setUpTv)

    /**
     * These stay 0 until onCreate resolves them from the theme, so tiles built earlier would get
     * no text appearance.
     */
    @StyleRes
    private var textAppearanceBody1: Int = 0

    @StyleRes
    private var textAppearanceBody2: Int = 0

    init {
        id = R.id.financial_monitoring_widget_id
        binding.container.orientation = LinearLayout.HORIZONTAL
        // The card cannot be clicked until enableTap runs after an error or content state.
        binding.widgetContainer.isEnabled = false
        binding.updateBottomMargin(0)
    }

    /**
     * Resolved on first access from the view tree's ViewModelStoreOwner, so the view must already
     * be attached under such an owner or the !! throws. Widgets under the same owner share one
     * TxmWidgetViewModel instance.
     */
    internal val viewModel: TxmWidgetViewModel by lazy {
        ViewModelProvider(
            (this@FinancialMonitoringWidget).findViewTreeViewModelStoreOwner()!!,
            viewModelFactory
        ).get(TxmWidgetViewModel::class.java)
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binding.titleTv.text = this.context.getString(R.string.financial_monitoring_widget_title)
        // Injection has to happen before the observer is added. Registering with an already
        // created lifecycle dispatches onCreate at once, and the collector there reads viewModel.
        // The context must be a LifecycleOwner, or the cast throws.
        App.get(context).memberComponent().inject(this)
        (context as LifecycleOwner).lifecycle.addObserver(this)
    }

    override fun onCreate(owner: LifecycleOwner) {
        // With a null AttributeSet, the values come from the context's theme. Index 0 and index 1
        // follow the order of the array, and 0 is the fallback when the theme does not define an
        // attribute.
        val styledAttributes: TypedArray = context.obtainStyledAttributes(
            null,
            intArrayOf(
                com.avast.android.ui.R.attr.textAppearanceBody1,
                com.avast.android.ui.R.attr.textAppearanceBody2
            ), 0, 0
        )
        textAppearanceBody1 = styledAttributes.getResourceId(0, 0)
        textAppearanceBody2 = styledAttributes.getResourceId(1, 0)
        styledAttributes.recycle()

        // repeatOnLifecycle cancels collection when the owner drops below STARTED and starts it
        // again on return. collectLatest abandons the handling of a state once a newer one
        // arrives.
        owner.lifecycleScope.launch {
            owner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.txmCardViewState.collectLatest { status ->
                    when (status.viewState) {
                        // Every handled branch calls removeAllViews first, so tiles from an
                        // earlier emission never pile up in the container.
                        ViewState.Initial -> {
                            binding.loading.isVisible = true
                            binding.container.removeAllViews()
                            icon = null
                            subtitle = null
                            bottomAction = null
                        }
                        ViewState.Error -> {
                            binding.loading.visibility = View.GONE
                            binding.container.removeAllViews()
                            icon = null
                            bottomAction = null
                            subtitle = context.getString(R.string.service_unavailable)
                            enableTap()
                        }
                        ViewState.Content -> {
                            binding.loading.visibility = View.GONE
                            binding.container.removeAllViews()
                            icon = null
                            bottomAction = null
                            subtitle = null
                            // A Content state with a null card leaves the widget blank, yet it
                            // still becomes tappable.
                            status.txmCard?.let { showTxmWidgetContent(it) }
                            enableTap()
                        }
                        // The view model never sets these; they leave the widget as it is.
                        ViewState.Empty, ViewState.Hidden -> {}

                    }
                }
            }
        }
    }


    /**
     * setOnClickListener replaces any earlier listener, so repeated calls from later emissions do
     * not stack click handlers.
     */
    internal fun enableTap() {
        binding.widgetContainer.apply {
            isEnabled = true
            setOnClickListener {
                AnalyticsTracker.trackEvent(
                    "${WeldeRaIdentityConstants.SubSection.DASHBOARD.value}:" +
                            WeldeRaIdentityConstants.EventName.FINANCIAL_MONITORING_WIDGET_TAPPED.value
                )
                context.startActivity(
                    FeaturePlaceHolderActivity.makeIntent(
                        context,
                        FeatureType.TRANSACTIONS
                    )
                )
            }
        }
    }

    /**
     * The fetched result is rendered by the collector started in onCreate, not by this call.
     */
    override fun update() {
        viewModel.fetchTxm()
    }

    /**
     * Called from the Content branch right after the reset, so on entry the container is empty and
     * the icon, subtitle and bottom action are null.
     */
    internal fun showTxmWidgetContent(card: TxmWidgetCard) {
        when (card.cardState) {
            TxmCardState.NOT_ACTIVATED -> {
                icon = ContextCompat.getDrawable(context, R.drawable.ic_txm_widget)
                subtitle = context.getString(R.string.txm_widget_not_activated_subtitle)
                bottomAction = context.getString(R.string.get_started)

                binding.setUpTv.setPadding(0, 0, 0, resources.getDimensionPixelSize(R.dimen.margin))
            }
            TxmCardState.FULLY_DISCONNECTED -> {
                icon = ContextCompat.getDrawable(context, R.drawable.ic_txm_widget_attention)
                binding.iconIv.setPadding(
                    0,
                    0,
                    resources.getDimensionPixelSize(R.dimen.margin),
                    0
                )
                // The connected count is fixed at zero here. For example, with numOfAccounts = 3
                // the formatted value is "0/3".
                subtitle =
                    context.getString(R.string.monitored_accounts_count, "0/${card.numOfAccounts}")

                // Here setUpTv is configured directly instead of through bottomAction, and it uses
                // the body1 appearance resolved in onCreate.
                binding.setUpTv.apply {
                    isVisible = true
                    text = context.getString(R.string.txm_widget_fully_disconnected_subtitle)
                    setTextAppearance(textAppearanceBody1)
                    setPadding(
                        0, 0, paddingRight,
                        resources.getDimensionPixelSize(R.dimen.margin)
                    )
                }

                binding.container.removeAllViews()
            }
            TxmCardState.MONITORING -> {
                // The icon is only set when attention is needed. Otherwise it stays null from the
                // Content reset.
                subtitle = card.updatedDate

                if (card.numOfDisconnected != 0 || card.needAttention) {
                    icon = ContextCompat.getDrawable(context, R.drawable.ic_txm_widget_attention)
                    binding.iconIv.setPadding(
                        0,
                        0,
                        resources.getDimensionPixelSize(R.dimen.margin),
                        0
                    )
                }

                // Tiles go into a horizontal container, so they appear left to right in the order
                // they are added: accounts, then recurring (if shown), then transactions.
                addMonitoredAccounts(
                    card.numOfAccounts,
                    card.numOfDisconnected,
                    card.needAttention
                )

                if (!card.isTxmJp) { // Recurring transactions are not shown for the JP experience.
                    addRecurringTransactions(card.recurringBills)
                }

                addTransactionsCounts(card.numOfTransactions)
            }
            TxmCardState.UNKNOWN -> {
                //show nothing
            }
        }
    }

    /**
     * The count string is shown exactly as the card supplies it, with the body2 appearance and a
     * 48-dimension size argument.
     */
    private fun addTransactionsCounts(transactionsCount: String) = with(binding) {
        container.addHorizontalTile(
            R.id.tile_view_txm_transactions_30_days,
            transactionsCount,
            R.drawable.ic_txm_widget_transactions,
            0,
            textAppearanceBody2,
            false,
            null,
            true,
            context.getString(R.string.txm_widget_number_of_transactions),
            resources.getDimensionPixelSize(R.dimen.dim_48)
        )
    }

    private fun addRecurringTransactions(transactionsCount: String) = with(binding) {
        container.addHorizontalTile(
            R.id.tile_view_txm_recurring_transactions,
            transactionsCount,
            R.drawable.ic_txm_widget_recurring,
            0,
            textAppearanceBody2,
            false,
            null,
            true,
            context.getString(R.string.txm_widget_number_of_recurring_transactions),
            resources.getDimensionPixelSize(R.dimen.dim_48)
        )
    }

    /**
     * Example: with 5 accounts and 2 disconnected, the tile reads "3/5", uses the disconnected
     * icon and picks the plural for 3. With 0 disconnected but message true, it reads "5" and
     * still shows the disconnected icon.
     */
    private fun addMonitoredAccounts(
        numberOfAccounts: Int,
        disconnectedAccounts: Int,
        message: Boolean
    ) {
        // Shows "connected/total" once any account is disconnected
        val subTitle = when {
            disconnectedAccounts == 0 -> "$numberOfAccounts"
            else -> String.format(
                Locale.getDefault(), "%d/%d",
                numberOfAccounts - disconnectedAccounts,
                numberOfAccounts
            )
        }
        // A disconnected account or the attention flag is enough to switch to the warning image,
        // even when the count text shows no fraction.
        val imageId = if (disconnectedAccounts != 0 || message) {
            R.drawable.ic_txm_widget_account_disconnected
        } else {
            R.drawable.ic_txm_widget_monitored_account
        }

        // The plural label is chosen by the connected count (total minus disconnected), not by the
        // total.
        binding.container.addHorizontalTile(
            R.id.tile_view_txm_monitored_account,
            subTitle,
            imageId,
            0,
            textAppearanceBody2,
            false,
            null,
            true,
            context.resources.getQuantityString(
                R.plurals.monitored_accounts_no_count, numberOfAccounts - disconnectedAccounts
            ),
            resources.getDimensionPixelSize(R.dimen.dim_48)
        )
    }
}
