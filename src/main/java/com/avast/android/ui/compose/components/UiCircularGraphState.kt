package com.avast.android.ui.compose.components

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Stable
import com.avast.android.ui.compose.utils.LazyString

/**
 * State object for the [UiCircularGraph] composable.
 *
 * Container for visual data points relevant to the graph. Create this object with specified values
 * and center content. Apply data values and center content at the time of initialization.
 *
 * @property values List of values and their corresponding colors.
 * @property centerContentModel Content to be displayed in the center of the graph.
 */
@Stable
data class UiCircularGraphState(
    val values: List<UiCircularGraphValueModel> = emptyList(),
    val centerContentModel: UiCircularGraphCenterContent? = null
)

/**
 * Returns this state with a text center: [title] over [subtitle].
 */
fun UiCircularGraphState.updateCenterContent(title: String, subtitle: String = ""): UiCircularGraphState =
    copy(centerContentModel = UiCircularGraphCenterContent.TextContent(LazyString.Str(title), LazyString.Str(subtitle)))

/**
 * Returns this state with the drawable [icon] in the center.
 */
fun UiCircularGraphState.updateCenterContent(@DrawableRes icon: Int): UiCircularGraphState =
    copy(centerContentModel = UiCircularGraphCenterContent.IconContent(icon))
