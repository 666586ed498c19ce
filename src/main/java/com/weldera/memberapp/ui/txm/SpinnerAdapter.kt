/*
 * Spinner adapter whose first entry cannot be picked. The drop-down shows that entry in a light
 * colour and every other entry in a dark one.
 */
package com.weldera.memberapp.ui.txm

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.weldera.memberapp.R

class SpinnerAdapter(context: Context, resource: Int, objects: Array<out String>) : ArrayAdapter<String>(context, resource, objects) {

    /**
     * Only position 0 is disabled, so a list with a single entry has nothing selectable.
     */
    override fun isEnabled(position: Int) = position != 0

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View = super.getDropDownView(position, convertView, parent)
        val tv = view as TextView
        if (!isEnabled(position)) {
            tv.setTextColor(ContextCompat.getColor(context, R.color.ll_text_light))
        } else {
            tv.setTextColor(ContextCompat.getColor(context, R.color.ll_text_dark))
        }
        return view
    }
}
