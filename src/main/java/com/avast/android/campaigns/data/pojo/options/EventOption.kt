package com.avast.android.campaigns.data.pojo.options

/**
 * A launch option tied to an app event: its name, category and parameter.
 */
interface EventOption {
    val event: String
    val category: String?
    val param: String?
}
