package com.rendavia.financialmonitoring.model.transactions.viewmodel

import dev.icerock.moko.resources.desc.StringDesc

/**
 * Represents a filter chip configuration
 */
data class FilterChipConfig(
    val displayName: StringDesc,
    val type: FilterChipType
)
