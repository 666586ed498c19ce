/*
 * Plain immutable flags with no defaults, so each caller must supply all three values.
 */
package com.pritario.feature.privacymonitor.model

internal data class PrivacyMonitorState(
    val isUserEnrolled: Boolean,
    val isPMAEntitled: Boolean,
    val isRemovalRequestAvailable: Boolean,
)
