package com.weldera.memberapp.ui.creditscores

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.weldera.memberapp.ui.customview.ScoreFactorRate
import com.weldera.memberapp.ui.customview.ScoreUpDown

/** The credit score info card's list: one row per score factor, with its value, rating and trend. */
class CreditScoreInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
    }

    fun addItem(title: String, content: String, impactType: ScoreFactorRate, impactLevel: ScoreUpDown) {
        addView(TextView(context).apply {
            text = "$title: $content"
            contentDescription = "$title|$content|$impactType|$impactLevel"
        })
    }
}
