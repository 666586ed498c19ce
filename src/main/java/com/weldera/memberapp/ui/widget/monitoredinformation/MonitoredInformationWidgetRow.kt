/*
 * Immutable description of one row the widget builds: its view id, icon, texts, click intent,
 * optional Add action, insertion rank, separator and analytics event.
 */
package com.weldera.memberapp.ui.widget.monitoredinformation

import android.content.Intent

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class MonitoredInformationWidgetRow(
    @IdRes val viewId: Int,
    @DrawableRes val icon: Int,
    val title: String,
    val subTitle: String,
    val intent: Intent,
    val showAdd: Boolean,
    val rank: Int = 0,
    val showSeparator: Boolean = false,
    val trackEventName: String? = null
)
