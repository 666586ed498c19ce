/*
 * Shows a member's recurring transactions as a mixed RecyclerView list: an optional error message,
 * a title header, a stacked monthly bar chart, section headers and one row per recurring bill. The
 * owner hands over a complete list of MultiTypeListItem through updateAdapter, and each item's
 * integer type decides both the inflated binding and how its untyped data is cast.
 * onCreateViewHolder must run before any bind, because it stores the Context, injects the managers
 * and reads the theme colors that binding and the chart formatters later use. Binding chooses its
 * branch from the concrete ViewBinding class, and section headers and bill rows then refine their
 * styling by item type.
 */
package com.weldera.memberapp.ui.txm

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.avast.android.ui.R
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.weldera.memberapp.App
import com.weldera.memberapp.apimiddletier.memapi.model.MonthGraphData
import com.weldera.memberapp.businesslogic.domain.member.MemberManager
import com.weldera.memberapp.businesslogic.domain.txm.TransactionViewModel
import com.weldera.memberapp.businesslogic.domain.txm.TxmManager
import com.weldera.memberapp.databinding.AllRecurringTransactionsGraphBinding
import com.weldera.memberapp.databinding.AllRecurringTransactionsHeaderBinding
import com.weldera.memberapp.databinding.AllRecurringTransactionsSectionHeaderBinding
import com.weldera.memberapp.databinding.TransactionMonitoringDetailsRecurringBillsItemBinding
import com.weldera.memberapp.databinding.TransactionMonitoringErrorMessageBinding
import com.weldera.memberapp.ui.common.MultiTypeListItem
import com.weldera.memberapp.ui.extension.formatConvertedAmount
import com.weldera.memberapp.ui.extension.loadImage
import com.weldera.memberapp.ui.extension.roundUpToNearest10
import com.rendavia.feature.financialmonitoring.ui.custom.CustomBarChartRender
import com.weldera.memberapp.utility.marketing.AnalyticsTracker

import java.util.ArrayList
import java.util.Currency
import java.util.Locale

import javax.inject.Inject

import kotlin.math.roundToInt

class AllRecurringTransactionsRecyclerAdapter : RecyclerView.Adapter<AllRecurringTransactionsRecyclerAdapter.ViewHolder>() {
    /**
     * Injected in onCreateViewHolder through the member component; reading it before the first
     * view holder is created throws UninitializedPropertyAccessException.
     */
    @Inject
    internal lateinit var txmManager: TxmManager

    /**
     * Also injected lazily; the chart's left-axis formatter reads the subscription country from it
     * on every label it draws.
     */
    @Inject
    lateinit var memberManager: MemberManager

    /**
     * Theme color for the first stack of each chart bar, read from theme attributes in
     * onCreateViewHolder; it stays 0 until then.
     */
    @ColorInt
    var colorDataViz5 = 0

    /**
     * Read from the theme alongside colorDataViz5; no bind branch uses it.
     */
    @ColorInt
    var colorSurface = 0

    /**
     * Taken from the parent in onCreateViewHolder and reused by every bind for resources,
     * drawables, analytics and starting activities.
     */
    private lateinit var context: Context

    /**
     * Replaced wholesale by updateAdapter; each entry's type field selects the layout and the
     * shape its data must have.
     */
    private val items: MutableList<MultiTypeListItem> = ArrayList()

    // Defines which values uniquely identify each row; unknown view types use the view type as the ID
    override fun getItemId(position: Int): Long {
        // Each type casts data to its own shape: -2, 3, 6 and 7 are String pairs keyed by their
        // first text, 1 is a header String, 2 the graph Triple hashed as a whole, and 4 and 5 are
        // bills keyed by transaction id. The Int hash is widened to Long, so equal titles or
        // colliding hashes give equal IDs.
        return getItemViewType(position).let { viewType ->
            val function: (Int) -> Any? = { idx -> items[idx].data }
            val result =
                when (viewType) {
                    -2 -> (function(position) as Pair<String, String>).first.hashCode()
                    1 -> (function(position) as String).hashCode()
                    2 -> (function(position) as Triple<*, *, *>).hashCode()
                    3 -> (function(position) as Pair<String, String>).first.hashCode()
                    4 -> (function(position) as TransactionViewModel).id.hashCode()
                    5 -> (function(position) as TransactionViewModel).id.hashCode()
                    6 -> (function(position) as Pair<String, String>).first.hashCode()
                    7 -> (function(position) as Pair<String, String>).first.hashCode()
                    else -> return viewType.toLong()
                }
            result.toLong()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder {
        // Overwritten on every call; all holders are created from the same parent, so the stored
        // context stays consistent.
        context = parent.context
        // Runs on every holder creation, which ensures txmManager and memberManager are set before
        // onBindViewHolder first runs.
        App.get(context).memberComponent().inject(this)

        // Resolves both attributes against the current theme; a missing attribute falls back to 0,
        // meaning a transparent color.
        val typedArray = context.obtainStyledAttributes(null, intArrayOf(R.attr.colorDataViz5, R.attr.colorSurface), 0, 0)
        colorDataViz5 = typedArray.getColor(0, 0)
        colorSurface = typedArray.getColor(1, 0)
        // The TypedArray must be recycled after reading, since it is a pooled resource.
        typedArray.recycle()

        val inflater = LayoutInflater.from(parent.context)
        val binding: ViewBinding =
            when (viewType) {
                -2 ->
                    TransactionMonitoringErrorMessageBinding.inflate(inflater, parent, false)

                1 ->
                    AllRecurringTransactionsHeaderBinding.inflate(inflater, parent, false)

                2 ->
                    AllRecurringTransactionsGraphBinding.inflate(inflater, parent, false)

                // Three section-header variants share one layout; onBindViewHolder tells them
                // apart by item type to pick background and top margin.
                3,
                6,
                7,
                ->
                    AllRecurringTransactionsSectionHeaderBinding.inflate(inflater, parent, false)

                // Type 5 marks the last bill of a group; it differs from 4 only in its bound
                // background and divider.
                4,
                5,
                ->
                    TransactionMonitoringDetailsRecurringBillsItemBinding.inflate(inflater, parent, false)

                else -> throw IllegalArgumentException("no such view type: $viewType")
            }
        return ViewHolder(binding)
    }

    /**
     * Discards the previous list and rebinds every visible row; there is no diffing, so item
     * animations are lost.
     */
    fun updateAdapter(newItems: List<MultiTypeListItem>) {
        items.clear()
        items.addAll(newItems)

        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        // Return the view type at the specified position
        return items[position].type
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
    ) {
        val item = items[position]
        val binding = holder.binding

        // Dispatch goes by binding class, so every item type that maps to the same layout enters
        // the same branch.
        when (binding) {
            is AllRecurringTransactionsHeaderBinding -> {
                binding.recurringTransactionsHeaderTv.text = item.data as String
            }

            is AllRecurringTransactionsSectionHeaderBinding -> {
                (item.data as Pair<String, String>).let {
                    binding.allRecurringTransactionsSectionHeaderTv.text = it.first
                    // A missing or empty amount hides the amount view. Otherwise the "past year" string is
                    // appended to it.
                    if (it.second.isNullOrEmpty()) {
                        binding.allRecurringTransactionsSectionHeaderAmountTv.visibility = View.GONE
                    } else {
                        binding.allRecurringTransactionsSectionHeaderAmountTv.text =
                            "${it.second} ${context.getString(com.weldera.memberapp.R.string.past_year)}"
                        binding.allRecurringTransactionsSectionHeaderAmountTv.visibility = View.VISIBLE
                    }

                    // Margins are rewritten on every bind because holders are recycled between the
                    // three header variants.
                    val layoutParams = binding.allRecurringTransactionsSectionHeaderRow.layoutParams as RecyclerView.LayoutParams
                    val headerView = binding.allRecurringTransactionsSectionHeaderRow

                    when (item.type) {
                        // Type 6 closes a group: rounded bottom corners and no gap above.
                        6 -> {
                            headerView.background = ContextCompat.getDrawable(context, com.weldera.memberapp.R.drawable.list_corner_rounded_bottom)
                            layoutParams.topMargin = 0
                        }

                        // Type 7 opens a new group: rounded top corners and a standard margin
                        // separating it from the previous block.
                        7 -> {
                            headerView.background = ContextCompat.getDrawable(context, com.weldera.memberapp.R.drawable.list_corner_rounded_top)
                            layoutParams.topMargin =
                                context.resources
                                    .getDimensionPixelSize(com.weldera.memberapp.R.dimen.margin)
                        }

                        else -> {
                            headerView.background = ContextCompat.getDrawable(context, com.weldera.memberapp.R.drawable.list_item)
                            layoutParams.topMargin = 0
                        }
                    }
                    // Reassigning the same params object asks the row to lay out again with the
                    // changed margin.
                    binding.allRecurringTransactionsSectionHeaderRow.layoutParams = layoutParams
                }
            }

            is AllRecurringTransactionsGraphBinding -> {
                // Drift and tps series must be index-aligned, since createGraphEntries pairs them
                // by position; the third value is the marker text.
                val data = item.data as Triple<List<MonthGraphData>, List<MonthGraphData>, String>
                val driftData = data.first
                val tpsData = data.second
                val tempMoreGraphMarkerText = data.third

                // Order matches the stacked values: index 0 colors the drift stack, index 1 the
                // tps stack.
                val colors =
                    listOf(
                        colorDataViz5,
                        context.getColor(com.weldera.memberapp.R.color.ll_data_viz_olive),
                    )

                val labels = arrayOf("")
                var maxBarValue = 0f

                // The callback runs synchronously before createGraphEntries returns, so
                // maxBarValue is set by the time the left axis reads it.
                val entries =
                    this@AllRecurringTransactionsRecyclerAdapter.createGraphEntries(driftData, tpsData) { maxValue ->
                        maxBarValue = maxValue
                    }

                // Equals the number of months; used only to scroll the chart to its right end.
                val lastIndex = entries.size

                val barDataSet = BarDataSet(entries, "").apply {
                    this.colors = colors
                    this.setStackLabels(labels)
                    setDrawValues(false)
                    setDrawIcons(false)
                }

                val monthLabels =
                    driftData.map {
                        it.shortMonth
                    }

                val barData =
                    BarData(barDataSet).apply {
                        // Bars take 0.8 of each one-unit x slot, leaving a 0.2 gap between months.
                        barWidth = 0.8f
                    }

                // set marker view
                val markerView: MarkerView =
                    RecurringTxmMarkerView(
                        context,
                        com.weldera.memberapp.R.layout.transactions_layout_marker,
                        tempMoreGraphMarkerText,
                    )

                // The marker needs its chart reference to place itself relative to the highlighted
                // bar.
                markerView.chartView = binding.recurringTransactionsChart
                binding.recurringTransactionsChart.data = barData

                binding.recurringTransactionsChart.apply {
                    // Replaces the default renderer with the project's bar renderer, passing 20 as
                    // its last argument.
                    renderer =
                        CustomBarChartRender(
                            binding.recurringTransactionsChart,
                            animator,
                            viewPortHandler,
                            20,
                        )
                    setPinchZoom(false)
                    setScaleEnabled(false)
                    legend.isEnabled = false
                    isDragEnabled = true
                    setMarker(markerView)
                    setDoubleTapToZoomEnabled(false)
                    description =
                        Description().apply {
                            text = ""
                        }
                    // At most six months are visible at once; with twelve entries, drag scrolling
                    // reveals the rest.
                    setVisibleXRangeMaximum(6f)
                    setHighlightFullBarEnabled(true)
                    // Scrolls so the latest months are in view; an empty dataset skips the move.
                    if (lastIndex > 0) moveViewToX(lastIndex.toFloat())
                }

                binding.recurringTransactionsChart.xAxis.apply {
                    valueFormatter =
                        object : ValueFormatter() {
                            override fun getAxisLabel(
                                value: Float,
                                axis: AxisBase?,
                            ): String {
                                // Entry x values are the month indices 0, 1, 2 and so on, so
                                // truncating the axis value picks that month's short name.
                                return monthLabels[value.toInt()]!!
                            }
                        }
                    setDrawAxisLine(false)
                    setDrawGridLines(false)
                    binding.recurringTransactionsChart.setDrawValueAboveBar(false)
                    setPosition(XAxis.XAxisPosition.BOTTOM)
                }

                binding.recurringTransactionsChart.axisLeft.apply {
                    valueFormatter =
                        object : ValueFormatter() {
                            override fun getAxisLabel(
                                value: Float,
                                axis: AxisBase,
                            ): String {
                                // Looks the currency up from the member's subscription country on
                                // every label, e.g. a country code of "US" yields "USD".
                                return formatConvertedAmount(
                                    amount = value,
                                    currencyCode = Currency.getInstance(Locale("", memberManager.subscriptionCountry.code)).currencyCode,
                                    mustDropDecimalValue = false,
                                )
                            }
                        }
                    setDrawAxisLine(false)
                    // Fixing the range to 0 through the padded maximum makes bars start at zero
                    // and leaves headroom above the tallest stack.
                    axisMaximum = maxBarValue
                    axisMinimum = 0f
                    // Forces exactly three evenly spaced labels, e.g. an axis maximum of 50 gives
                    // 0, 25 and 50.
                    setLabelCount(3, true)
                }

                // The right axis is drawn with no line, labels, zero line or grid, so only the
                // left axis shows values.
                binding.recurringTransactionsChart.axisRight.apply {
                    setDrawAxisLine(false)
                    setDrawLabels(false)
                    setDrawZeroLine(false)
                    setDrawGridLines(false)
                }

                // Redraws with the new data and settings, since the chart is reused when a holder
                // is recycled.
                binding.recurringTransactionsChart.invalidate()
            }

            is TransactionMonitoringErrorMessageBinding -> {
                (item.data as Pair<String, String>).run {
                    binding.errorHeader.text = first
                    binding.errorBodyTv.text = second
                }
            }

            is TransactionMonitoringDetailsRecurringBillsItemBinding -> {
                (item.data as TransactionViewModel).run {
                    binding.recurringBillAmountTv.text = amount
                    binding.recurringBillDateTv.text = date
                    binding.recurringBillTitleTv.text = merchant
                    binding.recurringBillTypeTv.text =
                        frequency.replaceFirstChar {
                            // Capitalizes only the first character using the default locale, e.g.
                            // "monthly" becomes "Monthly".
                            it.titlecase(Locale.getDefault())
                        }
                    // The disabled-alert icon shows only when alerts are off for this bill.
                    binding.alertDisabledIv.visibility = if (!isAlertEnabled) View.VISIBLE else View.GONE

                    // A new listener replaces the old one on each bind, so a recycled row always
                    // opens its current bill.
                    binding.recurringBackground.setOnClickListener {
                        // For GA Events
                        AnalyticsTracker.trackEventGA(
                            context = context,
                            eventCategory = "Financial Monitoring",
                            eventName = "Tap",
                            label = "All Recurring Merchant Selected - $merchant",
                        )

                        context.let {
                            // Opens the detail screen for this bill's recurringTagId after logging
                            // the tap event.
                            it.startActivity(
                                RecurringTransactionDetailActivity.makeIntent(
                                    context = it,
                                    recurringTagId = recurringTagId,
                                ),
                            )
                        }
                    }
                    // The last bill of a group gets rounded bottom corners and no divider; all
                    // other bills get the plain item background with a divider.
                    if (item.type == 5) {
                        binding.recurringBackground.background = ContextCompat.getDrawable(context, com.weldera.memberapp.R.drawable.list_corner_rounded_bottom)
                        binding.divider.visibility = View.GONE
                    } else {
                        binding.recurringBackground.background = ContextCompat.getDrawable(context, com.weldera.memberapp.R.drawable.list_item)
                        binding.divider.visibility = View.VISIBLE
                    }
                    // The loader shows the generic company logo on failure, and the callbacks
                    // toggle the letter fallback both ways because views are reused.
                    binding.recurringBillImage.loadImage(merchantLogoUrl) {
                        error(com.weldera.memberapp.R.drawable.txm_company_logo)
                        listener(
                            onStart = { },
                            onSuccess = { _, _ ->
                                binding.recurringBillLetterTv.visibility = View.GONE
                            },
                            onError = { _, _ ->
                                // Show the merchant's first letter when the logo can't be loaded
                                binding.recurringBillLetterTv.visibility = View.VISIBLE
                                binding.recurringBillLetterTv.text = merchant.firstOrNull()?.toString()
                            },
                        )
                    }
                }
            }

            else -> { }
        }
    }

    /**
     * Builds one stacked BarEntry per month and reports a padded axis maximum through
     * onMaxComputed. Indices come from driftData, so tpsData must be at least as long; each entry
     * carries the source pair as its data for the marker.
     */
    private fun createGraphEntries(
        driftData: List<MonthGraphData>,
        tpsData: List<MonthGraphData>,
        onMaxComputed: (Float) -> Unit,
    ): List<BarEntry> {
        val entries = mutableListOf<BarEntry>()
        var maxBarValue = 0f

        driftData.forEachIndexed { i, _ ->
            val driftValue = driftData[i].absoluteValue
            val tpsValue = tpsData[i].absoluteValue

            val y1 = driftValue?.toFloat()
            val y2 = tpsValue?.toFloat()
            // Tracks the tallest combined stack, e.g. months totalling 12 and 37 leave 37.
            if (maxBarValue < (y1!! + y2!!)) maxBarValue = y1 + y2

            val x = i.toFloat()

            // The float array makes a two-part stacked bar: drift at the bottom, tps on top.
            entries += BarEntry(
                x,
                floatArrayOf(y1, y2),
                Pair(driftData[i], tpsData[i]),
            )
        }
        // Adds ten percent headroom, e.g. 37 becomes 40.7.
        maxBarValue = maxBarValue + (maxBarValue.div(10))
        // Rounds to the nearest integer before the helper, e.g. 40.7 becomes 41, which is passed
        // to roundUpToNearest10. With no data the maximum stays 0.
        maxBarValue = roundUpToNearest10(maxBarValue.roundToInt()).toFloat()

        onMaxComputed(maxBarValue)
        return entries
    }

    /**
     * Keeps the binding so onBindViewHolder can choose its branch from the binding type without
     * looking up views again.
     */
    inner class ViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)
}
