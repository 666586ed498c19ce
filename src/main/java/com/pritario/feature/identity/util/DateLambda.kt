package com.pritario.feature.identity.util

import com.pritario.feature.identity.screens.customview.BottomSheetSelectionItem

/**
 * An option of the alert list's date filter that asks the member for the value itself (the date
 * range picker) and hands the picked range to the callback it is given.
 */
class DateLambda(
    lambda: ((BottomSheetSelectionItem) -> Unit) -> Unit
) : OptionHandler<BottomSheetSelectionItem>(lambda) {
    override fun invokeLambda(lambda: (BottomSheetSelectionItem) -> Unit) {
        getLambda()?.invoke(lambda)
    }
}
