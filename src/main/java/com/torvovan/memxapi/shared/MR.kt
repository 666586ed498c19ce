package com.torvovan.memxapi.shared

/**
 * The module's string resources. They are the same table the networking module carries, so
 * [strings] is that module's container: `MR.strings.country_name_us` reads its entry.
 */
object MR {
    val strings = com.rendavia.itps.networking.resources.MR.strings.INSTANCE
}
