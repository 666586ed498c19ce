/*
 * Property delegate that mirrors a View's Drawable? property onto an AppCompatImageView and keeps
 * its own copy for reads.
 */
package com.weldera.memberapp.ui.customview

import android.graphics.drawable.Drawable
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class ImageViewDelegate
constructor(private val imageView: AppCompatImageView, private val hideWhenEmpty: Boolean = true) :
    ReadWriteProperty<View, Drawable?> {

  private var value: Drawable? = null

  override fun getValue(thisRef: View, property: KProperty<*>) = value

  override fun setValue(thisRef: View, property: KProperty<*>, value: Drawable?) {
    this.value = value
    imageView.setImageDrawable(value)
    // A null drawable collapses the image view with GONE only when hideWhenEmpty is true;
    // otherwise the view stays VISIBLE but empty.
    imageView.visibility = if (hideWhenEmpty && value == null) View.GONE else View.VISIBLE
  }
}
