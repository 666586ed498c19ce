/*
 * Backs a nullable property of a View by storing the assigned value, applying it to one view
 * through action, then setting that view and any otherViews to GONE or VISIBLE as hidePredicate
 * decides.
 */
package com.pritario.feature.identity.util

import android.view.View
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

open class ViewHidingDelegate<T : View, S>(
    private val view: T,
    private val action: (T, S?) -> Unit,
    private val hidePredicate: (S?) -> Boolean,
    private val otherViews: List<View>? = null,
) : ReadWriteProperty<View, S?> {
  private var value: S? = null

  override fun getValue(thisRef: View, property: KProperty<*>): S? = value

  override fun setValue(thisRef: View, property: KProperty<*>, value: S?) {
    this.value = value

    action(view, value)
    // Runs after action, and this one result sets every view's visibility alike.
    val hide = hidePredicate(value)

    view.visibility = if (hide) View.GONE else View.VISIBLE

    otherViews?.forEach { otherView ->
      otherView.visibility = if (hide) View.GONE else View.VISIBLE
    }
  }
}
