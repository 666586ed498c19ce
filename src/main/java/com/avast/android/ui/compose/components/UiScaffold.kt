@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.avast.android.ui.compose.components

import com.avast.android.ui.compose.weldera.theme.UiThemeWeldeRaPreview
import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.FabPosition
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.avast.android.ui.R
import com.avast.android.ui.compose.UiTheme
import com.avast.android.ui.compose.uiContentColorFor
import com.avast.android.ui.compose.utils.LazyString
import com.avast.android.ui.compose.utils.string

/**
 * Represents base screen layout
 *
 * @param topBar create custom top bar
 * @param bottomBar fixed to the bottom of the screen
 * @param snackbarHost contains snackbar. By default set for material components
 * @param floatingActionButton default fab button. If does not exist, does not appear
 * @param floatingActionButtonPosition the position of the FAB on the screen
 * @param containerColor background color for whole scaffold
 * @param contentColor content color for screen
 * @param contentWindowInsets the window insets that the [Scaffold]'s content should receive
 * @param content content composable
 */
@Composable
public fun UiScaffold(
    modifier: Modifier = Modifier,
    title: String = "",
    bottomBar: @Composable () -> Unit = {},
    snackbarHost: @Composable () -> Unit = {},
    floatingActionButton: @Composable () -> Unit = {},
    floatingActionButtonPosition: FabPosition = FabPosition.End,
    containerColor: Color = UiTheme.colors.background,
    contentColor: Color = uiContentColorFor(containerColor),
    contentWindowInsets: WindowInsets = ScaffoldDefaults.contentWindowInsets,
    onNavigationUpClick: (() -> Unit)? = null,
    navigationUpIconVector: ImageVector = Icons.AutoMirrored.Filled.ArrowBack,
    navigationUpContentDescription: String = stringResource(R.string.back_content_description),
    navigationIcon: @Composable () -> Unit = {
        UiTopAppBarIcon(onNavigationUpClick, navigationUpIconVector, navigationUpContentDescription)
    },
    actionButtons: @Composable () -> Unit = {},
    topBar: @Composable () -> Unit = {
        UiTopAppBar(title = title, navigationIcon = navigationIcon, actionButtons = actionButtons)
    },
    content: @Composable (PaddingValues) -> Unit,
) {
    // Default parameters are evaluated in order, so the default topBar is built from title,
    // navigationIcon and actionButtons, and navigationIcon from the three navigationUp parameters.
    // Passing a custom topBar leaves all of these unused. Likewise contentColor follows
    // containerColor unless it is set explicitly.
    Scaffold(
        modifier = modifier,
        topBar = topBar,
        bottomBar = bottomBar,
        snackbarHost = snackbarHost,
        floatingActionButton = floatingActionButton,
        floatingActionButtonPosition = floatingActionButtonPosition,
        containerColor = containerColor,
        contentColor = contentColor,
        contentWindowInsets = contentWindowInsets,
        content = { paddingValues -> content(paddingValues) },
    )
}

@Composable
private fun UiTopAppBarIcon(
    onClick: (() -> Unit)?,
    iconVector: ImageVector,
    contentDescription: String
) {
    // With no click handler nothing is emitted, so the default bar shows no up arrow instead of an
    // arrow that does nothing.
    onClick?.let {
        // The end padding adds 16dp of space between the up arrow and the title.
        TopAppBarNavigateUpIcon(
            iconVector = iconVector,
            navigationUpContentDescription = contentDescription,
            modifier = Modifier.padding(end = 16.dp),
            onIconClicked = onClick,
        )
    }
}

/**
 * Default top bar for material components based on Scaffold component. (TopAppBar)
 *
 * @param title string title of the top bar
 * @param navigationIcon Main navigation icon for representing root view
 * @param actionButtons Custom buttons on the right side
 * @param windowInsets a window insets of the [TopAppBar]
 * @param colors  [TopAppBarColors] that will be used to resolve the colors used for this top app
 * bar in different states. See [TopAppBarDefaults.topAppBarColors].
 * @param scrollBehavior a [TopAppBarScrollBehavior] which holds various offset values that will be
 * applied by this top app bar to set up its height and colors. A scroll behavior is designed to
 * work in conjunction with a scrolled content in order to collapse or expand the top app bar, or
 * to help in changing its colors based on the content's scroll fraction value
 *
 */
@Composable
public fun UiTopAppBar(
    title: String,
    modifier: Modifier = Modifier,
    navigationIcon: @Composable () -> Unit = {},
    actionButtons: @Composable () -> Unit = {},
    expandedHeight: Dp = TopAppBarDefaults.TopAppBarExpandedHeight,
    windowInsets: WindowInsets = TopAppBarDefaults.windowInsets,
    colors: TopAppBarColors = TopAppBarDefaults.topAppBarColors(
        containerColor = Color.Transparent
    ),
    scrollBehavior: TopAppBarScrollBehavior? = null,
) {

    // The container is transparent by default, so the scaffold's containerColor shows through the
    // bar unless other colors are passed.
    TopAppBar(
        title = {
            Text(
                text = title,
                style = UiTheme.typography.h3,
            )
        },
        modifier = modifier,
        navigationIcon = navigationIcon,
        actions = { actionButtons() },
        expandedHeight = expandedHeight,
        windowInsets = windowInsets,
        colors = colors,
        scrollBehavior = scrollBehavior
    )
}

/**
 * Top app bar navigation "Up" icon that will appear at the leading side of a top/bottom app bar,
 * representing a "back" navigation. This will be the arrow at the start of the [UiTopAppBar],
 * usually used to allow you to go to the previous screen (via pop navigation)
 */
@Composable
public fun TopAppBarNavigateUpIcon(
    iconVector: ImageVector,
    navigationUpContentDescription: String,
    modifier: Modifier = Modifier,
    onIconClicked: () -> Unit,
) {
    IconButton(
        onClick = onIconClicked,
        modifier = modifier,
    ) {
        // The description is what accessibility services announce for the arrow.
        Icon(
            iconVector,
            navigationUpContentDescription,
        )
    }
}

/**
 * Top app bar dynamic action button that can hold a few actions.
 * The right side of a top/bottom app bar, with room to put several [IconButton]s.
 */
@Composable
public fun UiTopAppBarActionButton(
    @DrawableRes res: Int,
    contentDescription: LazyString = LazyString.Str(""),
    onClick: () -> Unit,
) {
    IconButton(onClick = onClick) {
        // ImageVector.vectorResource only accepts vector drawables, so res must point to a vector
        // drawable rather than a bitmap.
        Icon(
            imageVector = ImageVector.vectorResource(id = res),
            contentDescription = contentDescription.string(),
        )
    }
}

@Preview
@Composable
private fun UiScaffoldPreview() {
    UiThemeWeldeRaPreview {
        // The preview passes its own topBar, so the title, navigation icon and action defaults of
        // UiScaffold are unused, and no up arrow is shown.
        UiScaffold(
            topBar = {
                UiTopAppBar(
                    title = "Test Title",
                    actionButtons = {
                        UiTopAppBarActionButton(
                            res = com.avast.android.ui.R.drawable.ic_info,
                            onClick = {},
                        )
                    }
                )
            },
            floatingActionButton = {
                UiButton(
                    iconRes = com.avast.android.ui.R.drawable.ui_ic_plus,
                    onClick = {},
                )
            }
        ) {
            // The scaffold's inner padding must be applied here, or the text is drawn under the
            // top bar.
            Text(
                modifier = Modifier.padding(it),
                text = "Test text. Some important content."
            )
        }
    }
}
