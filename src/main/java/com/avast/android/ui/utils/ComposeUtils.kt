package com.avast.android.ui.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp

// screens at most 320dp wide count as small
@Composable
fun isSmallScreen(): Boolean = LocalConfiguration.current.screenWidthDp.dp <= 320.dp
