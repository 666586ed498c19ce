@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.avast.android.ui.compose.components.bottomsheet

import com.avast.android.ui.compose.weldera.theme.UiThemeWeldeRaPreview
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.avast.android.ui.compose.components.LocalUiBottomSheetStyle

/**
 * Displays a bottom sheet that appears from the bottom of the screen ([ModalBottomSheet]).
 *
 * The bottom sheet can be used to show auxiliary content that is related to the current screen,
 * such as a list of options or a form.
 * It is displayed over the content of the screen and can be dismissed by swiping down or by
 * tapping outside of the sheet.
 *
 * The sheet has a header that can be customized using the `header` composable.
 * The header contains an optional icon, a title, and an optional description.
 * Typically, the header is implemented with the [UiBottomSheetHeaderScope.UiBottomSheetHeaderContent]
 * composable that is located in [UiBottomSheetHeaderScope] DSL scope.
 *
 * The sheet content is provided by the `content` composable.
 *
 * Example:
 * ```kotlin
 * UiBottomSheet(
 *     state = rememberModalBottomSheetState(),
 *     header = {
 *         UiBottomSheetHeaderContent(
 *             icon = { UiIcon(type = SymIcon.NortonVpn, contentDescription = null) },
 *             title = "Sheet title",
 *             description = "Sheet description goes here."
 *         )
 *     },
 *     onDismissRequest = { openSheet = false }
 * ) {
 *     // Main content of the sheet
 * }
 * ```
 *
 * @param modifier Modifier for customizing the bottom sheet.
 * @param header Composable that defines the header of the bottom sheet, using
 * [UiBottomSheetHeaderScope.UiBottomSheetHeaderContent].
 * @param state State that controls whether the bottom sheet is visible or hidden.
 * @param containerColor Background color of the bottom sheet. If not specified uses
 * [UiBottomSheetStyle#containerColor].
 * @param contentColor Color of the content inside the bottom sheet. If not specified uses
 * [UiBottomSheetStyle#contentColor].
 * @param onDismissRequest Callback invoked when the bottom sheet is dismissed
 * (by swipe or outside tap).
 * @param content Composable containing the main content of the bottom sheet.
 */
@Composable
@Suppress("LongParameterList")
fun UiBottomSheet(
    modifier: Modifier = Modifier,
    header: @Composable UiBottomSheetHeaderScope.() -> Unit = {},
    state: SheetState = rememberModalBottomSheetState(),
    containerColor: Color? = null,
    contentColor: Color? = null,
    onDismissRequest: () -> Unit,
    content: @Composable () -> Unit,
) {
    // The nearest provided style supplies the corner radius and the default colors.
    val style = LocalUiBottomSheetStyle.current
    // fillMaxWidth is appended after the caller's modifier, so the sheet fills whatever width the
    // caller's own modifiers still allow.
    val adaptedModifier = modifier.fillMaxWidth()
    // Only the top corners are rounded, both with the style's corner radius, so the sheet's bottom
    // edge stays square against the screen edge.
    val shape = RoundedCornerShape(style.cornerRadius, style.cornerRadius, 0.dp, 0.dp)

    // An explicit containerColor or contentColor wins, and null falls back to the style's value.
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = adaptedModifier,
        sheetState = state,
        shape = shape,
        containerColor = containerColor ?: style.containerColor,
        contentColor = contentColor ?: style.contentColor,
    ) {
        UiBottomSheetBase(
            header = header,
            content = content
        )
    }
}

/**
 * Lays out the header and content without the modal container, which UiBottomSheet adds by
 * wrapping this in ModalBottomSheet.
 */
@Composable
internal fun UiBottomSheetBase(
    header: @Composable UiBottomSheetHeaderScope.() -> Unit = {},
    content: @Composable () -> Unit,
) {
    // Scope for the header, kept across recompositions
    val headerScope = remember { object : UiBottomSheetHeaderScope {} }

    Column {
        // The header runs with the remembered scope as receiver, which is what makes
        // UiBottomSheetHeaderContent callable inside it.
        headerScope.header()

        // Only the content gets 16dp padding on every side, while the header is drawn unpadded.
        Column(modifier = Modifier.padding(16.dp)) {
            content()
        }
    }
}


@Preview
@Composable
private fun UiBottomSheetWithHeaderPreview() {
    UiThemeWeldeRaPreview {
    }
}

@Preview
@Composable
private fun UiBottomSheetHeaderWithIconPreview() {
    UiThemeWeldeRaPreview {
    }
}
