package com.rendavia.feature.scamsupport.ui

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow

import com.avast.android.ui.compose.UiTheme

@Composable
fun TopBar(
    modifier: Modifier = Modifier,
    navigateAction: () -> Unit,
    contentDescription: String
) {
    // The title text comes from whatever localTitleState holds for this composition, so screens
    // change it through that provider rather than through a parameter.
    val currentTitle = localTitleState.current
    val colors = TopAppBarDefaults.topAppBarColors(
        containerColor = UiTheme.colors.primary
    )

    TopAppBar(
        title = {
            Text(
                currentTitle.value,
                color = UiTheme.colors.onPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = UiTheme.typography.h3.copy(fontWeight = FontWeight.Medium)
            )
        },
        modifier = modifier,
        navigationIcon = {
            IconButton(onClick = { navigateAction() }) {
                // Tinted onPrimary like the title so both stay readable on the primary container
                // colour; contentDescription is what accessibility services announce.
                Icon(
                    painter = painterResource(com.rendavia.itps.core.ui.R.drawable.itps_core_ic_arrow_back),
                    contentDescription = contentDescription,
                    tint = UiTheme.colors.onPrimary
                )
            }
        },
        colors = colors
    )
}
