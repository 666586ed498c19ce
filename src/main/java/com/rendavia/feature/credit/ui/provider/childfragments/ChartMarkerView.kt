/*
 * Shows a score and date bubble above a highlighted chart point. The chart calls refreshContent to
 * fill the two text views from the entry. It then calls getOffset to place the bubble centred
 * above the point.
 */
package com.rendavia.feature.credit.ui.provider.childfragments

import android.content.Context
import android.widget.TextView
import com.rendavia.feature.credit.R
import com.avast.android.ui.utils.ViewUtils.dpToPx
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF

class ChartMarkerView(
    context: Context,
    layoutResource: Int = R.layout.credit_chart_marker_view
) : MarkerView(context, layoutResource) {

    private val scoreTv: TextView = findViewById(R.id.score_tv)
    private val dateTv: TextView = findViewById(R.id.date_tv)
    private var mOffset: MPPointF? = null


    override fun refreshContent(e: Entry, highlight: Highlight) {
        // Every entry charted with this marker must be a CreditScoreEntry, or this cast throws.
        val scoreEntry = e as CreditScoreEntry
        scoreTv.text = scoreEntry.score.toString()
        dateTv.text = scoreEntry.dateString
        // MarkerView's refreshContent measures and lays out the view, so the texts are set first
        // and the measured size fits them.
        super.refreshContent(e, highlight)
    }

    override fun getOffset(): MPPointF {
        // The offset is computed on the first call and reused after that. For example, a 200×80 px
        // view gives (-100, -80 minus 10dp in px), centring the bubble with a 10dp gap above the
        // point.
        if (mOffset == null) {
            mOffset = MPPointF(
                (-(width / 2)).toFloat(),
          (-height).toFloat() - dpToPx(
                    context,
                    10f
                )
            )
        }

        return mOffset as MPPointF
    }
}
