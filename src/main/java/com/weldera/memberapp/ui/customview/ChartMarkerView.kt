package com.weldera.memberapp.ui.customview

import android.content.Context
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.weldera.memberapp.R
import com.weldera.memberapp.ui.creditscores.CreditScoreEntry
import com.weldera.memberapp.ui.extension.dpToPx

class ChartMarkerView(context: Context, layoutResource: Int) : MarkerView(context, layoutResource) {

    private val scoreTv = findViewById<TextView>(R.id.score_tv)
    private val dateTv = findViewById<TextView>(R.id.date_tv)

    // runs every time the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    override fun refreshContent(e: Entry, highlight: Highlight) {
        // Every entry shown in this chart must be a CreditScoreEntry, or this cast throws
        // ClassCastException.
        scoreTv.text = (e as CreditScoreEntry).score.toString()
        dateTv.text = e.dateString

        // Runs after the text is set, so the library measures and lays out the marker with the new
        // content.
        super.refreshContent(e, highlight)
    }

    private var mOffset: MPPointF? = null

    override fun getOffset(): MPPointF {

        // Computed once from the size at the first call and reused for later highlights.
        if (mOffset == null) {
            // center the marker horizontally and place it 10dp above the point
            mOffset = MPPointF((-(width / 2)).toFloat(), (-height).toFloat() - context.dpToPx(10f))
        }

        return mOffset!!
    }
}
