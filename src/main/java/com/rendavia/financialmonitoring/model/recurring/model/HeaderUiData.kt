/*
 * Wraps a header title as a moko StringDesc, resolved to text when displayed.
 */
package com.rendavia.financialmonitoring.model.recurring.model

import dev.icerock.moko.resources.desc.StringDesc

data class HeaderUiData(
    val headerTitle: StringDesc,
)
