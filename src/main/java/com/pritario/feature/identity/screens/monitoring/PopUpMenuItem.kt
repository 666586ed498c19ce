/*
 * Holds one pop-up menu entry: a string-resource title, a primary flag that defaults to false, and
 * the monitored item with its info.
 */
package com.pritario.feature.identity.screens.monitoring

import androidx.annotation.StringRes
import com.rendavia.weldera.core.api.models.MonitoredItem
import com.pritario.feature.identity.viewmodel.MonitoredInfo

data class PopUpMenuItem(
    @StringRes val titleResId : Int,
    val isPrimary: Boolean = false,
    val monitoredItem: MonitoredItem,
    val monitoredInfo: MonitoredInfo<*>
)
