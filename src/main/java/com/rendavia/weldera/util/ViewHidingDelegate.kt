/*
 * Property delegate that stores each assigned value, passes it with the bound view to action, then
 * shows or hides that view and all dependent views together according to hidePredicate.
 */
package com.rendavia.weldera.util

import android.view.View

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

open class ViewHidingDelegate<T : View, S>(
    private val view: T,
    private val action: (T, S) -> Unit,
    private val hidePredicate: (S) -> Boolean,
    private val dependentViews: List<View>? = null
) : ReadWriteProperty<View, S> {
  private var value: S? = null

  @Suppress("UNCHECKED_CAST")
  override fun getValue(thisRef: View, property: KProperty<*>): S {
    return value as S
  }

  override fun setValue(thisRef: View, property: KProperty<*>, value: S) {
    this.value = value
    // action runs before visibility changes, even for a value that hides the view.
    action(view, value)

    hidePredicate.invoke(value).apply {
      view.visibility = if (this) View.GONE else View.VISIBLE
      dependentViews?.forEach { it.visibility = if (this) View.GONE else View.VISIBLE }
    }
  }
}
