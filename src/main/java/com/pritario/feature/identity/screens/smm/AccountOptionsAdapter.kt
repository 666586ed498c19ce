/*
 * Renders each popup entry as a TextView showing the item's title resource, and on tap dismisses
 * the fragment's popup before dispatching relink or remove, chosen by that same title resource id.
 */
package com.pritario.feature.identity.screens.smm

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.pritario.feature.identity.R

class AccountOptionsAdapter(
    val fragment: SmmNetworkDetailFragment,
    context: Context,
    layoutResource: Int
) : ArrayAdapter<PopUpMenuItem>(context, layoutResource) {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getView(position, convertView, parent) as TextView
        getItem(position)?.let { item ->
            view.setText(item.titleResId)
            view.setOnClickListener {
                fragment.dismissPopUpWindow()
                // Items with any other title only dismiss the popup.
                when (item.titleResId) {
                    R.string.ll_smm_relink -> fragment.reconnectNetwork()
                    R.string.ll_remove -> fragment.removeNetwork()
                }
            }
        }
        return view
    }
}
