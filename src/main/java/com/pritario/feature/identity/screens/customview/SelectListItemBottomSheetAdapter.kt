/*
 * Renders single-choice rows for a bottom sheet list by binding each BottomSheetSelectionItem's
 * header and text into a newly inflated or recycled row. The host calls selectedItemPosition to
 * mark one row, and the list redraws so that row's texts turn bold and its indicator is checked. A
 * row whose text is a key in lambdaMap gets a chevron drawable instead of the platform
 * single-choice radio indicator.
 */
package com.pritario.feature.identity.screens.customview

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import com.rendavia.weldera.util.getTypedValueResourceId
import com.pritario.feature.identity.R
import com.pritario.feature.identity.databinding.LlFilterListItemSingleChoiceBinding
import com.pritario.feature.identity.util.OptionHandler

/**
 * SelectListItemBottomSheetAdapter: Adapter for single-choice selection items shown in a bottom sheet.
 * Items whose text has an entry in [lambdaMap] show a chevron instead of a radio indicator.
 */
class SelectListItemBottomSheetAdapter(
    context: Context,
    val layout: Int,
    val filterList: List<BottomSheetSelectionItem>,
    val lambdaMap: Map<String, OptionHandler<BottomSheetSelectionItem>> = emptyMap()
) : ArrayAdapter<BottomSheetSelectionItem>(
    context, layout, filterList
) {
    override fun getCount(): Int {
        return filterList.size
    }

    /**
     * -1 means no row is selected: no position equals it, so every row is drawn in normal weight
     * and unchecked.
     */
    private var selectedItemPosition = -1

    fun selectedItemPosition(position: Int) {
        selectedItemPosition = position
        // Redraws the visible rows so that their bold and checked state follows the new position.
        notifyDataSetChanged()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

        val data = getItem(position)
        // Every row property below is set in both branches, so a recycled convertView carries no
        // state over from the item it showed before.
        val itemBinding =
            if (convertView == null) {
                LlFilterListItemSingleChoiceBinding.inflate(LayoutInflater.from(context), parent, false)
            } else {
                LlFilterListItemSingleChoiceBinding.bind(convertView)
            }

        // The header is hidden when it is null, empty or whitespace; for example, a header of " "
        // gives GONE.
        itemBinding.llChoiceHeader.visibility =
            if (!data?.header.isNullOrBlank()) {
                View.VISIBLE
            } else {
                View.GONE
            }

        itemBinding.llChoiceHeader.text=data?.header
        itemBinding.llChoiceText.text=data?.text
        if (position == selectedItemPosition) {
            itemBinding.llChoiceHeader.setTypeface(null, Typeface.BOLD)
            itemBinding.llChoiceText.setTypeface(null, Typeface.BOLD)
        } else {
            itemBinding.llChoiceHeader.setTypeface(null, Typeface.NORMAL)
            itemBinding.llChoiceText.setTypeface(null, Typeface.NORMAL)
        }

        itemBinding.llChoiceChecked.setCheckMarkDrawable(
            if(lambdaMap.containsKey(itemBinding.llChoiceText.text)){
                R.drawable.ll_ic_right_chevron
            } else{
                context.getTypedValueResourceId(android.R.attr.listChoiceIndicatorSingle)
            }

        )

        itemBinding.llChoiceChecked.isChecked = position == selectedItemPosition
        return itemBinding.root
    }
}
