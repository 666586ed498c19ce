/*
 * Serializable wrapper for a list of log lines; items returns that same list.
 */
package com.torvovan.analytics.shared.models

import kotlinx.serialization.Serializable

@Serializable
class LogBody(
    val data: ArrayList<String> = arrayListOf()
) {
    val items: ArrayList<String> get() = data
}
