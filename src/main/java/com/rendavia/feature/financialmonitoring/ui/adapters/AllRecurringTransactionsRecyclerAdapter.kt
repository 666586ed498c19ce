/*
 * Renders the whole recurring-transactions screen as a single RecyclerView item whose container is
 * rebuilt from an AllRecurringUiModel on every bind. updateAdapter stores the model and forces a
 * full rebind. onBindViewHolder then inflates these in order: an optional header, an optional
 * stacked bar chart, an optional error message, and for every category a section header followed
 * by its transaction rows. onCreateViewHolder must run first, because it captures the Context and
 * theme colours that the bind helpers read from adapter fields. The chart's y-axis ceiling is
 * computed while its bar entries are built and is handed back through a callback.
 */
package com.rendavia.feature.financialmonitoring.ui.adapters

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import coil.ImageLoader
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import com.rendavia.feature.financialmonitoring.R
import com.rendavia.feature.financialmonitoring.databinding.FmAllRecurringTransactionsGraphBinding
import com.rendavia.feature.financialmonitoring.databinding.FmAllRecurringTransactionsHeaderBinding
import com.rendavia.feature.financialmonitoring.databinding.FmAllRecurringTransactionsSectionHeaderBinding
import com.rendavia.feature.financialmonitoring.databinding.FmRecurringViewAllTransactionsBinding
import com.rendavia.feature.financialmonitoring.databinding.FmTransactionMonitoringDetailsRecurringBillsItemBinding
import com.rendavia.feature.financialmonitoring.databinding.FmTransactionMonitoringErrorMessageBinding
import com.rendavia.feature.financialmonitoring.ui.RecurringTransactionDetailActivity
import com.rendavia.feature.financialmonitoring.ui.RecurringTxmMarkerView
import com.rendavia.feature.financialmonitoring.ui.custom.CustomBarChartRender
import com.rendavia.financialmonitoring.model.accounts.Provider
import com.rendavia.financialmonitoring.model.recurring.model.AllRecurringUiModel
import com.rendavia.financialmonitoring.model.recurring.model.CategoryHeaderUiData
import com.rendavia.financialmonitoring.model.recurring.model.GraphUiData
import com.rendavia.financialmonitoring.model.recurring.model.TransactionUiData
import com.rendavia.financialmonitoring.network.client.member.model.MonthGraphData
import com.rendavia.itps.kmp.core.formatters.CurrencyFormatter
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import java.util.Currency
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Holds one model at a time and exposes it as exactly one list item, so any change to the model
 * redraws the entire screen rather than individual rows.
 */
@StabilityInferred(parameters = 0)
class AllRecurringTransactionsRecyclerAdapter :
    RecyclerView.Adapter<AllRecurringTransactionsRecyclerAdapter.ViewHolder>() {
    /**
     * Stays null until updateAdapter is called; while it is null, a bind leaves the container's
     * existing children untouched.
     */
    private var allRecurringUiData: AllRecurringUiModel? = null

    /**
     * Filled from the theme in onCreateViewHolder and used as the colour of the subscription
     * segment of each stacked bar.
     */
    @ColorInt
    var colorDataViz5 = 0

    @ColorInt
    var colorSurface = 0

    /**
     * Assigned from the parent in onCreateViewHolder and used by every bind helper for inflation,
     * resources and starting activities, so no helper may run before a view holder has been
     * created.
     */
    private lateinit var context: Context

    /**
     * Resolved from the Provider singleton on first use, which is the first time a y-axis label is
     * formatted.
     */
    val currencyFormatter: CurrencyFormatter by lazy {
        Provider.getInstance().currencyFormatter
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder {
        // Each call to onCreateViewHolder overwrites the stored context and colours with those of
        // the current parent.
        context = parent.context
        // Resolves both theme attributes in one lookup; index 0 is the data-viz colour and index 1
        // is the surface colour, matching the order of the attribute array.
        val typedArray =
            context.obtainStyledAttributes(
                null,
                intArrayOf(com.avast.android.ui.R.attr.colorDataViz5, com.avast.android.ui.R.attr.colorSurface),
                0,
                0,
            )
        // If the theme does not define an attribute, the colour falls back to transparent.
        colorDataViz5 = typedArray.getColor(0, Color.TRANSPARENT)
        colorSurface = typedArray.getColor(1, Color.TRANSPARENT)
        // The TypedArray must be recycled once both colours have been read.
        typedArray.recycle()

        val itemBinding =
            FmRecurringViewAllTransactionsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
        return ViewHolder(itemBinding)
    }

    /**
     * Replaces the model and rebinds everything, because the adapter has no per-row diffing; the
     * single item is rebuilt from scratch.
     */
    fun updateAdapter(newData: AllRecurringUiModel) {
        allRecurringUiData = newData
        // With getItemCount fixed at 1, this is what triggers onBindViewHolder to repopulate the
        // container.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
    ) {
        holder.binding.apply {
            val data = allRecurringUiData

            data?.let {
                // Clears the previous children first; without this, each rebind would append a
                // second copy of the whole screen.
                root.removeAllViews()
                it.header?.let { headerData ->
                    val header =
                        FmAllRecurringTransactionsHeaderBinding.inflate(
                            LayoutInflater.from(context),
                            root,
                            false,
                        )
                    header.recurringTransactionsHeaderTv.text = headerData.headerTitle.toString(context)
                    root.addView(header.root)
                }

                // The chart is inflated and configured before it is attached, so it is added to
                // the container with its data and axes already set.
                it.graph?.let { graphData ->
                    val graphBinding =
                        FmAllRecurringTransactionsGraphBinding.inflate(
                            LayoutInflater.from(context),
                            root,
                            false,
                        )
                    bindGraphData(graphBinding, graphData)

                    root.addView(graphBinding.root)
                }

                // The error block is placed after the chart and before the categories, and can
                // appear alongside them.
                it.errorMessage?.let {
                    val errorBinding =
                        FmTransactionMonitoringErrorMessageBinding.inflate(LayoutInflater.from(context), root, false).apply {
                            errorHeader.text = it.header
                            errorBodyTv.text = it.body
                        }

                    root.addView(errorBinding.root)
                }

                // Each category adds one section header, then one row per transaction, all
                // directly into the same container in list order.
                it.categoriesWithTransactions.forEach { categoryData ->
                    val categoryBinding =
                        FmAllRecurringTransactionsSectionHeaderBinding.inflate(
                            LayoutInflater.from(context),
                            root,
                            false,
                        )
                    bindCategoryHeader(categoryBinding, categoryData.categoryHeader)
                    root.addView(categoryBinding.root)

                    categoryData.transactions.forEach { transaction ->
                        val transactionBinding =
                            FmTransactionMonitoringDetailsRecurringBillsItemBinding.inflate(
                                LayoutInflater.from(context),
                                root,
                                false,
                            )
                        bindTransactionData(transactionBinding, transaction)

                        root.addView(transactionBinding.root)
                    }
                }
            }
        }
    }

    /**
     * Loads an image into the provided [ImageView] using Coil.
     * Handles both SVG and non-SVG images based on the file extension.
     *
     * @param imageView The target [ImageView] where the image will be loaded.
     * @param url The URL of the image to be loaded.
     * @param configure Additional configuration applied to the image request.
     */
    private fun loadImage(
        imageView: ImageView,
        url: String?,
        configure: ImageRequest.Builder.() -> Unit = {},
    ) {
        // A null URL gives null here, so only a URL ending in ".svg" (in any letter case) gets the
        // SVG decoder.
        val isSvg = url?.endsWith(".svg", ignoreCase = true)
        val context = imageView.context

        // Builds a new ImageLoader for each call, with the SVG decoder registered only when the
        // URL needs it.
        val loader =
            ImageLoader.Builder(context)
                .run {
                    if (isSvg == true) {
                        components { add(SvgDecoder.Factory()) }
                    }
                    build()
                }

        // The caller's configure block runs before the target is set, so it can add placeholders,
        // error drawables or listeners.
        val request =
            ImageRequest.Builder(context)
                .data(url)
                .apply(configure)
                .target(imageView)
                .build()

        // Loading runs asynchronously; the request's listeners fire later, after this bind has
        // returned.
        loader.enqueue(request)
    }

    /**
     * Builds one stacked entry per month, with subscriptions as the first stack value and bills as
     * the second. It reports a rounded y-axis ceiling through onMaxValue. billsData must have at
     * least as many items as subscriptionData, because it is read by the same index.
     */
    private fun createGraphEntries(
        subscriptionData: List<MonthGraphData>,
        billsData: List<MonthGraphData>,
        onMaxValue: (Float) -> Unit,
    ): List<BarEntry> {
        var maxValue = 0f
        val entries =
            subscriptionData.mapIndexed { index, data ->
                val subscriptionValue = data.absoluteValue?.toFloat() ?: 0f
                // A missing amount counts as 0, so a month with no data still gets a bar slot,
                // drawn with zero height.
                val billValue = billsData[index].absoluteValue?.toFloat() ?: 0f
                val total = subscriptionValue + billValue

                if (maxValue < total) {
                    maxValue = total
                }

                // The entry's data object carries both month records, so anything reading a
                // highlighted entry can reach the original subscription and bill values.
                BarEntry(index.toFloat(), floatArrayOf(subscriptionValue, billValue), Pair(data, billsData[index]))
            }

        // Adds 10% headroom before rounding. For example, a tallest bar of 143 gives 157.3, which
        // rounds to 157 and then to a ceiling of 160. With no months, the maximum is 0 and the
        // ceiling becomes 10.
        val margin = maxValue / 10
        val maxYValue = roundUpToNearest10((maxValue + margin).roundToInt())
        onMaxValue(maxYValue.toFloat())
        return entries
    }

    private fun bindGraphData(
        binding: FmAllRecurringTransactionsGraphBinding,
        graphData: GraphUiData,
    ) {
        val subscriptionData: List<MonthGraphData> = graphData.subscriptionData
        val billsData: List<MonthGraphData> = graphData.billsData
        val currencyCode: String = graphData.currencyCode

        // The colour order matches the stack order in each entry: the theme data-viz colour for
        // subscriptions and olive for bills.
        val colors: MutableList<Int> =
            mutableListOf(colorDataViz5, context.getColor(R.color.fm_data_viz_olive))

        val stackLabels = arrayOf("")

        var maxYValue = 0f
        val entries: List<BarEntry> =
            createGraphEntries(subscriptionData, billsData) { maxValue ->
                maxYValue = maxValue
            }
        // Set to the number of entries so the chart can scroll to the most recent months once the
        // visible range is limited.
        val visibleRangeStartIndex: Int = entries.size

        val set = BarDataSet(entries, "")

        set.setColors(colors)
        set.stackLabels = stackLabels
        set.setDrawValues(false)
        set.setDrawIcons(false)

        val xLabels = mutableListOf<String>()
        // X labels are indexed in the same order as the entries; a month without a short name gets
        // an empty label.
        for (entry in subscriptionData) {
            xLabels.add(entry.shortMonth.orEmpty())
        }

        val data = BarData(set)
        data.barWidth = BAR_DATA_WIDTH

        val markerLayout = R.layout.fm_transactions_layout_marker

        // The marker view is bound to this chart and formats its content using the graph's
        // currency code.
        val mv = RecurringTxmMarkerView(context, markerLayout, currencyCode)
        mv.chartView = binding.recurringTransactionsChart

        binding.recurringTransactionsChart.apply {
            this.data = data

            renderer =
                CustomBarChartRender(
                    this,
                    animator,
                    viewPortHandler,
                    radius = GRAPH_RADIUS.toInt(),
                )

            setPinchZoom(false)
            setScaleEnabled(false)
            legend.isEnabled = false
            setDragEnabled(true)

            marker = mv

            isDoubleTapToZoomEnabled = false

            description =
                Description().apply {
                    text = ""
                }

            // Shows at most six bars at a time. This has to come after the data is assigned,
            // because the range depends on the loaded data.
            setVisibleXRangeMaximum(MAX_VISIBLE_X_RANGE)

            setHighlightFullBarEnabled(true)

            // With no entries there is nothing to scroll to, so the move is skipped; otherwise the
            // view scrolls to the right-hand end.
            if (visibleRangeStartIndex > 0) {
                moveViewToX(visibleRangeStartIndex.toFloat())
            }

            xAxis.apply {
                valueFormatter =
                    object : ValueFormatter() {
                        override fun getAxisLabel(
                            value: Float,
                            axis: AxisBase?,
                        ): String {
                            // The x value of each bar is its entry index, so it maps directly to a
                            // position in xLabels.
                            return xLabels[value.toInt()] ?: ""
                        }
                    }

                setDrawAxisLine(false)
                setDrawGridLines(false)
            }

            setDrawValueAboveBar(false)

            xAxis.position = XAxis.XAxisPosition.BOTTOM

            // The left axis is the only visible value axis. It is fixed from 0 up to the computed
            // ceiling and labelled in the graph's currency.
            axisLeft.apply {
                valueFormatter =
                    object : ValueFormatter() {
                        override fun getAxisLabel(
                            value: Float,
                            axis: AxisBase?,
                        ): String {
                            // Axis labels take their currency from the graph data.
                            return currencyFormatter.formatConvertedAmount(
                                value.toDouble(),
                                currencyCode,
                                false,
                            )
                        }
                    }
                setDrawAxisLine(false)
                axisMaximum = maxYValue
                axisMinimum = 0f
                // Forcing exactly three evenly spaced labels produces, for a ceiling of 160, the
                // labels 0, 80 and 160.
                setLabelCount(MAX_LABEL_COUNT, true)
            }

            // The right axis is fully hidden, so values are read only from the left axis.
            axisRight.apply {
                setDrawAxisLine(false)
                setDrawLabels(false)
                setDrawZeroLine(false)
                setDrawGridLines(false)
            }

            // Redraws the chart with the new data, renderer and axis settings.
            invalidate()
        }
    }

    /**
     * Fills a category's section header. The amount line appears only when an amount is present,
     * and styling depends on whether this is the top section.
     */
    private fun bindCategoryHeader(
        binding: FmAllRecurringTransactionsSectionHeaderBinding,
        categoryHeaderData: CategoryHeaderUiData,
    ) = with(binding) {
        allRecurringTransactionsSectionHeaderTv.text = categoryHeaderData.name.toString(context)

        // When an amount is present, it is suffixed with the past-year label, for example "amount
        // past year"; when it is null or empty, the amount line is removed from layout.
        if (!categoryHeaderData.amount.isNullOrEmpty()) {
            allRecurringTransactionsSectionHeaderAmountTv.text = "${categoryHeaderData.amount} ${context.getString(R.string.fm_past_year)}"
            allRecurringTransactionsSectionHeaderAmountTv.visibility = View.VISIBLE
        } else {
            allRecurringTransactionsSectionHeaderAmountTv.visibility = View.GONE
        }

        // The row must sit inside a LinearLayout for this cast to succeed.
        val params = allRecurringTransactionsSectionHeaderRow.layoutParams as LinearLayout.LayoutParams
        // The top section gets rounded top corners and a grid_4 top margin; every other section
        // uses the plain item background with no top margin.
        if (categoryHeaderData.isTopSection) {
            allRecurringTransactionsSectionHeaderRow.background =
                ContextCompat.getDrawable(context, R.drawable.fm_list_corner_rounded_top)
            params.topMargin = context.resources.getDimensionPixelSize(com.avast.android.ui.R.dimen.grid_4)
        } else {
            allRecurringTransactionsSectionHeaderRow.background =
                ContextCompat.getDrawable(context, R.drawable.fm_list_item)
            params.topMargin = 0
        }
        // Assigning the params back is what makes the margin change take effect.
        allRecurringTransactionsSectionHeaderRow.layoutParams = params
    }

    /**
     * Fills one transaction row: text, alert icon, click target, background shape and merchant
     * logo.
     */
    private fun bindTransactionData(
        binding: FmTransactionMonitoringDetailsRecurringBillsItemBinding,
        transactionData: TransactionUiData,
    ) = with(binding) {
        val recurringTransaction = transactionData.transaction

        // Elevation and equal grid_4 side margins are set on every bind, because rows are freshly
        // inflated each time.
        recurringBackground.elevation = context.resources.getDimension(com.avast.android.ui.R.dimen.grid_2)
        val params = recurringBackground.layoutParams as LinearLayout.LayoutParams
        val horizontalMargin = context.resources.getDimensionPixelSize(com.avast.android.ui.R.dimen.grid_4)
        params.setMargins(horizontalMargin, 0, horizontalMargin, 0)
        recurringBackground.layoutParams = params

        recurringBillAmountTv.text = recurringTransaction.amount
        recurringBillDateTv.text = recurringTransaction.date
        recurringBillTitleTv.text = recurringTransaction.merchant
        // Capitalises only the first character, so "monthly" becomes "Monthly"; a null frequency
        // shows as empty text.
        recurringBillTypeTv.text =
            recurringTransaction.frequency
                ?.replaceFirstChar { it.titlecase(Locale.getDefault()) }
                ?: ""
        // The alert-disabled icon is shown only when alerts are turned off for this transaction.
        alertDisabledIv.visibility = if (!recurringTransaction.isAlertEnabled) View.VISIBLE else View.GONE

        // Tapping the row opens the detail activity for this transaction's tag id, or for an empty
        // id when the tag is null.
        recurringBackground.setOnClickListener {
            context.startActivity(
                RecurringTransactionDetailActivity.makeIntent(
                    context,
                    recurringTransaction.recurringTagId ?: "",
                ),
            )
        }

        // The last row in a category gets rounded bottom corners and no divider, closing the card
        // that its section header opened.
        if (transactionData.isLastTransaction) {
            recurringBackground.background =
                ContextCompat.getDrawable(context, R.drawable.fm_list_corner_rounded_bottom)
            divider.visibility = View.GONE
        } else {
            recurringBackground.background =
                ContextCompat.getDrawable(context, R.drawable.fm_list_item)
            divider.visibility = View.VISIBLE
        }

        // If the logo fails to load, the fallback logo is shown and the merchant's first letter is
        // overlaid; on success the letter is hidden.
        loadImage(recurringBillImage, recurringTransaction.merchantLogoUrl) {
            error(R.drawable.fm_txm_company_logo)
            listener(
                onSuccess = { _, _ ->
                    recurringBillLetterTv.visibility = View.GONE
                },
                onError = { _, _ ->
                    recurringBillLetterTv.visibility = View.VISIBLE
                    recurringBillLetterTv.text = recurringTransaction.merchant.firstOrNull()?.toString()
                },
            )
        }
    }

    /**
     * Even exact multiples move up: 110 becomes 120, and 0 becomes 10.
     */
    private fun roundUpToNearest10(value: Int): Int {
        // Truncates the value to a multiple of the interval and adds one more interval.
        return (value / ROUNDING_INTERVAL * ROUNDING_INTERVAL) + ROUNDING_INTERVAL
    }

    /**
     * Always one item, because the whole screen is built inside a single container view.
     */
    override fun getItemCount(): Int {
        return 1
    }

    inner class ViewHolder(val binding: FmRecurringViewAllTransactionsBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        /**
         * Bar width as a fraction of one x-axis step, which leaves a gap between neighbouring
         * months.
         */
        private const val BAR_DATA_WIDTH = 0.8f
        private const val MAX_VISIBLE_X_RANGE = 6f
        private const val ROUNDING_INTERVAL = 10
        /**
         * Number of labels forced onto the left axis, including 0 and the ceiling.
         */
        private const val MAX_LABEL_COUNT = 3
        /**
         * Corner radius, converted to an Int when passed to the custom bar renderer.
         */
        private const val GRAPH_RADIUS = 12f
    }
}
