/*
 * Holds fixed composable lambdas that build two sample bottom sheets: one with a header slot above
 * a button group, and one whose body holds a content header with a badged icon above the same
 * buttons. Later lambdas take earlier ones as slot content; for example, lambda-6 passes lambda-3
 * as the header and lambda-5 as the content of UiBottomSheetBase. Since they are vals of an
 * object, each lambda instance is created once and reused on every call.
 */
package com.avast.android.ui.compose.components.bottomsheet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.avast.android.ui.R
import com.avast.android.ui.compose.UiTheme
import com.avast.android.ui.compose.components.UiButton
import com.avast.android.ui.compose.components.UiButtonGroupVertical
import com.avast.android.ui.compose.components.UiButtonType
import com.avast.android.ui.compose.components.UiContentHeader
import com.avast.android.ui.compose.components.UiIconWithBadge
import com.avast.android.ui.compose.utils.LazyString

/**
 * Shared composable lambdas used by the bottom sheet component and its samples.
 */
internal object `ComposableSingletons$UiBottomSheetComponentKt` {
    // Empty header content.
    internal val `lambda-1`: @Composable UiBottomSheetHeaderScope.() -> Unit = {
    }

    // Empty header content.
    internal val `lambda-2`: @Composable UiBottomSheetHeaderScope.() -> Unit = {
    }

    /**
     * Header slot for lambda-6, showing the sample title and subtitle.
     */
    internal val `lambda-3`: @Composable UiBottomSheetHeaderScope.() -> Unit = {
        UiBottomSheetHeaders(title = "Bottom Sheet Title", subtitle = "This is a subtitle for the bottom sheet. Lorem ipsum whatever.")
    }

    /**
     * Primary button with an external-link icon and a plain secondary button, both with no-op
     * click handlers; lambda-5 groups them.
     */
    internal val `lambda-4`: @Composable () -> Unit = {
        UiButton(text = "Primary Action", type = UiButtonType.PRIMARY, onButtonClick = {}, icon = R.drawable.ic_24_link_external)
        UiButton(text = "Secondary Action", type = UiButtonType.SECONDARY, onButtonClick = {})
    }

    /**
     * Wraps lambda-4 in a vertical group with 24 dp of space above it.
     */
    internal val `lambda-5`: @Composable () -> Unit = {
        UiButtonGroupVertical(Modifier.padding(top = 24.dp), `lambda-4`)
    }

    /**
     * First sample sheet; both arguments are positional, so lambda-3 fills the header and lambda-5
     * the content.
     */
    internal val `lambda-6`: @Composable () -> Unit = {
        UiBottomSheetBase(`lambda-3`, `lambda-5`)
    }

    /**
     * Custom icon slot for lambda-9's content header, tinted from UiTheme colors.
     */
    internal val `lambda-7`: @Composable ColumnScope.() -> Unit = {
        UiIconWithBadge(icon = R.drawable.ic_24_product_passwords, iconTint = UiTheme.colors.onBackgroundLight, badgeTint = UiTheme.colors.onBackground)
    }

    /**
     * Same button pair as lambda-4 but a separate instance, fed to lambda-9's group.
     */
    internal val `lambda-8`: @Composable () -> Unit = {
        UiButton(text = "Primary Action", type = UiButtonType.PRIMARY, onButtonClick = {}, icon = R.drawable.ic_24_link_external)
        UiButton(text = "Secondary Action", type = UiButtonType.SECONDARY, onButtonClick = {})
    }

    /**
     * Puts the title and description inside the body rather than in a header slot, wrapping the
     * literal text in LazyString.Str.
     */
    internal val `lambda-9`: @Composable () -> Unit = {
        UiContentHeader(
            title = LazyString.Str("Bottom Sheet Title"),
            description = LazyString.Str("This is a subtitle for the bottom sheet. Lorem ipsum whatever."),
            customIconContent = `lambda-7`
        )
        UiButtonGroupVertical(Modifier.padding(top = 24.dp), `lambda-8`)
    }

    /**
     * Passes only content by name, so the header parameter keeps its default.
     */
    internal val `lambda-10`: @Composable () -> Unit = {
        UiBottomSheetBase(content = `lambda-9`)
    }

}
