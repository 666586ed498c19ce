/*
 * Twelve calendar months; their serialized form comes from MonthSerializer, not the default
 * enum-name encoding.
 */
package com.rendavia.credit.template.engine.model

import kotlinx.serialization.Serializable

@Serializable(with = MonthSerializer::class)
enum class Month {
    JANUARY,
    FEBRUARY,
    MARCH,
    APRIL,
    MAY,
    JUNE,
    JULY,
    AUGUST,
    SEPTEMBER,
    OCTOBER,
    NOVEMBER,
    DECEMBER
}
