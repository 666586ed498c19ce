/*
 * Popup marker for the recurring-payments bar chart. When a bar is selected, the chart calls
 * refreshContent, which reads the two month values attached to the entry, fills the month and
 * amount labels and logs an analytics event. getOffset places the popup centred above the point.
 */
package com.weldera.memberapp.ui.txm

import android.content.Context
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.weldera.memberapp.R
import com.weldera.memberapp.apimiddletier.memapi.model.MonthGraphData
import com.weldera.memberapp.ui.extension.dpToPx
import com.weldera.memberapp.ui.extension.formatConvertedAmount
import com.weldera.memberapp.utility.marketing.AnalyticsTracker

class RecurringTxmMarkerView(
    context: Context, layoutResource: Int,
    val currencyCode: String
) : MarkerView(context, layoutResource) {
    private val billAmount: TextView = findViewById(R.id.bill_amount)
    private val subAmount: TextView = findViewById(R.id.sub_amount)
    private val month: TextView = findViewById(R.id.month)
    /**
     * Cached offset, built on the first getOffset call from the marker's size at that moment and
     * reused afterwards.
     */
    private var mOffset: MPPointF? = null

    override fun getOffset(): MPPointF {
        if (mOffset == null) {
            // center the marker horizontally and place it 10dp above the selected point
            mOffset =
                MPPointF(-(width / 2).toFloat(), -height.toFloat() - context.dpToPx(10f))
        }
        return mOffset!!
    }

    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        // Each entry's data must be a Pair of MonthGraphData; the unchecked cast fails if the
        // entry or its data is null or of another type. The local name shadows the field, hence
        // the qualified receivers below.
        val subAmount = e?.data as Pair<MonthGraphData, MonthGraphData>
        val month = subAmount.first.month ?: ""
        // The first value fills the sub amount and the month, the second the bill amount; a null
        // value leaves its label empty.
        this@RecurringTxmMarkerView.subAmount.text =
            subAmount.first.absoluteValue?.formatConvertedAmount(currencyCode = currencyCode)
        billAmount.text =
            subAmount.second.absoluteValue?.formatConvertedAmount(currencyCode = currencyCode)
        this@RecurringTxmMarkerView.month.text = month
        // One event per call, with the selected month appended to the event label.
        AnalyticsTracker.trackEventGA(
            context,
            "Financial Monitoring",
            "Tap",
            "All Recurring Graph Month Selected - $month"
        )
        // Runs after the labels are set so the base class measures and lays out the marker with
        // the new text.
        super.refreshContent(e, highlight)
    }
}
