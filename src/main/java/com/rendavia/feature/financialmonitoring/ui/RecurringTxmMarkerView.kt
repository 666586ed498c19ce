/*
 * Fills a chart marker for the highlighted entry, whose data holds a pair of month records. The
 * first record supplies the month label and the sub_amount value, and the second supplies the
 * bill_amount value, both formatted in the given currency. The chart calls refreshContent to set
 * the texts, then getOffset to place the marker centred above the touched point. That offset is
 * computed once and reused afterwards.
 */
package com.rendavia.feature.financialmonitoring.ui

import android.annotation.SuppressLint
import android.content.Context
import android.util.TypedValue
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import com.rendavia.feature.financialmonitoring.R
import com.rendavia.financialmonitoring.model.accounts.Provider
import com.rendavia.financialmonitoring.network.client.member.model.MonthGraphData
import com.rendavia.itps.kmp.core.formatters.CurrencyFormatter
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import kotlin.Pair

@StabilityInferred(parameters = 0)
class RecurringTxmMarkerView(
    context: Context,
    layoutResource: Int,
    val currencyCode: String,
) : MarkerView(context, layoutResource) {

    val currencyFormatter: CurrencyFormatter = Provider.getInstance().currencyFormatter
    private val billAmount: TextView = findViewById(R.id.bill_amount)
    private val subAmount: TextView = findViewById(R.id.sub_amount)
    private val month: TextView = findViewById(R.id.month)

    @SuppressLint("SetTextI18n")
    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        @Suppress("UNCHECKED_CAST")
        val data = e?.data as Pair<MonthGraphData, MonthGraphData>
        val monthData = data.first.month ?: ""

        // If absoluteValue is null, the let block is skipped and the view gets null text, so it
        // shows empty.
        subAmount.text =
            data.first.absoluteValue?.toDouble()?.let {
                currencyFormatter.formatConvertedAmount(it, currencyCode)
            }

        billAmount.text =
            data.second.absoluteValue?.toDouble()?.let {
                currencyFormatter.formatConvertedAmount(it, currencyCode)
            }
        month.text = monthData
        // The base call comes after the texts are set, so the marker is measured with its new
        // content.
        super.refreshContent(e, highlight)
    }

    private var mOffset: MPPointF? = null
    override fun getOffset(): MPPointF {
        // The marker sits centred horizontally and is lifted by its own height plus 10dp. For
        // example, width 200px, height 80px and density 2 give (-100, -100). The result is cached
        // on the first call, so later size changes do not move it.
        if (mOffset == null) {
            mOffset =
                MPPointF(
                    -(width / 2).toFloat(),
                    -height.toFloat() - dpToPx(context, 10f),
                )
        }
        return mOffset!!
    }

    /**
     * Converts dp to pixels using the display density, so 10dp at density 3 gives 30px.
     */
    private fun dpToPx(context: Context, dp: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            context.resources.displayMetrics,
        )
    }
}
