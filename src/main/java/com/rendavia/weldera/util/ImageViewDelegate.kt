/*
 * Backs a nullable Drawable property of a View with an image view. Each assignment stores the
 * drawable, shows it and sets visibility, and reads return the last stored value.
 */
package com.rendavia.weldera.util

import android.graphics.drawable.Drawable
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class ImageViewDelegate(
    private val imageView: AppCompatImageView,
    private val hideWhenNull: Boolean = true
): ReadWriteProperty<View, Drawable?> {

    private var drawable: Drawable? = null

    override fun getValue(thisRef: View, property: KProperty<*>): Drawable? = drawable

    override fun setValue(thisRef: View, property: KProperty<*>, value: Drawable?) {
        drawable = value
        imageView.setImageDrawable(value)
        // With hideWhenNull false, assigning null leaves the image view visible but empty; with
        // the default, it is collapsed to GONE.
        imageView.visibility = if (hideWhenNull && value == null) View.GONE else View.VISIBLE
    }
}
