package com.avast.android.notifications.internal

import android.widget.RemoteViews

/**
 * Wraps [RemoteViews] contentView together with a flag telling whether the heads-up content view
 * should be generated from the bigContentView.
 * */
data class HeadsUpContentView(
    val contentView: RemoteViews? = null,
    val shouldGenerateFromBigContentView: Boolean = false
)
