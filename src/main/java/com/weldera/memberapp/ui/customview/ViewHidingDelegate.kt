/*
 * Property delegate that keeps a value and, on every assignment, applies it to a view, then sets
 * that view and any extra views gone whenever the predicate returns true.
 */
package com.weldera.memberapp.ui.customview

import android.view.View
import androidx.core.view.isGone
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

open class ViewHidingDelegate<T : View, S>(
    private val view: T,
    private val action: T.(S?) -> Unit,
    private val hidePredicate: (S?) -> Boolean ,
    private val otherViews: List<View>? = null
) : ReadWriteProperty<View, S?> {
    private var value: S? = null

    override fun getValue(thisRef: View, property: KProperty<*>): S? {
        return value
    }

    override fun setValue(thisRef: View, property: KProperty<*>, value: S?) {
        this.value = value
        view.action(value)
        val hideView = hidePredicate(value)
        // Setting isGone to false makes the views visible again.
        view.isGone = hideView
        otherViews?.forEach { it.isGone = hideView }
    }
}
