package com.rendavia.idvault.compose.menuItem

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.avast.android.ui.compose.UiTheme
import com.rendavia.weldera.util.R

/**
 * Fills a row-scoped slot with the localized cancel text in the theme's button typography.
 */
private val lambda1: @Composable (RowScope.() -> Unit) = { Text(text = stringResource(R.string.ll_cancel), style = UiTheme.typography.button) }
