/*
 * Shows a recurring-transaction detail screen in a RecyclerView, built from a flat list of
 * MultiTypeListItem whose integer type picks one of four layouts: header (1), bar chart (2), alert
 * switch (3) or transaction row (4 to 7). updateAdapter fills the list, getItemViewType reads each
 * item's type, onCreateViewHolder inflates the matching binding and stores the parent context, and
 * onBindViewHolder branches on the binding's class and casts the item's data to the model that
 * type carries. A type number that does not agree with its data model fails at the cast. Toggling
 * the alert switch reports out through the onAlertSwitchChanged callback.
 */
package com.rendavia.feature.financialmonitoring.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.rendavia.feature.financialmonitoring.R
import com.rendavia.feature.financialmonitoring.databinding.FmRecurringTransactionDetailsAlertBinding
import com.rendavia.feature.financialmonitoring.databinding.FmRecurringTransactionDetailsGraphBinding
import com.rendavia.feature.financialmonitoring.databinding.FmRecurringTransactionDetailsHeaderBinding
import com.rendavia.feature.financialmonitoring.databinding.FmRecurringTransactionDetailsTransactionBinding
import com.rendavia.feature.financialmonitoring.ui.custom.CustomBarChartRender
import com.rendavia.feature.financialmonitoring.ui.custom.loadImage
import com.rendavia.feature.financialmonitoring.util.DoubleXLabelAxisRenderer
import com.rendavia.financialmonitoring.model.accounts.common.MultiTypeListItem
import com.rendavia.financialmonitoring.model.recurring.model.RecurringTransactionDomainModel
import com.rendavia.financialmonitoring.model.recurring.model.RecurringTransactionGraphData
import com.rendavia.financialmonitoring.model.recurring.model.RecurringTransactionHeaderData
import com.rendavia.itps.kmp.core.formatters.CurrencyFormatter
import com.rendavia.weldera.util.alert
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter

/**
 * The currency formatter is used only for the chart's amount labels. The callback receives the
 * account id, the new switch state, the merchant and the item id each time the alert switch is
 * toggled.
 */
@StabilityInferred(parameters = 0)
class RecurringTransactionDetailRecyclerAdapter(
    private val currencyFormatter: CurrencyFormatter,
    private val onAlertSwitchChanged: (
        accountId: String,
        isEnabled: Boolean,
        merchant: String,
        recurringItemId: String
    ) -> Unit
) :
    RecyclerView.Adapter<RecurringTransactionDetailRecyclerAdapter.ViewHolder>() {

    /**
     * One holder class serves every layout: the binding is kept as the base ViewBinding, and
     * onBindViewHolder tells the layouts apart by its concrete class.
     */
    inner class ViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * This list changes only through updateAdapter, and an index in it equals the adapter
     * position.
     */
    private val items = mutableListOf<MultiTypeListItem>()
    /**
     * It is set on every onCreateViewHolder. RecyclerView creates a holder before binding it, so
     * each bind can resolve strings, colors and drawables through it.
     */
    private lateinit var context: Context

    /**
     * The id comes from content. Header and graph items hash their whole data object, so any
     * change to them yields a new id. Alert and transaction rows hash only the model's id, so a
     * row with id "abc" gets "abc".hashCode() whatever its amount, and a null id hashes to 0. Any
     * other type falls back to the type number itself.
     */
    override fun getItemId(position: Int): Long {
        val viewType = getItemViewType(position)
        return when (viewType) {
            // header
            1 ->
                (items[position].data as RecurringTransactionHeaderData).hashCode().toLong()

            // graph
            2 ->
                (items[position].data as RecurringTransactionGraphData).hashCode()
                    .toLong()

            // alert and transaction rows
            3,
            4,
            5,
            6,
            7 ->
                (items[position].data as RecurringTransactionDomainModel).id.hashCode()
                    .toLong()

            else -> viewType.toLong()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // It is cached here because onBindViewHolder has no parent to read a context from.
        context = parent.context
        val binding = when (viewType) {
            1 -> {
                FmRecurringTransactionDetailsHeaderBinding.inflate(inflater, parent, false)
            }

            3 -> {
                FmRecurringTransactionDetailsAlertBinding.inflate(inflater, parent, false)
            }

            2 -> {
                FmRecurringTransactionDetailsGraphBinding.inflate(inflater, parent, false)
            }

            4,
            5,
            6,
            7 -> {
                FmRecurringTransactionDetailsTransactionBinding.inflate(inflater, parent, false)
            }

            else -> {
                // Any type outside 1 to 7 ends here, so every item passed to updateAdapter must
                // carry one of those types.
                throw IllegalArgumentException("no such view type: $viewType")
            }
        }
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The item's own type field decides the layout. For types 4 to 7 it also decides the row
     * styling in onBindViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].type
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(holder.binding) {
            when (this) {
                is FmRecurringTransactionDetailsHeaderBinding -> {
                    // Types 1, 2 and 3 to 7 must carry header, graph and domain-model data
                    // respectively, or these casts throw.
                    val item = items[position].data as RecurringTransactionHeaderData

                    // If the logo fails to load, the placeholder drawable is shown and the
                    // merchant's first letter is laid over it. On success the letter is hidden
                    // again, which clears a letter left by an earlier item on a recycled holder.
                    // An empty merchant name gives null text.
                    recurringBillImage.loadImage(item.merchantLogoUrl) {
                        error(R.drawable.fm_txm_company_logo)
                        listener(object : ImageRequest.Listener {
                            override fun onSuccess(
                                request: ImageRequest,
                                result: SuccessResult
                            ) {
                                recurringBillLetterTv.isVisible = false
                            }

                            override fun onError(request: ImageRequest, result: ErrorResult) {
                                recurringBillLetterTv.isVisible = true
                                recurringBillLetterTv.text = item.merchant.firstOrNull()?.toString()
                            }
                        })
                    }

                    recurringBillTitleTv.text = item.merchant
                    recurringBillTypeTv.text = item.frequency
                    // The message resolves with the context to a format string that receives the
                    // date first and the amount second, so its placeholders must take them in that
                    // order.
                    recurringBillLastPaidTv.text = String.format(
                        item.lastPaidMessage.message.toString(context),
                        item.lastPaidMessage.date,
                        item.lastPaidMessage.amount
                    )

                    // The icon and the tooltip text are chosen together, so tapping the icon
                    // explains the icon that is shown.
                    val tooltipMessage = if (item.isBnpl) {
                        recurringIv.setImageResource(R.drawable.fm_recurring_bnpl)
                        context.getString(R.string.fm_recurring_bnpl_tool_tip)
                    } else {
                        recurringIv.setImageResource(R.drawable.fm_recurring)
                        context.getString(R.string.fm_recurring_charge_tool_tip)
                    }

                    this.recurringIv.setOnClickListener {
                        // The empty lambda only lets the OK button dismiss the dialog.
                        context.alert(tooltipMessage, R.string.fm_cap_ok, { _, _ ->
                        })
                    }
                }

                is FmRecurringTransactionDetailsGraphBinding -> {
                    val item = items[position].data as RecurringTransactionGraphData
                    val color =
                        context.getColor(R.color.fm_data_viz_olive)

                    val colors = listOf(
                        color
                    )

                    val stackLabels = arrayOf("")

                    // Labels and bars both follow the map's iteration order, so label i names bar
                    // i.
                    val xValues = item.graphData.keys.map { it }
                    // This is the bar count, used below to scroll to the end. With twelve keys the
                    // view moves to x = 12, which brings the last bars into view.
                    val yearIndex = item.graphData.size
                    val entries: List<BarEntry> = createGraphEntries(item.graphData)


                    // An empty label, one color and one stack label give a single unstacked series
                    // with no values or icons drawn on the bars.
                    val barDataSet = BarDataSet(entries, "").apply {
                        this.colors = colors
                        this.stackLabels = stackLabels
                        this.setDrawValues(false)
                        this.setDrawIcons(false)
                    }

                    val data = BarData(barDataSet).apply {
                        // Each bar fills 0.8 of its one-unit x slot, which leaves a gap between
                        // neighbouring bars.
                        setBarWidth(0.8f)
                        isHighlightEnabled = false
                    }

                    with(recurringTransactionsChart) {
                        this.data = data
                        this.renderer = CustomBarChartRender(this, this.animator, this.viewPortHandler, 20)
                        setPinchZoom(false)
                        setScaleEnabled(false)
                        legend.isEnabled = false
                        isDragEnabled = true
                        isDoubleTapToZoomEnabled = false
                        description = Description().apply { text = "" }
                        isHighlightFullBarEnabled = false
                        // At most six bars show at once. With dragging on and scaling off, the
                        // user pans sideways to reach the rest.
                        setVisibleXRangeMaximum(6f)
                        // The call is skipped for an empty map, so the chart is not moved.
                        if (yearIndex > 0) this.moveViewToX(yearIndex.toFloat())

                        xAxis.apply {
                            valueFormatter = object : com.github.mikephil.charting.formatter.ValueFormatter() {
                                override fun getAxisLabel(value: Float, axis: AxisBase?): String {
                                    // Axis values are bar indexes, so 1.0f maps to the second map
                                    // key.
                                    return xValues[value.toInt()]

                                }
                            }
                            setDrawAxisLine(false)
                            setDrawGridLines(false)
                            this@with.setDrawValueAboveBar(false)
                            setPosition(XAxis.XAxisPosition.BOTH_SIDED)
                        }

                        // The extra formatter maps an x index to that bar's entry and formats the
                        // Int stored as the entry's data in the item's currency. For example, a
                        // bar built from 120 is formatted from 120.0.
                        setXAxisRenderer(
                            DoubleXLabelAxisRenderer(
                                viewPortHandler,
                                xAxis,
                                getTransformer(YAxis.AxisDependency.LEFT),
                                object : ValueFormatter() {
                                    override fun getFormattedValue(value: Float): String {
                                        val entry = barDataSet.getEntryForIndex(value.toInt())
                                        return currencyFormatter.formatConvertedAmount(
                                            (entry.data as Int).toDouble(),
                                            item.currencyCode,
                                            false
                                        )
                                    }
                                }
                            )
                        )


                        // Both y axes are hidden and have their minimum pinned at 0, so bars rise
                        // from zero rather than from the smallest value.
                        with(axisLeft) {
                            setDrawAxisLine(false)
                            setDrawLabels(false)
                            setDrawZeroLine(false)
                            setDrawGridLines(false)
                            setAxisMinimum(0f)
                        }

                        with(axisRight) {
                            setDrawAxisLine(false)
                            setDrawLabels(false)
                            setDrawZeroLine(false)
                            setDrawGridLines(false)
                            setAxisMinimum(0f)
                        }

                        // This redraws the chart, because the data and renderers were replaced on
                        // a view that may already be on screen.
                        invalidate()
                    }
                    // The yearly message takes only the amount as its format argument.
                    recurringTransactionsLastYearTotalTv.text = String.format(
                        item.yearlyTotalMessage.message.toString(context),
                        item.yearlyTotalMessage.amount
                    )
                }

                is FmRecurringTransactionDetailsAlertBinding -> {
                    val item = items[position].data as RecurringTransactionDomainModel

                    infoIv.setOnClickListener {
                        val infoMessage = context.getString(R.string.fm_alert_info_message)
                        context.alert(infoMessage, R.string.fm_cap_ok, { _, _ ->
                        })
                    }

                    // The listener is cleared before the stored state is restored. Otherwise, on a
                    // recycled holder, setting isChecked would fire the previous item's callback.
                    alertSwitch.setOnCheckedChangeListener(null)
                    alertSwitch.isChecked = item.isAlertEnabled

                    // Null account or item ids are sent as empty strings.
                    alertSwitch.setOnCheckedChangeListener { _, isChecked ->
                        onAlertSwitchChanged.invoke(
                            item.accountId ?: "",
                            isChecked,
                            item.merchant,
                            item.id ?: "",
                        )
                    }
                }

                is FmRecurringTransactionDetailsTransactionBinding -> {
                    val item = items[position].data as RecurringTransactionDomainModel

                    recurringBillAmountTv.text = item.amount
                    // Only the exact status string "PENDING" shows the pending marker. Any other
                    // value, including null, hides it.
                    transactionStatusPending.isVisible = item.status == "PENDING"

                    recurringBillDateTv.text = item.date

                    recurringBillAccountTv.text = item.getProviderNameAndAccountNumber()

                    recurringBillImage.loadImage(item.merchantLogoUrl) {
                        error(R.drawable.fm_txm_company_logo)
                        listener(object : ImageRequest.Listener {
                            override fun onSuccess(
                                request: ImageRequest,
                                result: SuccessResult
                            ) {

                                recurringBillLetterTv.isVisible = false
                            }

                            override fun onError(request: ImageRequest, result: ErrorResult) {
                                recurringBillLetterTv.isVisible = true
                                recurringBillLetterTv.text = item.merchant.firstOrNull()?.toString()
                            }
                        })
                    }

                    // Types 4 to 7 share one layout and differ only in shape and divider. First
                    // and middle rows show the divider, while last and single rows hide it.
                    when (items[position].type) {
                        // first row of the list
                        4 -> {
                            recurringBackground.background = ContextCompat.getDrawable(
                                context,
                                R.drawable.fm_list_corner_rounded_top
                            )

                            divider.isVisible = true
                        }

                        // middle row
                        5 -> {

                            recurringBackground.background =
                                ContextCompat.getDrawable(
                                    context,
                                    R.drawable.fm_list_item
                                )

                            divider.isVisible = true
                        }

                        // last row
                        6 -> {
                            recurringBackground.background = ContextCompat.getDrawable(
                                context,
                                R.drawable.fm_list_corner_rounded_bottom
                            )

                            divider.isVisible = false
                        }

                        // only row
                        7 -> {
                            recurringBackground.background =
                                ContextCompat.getDrawable(
                                    context,
                                    R.drawable.fm_list_corner_rounded
                                )

                            divider.isVisible = false
                        }
                    }
                }
            }
        }
    }

    /**
     * The map's values become bars at x = 0, 1, 2 and so on, in iteration order. Each Int is also
     * stored as entry data for the amount formatter. For example, {"Jan"=120, "Feb"=80} gives (0,
     * 120) and (1, 80).
     */
    private fun createGraphEntries(graphData: Map<String, Int>): List<BarEntry> {
        return graphData.values.mapIndexed { index, value ->
            BarEntry(index.toFloat(), value.toFloat(), value )
        }
    }

    /**
     * The first call, made while the list is empty, inserts the whole list. Later calls compare
     * with == the type-3 items in newItems against the type-3 items currently held. Only if they
     * differ is the list replaced, and then only the position of the first type-3 item in the old
     * list is notified. When they match, newItems is dropped, even if other rows differ.
     */
    fun updateAdapter(newItems: MutableList<MultiTypeListItem>) {
        if (items.isEmpty()) {
            items.addAll(newItems)
            notifyItemRangeInserted(0, items.size)
        } else {
            val oldAlertItems = newItems.filter { it.type == 3 }
            val newAlertItems = items.filter { it.type == 3 }
            if (oldAlertItems != newAlertItems) {
                // notify changed only if new item is different from previous one
                val index = items.indexOfFirst { it.type == 3 }
                items.clear()
                items.addAll(newItems)
                notifyItemChanged(index)
            }
        }
    }
}

/**
 * These are named values for the item types the adapter matches as literals: 1 header, 2 graph, 3
 * alert, and 4 to 7 transaction rows by their place in the list.
 */
const val TYPE_RECURRING_GRAPH: Int = 2
const val TYPE_RECURRING_HEADER: Int = 1
const val TYPE_ALERT_OPTION: Int = 3
/**
 * This is the same number passed to CustomBarChartRender above.
 */
const val GRAPH_RADIUS: Int = 20
const val TYPE_RECURRING_TRANSACTION_FIRST: Int = 4
const val TYPE_RECURRING_TRANSACTION: Int = 5
const val TYPE_RECURRING_TRANSACTION_LAST: Int = 6
const val TYPE_RECURRING_TRANSACTION_ONE: Int = 7
