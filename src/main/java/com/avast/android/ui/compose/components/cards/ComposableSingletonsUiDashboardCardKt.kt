/*
 * Holds composable lambdas as static fields for the dashboard card: a chain of empty placeholder
 * content and a set of labeled sample buttons for previews. The empty button in lambda2 fills the
 * horizontal group in lambda3. That group becomes the buttons slot of lambda4's CardContent, whose
 * title and text are empty. lambda5 then composes lambda4 with IsInMeasurementStage provided as
 * true. The five UiDashboardCard_* lambdas each render one fixed-label UiButton with a no-op
 * click, and UiDashboardCardExample stacks five UiDashboardCard calls in a padded column, each
 * using one of them. References between fields sit inside lambda bodies, so they are read when
 * composed, not when the object initializes.
 */
package com.avast.android.ui.compose.components.cards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.avast.android.ui.compose.components.UiButton
import com.avast.android.ui.compose.components.UiButtonGroupHorizontal
import com.avast.android.ui.compose.utils.LazyString

/**
 * Composable lambdas shared by the dashboard card and its previews.
 */
@Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
object ComposableSingletonsUiDashboardCardKt {
    /**
     * Unlike the other fields, this one is a direct reference to UiDashboardCardLambda1, taken
     * when the object initializes rather than when composed.
     */
    @JvmField
    val lambda1: @Composable () -> Unit = UiDashboardCardLambda1

    /**
     * Placeholder button with empty text.
     */
    @JvmField
    val lambda2: @Composable (() -> Unit) = {
        UiButton(
            text = "",
            onClick = {},
        )
    }

    /**
     * Horizontal button group holding the placeholder button.
     */
    @JvmField
    val lambda3: @Composable (RowScope.() -> Unit) =
        {
            UiButtonGroupHorizontal(
                fillMaxWidth = true,
                horizontalAlignment = Alignment.Start,
                buttons = lambda2,
            )
        }

    /**
     * Card content with empty title and text.
     */
    @JvmField
    val lambda4: @Composable (() -> Unit) = {
        CardContent(
            LazyString.Str(""),
            LazyString.Str(""),
            buttons = lambda3,
        )
    }

    /**
     * Renders the empty card content with the measurement stage flag set.
     */
    @JvmField
    val lambda5: @Composable (() -> Unit) = {
        CompositionLocalProvider(IsInMeasurementStage provides true) {
            // Invoked inside the provider block, so any read of IsInMeasurementStage within the
            // CardContent subtree sees true; outside this block the local keeps its own value.
            lambda4()
        }
    }

    /**
     * Each of the five preview button lambdas has a RowScope receiver so it can fill a card's
     * buttons slot, shows one fixed label and ignores clicks.
     */
    @Suppress( "UiComposablePreviewNaming")
    @JvmField
    val UiDashboardCard_Default: @Composable RowScope.() -> Unit = {
        UiButton(
            text = "Run Smart Scan",
            onClick = {},
        )
    }

    /**
     * Apart from its label, identical to the Default button lambda.
     */
    @Suppress( "UiComposablePreviewNaming")
    @JvmField
    val UiDashboardCard_Critical: @Composable RowScope.() -> Unit =
        {
            UiButton(
                text = "e.g. Install missing update",
                onClick = {},
            )
        }

    @Suppress( "UiComposablePreviewNaming")
    @JvmField
    val UiDashboardCard_Warning: @Composable RowScope.() -> Unit =
        {
            UiButton(
                text = "e.g. Fix your storage",
                onClick = {},
            )
        }

    @Suppress( "UiComposablePreviewNaming")
    @JvmField
    val UiDashboardCard_Info: @Composable RowScope.() -> Unit =
        {
            UiButton(
                text = "e.g. Learn more",
                onClick = {},
            )
        }

    @Suppress( "UiComposablePreviewNaming")
    @JvmField
    val UiDashboardCard_Success: @Composable RowScope.() -> Unit =
        {
            UiButton(
                text = "e.g. See more",
                onClick = {},
            )
        }

    /**
     * Column of sample dashboard cards of the different types.
     */
    @Suppress( "UiComposablePreviewPublic", "UiComposableNamingPreview")
    @JvmField
    val UiDashboardCardExample: @Composable (() -> Unit) = {
        Column(
            modifier =
                Modifier
                    .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // No type is passed here, so the card's default for that parameter applies; the other
            // four calls set it explicitly.
            UiDashboardCard(
                title = LazyString.Str("Run Smart Scan"),
                content = LazyString.Str("Find and fix security risks and privacy issues."),
                buttons = UiDashboardCard_Default,
            )
            UiDashboardCard(
                title = LazyString.Str("See if your scam protection is fully on"),
                content = LazyString.Str("Ensure the tools that block scam calls, texts, and fake sites are protecting you."),
                type = UiDashboardCardType.CRITICAL,
                buttons = UiDashboardCard_Critical,
            )
            UiDashboardCard(
                title = LazyString.Str("Clean your media with Avast Cleanup"),
                content = LazyString.Str("Easily remove duplicates, blurry shots, and large media files to keep your iPhone organized and running smoothly."),
                type = UiDashboardCardType.WARNING,
                buttons = UiDashboardCard_Warning,
            )
            // Type and button lambda are chosen independently: this card uses CRITICAL styling
            // with the Info button label.
            UiDashboardCard(
                title = LazyString.Str("Your device is at risk"),
                content = LazyString.Str("Critical issues detected. Run a Smart Scan now to fix them and restore protection."),
                type = UiDashboardCardType.CRITICAL,
                buttons = UiDashboardCard_Info,
            )
            // Likewise the DEFAULT type is paired with the Success button lambda.
            UiDashboardCard(
                title = LazyString.Str("Do you enjoy Avast One?"),
                content = LazyString.Str("If you like using this app, please rate us on App Store."),
                type = UiDashboardCardType.DEFAULT,
                buttons = UiDashboardCard_Success,
            )
        }
    }
}
