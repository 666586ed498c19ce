/*
 * Pairs a resource-backed category name with an optional amount string; isTopSection defaults to
 * false.
 */
package com.rendavia.financialmonitoring.model.recurring.model

import dev.icerock.moko.resources.desc.ResourceStringDesc

data class CategoryHeaderUiData(
    val name: ResourceStringDesc,
    val amount: String?,
    val isTopSection: Boolean = false
)
