/*
 * Serializable holder for a list of log strings, which is empty unless given.
 */
package com.rendavia.itps.logging.analytics.shared.models

import kotlinx.serialization.Serializable

@Serializable
class LogBody(
    val data: ArrayList<String> = arrayListOf()
)
