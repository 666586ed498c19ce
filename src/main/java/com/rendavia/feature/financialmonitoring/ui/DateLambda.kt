/*
 * A date option handler that passes the callback to its lambda and does nothing when no lambda was
 * given.
 */
package com.rendavia.feature.financialmonitoring.ui

class DateLambda(function: (((BottomSheetSelectionItem) -> Unit) -> Unit)? = null) :
    OptionHandler<BottomSheetSelectionItem>(function) {
    override fun invokeLambda(callback: (BottomSheetSelectionItem) -> Unit) {
        lambda?.invoke { callback(it) }
    }
}
