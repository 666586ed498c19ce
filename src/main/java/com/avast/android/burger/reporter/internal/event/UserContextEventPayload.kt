package com.avast.android.burger.reporter.internal.event

import com.avast.android.burger.reporter.ContextItemData

/**
 * Wrapper class to collect input data
 *
 * @param features list of input data describing the items
 */
data class UserContextEventPayload(
    val features: List<ContextItemData>
)
