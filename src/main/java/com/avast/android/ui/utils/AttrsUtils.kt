/*
 * Reads single values from the context's theme by attribute, returning the caller's default when
 * the value is absent or unusable. The first three methods ask the theme directly and check the
 * resolved value's type. The remaining ones read a one-entry styled-attribute array and recycle it
 * whether or not the read succeeds.
 */
package com.avast.android.ui.utils

import android.content.Context
import android.util.TypedValue

import androidx.annotation.AttrRes
import androidx.annotation.StyleRes

import kotlin.jvm.JvmStatic

public object AttrsUtils {
    @StyleRes
    @JvmStatic
    public fun resolveStyle(context: Context, @AttrRes attr: Int, @StyleRes default: Int): Int {
        val typedValue = TypedValue()
        return if (context.theme.resolveAttribute(attr, typedValue, true)) {
            typedValue.data
        } else {
            default
        }
    }

    public fun resolveBoolean(context: Context, @AttrRes attr: Int, default: Boolean): Boolean {
        val typedValue = TypedValue()
        // An attribute defined with any type other than boolean, such as an integer, falls back to
        // default; any nonzero data counts as true.
        return if (context.theme.resolveAttribute(attr, typedValue, true) && typedValue.type == TypedValue.TYPE_INT_BOOLEAN) {
            typedValue.data != 0
        } else {
            default
        }
    }

    public fun resolveString(context: Context, @AttrRes attr: Int, default: String): String {
        val typedValue = TypedValue()
        return if (context.theme.resolveAttribute(attr, typedValue, true) && typedValue.type == TypedValue.TYPE_STRING) {
            typedValue.string.toString()
        } else {
            default
        }
    }

    public fun resolveDimension(context: Context, @AttrRes attr: Int, default: Float): Float {
        // The array holds only attr, so index 0 always refers to it; recycle runs in finally even
        // when the read throws.
        val ta = context.obtainStyledAttributes(intArrayOf(attr))
        try {
            return ta.getDimension(0, default)
        } finally {
            ta.recycle()
        }
    }

    public fun resolveFloat(context: Context, @AttrRes attr: Int, default: Float): Float {
        val ta = context.obtainStyledAttributes(intArrayOf(attr))
        try {
            return ta.getFloat(0, default)
        } finally {
            ta.recycle()
        }
    }

    public fun resolveInt(context: Context, @AttrRes attr: Int, default: Int): Int {
        val ta = context.obtainStyledAttributes(intArrayOf(attr))
        try {
            return ta.getInt(0, default)
        } finally {
            ta.recycle()
        }
    }

    /**
     * getResourceId returns default, 0 unless given, when attr is unset or does not hold a
     * resource reference.
     */
    public fun resolveResourceId(context: Context, @AttrRes attr: Int, default: Int = 0): Int {
        val ta = context.obtainStyledAttributes(intArrayOf(attr))
        try {
            return ta.getResourceId(0, default)
        } finally {
            ta.recycle()
        }
    }
}
