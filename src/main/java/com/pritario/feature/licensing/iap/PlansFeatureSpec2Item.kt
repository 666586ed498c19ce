package com.pritario.feature.licensing.iap

// Data class representing a plan feature item
data class PlansFeatureSpec2Item(
    val featureTitle: String,
    val featureDescription: String,
    val isIncluded: Boolean,
    var isExpanded: Boolean = false
)
