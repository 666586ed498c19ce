package com.avast.android.campaigns.data.pojo.notifications

/**
 * A colour as an ARGB integer, read from "#RRGGBB" or "#AARRGGBB" by ColorAsStringSerializer.
 */
data class Color(val argb: Int)
