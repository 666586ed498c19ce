package com.weldera.memberapp.ui.widget.monitoredinformation

import com.rendavia.weldera.core.api.models.MonitoredItem
import com.rendavia.weldera.core.api.models.MonitoredItems
import com.pritario.feature.identity.networking.api.models.PIIFieldInfo

/**
 * Data class containing monitored information and its associated PII field information.
 *
 * @param T The type of monitored items that extends MonitoredItem
 * @param piiFieldInfo Information about the PII field being monitored, null if not available
 * @param monitoredInfo The collection of items being monitored
 */
data class MonitoredInfo<out T : MonitoredItem>(
  val piiFieldInfo: PIIFieldInfo?,
  val monitoredInfo: MonitoredItems<out T>
)
