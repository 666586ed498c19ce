/*
 * Sets a view's background from the activity theme's colorBackground attribute, following
 * references. A color value is applied directly; any other value is loaded as a drawable by its
 * resource id.
 */
package com.avast.android.campaigns.fragment.base.ui.extensions

import android.app.Activity
import android.util.TypedValue
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat

fun View.setBackgroundFromTheme(activity: Activity) {
    val value = TypedValue()
    activity.theme.resolveAttribute(android.R.attr.colorBackground, value, true)

    if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
        // It's a color
        this.setBackgroundColor(value.data)
    } else {
        // assume it's a drawable!
        ViewCompat.setBackground(this, ContextCompat.getDrawable(activity, value.resourceId))
    }
}
