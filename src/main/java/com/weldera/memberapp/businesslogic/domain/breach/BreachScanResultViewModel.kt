/*
 * Holds breach scan rows as string triples, an optional count, and nextPageId, which defaults to
 * null.
 */
package com.weldera.memberapp.businesslogic.domain.breach

data class BreachScanResultViewModel(
        val details: List<Triple<String, String, String>>,
        val breachCount: Int?,
        val nextPageId: String? = null)
