/*
 * A RecyclerView adapter for a recurring-transaction detail screen, built from MultiTypeListItem
 * entries whose int type picks the row: 1 header, 2 bar chart, 3 alert switch, 4 to 7 transaction
 * rows. onCreateViewHolder picks a view binding by type, and it also stores the context and
 * injects TxmManager and the scheduler provider, so those fields exist only once a holder has been
 * created. onBindViewHolder switches on the binding's class and casts the item's data to the
 * matching model. Toggling the alert switch saves the choice through TxmManager on the io
 * scheduler, then on the ui scheduler calls getRecurringTxsFromApi and shows a toast.
 * updateAdapter fills the list once, and later replaces it only when the type 3 entries change.
 */
package com.weldera.memberapp.ui.txm

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.weldera.memberapp.App
import com.weldera.memberapp.R
import com.weldera.memberapp.businesslogic.domain.txm.TransactionViewModel
import com.weldera.memberapp.businesslogic.domain.txm.TxmManager
import com.weldera.memberapp.data.RecurringTransactionGraphData
import com.weldera.memberapp.data.RecurringTransactionHeaderData
import com.weldera.memberapp.databinding.RecurringTransactionDetailsAlertBinding
import com.weldera.memberapp.databinding.RecurringTransactionDetailsGraphBinding
import com.weldera.memberapp.databinding.RecurringTransactionDetailsHeaderBinding
import com.weldera.memberapp.databinding.RecurringTransactionDetailsTransactionBinding
import com.weldera.memberapp.ui.common.MultiTypeListItem
import com.weldera.memberapp.ui.customview.showMessageAlert
import com.weldera.memberapp.ui.extension.country
import com.weldera.memberapp.ui.extension.formatConvertedAmount
import com.rendavia.feature.financialmonitoring.ui.custom.CustomBarChartRender
import com.weldera.memberapp.ui.extension.loadImage
import com.weldera.memberapp.ui.util.DoubleXLabelAxisRenderer
import com.weldera.memberapp.utility.marketing.AnalyticsTracker
import com.pritario.feature.identity.util.ISchedulerProvider
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject

class RecurringTransactionDetailRecyclerAdapter :
    RecyclerView.Adapter<RecurringTransactionDetailRecyclerAdapter.ViewHolder>() {
    /**
     * Backing list for every position; each entry's type gives the view type, and its data is cast
     * to the model that type implies. Only updateAdapter changes it.
     */
    private val items: MutableList<MultiTypeListItem> = mutableListOf()

    /**
     * Assigned from the parent in onCreateViewHolder and used during binding for colours,
     * drawables, toasts and dialogs. Reading it before any holder has been created throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var context: Context

    /**
     * Injected in onCreateViewHolder, not at construction, so it is only ready after the first
     * holder has been created; the alert switch listener uses it.
     */
    @Inject
    lateinit var txmManager: TxmManager

    @Inject
    lateinit var schedulerProvider: ISchedulerProvider

    /**
     * Holds the pending alert-preference requests; each request removes itself from here once it
     * completes.
     */
    private val disposables = CompositeDisposable()

    /**
     * Builds an id from the item's content: header and graph rows hash their whole data object,
     * transaction-backed rows hash the transaction id, and an unknown type falls back to the type
     * number itself.
     */
    override fun getItemId(position: Int): Long {
        val viewType = getItemViewType(position)

        // Unchecked cast helper: the data's class is assumed to match the type number, so a
        // mismatched item fails at the call site, not here.
        fun <T : Any> item() = items[position].data as T

        // View types: 1 header, 2 graph, 3 alert, 4..7 transaction rows
        return when (viewType) {
            1 -> item<RecurringTransactionHeaderData>().hashCode().toLong()
            2 -> item<RecurringTransactionGraphData>().hashCode().toLong()
            3,
            4,
            5,
            6,
            7 -> item<TransactionViewModel>().id.hashCode().toLong()
            else -> viewType.toLong()
        }
    }

    /**
     * Provide a reference to the type of views that you are using
     * (custom ViewHolder)
     */
    inner class ViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    // Create new views (invoked by the layout manager)
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {

        /**
         * The parent's context is kept for later binding, because onBindViewHolder gets no context
         * of its own.
         */
        val layoutInflater = LayoutInflater.from(parent.context)
        val context = parent.context
        this.context = context
        /**
         * Injection runs again on every holder creation; it has to happen before any bind, because
         * the alert listener reads txmManager and schedulerProvider.
         */
        App.get(context).memberComponent().inject(this)

        /**
         * Types 4 to 7 share one layout and differ only in the background and divider set in
         * onBindViewHolder; any other type throws.
         */
        val binding = when (viewType) {
            1 -> RecurringTransactionDetailsHeaderBinding.inflate(
                layoutInflater,
                parent,
                false
            )
            2 -> RecurringTransactionDetailsGraphBinding.inflate(
                layoutInflater,
                parent,
                false
            )
            3 -> RecurringTransactionDetailsAlertBinding.inflate(
                layoutInflater,
                parent,
                false
            )
            4,
            5,
            6,
            7 ->
                RecurringTransactionDetailsTransactionBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
            else -> throw IllegalArgumentException("no such view type: $viewType")
        }

        /**
         * The holder keeps the binding as the ViewBinding base type, and binding recovers the
         * concrete class with a type check.
         */
        return ViewHolder(binding)
    }

    // Return the size of your dataset (invoked by the layout manager)
    override fun getItemCount() = items.size

    /**
     * The type number comes straight from the item, so it must be one of the values
     * onCreateViewHolder accepts.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].type
    }

    // View content for every position
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Dispatch goes on the binding's class, not the type number, so types 4 to 7 all land in
        // the transaction branch.
        when (val binding = holder.binding) {
            is RecurringTransactionDetailsHeaderBinding -> {
                val headerData = items[position].data as RecurringTransactionHeaderData

                // Loads the merchant logo, with a fallback drawable on failure; the listener
                // switches the letter badge on or off to match the outcome.
                binding.recurringBillImage.loadImage(headerData.merchantLogoUrl) {
                    error(R.drawable.txm_company_logo)
                    listener(object : ImageRequest.Listener {
                        override fun onStart(request: ImageRequest) {
                        }

                        override fun onCancel(request: ImageRequest) {
                        }

                        override fun onError(request: ImageRequest, result: ErrorResult) {
                            // On failure the first character of the merchant name is shown; an
                            // empty name gives null text.
                            binding.recurringBillLetterTv.visibility = View.VISIBLE
                            binding.recurringBillLetterTv.text =
                                headerData.merchant.firstOrNull()?.toString()
                        }

                        override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                            // The letter is hidden explicitly on success, because a recycled
                            // holder may still show the letter from an earlier failed load.
                            binding.recurringBillLetterTv.visibility = View.GONE
                        }
                    })
                }

                binding.recurringBillTitleTv.text = headerData.merchant
                binding.recurringBillTypeTv.text = headerData.frequency
                binding.recurringBillLastPaidTv.text = headerData.lastPaid

                // isBnpl picks both the icon and the tooltip text, so the two always agree.
                val toolTipResource = if (headerData.isBnpl) {
                    binding.recurringIv.setImageResource(R.drawable.recurring_bnpl)
                    R.string.recurring_bnpl_tool_tip
                } else {
                    binding.recurringIv.setImageResource(R.drawable.recurring)
                    R.string.recurring_charge_tool_tip
                }

                // The click shows whichever tooltip was chosen for this bind.
                binding.recurringIv.setOnClickListener {
                    context.showMessageAlert(toolTipResource, R.string.cap_ok)
                }
            }
            is RecurringTransactionDetailsGraphBinding -> {
                val graphData = items[position].data as RecurringTransactionGraphData
                val colorOlive = listOf(
                    context.getColor(R.color.ll_data_viz_olive)
                )
                val emptyLabel = arrayOf("")
                // Labels come from the map's keys in the same iteration order createGraphEntries
                // uses for the values, so label i belongs to the bar at x = i.
                val xAxisLabels = graphData.graphData.map { entry -> entry.key }

                // Number of bars, used below to scroll the chart towards the last one.
                val valuesLastDay = graphData.graphData.size

                val defaultGraphYearLabel =
                    "Individual Detailed Recurring Screen Graph Shown"

                // This event is sent on every bind of the graph row, including rebinding after it
                // scrolls back into view.
                AnalyticsTracker.trackEventGA(
                    context,
                    "Financial Monitoring",
                    "View",
                    defaultGraphYearLabel
                )

                val entries = createGraphEntries(graphData.graphData)
                // One colour for every bar, an empty stack label, and no value or icon text drawn
                // above the bars.
                val barDataSet = BarDataSet(entries, "").apply {
                    this.colors = colorOlive
                    this.stackLabels = emptyLabel
                    setDrawValues(false)
                    setDrawIcons(false)
                }

                val data = BarData(barDataSet).apply {
                    // Bars sit at whole-number x positions, so a width of 0.8 leaves a gap of 0.2
                    // between neighbours.
                    barWidth = 0.8f
                    isHighlightEnabled = false
                }

                binding.recurringTransactionsChart.apply {
                    this.data = data

                    renderer = CustomBarChartRender(
                        this,
                        animator,
                        viewPortHandler,
                        20
                    )

                    setPinchZoom(false)
                    setScaleEnabled(false)

                    legend.isEnabled = false

                    isDragEnabled = true
                    isDoubleTapToZoomEnabled = false

                    description = Description().apply { text = "" }

                    isHighlightFullBarEnabled = false

                    // At most six bars fit on screen at once; dragging stays on so the rest can be
                    // reached.
                    setVisibleXRangeMaximum(6f)

                    if (valuesLastDay > 0) {
                        // For example, with 12 entries the view moves to x = 12, so the latest
                        // bars are in view and not the first six.
                        moveViewToX(valuesLastDay.toFloat())
                    }

                    xAxis.apply {
                        valueFormatter = object : ValueFormatter() {
                            override fun getAxisLabel(
                                value: Float,
                                axis: AxisBase?
                            ): String {
                                // The axis value is cut to an int and used as an index into the
                                // keys list, matching the bar's x position.
                                return xAxisLabels[value.toInt()]
                            }
                        }

                        setDrawAxisLine(false)
                        setDrawGridLines(false)
                        setDrawValueAboveBar(false)
                        setPosition(XAxis.XAxisPosition.BOTH_SIDED)
                    }

                    // The second label row shows each bar's amount: it reads the Int stored as
                    // entry data by createGraphEntries and formats it in the graph's currency; for
                    // example, data 1500 goes through formatConvertedAmount(1500, currencyCode,
                    // false).
                    setXAxisRenderer(
                        DoubleXLabelAxisRenderer(
                            viewPortHandler,
                            xAxis,
                            getTransformer(YAxis.AxisDependency.LEFT),
                            object : ValueFormatter() {
                                override fun getFormattedValue(value: Float): String {
                                    val amount =
                                        barDataSet.getEntryForIndex(value.toInt()).data as Int
                                    return amount.formatConvertedAmount(
                                        graphData.currencyCode,
                                        false
                                    )
                                }
                            }
                        )
                    )

                    // Both y axes are hidden, and their minimum is pinned to 0 so bars grow up
                    // from zero.
                    axisLeft.apply {
                        this.setDrawAxisLine(false)
                        this.setDrawLabels(false)
                        this.setDrawZeroLine(false)
                        this.setDrawGridLines(false)
                        this.axisMinimum = 0f
                    }

                    axisRight.apply {
                        this.setDrawAxisLine(false)
                        this.setDrawLabels(false)
                        this.setDrawZeroLine(false)
                        this.setDrawGridLines(false)
                        this.axisMinimum = 0f
                    }

                    // Redraws the chart with the new data, renderers and axis settings.
                    invalidate()
                }

                // The yearly total is a preformatted string, shown as given.
                binding.recurringTransactionsLastYearTotalTv.text = graphData.lastYearTotal
            }
            is RecurringTransactionDetailsAlertBinding -> {
                val data = items[position].data as TransactionViewModel

                // The info icon logs a tap event and then shows the alert explanation.
                binding.infoIv.setOnClickListener {
                    AnalyticsTracker.trackEventGA(
                        context,
                        "Financial Monitoring",
                        "Tap",
                        "Individual Detailed Recurring Screen Alert Me - Tool Tip"
                    )

                    context.showMessageAlert(
                        context.getString(R.string.alert_info_message),
                        R.string.cap_ok
                    )
                }

                // The old listener is removed before isChecked is set, so neither the bind-time
                // state change nor a listener left over from a recycled row sends a request.
                binding.alertSwitch.setOnCheckedChangeListener(null)
                binding.alertSwitch.isChecked = data.isAlertEnabled
                // Each user toggle starts one request that saves the new state for this account,
                // merchant and transaction id.
                binding.alertSwitch.setOnCheckedChangeListener { _, isChecked ->
                    lateinit var request: Disposable
                    disposables.add(
                        txmManager.setRecurringTransactionsAlertPref(
                            data.accountId,
                            isChecked,
                            data.merchant,
                            data.id
                        ).subscribeOn(schedulerProvider.io())
                            .observeOn(schedulerProvider.ui())
                            .doOnComplete {
                                // Runs on the ui scheduler after the save completes:
                                // getRecurringTxsFromApi is called with the country code, then the
                                // request is removed from the composite. request is already
                                // assigned by then, because the work runs on the io scheduler
                                // after subscribe returns.
                                txmManager.getRecurringTxsFromApi(context.country().code)
                                disposables.delete(request)
                            }
                            .subscribe {
                                // The completion action runs after doOnComplete; it picks the
                                // toast text and the ON or OFF suffix for the analytics label from
                                // the switch state.
                                val messageToggle = if (isChecked) {
                                    Toast.makeText(
                                        context,
                                        context.resources.getString(
                                            R.string.turn_on_alerts_toast,
                                            data.merchant
                                        ),
                                        Toast.LENGTH_SHORT
                                    ).show()

                                    "ON"
                                } else {
                                    Toast.makeText(
                                        context,
                                        context.resources.getString(
                                            R.string.turn_off_alerts_toast,
                                            data.merchant
                                        ),
                                        Toast.LENGTH_SHORT
                                    ).show()

                                    "OFF"
                                }

                                AnalyticsTracker.trackEventGA(
                                    context,
                                    "Financial Monitoring",
                                    "Tap",
                                    "Individual Detailed Recurring Screen Toggle - Alert Me - ${data.merchant} $messageToggle"
                                )
                            }.also { request = it }
                    )
                }
            }
            is RecurringTransactionDetailsTransactionBinding -> {
                // Transaction rows use the same TransactionViewModel as the alert row, but only
                // display its fields.
                val data = items[position].data as TransactionViewModel

                binding.recurringBillAmountTv.text = data.amount

                // Only the status "PENDING" shows the pending badge; any other status hides it.
                if (data.status == "PENDING") {
                    binding.transactionStatusPending.visibility = View.VISIBLE
                } else {
                    binding.transactionStatusPending.visibility = View.GONE
                }

                binding.recurringBillDateTv.text = data.date
                binding.recurringBillAccountTv.text = data.providerNameAndAccountNumber

                // Same logo and letter fallback as the header, driven by this transaction's
                // merchant.
                binding.recurringBillImage.loadImage(data.merchantLogoUrl) {
                    error(R.drawable.txm_company_logo)
                    listener(object : ImageRequest.Listener {
                        override fun onStart(request: ImageRequest) {
                        }

                        override fun onCancel(request: ImageRequest) {
                        }

                        override fun onError(request: ImageRequest, result: ErrorResult) {
                            binding.recurringBillLetterTv.visibility = View.VISIBLE
                            binding.recurringBillLetterTv.text = data.merchant.firstOrNull()?.toString()
                        }

                        override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                            binding.recurringBillLetterTv.visibility = View.GONE
                        }
                    })
                }

                // Row background depends on the row's place in the list
                when (items[position].type) {
                    // Type 4 gets the top-rounded background and a divider; type 5 the plain item
                    // background and a divider; type 7 the fully rounded background and no
                    // divider; type 6 the bottom-rounded background and no divider.
                    4 -> {
                        binding.recurringBackground.background =
                            ContextCompat.getDrawable(context, R.drawable.list_corner_rounded_top)
                        binding.divider.visibility = View.VISIBLE
                    }
                    5 -> {
                        binding.recurringBackground.background =
                            ContextCompat.getDrawable(context, R.drawable.list_item)
                        binding.divider.visibility = View.VISIBLE
                    }
                    7 -> {
                        binding.recurringBackground.background =
                            ContextCompat.getDrawable(context, R.drawable.list_corner_rounded)
                        binding.divider.visibility = View.GONE
                    }
                    6 -> {
                        binding.recurringBackground.background =
                            ContextCompat.getDrawable(context, R.drawable.list_corner_rounded_bottom)
                        binding.divider.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Each value becomes a bar at x = its index with y = the value, and the original Int is kept
     * as the entry data for the amount labels; for example {"Jan"=1500, "Feb"=0} gives BarEntry(0,
     * 1500, 1500) and BarEntry(1, 0, 0).
     */
    private fun createGraphEntries(values: Map<String, Int>): List<BarEntry> {
        return values.values.mapIndexed { index, value ->
            BarEntry(index.toFloat(), value.toFloat(), value)
        }
    }

    /**
     * The first call with an empty list inserts every item. Later calls compare only the type 3
     * entries, using list equality and so each item's equals; when those are equal, newItems is
     * ignored even if other entries differ.
     */
    fun updateAdapter(newItems: List<MultiTypeListItem>) {
        if (items.isEmpty()) {
            items.addAll(newItems)
            notifyItemRangeInserted(0, items.size)
        } else {
            val newItemsAlertTypes = newItems.filter { newItem -> newItem.type == 3 }
            val itemsAlertTypes = items.filter { oldItem -> oldItem.type == 3 }

            if (newItemsAlertTypes != itemsAlertTypes) {
                // Looked up before items is cleared, so the index refers to the list currently
                // shown. It is the position of the current type 3 row, or -1 if there is none.
                val toggleIndex = items.indexOfFirst { oldItem -> oldItem.type == 3 }
                // The whole list is replaced, but only the old alert row's position is notified,
                // so other positions keep their bound views until they are rebound.
                items.clear()
                items.addAll(newItems)
                notifyItemChanged(toggleIndex)
            }
        }
    }
}
