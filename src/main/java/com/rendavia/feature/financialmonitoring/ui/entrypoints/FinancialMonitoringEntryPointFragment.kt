/*
 * Renders a dashboard tile that summarises financial-monitoring state from TxmEntryPointViewModel
 * and opens FinancialMonitoringHomeActivity when tapped. onCreate resolves two text-appearance ids
 * that the tile builders apply later. onViewCreated collects the view state while the view is at
 * least STARTED. Each emission first clears the horizontal container and hides the subtitle, the
 * set-up text and the icon. showTxmWidgetContent then picks a card by cardState, and the add
 * helpers append stat tiles. The ViewModel reloads connections on onRefreshTriggered, or when the
 * launched activity returns RESULT_OK with FM_DATA_CHANGED set.
 */
package com.rendavia.feature.financialmonitoring.ui.entrypoints

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.rendavia.feature.financialmonitoring.R
import com.rendavia.feature.financialmonitoring.databinding.FmEntryPointFragmentBinding
import com.rendavia.feature.financialmonitoring.ui.FinancialMonitoringHomeActivity
import com.rendavia.feature.financialmonitoring.ui.custom.addHorizontalTile
import com.rendavia.financialmonitoring.model.accounts.viewmodel.TxmEntryPointCardState
import com.rendavia.financialmonitoring.model.accounts.viewmodel.TxmEntryPointCardStats
import com.rendavia.financialmonitoring.model.accounts.viewmodel.TxmEntryPointViewModel
import com.rendavia.itps.kmp.core.Refreshable
import com.rendavia.itps.kmp.core.utils.ViewState
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants
import com.rendavia.weldera.util.analytics.AnalyticsTracker
import com.rendavia.weldera.util.viewBinding
import java.util.Locale
import kotlinx.coroutines.launch

class FinancialMonitoringEntryPointFragment : Fragment(), Refreshable {

	private val binding: FmEntryPointFragmentBinding by viewBinding(
		FmEntryPointFragmentBinding::bind,
	)

	private val tracker: AnalyticsTracker by lazy {
		AnalyticsTracker()
	}

	private val txmEntryPointViewModel by viewModels<TxmEntryPointViewModel> {
		TxmEntryPointViewModel.Factory
	}

	/**
	 * Registered as a property so it exists before the fragment reaches STARTED, as the Activity
	 * Result API requires. A missing extra reads as false, so a plain OK result causes no refresh.
	 */
	private val fmActivityLauncher = registerForActivityResult(
		ActivityResultContracts.StartActivityForResult(),
	) { result ->
		if (result.resultCode == Activity.RESULT_OK) {
			// Only refresh the widget when FM screen explicitly signals that data changed.
			if (result.data?.getBooleanExtra("FM_DATA_CHANGED", false) == true) {
				txmEntryPointViewModel.refreshTxmConnections()
			}
		}
	}

	/**
	 * Filled in onCreate. It stays 0 if the theme does not define the attribute.
	 */
	@StyleRes
	private var textAppearanceBody1 = 0

	@StyleRes
	private var textAppearanceBody2 = 0

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// With a null attribute set and zero defaults, values come only from the context theme.
		// The indices read below follow the order of this array.
		val typedArray =
			requireContext().obtainStyledAttributes(
				null,
				intArrayOf(
					com.avast.android.ui.R.attr.textAppearanceBody1,
					com.avast.android.ui.R.attr.textAppearanceBody2
				),
				0,
				0,
			)
		textAppearanceBody1 = typedArray.getResourceId(0, 0)
		textAppearanceBody2 = typedArray.getResourceId(1, 0)
		// Recycled only after both ids are read, because a recycled TypedArray must not be used
		// again.
		typedArray.recycle()
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		// Inflated manually because the binding delegate only binds an existing view, through
		// FmEntryPointFragmentBinding::bind.
		return inflater.inflate(R.layout.fm_entry_point_fragment, container, false)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		with(binding) {
			container.orientation = LinearLayout.HORIZONTAL
			widgetContainer.isEnabled = true

			titleTv.text = requireContext().getString(R.string.fm_feature_title)

			// Tied to the view lifecycle so collection stops when the view is destroyed.
			// repeatOnLifecycle cancels collection on STOP and restarts it on each return to
			// STARTED.
			viewLifecycleOwner.lifecycleScope.launch {
				repeatOnLifecycle(Lifecycle.State.STARTED) {
					txmEntryPointViewModel.txmEntryPointViewState.collect {
						when (it) {
							is ViewState.Loading -> {
								loading.isVisible = true
								// The add helpers only append, so without this clear the tiles
								// would pile up with every emission.
								container.removeAllViews()
								subtitleTv.isVisible = false
								setUpTv.isVisible = false
								setFmIconVisibility(isVisible = false)
							}
							is ViewState.Content -> {
								loading.isVisible = false
								// Every card starts from this reset state. A card only turns on
								// the views it needs.
								container.removeAllViews()
								subtitleTv.isVisible = false
								setUpTv.isVisible = false
								setFmIconVisibility(isVisible = false)
								showTxmWidgetContent(it.content)
								// The click listener is attached only on the first non-Loading
								// state, so taps during the initial Loading do nothing.
								enableTap()
							}
							is ViewState.Error, ViewState.Empty, ViewState.FTUX -> {
								loading.isVisible = false
								container.removeAllViews()
								setUpTv.isVisible = false

								subtitleTv.isVisible = true
								subtitleTv.text =
									requireContext().getString(R.string.fm_service_unavailable)

								setFmIconVisibility(isVisible = false)
								enableTap()
							}
						}
					}
				}
			}
		}
	}

	override fun onRefreshTriggered() {
		txmEntryPointViewModel.refreshTxmConnections()
	}

	@Suppress("ClickableViewAccessibility")
	private fun enableTap() {
		with(binding.widgetContainer) {
			isEnabled = true
			// The event is chosen from setUpTv visibility at tap time. That text is visible only
			// on the SETUP and FULLY_DISCONNECTED cards, and both report the set-up event.
			setOnClickListener {
				tracker.trackEvent(
					if (binding.setUpTv.isVisible) {
						WeldeRaIdentityConstants.EventName.DASHBOARD_FM_TILE_SET_UP
					} else {
						WeldeRaIdentityConstants.EventName.FM_DASH_TILE_TAP
					},
				)
				fmActivityLauncher.launch(Intent(context, FinancialMonitoringHomeActivity::class.java))
			}
		}
	}

	private fun showTxmWidgetContent(stats: TxmEntryPointCardStats) {
		when (stats.cardState) {
			// Leaves the tile as the Content branch reset it: only the title shows and the tap
			// still works.
			TxmEntryPointCardState.UNKNOWN -> {
				// do nothing.
			}

			TxmEntryPointCardState.SETUP -> showSetupCard()
			TxmEntryPointCardState.FULLY_DISCONNECTED -> showDisconnectedCard(stats)
			TxmEntryPointCardState.MONITORING -> showMonitoringCard(stats)
		}
	}

	private fun showMonitoringCard(stats: TxmEntryPointCardStats) {
		// Show subtitle only if it has been updated, otherwise skip the text.
		stats.updatedDate?.takeIf { stats.updatedDate != "-" }?.let {
			with(binding.subtitleTv) {
				isVisible = true
				text = requireContext().getString(R.string.fm_credit_monitoring_updated, it)
			}
		}

		// If an account is disconnected or needs attention, show an attention icon.
		if (stats.numOfDisconnected != 0 || stats.needAttention) {
			setFmIconVisibility(isVisible = true)
			binding.fmIconIv.setImageDrawable(
				ContextCompat.getDrawable(
					requireContext(),
					R.drawable.fm_ic_txm_tile_attention,
				),
			)
			binding.fmIconIv.setPadding(
				0,
				0,
				resources.getDimensionPixelSize(com.avast.android.ui.R.dimen.grid_4),
				0,
			)
		}

		// The call order sets the left-to-right order of the tiles in the horizontal container:
		// accounts, then recurring bills, then transactions.
		addMonitoredFinancialAccounts(stats.numOfAccounts, stats.numOfDisconnected, stats.needAttention)
		addRecurringTransactions(stats.recurringBills)
		addTransactionsCounts(stats.numOfTransactions)
	}

	private fun showDisconnectedCard(stats: TxmEntryPointCardStats) {
		setFmIconVisibility(isVisible = true)
		binding.fmIconIv.setImageDrawable(
			ContextCompat.getDrawable(requireContext(), R.drawable.fm_ic_txm_tile_attention),
		)
		binding.fmIconIv.setPadding(
			0,
			0,
			resources.getDimensionPixelSize(com.avast.android.ui.R.dimen.grid_4),
			0,
		)
		with(binding.subtitleTv) {
			isVisible = true
			// Hardcodes 0 connected, so 3 accounts gives "0/3".
			text =
				requireContext()
					.getString(R.string.fm_monitored_accounts_count, "0/${stats.numOfAccounts}")
		}
		with(binding.setUpTv) {
			isVisible = true
			text =
				context.getString(R.string.fm_txm_tile_fully_disconnected_subtitle)
			setTextAppearance(textAppearanceBody1)
			// Keeps the existing right padding, zeroes left and top, and sets the bottom to
			// grid_4.
			setPadding(
				0,
				0,
				paddingRight,
				resources.getDimensionPixelSize(com.avast.android.ui.R.dimen.grid_4),
			)
		}
		// Clears the container again, so this card never shows stat tiles.
		binding.container.removeAllViews()
	}

	private fun showSetupCard() {
		// Uses the plain feature icon with no padding change. The visible "get started" text makes
		// a tap report the set-up event.
		binding.fmIconIv.isVisible = true
		binding.fmIconIv.setImageDrawable(
			ContextCompat.getDrawable(requireContext(), R.drawable.fm_ic_txm),
		)
		with(binding.subtitleTv) {
			isVisible = true
			text =
				requireContext()
					.getString(R.string.fm_txm_tile_not_activated_subtitle)
		}
		with(binding.setUpTv) {
			isVisible = true
			text = requireContext().getString(R.string.fm_get_started)
		}
		binding.setUpTv.setPadding(
			0,
			0,
			0,
			resources.getDimensionPixelSize(com.avast.android.ui.R.dimen.grid_4),
		)
	}

	private fun setFmIconVisibility(isVisible: Boolean) {
		binding.fmIconIv.isVisible = isVisible
	}

	private fun addTransactionsCounts(text: String) {
		with(binding) {
			container.addHorizontalTile(
				id = R.id.fm_tile_view_txm_transactions_30_days,
				title = text,
				icon = R.drawable.fm_ic_tile_txm_transactions,
				titleTextAppearance = textAppearanceBody2,
				subtitleVisible = true,
				subtitle = requireContext().getString(R.string.fm_txm_tile_number_of_transactions),
				marginEnd = resources.getDimensionPixelSize(com.avast.android.ui.R.dimen.grid_12),
			)
		}
	}

	private fun addRecurringTransactions(text: String) {
		with(binding) {
			container.addHorizontalTile(
				id = R.id.fm_tile_view_txm_recurring_transactions,
				title = text,
				icon = R.drawable.fm_ic_txm_tile_recurring,
				titleTextAppearance = textAppearanceBody2,
				subtitleVisible = true,
				subtitle =
					requireContext()
						.getString(R.string.fm_txm_tile_number_of_recurring_transactions),
				marginEnd = resources.getDimensionPixelSize(com.avast.android.ui.R.dimen.grid_12),
			)
		}
	}

	private fun addMonitoredFinancialAccounts(
		numOfAccounts: Int,
		numOfDisconnected: Int,
		needAttention: Boolean,
	) {
		// For example, 5 accounts with 2 disconnected gives "3/5", and with 0 disconnected gives
		// "5".
		val text =
			if (numOfDisconnected == 0) {
				numOfAccounts.toString()
			} else {
				String.format(
					Locale.getDefault(),
					"%d/%d",
					numOfAccounts - numOfDisconnected,
					numOfAccounts,
				)
			}

		with(binding) {
			container.addHorizontalTile(
				id = R.id.fm_tile_view_txm_monitored_account,
				title = text,
				icon =
					if (numOfDisconnected == 0 && !needAttention) {
						R.drawable.fm_ic_txm_tile_monitored_account
					} else {
						R.drawable.fm_ic_txm_tile_account_disconnected
					},
				titleTextAppearance = textAppearanceBody2,
				subtitleVisible = true,
				subtitle =
					requireContext()
						.resources
						.getQuantityString(
							R.plurals.fm_monitored_accounts_no_count,
							numOfAccounts - numOfDisconnected,
						),
				marginEnd = resources.getDimensionPixelSize(com.avast.android.ui.R.dimen.grid_12),
			)
		}
	}
}
