/*
 * Shows the chevron for the collapsible offer section, pointing up (ExpandLess) while isExpanded
 * is true and down (ExpandMore) otherwise, and recomposes whenever that state flips.
 */
package com.rendavia.feature.marketplace.cc

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ExpandLess
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Suppress("UNUSED_EXPRESSION", "FunctionName")
internal class CreditOfferIconContent(private val isExpanded: MutableState<Boolean>) {
  @Composable
  operator fun invoke() {
    Icon(imageVector = if (isExpanded.value) Icons.Filled.ExpandLess else Icons.Filled.ExpandMore,
            contentDescription = null)
  }
}
