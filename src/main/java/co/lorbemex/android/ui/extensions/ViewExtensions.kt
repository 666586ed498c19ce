/*
 * Sets the view's visibility to one of two given values, chosen by the condition.
 */
package co.lorbemex.android.ui.extensions

import android.view.View

fun View.setVisibility(conditon: Boolean, ifTrue: Int, ifFalse: Int) {
    visibility = if (conditon) ifTrue else ifFalse
}
