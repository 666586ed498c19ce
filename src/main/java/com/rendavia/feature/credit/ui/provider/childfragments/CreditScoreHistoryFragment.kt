/*
 * Shows one provider's credit score history as a line chart. The provider comes from the fragment
 * arguments and selects the view model factory. While the view is resumed, each Content state
 * rebuilds the chart's entries, data set, axes and highlight, and any other state hides the title
 * and chart. initColors runs before collection starts because the data set and background read the
 * theme colors it fills. refreshData asks the view model for a refresh with true at once, and the
 * next onResume asks again with false.
 */
package com.rendavia.feature.credit.ui.provider.childfragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.rendavia.credit.model.score.viewmodel.creditscorehistory.CreditScoreHistoryGraphData
import com.rendavia.credit.model.score.viewmodel.creditscorehistory.CreditScoreHistoryViewModel
import com.rendavia.credit.template.engine.model.Provider
import com.rendavia.credit.template.engine.model.ScoreHistory
import com.rendavia.feature.credit.R
import com.rendavia.feature.credit.databinding.CreditScoreHistoryFragmentBinding
import com.rendavia.feature.credit.ui.RefreshPostCreditPullListener
import com.rendavia.itps.kmp.core.formatters.date.DateFormatter
import com.rendavia.itps.kmp.core.utils.ViewState
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants
import com.rendavia.weldera.util.analytics.AnalyticsTracker
import com.rendavia.weldera.util.viewBinding
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import kotlin.math.floor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CreditScoreHistoryFragment : Fragment(), RefreshPostCreditPullListener {

    private val binding by viewBinding(CreditScoreHistoryFragmentBinding::bind)

    /**
     * Read lazily on first use, after newInstance has stored the arguments; falls back to
     * Provider.UNKNOWN when the arguments are missing or hold no Provider.
     */
    private val provider: Provider by lazy {
        arguments?.getSerializable(ARG_PROVIDER) as? Provider ?: Provider.UNKNOWN
    }

    private val viewModel: CreditScoreHistoryViewModel by viewModels {
        CreditScoreHistoryViewModel.getFactory(provider)
    }
    private val tracker by lazy { AnalyticsTracker() }

    /**
     * These theme colors stay 0 (transparent) until initColors fills them; if there is no context,
     * they remain 0.
     */
    @ColorInt var textColorPrimary = 0
    @ColorInt var colorPrimaryCta = 0
    @ColorInt var colorBackground = 0
    /**
     * Set by refreshData and cleared in onResume, so each refreshData triggers one follow-up
     * request on resume.
     */
    var needToRedrawUI = false

    override fun refreshData() {
        needToRedrawUI = true
        viewModel.refreshCreditScoreHistory(true)
    }

    override fun onResume() {
        super.onResume()
        if (needToRedrawUI) {
            // Cleared before the request so repeated resumes do not ask the view model again.
            needToRedrawUI = false
            viewModel.refreshCreditScoreHistory(false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.credit_score_history_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initColors()

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below RESUMED and restarts each time it
            // resumes, so any state received then redraws the chart.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.creditScoreHistoryUiState.collect { uiState ->
                    if (uiState is ViewState.Content) {
                        binding.creditStoreHistoryTitleTv.visibility = View.VISIBLE
                        binding.lineChart.visibility = View.VISIBLE
                        setupLineChart(uiState.content)
                    } else {
                        binding.creditStoreHistoryTitleTv.visibility = View.GONE
                        binding.lineChart.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Builds the entries and data set first, then configures the chart on the main thread.
     * updateLineChart runs last because it sets the x range and highlight against the data just
     * assigned.
     */
    private fun setupLineChart(data: CreditScoreHistoryGraphData) {
        val lineChart = binding.lineChart
        val entries = produceGraphEntries(data.scoreHistoryList)
        val lineDataSet = createLineDataSet(entries)
        val lineData = LineData(lineDataSet)

        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            lineChart.apply {
                this.data = lineData
                setBackgroundColor(colorBackground)
                configureChart(this)
                // The left axis range comes from the view model's bounds, not from the scores, so
                // every redraw keeps the same vertical scale for the same bounds.
                configureAxisLeft(this, data.axisMaxScore.toFloat(), data.axisMinScore.toFloat())
                configureAxisRight(this)
                configureXAxis(this)
                marker = ChartMarkerView(lineChart.context)
                setExtraTopOffset(70f)
                setExtraBottomOffset(5f)
                // Event tracking only happens when a point is selected; clearing the selection
                // sends nothing.
                invalidate()
                setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
                    override fun onValueSelected(e: Entry?, h: Highlight?) {
                        tracker.trackEvent(WeldeRaIdentityConstants.EventName.CREDIT_VIEW_HISTORY_BUBBLE)
                    }
                    override fun onNothingSelected() {}
                })
            }
            updateLineChart(lineChart, entries, lineDataSet)
        }
    }

    /**
     * X positions are 1-based list positions, not dates; three records map to x 1, 2, 3. When the
     * formatter yields null, the date string is empty.
     */
    private fun produceGraphEntries(list: List<ScoreHistory>): List<CreditScoreEntry> {
        return list.mapIndexed { index, value ->
            CreditScoreEntry(
                index + 1,
                value.score,
                value.provider,
                with(DateFormatter) { value.date.toLocalizedDateString() }.orEmpty()
            )
        }
    }

    /**
     * Per-point value text and both highlight lines are turned off, so the marker alone shows the
     * selected point; the empty label and zero form size keep the legend entry blank.
     */
    private fun createLineDataSet(entries: List<CreditScoreEntry>): LineDataSet {
        return LineDataSet(entries, "").apply {
            color = textColorPrimary
            setCircleColor(textColorPrimary)
            setCircleHoleColor(colorPrimaryCta)
            setDrawValues(false)
            circleRadius = 7.5f
            circleHoleRadius = 6f
            lineWidth = 1.5f
            formSize = 0f
            setDrawHorizontalHighlightIndicator(false)
            setDrawVerticalHighlightIndicator(false)
        }
    }

    @VisibleForTesting
    internal fun updateLineChart(
        chart: LineChart,
        entries: List<CreditScoreEntry>,
        lineDataSet: LineDataSet
    ) {
        // Example: with 4 entries, rangeDomain is 4, so the x axis runs from 0.25 to 5.5 and
        // points 1 to 4 get side margins; fitScreen then resets any zoom.
        val rangeDomain = entries.size.toFloat()
        chart.xAxis.axisMinimum = 0.25f
        chart.xAxis.axisMaximum = rangeDomain + 0.5f + 1
        chart.setVisibleXRangeMinimum(rangeDomain)
        chart.fitScreen()
        // Spoken description joins each entry as "(score|date)", for example
        // "(700|date1)(710|date2)".
        chart.contentDescription = entries.joinToString("") { "(${it.score}|${it.dateString})" }
        // Keep the previously highlighted entry selected, otherwise highlight the latest one
        val lastMarkerEntry = chart.highlighted?.let { chart.lineData.getEntryForHighlight(it.first()) as CreditScoreEntry? }
        // If nothing was highlighted or the old entry is no longer in the list, the last entry
        // (the latest score) is chosen.
        val markerEntry = entries.firstOrNull { it == lastMarkerEntry } ?: entries.last()
        lineDataSet.values = entries
        // Data set index 0 is used because the chart data holds this single data set.
        chart.highlightValue(Highlight(markerEntry.x, markerEntry.y, 0))
    }

    /**
     * Allows dragging only; pinch, scale and double-tap zoom are off. The empty description hides
     * the chart's default description text.
     */
    @VisibleForTesting
    internal fun configureChart(chart: LineChart) {
        chart.apply {
            setPinchZoom(false)
            setScaleEnabled(false)
            setDragEnabled(true)
            setDoubleTapToZoomEnabled(false)
            description = Description().apply {
                text = ""
            }
        }
    }

    /**
     * Labels are floored, so 712.8 shows as "712". Forcing six labels spreads them evenly from min
     * to max; for 300 to 850 they step by 110.
     */
    @VisibleForTesting
    internal fun configureAxisLeft(chart: LineChart, axisMax: Float, axisMin: Float) {
        chart.axisLeft.apply {
            valueFormatter = object : ValueFormatter() {
                override fun getAxisLabel(value: Float, axis: AxisBase?): String {
                    return floor(value).toInt().toString()
                }
            }
            setDrawAxisLine(false)
            axisMaximum = axisMax
            axisMinimum = axisMin
            setLabelCount(6, true)
        }
    }

    /**
     * Hides everything on the right axis, so scores are labelled only on the left.
     */
    @VisibleForTesting
    internal fun configureAxisRight(chart: LineChart) {
        chart.axisRight.apply {
            setDrawAxisLine(false)
            setDrawLabels(false)
            setDrawZeroLine(false)
            setDrawGridLines(false)
        }
    }

    /**
     * The x values are only list positions, so the axis line, labels and grid are all hidden.
     */
    @VisibleForTesting
    internal fun configureXAxis(chart: LineChart) {
        chart.xAxis.apply {
            setDrawGridLines(false)
            setDrawLabels(false)
            setDrawAxisLine(false)
        }
    }

    /**
     * With a null attribute set, values come from the theme. Indexes 0, 1 and 2 follow the array
     * order, and a missing attribute yields 0. The TypedArray is recycled after reading.
     */
    private fun initColors() {
        context?.obtainStyledAttributes(
            null,
            intArrayOf(
                com.avast.android.ui.R.attr.colorOnBackground,
                com.avast.android.ui.R.attr.colorExtraBrand,
                com.avast.android.ui.R.attr.colorSurface
            ),
            0,
            0
        )?.apply {
            textColorPrimary = getColor(0, 0)
            colorPrimaryCta = getColor(1, 0)
            colorBackground = getColor(2, 0)
            recycle()
        }
    }

    companion object {

        private const val ARG_PROVIDER = "provider"

        /**
         * Stores the provider as a Serializable under ARG_PROVIDER, the key the lazy provider
         * property reads back.
         */
        fun newInstance(provider: Provider): CreditScoreHistoryFragment {
            val fragment = CreditScoreHistoryFragment()
            val args = Bundle().apply {
                putSerializable(ARG_PROVIDER, provider)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
