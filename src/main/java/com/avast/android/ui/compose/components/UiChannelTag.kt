package com.avast.android.ui.compose.components

import com.avast.android.ui.compose.weldera.theme.UiThemeWeldeRaPreview
import android.content.Context
import android.view.View
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.avast.android.ui.R
import com.avast.android.ui.compose.LocalUiColors
import com.avast.android.ui.compose.UiTheme
import com.avast.android.ui.compose.theme.interop.getFontFamily
import com.avast.android.ui.compose.utils.LazyString
import com.avast.android.ui.compose.utils.string
import com.avast.android.ui.enums.ChannelTagType
import com.avast.android.ui.utils.AttrsUtils
import com.avast.android.ui.utils.ColorUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * A composable function that displays a channel tag with an icon and text.
 *
 * @param state UI state for the channel tag (see [UiChannelTagState])
 * @param modifier Modifier for the channel tag container
 */
@Composable
public fun UiChannelTag(
    state: StateFlow<UiChannelTagState>,
    modifier: Modifier = Modifier,
) {
    // Collection pauses while the lifecycle is below STARTED. Each new emission recomposes the
    // tag.
    val uiState by state.collectAsStateWithLifecycle()
    // clip comes before background so the fill takes the rounded shape. The corner radius equals
    // the 24dp height, and Compose limits it to half the smaller side (12dp), which gives pill
    // ends.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(24.dp))
            .background(getBackgroundColor(uiState))
            .height(24.dp),
    ) {
        // With 4dp top and bottom padding inside the 24dp box, fillMaxHeight gives the row 16dp of
        // content height.
        Row(
            modifier = Modifier
                .padding(start = 8.dp, top = 4.dp, end = 8.dp, bottom = 4.dp)
                .fillMaxHeight(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The Row aligns to Top, so the icon and the text each center themselves. The
            // height-less Spacer only adds the 4dp horizontal gap.
            ChannelTagIcon(uiState, Modifier.align(Alignment.CenterVertically))
            Spacer(Modifier.width(4.dp))
            Text(
                text = uiState.text.string(),
                modifier = Modifier.align(Alignment.CenterVertically),
                style = getTextStyle(uiState),
            )
        }
    }
}

/**
 * A composable function that displays a group of UiChannelTags.
 *
 * @param list List of StateFlow<[UiChannelTagState]> to render as channel tags
 */
@Composable
public fun UiChannelTagGroup(
    list: List<StateFlow<UiChannelTagState>>,
) {
    // Tags wrap onto new lines when the width runs out. The 4dp gap applies only between tags in a
    // line, not between lines. An empty list renders nothing.
    FlowRow(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
        list.forEach { state ->
            UiChannelTag(state)
        }
    }
}

/**
 * Creates a View that hosts a Compose UI ([UiChannelTag]).
 *
 * @param context The Android context for view creation.
 * @param state StateFlow<[UiChannelTagState]> to render as channel tag
 * @return A View containing the hosted Compose UI.
 */
public fun UiChannelTagView(context: Context, state: StateFlow<UiChannelTagState>): View {
    return ComposeView(context).apply {
        // The composition is disposed when the view leaves the window and is rebuilt on the next
        // attach. The StateFlow collection stops with it.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
        setContent {
            // This view can sit outside any Compose theme, so it is wrapped in UiTheme here. The
            // color helpers read LocalUiColors.
            UiTheme {
                UiChannelTag(state)
            }
        }
    }
}

/**
 * A composable function that displays an icon for the channel tag.
 * If a custom icon is provided in the state, it uses that; otherwise, it falls back to an icon based on the type.
 *
 * @param state The current UI state containing icon information
 * @param modifier Modifier for the icon
 */
@Composable
private fun ChannelTagIcon(
    state: UiChannelTagState,
    modifier: Modifier,
) {
    val iconColor = getIconColor(state)
    if (state.iconRes != null || state.type.iconRes != null) {
        // The state's own icon wins over the type's icon. The !! cannot throw: if state.iconRes is
        // null, the check above means type.iconRes is not.
        val iconRes = state.iconRes ?: state.type.iconRes!!
        Icon(
            painter = painterResource(iconRes),
            contentDescription = "",
            modifier = modifier.size(12.dp),
            tint = iconColor,
        )
    } else {
        // This is the fallback when neither the state nor the type has an icon. OvalIcon takes no
        // modifier, so the Box carries the centering.
        Box(modifier = modifier) { OvalIcon(iconColor) }
    }
}

/**
 * A composable function that displays a simple dot icon for the channel tag.
 * This is used when there is no icon resource available.
 *
 * @param color The color of the dot
 */
@Composable
private fun OvalIcon(color: Color) {
    // The dot's size comes from a dimension resource, while drawable icons are fixed at 12dp.
    val size = dimensionResource(R.dimen.ui_channel_tag_icon_size)
    Canvas(modifier = Modifier.size(size)) {
        // this.size is the canvas size in pixels, not the Dp value above, so the oval fills the
        // whole canvas.
        drawOval(
            color = color,
            size = this.size,
        )
    }
}

/**
 * Returns the text style for the channel tag based on the current state.
 * Handles font family and custom text color management.
 *
 * @param state The current UI state
 * @return The text style to be applied to the channel tag text
 */
@Composable
private fun getTextStyle(state: UiChannelTagState): TextStyle {
    val context = LocalContext.current
    // The theme attribute is resolved in pixels, with 14f as the fallback, then converted with the
    // current density and font scale. For example, 28px at density 2 and font scale 1 becomes
    // 14sp.
    val lineHeight = with(LocalDensity.current) {
        AttrsUtils.resolveDimension(context, R.attr.uiFontButtonSmallLineHeight, 14f).toSp()
    }
    val size = with(LocalDensity.current) { dimensionResource(R.dimen.ui_channel_tag_text_size).toSp() }
    // Spacing is in em, so it scales with the font size. 0f means no extra spacing when the
    // attribute is missing.
    val letterSpacing = AttrsUtils.resolveFloat(context, R.attr.uiFontButtonSmallLetterSpacing, 0f).em
    return TextStyle(
        color = state.textColor ?: Color(
            ColorUtils.resolveColor(LocalContext.current, com.google.android.material.R.attr.colorOnBackground),
        ),
        fontSize = size,
        fontWeight = FontWeight.Bold,
        fontFamily = getFontFamily(context),
        letterSpacing = letterSpacing,
        lineHeight = lineHeight,
    )
}

/**
 * Determines the icon color for the channel tag.
 * If a custom color is provided in the state, it uses that; otherwise, it returns the color based on the tag type.
 *
 * @param state The current UI state
 * @return The color to use for the icon
 */
@Composable
private fun getIconColor(state: UiChannelTagState): Color {
    // There is no else branch, so adding a ChannelTagType constant stops compilation here until it
    // gets a color. A non-null iconColor in the state overrides every type.
    return state.iconColor ?: when (state.type) {
        ChannelTagType.LOCKED -> LocalUiColors.current.onBackground
        ChannelTagType.INACTIVE -> LocalUiColors.current.onBackgroundDisabled
        ChannelTagType.ACTIVE -> LocalUiColors.current.success
        ChannelTagType.UPDATE -> LocalUiColors.current.accent
        ChannelTagType.ATTENTION -> LocalUiColors.current.attention
        ChannelTagType.CRITICAL -> LocalUiColors.current.critical
    }
}

/**
 * Returns the background color for the channel tag.
 * If a custom color is provided in the state, it uses that; otherwise, it defaults to a light background color.
 *
 * @param state The current UI state
 * @return The color to use for the background
 */
@Composable
private fun getBackgroundColor(state: UiChannelTagState): Color {
    // Without an override, every tag type shares the same background; only the icon color changes
    // with type.
    return state.backgroundColor ?: LocalUiColors.current.onBackgroundExtraLight
}

@Preview(showBackground = false)
@Composable
private fun PreviewUiChannelTagLocked() {
    val state = MutableStateFlow(
        UiChannelTagState(
            type = ChannelTagType.LOCKED,
            text = LazyString.Str("Locked"),
        ),
    ).asStateFlow()
    UiThemeWeldeRaPreview {
        UiChannelTag(state, Modifier)
    }
}

@Preview(showBackground = false)
@Composable
private fun PreviewUiChannelTagActive() {
    val state = MutableStateFlow(
        UiChannelTagState(
            type = ChannelTagType.UPDATE,
            text = LazyString.Str("UPDATE"),
        ),
    ).asStateFlow()
    UiThemeWeldeRaPreview {
        UiChannelTag(state, Modifier)
    }
}

@Preview(showBackground = false)
@Composable
private fun PreviewUiChannelTagGroup() {
    val state1 = MutableStateFlow(
        UiChannelTagState(
            type = ChannelTagType.LOCKED,
            text = LazyString.Str("Locked"),
        ),
    ).asStateFlow()
    val state2 = MutableStateFlow(
        UiChannelTagState(
            type = ChannelTagType.ACTIVE,
            text = LazyString.Str("Active"),
        ),
    ).asStateFlow()
    val state3 = MutableStateFlow(
        UiChannelTagState(
            type = ChannelTagType.INACTIVE,
            text = LazyString.Str("InActive"),
        ),
    ).asStateFlow()
    val state4 = MutableStateFlow(
        UiChannelTagState(
            type = ChannelTagType.UPDATE,
            text = LazyString.Str("Update"),
        ),
    ).asStateFlow()
    val state5 = MutableStateFlow(
        UiChannelTagState(
            type = ChannelTagType.ATTENTION,
            text = LazyString.Str("Attention"),
        ),
    ).asStateFlow()
    val state6 = MutableStateFlow(
        UiChannelTagState(
            type = ChannelTagType.CRITICAL,
            text = LazyString.Str("Critical"),
        ),
    ).asStateFlow()
    UiThemeWeldeRaPreview {
        UiChannelTagGroup(listOf(state1, state2, state3, state4, state5, state6))
    }
}
