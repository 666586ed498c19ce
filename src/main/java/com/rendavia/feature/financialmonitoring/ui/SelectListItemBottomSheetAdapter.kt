/*
 * Backs a single-choice list in a bottom sheet from the given selection items. The adapter keeps
 * the selected position, and selectedItemPosition changes it and triggers a redraw. getView binds
 * each row, making the selected row bold and checked. A row whose displayed text is a key in
 * lambdaMap shows an arrow, and any other row shows the theme's radio indicator.
 */
package com.rendavia.feature.financialmonitoring.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.isVisible
import com.avast.android.ui.R
import com.rendavia.feature.financialmonitoring.databinding.FmFilterListItemSingleChoiceBinding
import com.rendavia.weldera.util.getTypedValueResourceId

@StabilityInferred(parameters = 0)
class SelectListItemBottomSheetAdapter(
    context: Context,
    val layout: Int,
    val filterList: List<BottomSheetSelectionItem>,
    val lambdaMap: Map<String, OptionHandler<BottomSheetSelectionItem>> = emptyMap(),
) : ArrayAdapter<BottomSheetSelectionItem>(context, layout, filterList) {

    /**
     * -1 means no selection, so every row stays normal and unchecked until selectedItemPosition is
     * called.
     */
    private var selectedItemPosition: Int = -1

    override fun getCount(): Int {
        return filterList.size
    }

    /**
     * There is no range check, so a position outside the list leaves every row unselected; the
     * notify call makes visible rows rebind.
     */
    fun selectedItemPosition(selectedItemPosition: Int) {
        this.selectedItemPosition = selectedItemPosition
        notifyDataSetChanged()
    }

    @SuppressLint("SetTextI18n")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val item = getItem(position)
        // Recycled rows are rebound instead of inflated again, and inflating with attach set to
        // false leaves attaching to the list.
        val build = if (convertView == null) {
            FmFilterListItemSingleChoiceBinding.inflate(
                LayoutInflater.from(context),
                parent, false
            )
        } else {
            FmFilterListItemSingleChoiceBinding.bind(convertView)
        }

        // The header is shown only when it is non-blank, and a null item also hides it.
        build.fmChoiceHeader.isVisible = !item?.header.isNullOrBlank()
        build.fmChoiceHeader.text = item?.header
        build.fmChoiceText.text = item?.text
        if(position == selectedItemPosition) {
            build.fmChoiceHeader.setTypeface(null, Typeface.BOLD)
            build.fmChoiceText.setTypeface(null, Typeface.BOLD)
        } else {
            build.fmChoiceHeader.setTypeface(null, Typeface.NORMAL)
            build.fmChoiceText.setTypeface(null, Typeface.NORMAL)
        }
        build.fmChoiceChecked.apply {
            // Items with a registered handler show an arrow instead of a radio indicator
            val checkMarkDrawable = if(build.fmChoiceText.text in lambdaMap) {
                R.drawable.ui_icon_arrow_right
            } else {
                // Resolves the theme attribute to the resource id of the platform single-choice
                // indicator.
                this@SelectListItemBottomSheetAdapter.context.getTypedValueResourceId(android.R.attr.listChoiceIndicatorSingle)
            }
            setCheckMarkDrawable(checkMarkDrawable)
            isChecked = position == selectedItemPosition
        }

        return build.root
    }
}
