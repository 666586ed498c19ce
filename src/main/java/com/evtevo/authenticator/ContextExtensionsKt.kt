/*
 * Obtains a TypedArray for the given styleable attributes, runs the block with it as receiver,
 * then recycles it.
 */
@file:JvmName("ContextExtensionsKt")

package com.evtevo.authenticator

import android.content.Context
import android.content.res.TypedArray
import androidx.annotation.StyleableRes

public fun Context.styledAttrs(@StyleableRes attrs: IntArray, t: TypedArray.() -> Unit) {
    val typedArray = obtainStyledAttributes(attrs)
    typedArray.t()
    typedArray.recycle()
}
