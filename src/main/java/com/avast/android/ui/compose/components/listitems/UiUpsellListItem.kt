package com.avast.android.ui.compose.components.listitems

import com.avast.android.ui.compose.utils.LazyString
import com.avast.android.ui.compose.weldera.theme.UiThemeWeldeRaPreview
import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.avast.android.ui.R
import com.avast.android.ui.compose.LocalBackgroundColor
import com.avast.android.ui.compose.UiTheme
import com.avast.android.ui.compose.components.UiIconModel
import com.avast.android.ui.compose.components.UiIconWithBadge
import com.avast.android.ui.compose.uiSecondaryContentColorFor

@Composable
/**
 * Creates a list item for declared items inside upsell promos.
 *
 * An example:
 *      * √ All popular camera models
 *      * β More RAW support
 *      * β Size up to 100 MB
 *
 * @param content  Defines main content of the item.
 * @param iconRes  Defines the icon displayed in the list item.
 * @param modifier  Modifier to be applied to the component surface.
 */
fun UiUpsellListItem(
  content: @Composable UiListItemContentScope.() -> Unit,
  @DrawableRes iconRes: Int,
  modifier: Modifier = Modifier,
) {
  // Passing null for onClick means the chevron is never drawn, so this overload takes no
  // endViewContentColor.
  UiUpsellListItemContent(
    content = content,
    modifier = modifier,
    iconRes = iconRes,
    onClick = null,
  )
}

@Composable
/**
 * Creates a list item for declared items inside upsell promos.
 *
 * An example:
 *      * √ All popular camera models
 *      * β More RAW support
 *      * β Size up to 100 MB
 *
 * @param content  Defines main content of the item.
 * @param iconRes  Defines the icon displayed in the list item.
 * @param endViewContentColor The [contentColor] of a [UiWidgetChevronHorizontal].
 * @param modifier  Modifier to be applied to the component surface.
 * @param onClick Will be called when user clicks on the item. isEnabled will not be handled
 * automatically..
 */
fun UiUpsellListItem(
  content: @Composable UiListItemContentScope.() -> Unit,
  @DrawableRes iconRes: Int,
  endViewContentColor: Color,
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
) {
  UiUpsellListItemContent(
    content = content,
    modifier = modifier,
    iconRes = iconRes,
    endViewContentColor = endViewContentColor,
    onClick = onClick,
  )
}

@Composable
/**
 * Creates a list item for declared items inside upsell promos.
 *
 * An example:
 *      * √ All popular camera models
 *      * β More RAW support
 *      * β Size up to 100 MB
 *
 * @param content  Defines main content of the item.
 * @param iconRes  Defines the icon displayed in the list item.
 * @param modifier  Modifier to be applied to the component surface.
 * @param onClick Will be called when user clicks on the item. isEnabled will not be handled
 * automatically..
 */
fun UiUpsellListItem(
  content: @Composable UiListItemContentScope.() -> Unit,
  @DrawableRes iconRes: Int,
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
) {
  // The chevron here uses the default secondary content color derived from the current background.
  UiUpsellListItemContent(
    content = content,
    modifier = modifier,
    iconRes = iconRes,
    onClick = onClick,
  )
}

/**
 * The default color is read from LocalBackgroundColor at the call site, so it follows whatever
 * background encloses the item rather than a fixed theme color. An explicit endViewContentColor
 * replaces it entirely.
 */
@Composable
private fun UiUpsellListItemContent(
  content: @Composable UiListItemContentScope.() -> Unit,
  @DrawableRes iconRes: Int,
  modifier: Modifier = Modifier,
  onClick: (() -> Unit)? = null,
  endViewContentColor: Color = uiSecondaryContentColorFor(LocalBackgroundColor.current),
) {
  // The lock badge tinted with the premium color is added in every overload; callers cannot change
  // or remove it.
  UiListItem(
    content = content,
    modifier = modifier,
    start = {
      UiWidgetIconWithBadge(
        modifier = Modifier.padding(top = 12.dp),
        iconModel = UiIconModel.Res.new(
          iconRes = iconRes,
          iconTint = UiTheme.colors.onMain,
        ),
        badge = UiIconWithBadge.Badge.Icon(
          res = R.drawable.ui_ic_16_status_locked,
          color = UiTheme.colors.premium,
        ),
        surfaceColor = UiTheme.colors.onBackgroundExtraLight,
        alignment = Alignment.TopCenter,
      )
    },
    end = {
      // The chevron is shown only for clickable items.
      if (onClick != null) {
        // This is drawn only when onClick is non-null. The same nullable onClick is also passed to
        // UiListItem below.
        UiWidgetChevronHorizontal(
          color = endViewContentColor,
        )
      }
    },
    onActionClick = onClick,
  )
}

@Composable
private fun UpsellListItemsPreview() {
  Column(
    verticalArrangement = Arrangement.spacedBy(16.dp),
    horizontalAlignment = Alignment.Start,
  ) {
    // Both preview items use the overload without onClick, so the previews never show the chevron.
    UiUpsellListItem(
      iconRes = R.drawable.ui_ic_support_24,
      content = {
        UiWidgetTitleSubtitle(title = LazyString.AnnotatedStr(AnnotatedString("Free e-mail support")))
      },
    )
    UiUpsellListItem(
      iconRes = R.drawable.ui_ic_file_document,
      content = {
        UiWidgetTitleSubtitle(title = LazyString.AnnotatedStr(AnnotatedString("Extended file support")))
      },
    )
  }
}

@Preview
@Composable
private fun AvastPreview() {
  UiThemeWeldeRaPreview {
    UpsellListItemsPreview()
  }
}

@Preview
@Composable
private fun NortonPreview() {
  UiThemeWeldeRaPreview {
    UpsellListItemsPreview()
  }
}
