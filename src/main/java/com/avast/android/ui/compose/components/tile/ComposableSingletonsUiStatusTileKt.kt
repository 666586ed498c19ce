package com.avast.android.ui.compose.components.tile

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.avast.android.ui.R
import com.avast.android.ui.compose.UiTheme

/**
 * Each lambda captures nothing and is created once, so every caller shares one instance. lambda_3
 * still reads UiTheme.colors.accent and loads its vector resource each time it is invoked, so the
 * tint follows the current theme. lambda_1 and lambda_2 are distinct objects and not
 * reference-equal.
 */
object ComposableSingletonsUiStatusTileKt {
    //region Unbound static lambdas

    /**
     *  This property holds a single shared instance of a `@Composable UiStatusTileEndTopScope.() -> Unit` lambda showing a horizontal chevron.
     **/
    internal val lambda_1: @Composable UiStatusTileEndTopScope.() -> Unit = { UiWidgetChevronHorizontal() }

    /**
     *  This property holds a single shared instance of a `@Composable UiStatusTileEndTopScope.() -> Unit` lambda showing a horizontal chevron.
     **/
    internal val lambda_2: @Composable UiStatusTileEndTopScope.() -> Unit = { UiWidgetChevronHorizontal() }

    /**
     *  This property holds a single shared instance of a `@Composable UiStatusTileEndTopScope.() -> Unit` lambda showing a plus icon in the accent color.
     **/
    internal val lambda_3: @Composable UiStatusTileEndTopScope.() -> Unit = {
        UiWidgetIcon(
            icon = ImageVector.vectorResource(R.drawable.ui_ic_status_plus),
            tint = UiTheme.colors.accent
        )
    }

    /**
     *  This property holds a single shared instance of a `@Composable () -> Unit` lambda showing the status tile preview.
     **/
    internal val lambda_4: @Composable () -> Unit = { UiStatusTilePreview() }

    //endregion
}
