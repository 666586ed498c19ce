package com.rendavia.idvault.compose.menuItem

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * Draws nothing; its RowScope receiver fits it to slots that expect row-scoped content.
 */
private val lambda1: @Composable (RowScope.() -> Unit) = { }

private val lambda2: @Composable (RowScope.() -> Unit) = { }

private val lambda3: @Composable (RowScope.() -> Unit) = { }

private val lambda4: @Composable (() -> Unit) = { }

private val lambda5: @Composable (() -> Unit) = { }

private val lambda6: @Composable (() -> Unit) = { }
