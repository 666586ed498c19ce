/*
 * Backs a nullable Drawable property of a View: assigning it stores the drawable, puts it in the
 * image view and updates that view's visibility.
 */
package com.pritario.feature.identity.util

import android.graphics.drawable.Drawable
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class ImageViewDelegate(
    private val imageView: AppCompatImageView,
    private val hideWhenEmpty: Boolean = true
) : ReadWriteProperty<View, Drawable?> {
    private var value: Drawable? = null

    override fun getValue(thisRef: View, property: KProperty<*>): Drawable? = value
    override fun setValue(thisRef: View, property: KProperty<*>, value: Drawable?) {
        this.value = value
        imageView.setImageDrawable(value)
        // Null hides the view only if hideWhenEmpty is true; otherwise the view stays VISIBLE.
        imageView.visibility = if (hideWhenEmpty.and(value == null)) View.GONE else View.VISIBLE
    }
}
