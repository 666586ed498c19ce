/*
 * Renders a card with a title, an optional subtitle and then one of two bodies: a circular graph
 * with a legend of categories, or an empty-state illustration and message when there are no
 * categories. The StateFlow overload collects the state and passes each model to the model
 * overload, which builds the card and picks the body from whether categories is empty. The graph
 * body sorts the categories by value, draws only positive values as arcs, fills the graph centre
 * from centerContent and lists every category in a legend column built from the category row
 * composable. A click is routed either to the whole card or to a trailing text button, depending
 * on whether buttonText has text. The previews at the end show the card with plain, icon and text
 * centres, a single legend row and the empty view.
 */
package com.avast.android.ui.compose.components

import com.avast.android.ui.compose.weldera.theme.UiThemeWeldeRaPreview
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.annotation.DrawableRes
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.avast.android.ui.R
import com.avast.android.ui.compose.LocalUiColors
import com.avast.android.ui.compose.LocalUiTypography
import com.avast.android.ui.compose.utils.LazyString
import com.avast.android.ui.compose.utils.isNullOrEmpty
import com.avast.android.ui.compose.utils.string
import kotlinx.coroutines.flow.StateFlow

/**
 * Collects with collectAsStateWithLifecycle, so new models are read only while the lifecycle is at
 * least STARTED, and each emitted model recomposes the card.
 */
@Composable
fun UiCardWithCircularGraph(
    state: StateFlow<UiCardWithCircularGraphState>,
    modifier: Modifier = Modifier,
) {
    val model by state.collectAsStateWithLifecycle()
    UiCardWithCircularGraph(model = model, modifier = modifier)
}

/**
 * Stateless overload that draws the card from a snapshot model; the StateFlow overload delegates
 * here.
 */
@Composable
fun UiCardWithCircularGraph(
    model: UiCardWithCircularGraphState,
    modifier: Modifier = Modifier,
) {
    // with(model) puts the model's fields in scope; the graph body later receives the same model
    // through this@with.
    with(model) {
        // When buttonText has text the card gets a null onClick, so the click goes only to the
        // trailing button drawn in the graph body; otherwise the whole card takes the click.
        // Without custom colors the elevated card defaults apply.
        UiElevatedCard(
            modifier = modifier,
            colors = model.colors ?: CardDefaults.elevatedCardColors(),
            onClick = if (buttonText.isNullOrEmpty()) onClick else null // with button text clicks are handled by the button itself
        ) {
            // Bottom padding is zero because the graph body ends with either the button or a 16dp
            // spacer, and the empty view has its own 16dp padding.
            Column(
                modifier = Modifier
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 0.dp)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = title.string(),
                    color = LocalUiColors.current.onBackground,
                    style = LocalUiTypography.current.h3
                )

                // Subtitle is drawn only when set, in the secondary text color and with no
                // typography style of its own.
                subtitle?.let {
                    Text(text = it.string(), color = LocalUiColors.current.onBackgroundSecondary)
                }

                // With no categories the empty view appears only if emptyMessage is set;
                // emptyIllustration and its description are ignored without a message, leaving
                // just the title and subtitle.
                if (categories.isNotEmpty()) {
                    Spacer(Modifier.height(28.dp))
                    UiCardWithCircularGraphContent(this@with)
                } else {
                    emptyMessage?.let {
                        UiCardWithCircularGraphEmpty(
                            illustration = emptyIllustration,
                            message = it.string(),
                            illustrationContentDescription = emptyIllustrationContentDescription?.string()
                        )
                    }
                }
            }
        }
    }
}

/**
 * Lays out the graph and legend side by side, then the optional button row, for a model whose
 * categories the card has already checked to be non-empty.
 */
@Composable
private fun UiCardWithCircularGraphContent(
    model: UiCardWithCircularGraphState,
    modifier: Modifier = Modifier,
) {
    with(model) {
        // sort categories by value, largest first
        val sortedCategories = remember(categories) {
            derivedStateOf {
                categories.sortedByDescending { it.categoryValue }
            }
        }

        Row(
            modifier = modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Only values above zero become arcs; zero or negative categories still get a legend
            // row, since the legend uses the unfiltered list. For values 30, 0, 5 the graph gets
            // 30 and 5, the legend shows three rows.
            UiCircularGraph(
                values = sortedCategories.value.filter { it.categoryValue > 0 }.map {
                    UiCircularGraphValueModel(
                        value = it.categoryValue,
                        color = Color(it.categoryColor)
                    )
                },
                size = model.size,
                modifier = Modifier
            ) {
                // A null centerContent, or any other subtype, falls to the else branch and leaves
                // the graph centre empty.
                when (model.centerContent) {
                    is UiCircularGraphCenterContent.IconContent -> {
                        UiCircularGraphCenterContentIcon(icon = (model.centerContent as UiCircularGraphCenterContent.IconContent).icon)
                    }
                    is UiCircularGraphCenterContent.TextContent -> {
                        // Both LazyStrings are resolved here; the styles and the autoSizeText flag
                        // pass through unchanged.
                        UiCircularGraphCenterContentText(
                            title = (model.centerContent as UiCircularGraphCenterContent.TextContent).title.string(),
                            subtitle = (model.centerContent as UiCircularGraphCenterContent.TextContent).subtitle.string(),
                            titleStyle = (model.centerContent as UiCircularGraphCenterContent.TextContent).titleStyle,
                            subtitleStyle = (model.centerContent as UiCircularGraphCenterContent.TextContent).subTitleStyle,
                            autoSizeText = (model.centerContent as UiCircularGraphCenterContent.TextContent).autoSizeText,
                        )
                    }
                    else -> Unit
                }
            }
            // Fixed 24dp gap between the graph and the legend, whatever the graph size.
            Spacer(Modifier.width(24.dp))
            if (sortedCategories.value.isNotEmpty()) {
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // One row per category, in descending value order, with 2dp vertical spacing
                    // between rows.
                    sortedCategories.value.forEach { item ->
                        UiCardWithCircularGraphCategoryItem(
                            category = item,
                            modifier = Modifier.padding(horizontal = 0.dp, vertical = 2.dp)
                        )
                    }
                }
            }
        }

        // Button text is shown right-aligned with a chevron; the !! follows the isNullOrEmpty
        // check. This is the same condition under which the card's own onClick was set to null.
        if (!buttonText.isNullOrEmpty()) {
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.CenterEnd) {
                UiButtonText(type = UiButtonType.PRIMARY, text = buttonText!!.string(), onClick = onClick, trailingIcon = R.drawable.ui_ic_chevron_right)
            }
        } else {
            // Supplies the bottom margin the card's column omits when there is no button.
            Spacer(Modifier.height(16.dp))
        }
    }
}

/**
 * Draws one legend row: a marker, the name taking the remaining width, and optionally the value at
 * the end.
 */
@Composable
internal fun UiCardWithCircularGraphCategoryItem(category: UiCardWithCircularGraphCategory, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With an icon the marker is the 16dp icon tinted in the category color; without one it is
        // a 12dp square with 4dp rounded corners filled with that color.
        category.categoryIcon?.let { icon ->
            Icon(
                painter = painterResource(id = icon),
                contentDescription = category.categoryIconContentDescription?.string(),
                modifier = Modifier.size(16.dp),
                tint = Color(category.categoryColor)
            )
        } ?: Box(
            modifier = Modifier
                .size(12.dp)
                .clip(RoundedCornerShape(4.dp))
                .background(Color(category.categoryColor))
        )
        Spacer(Modifier.width(8.dp))
        // weight(1f) lets the name fill the space before the value; text beyond two lines is cut
        // with an ellipsis. categoryTextColor, when set, overrides the theme color for both name
        // and value.
        Text(
            text = category.categoryName.string(),
            modifier = Modifier.weight(1f),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = LocalUiTypography.current.body2,
            color = category.categoryTextColor?.let { Color(it) } ?: LocalUiColors.current.onBackground
        )
        // The value is printed as the raw integer via toString, with no formatting or unit.
        if (category.showCategoryValue) {
            Spacer(Modifier.width(8.dp))
            Text(
                text = category.categoryValue.toString(),
                modifier = Modifier,
                maxLines = 1,
                style = LocalUiTypography.current.body2,
                color = category.categoryTextColor?.let { Color(it) } ?: LocalUiColors.current.onBackground
            )
        }
    }
}

/**
 * Centered empty state: an optional 184 by 100 dp illustration above a message.
 */
@Composable
internal fun UiCardWithCircularGraphEmpty(
    @DrawableRes illustration: Int?,
    message: String,
    modifier: Modifier = Modifier,
    illustrationContentDescription: String? = null,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // With no illustration only the message is drawn, still with its 12dp top padding.
        if (illustration != null) {
            Image(
                painter = painterResource(illustration),
                contentDescription = illustrationContentDescription,
                modifier = Modifier.size(width = 184.dp, height = 100.dp)
            )
        }
        Text(
            modifier = Modifier.padding(start = 0.dp, top = 12.dp, end = 0.dp, bottom = 0.dp),
            text = message,
            style = LocalUiTypography.current.body2,
            color = LocalUiColors.current.onBackground
        )
    }
}

// -----------------------------------------------------------------------------------------------
// Previews
// -----------------------------------------------------------------------------------------------

internal val previewGraphCategoriesData = listOf(
    UiCardWithCircularGraphCategory(
        categoryName = LazyString.Str("Category 1"),
        categoryValue = 30,
        categoryColor = android.graphics.Color.parseColor("#FF00796B"),
    ),
    UiCardWithCircularGraphCategory(
        categoryName = LazyString.Str("Category 2"),
        categoryValue = 5,
        categoryColor = android.graphics.Color.parseColor("#FFFF8A65"),
    ),
    UiCardWithCircularGraphCategory(
        categoryName = LazyString.Str("Category 3"),
        categoryValue = 5,
        categoryColor = android.graphics.Color.parseColor("#FF8E24AA"),
    ),
    UiCardWithCircularGraphCategory(
        categoryName = LazyString.Str("Category 4"),
        categoryValue = 5,
        categoryColor = android.graphics.Color.parseColor("#FF1E88E5"),
    ),
    UiCardWithCircularGraphCategory(
        categoryName = LazyString.Str("Category 5"),
        categoryValue = 5,
        categoryColor = android.graphics.Color.parseColor("#FFFFEB3B"),
    )
)

/**
 * Categories are non-empty, so the empty illustration and message given here are not drawn.
 */
@Preview
@Composable
private fun PreviewUiCardWithCircularGraph() {
    UiThemeWeldeRaPreview {
        UiCardWithCircularGraph(model = UiCardWithCircularGraphState(
            title = LazyString.Str("Title"),
            categories = previewGraphCategoriesData,
            emptyIllustration = R.drawable.ui_il_empty_generic_situation,
            emptyMessage = LazyString.Str("Empty message"),
            emptyIllustrationContentDescription = LazyString.Str("No threats")
        ))
    }
}

/**
 * Same five categories with an icon in the graph centre.
 */
@Preview
@Composable
private fun PreviewUiCardWithCircularGraphCenterIcon() {
    UiThemeWeldeRaPreview {
        UiCardWithCircularGraph(model = UiCardWithCircularGraphState(
            title = LazyString.Str("Title"),
            categories = previewGraphCategoriesData,
            emptyIllustrationContentDescription = LazyString.Str("No threats"),
            centerContent = UiCircularGraphCenterContent.IconContent(
                icon = R.drawable.ui_ic_check_circle
            )
        ))
    }
}

/**
 * Every category has an icon, so the legend shows tinted icons instead of color squares.
 */
@Preview
@Composable
private fun PreviewUiCardWithCircularGraphWithCategoryIcon() {
    UiThemeWeldeRaPreview {
        UiCardWithCircularGraph(model = UiCardWithCircularGraphState(
            title = LazyString.Str("Title"),
            categories = listOf(
                UiCardWithCircularGraphCategory(
                    categoryName = LazyString.Str("Category 1"),
                    categoryValue = 30,
                    categoryColor = android.graphics.Color.parseColor("#FF00796B"),
                    categoryIcon = R.drawable.ui_ic_check_circle
                ),
                UiCardWithCircularGraphCategory(
                    categoryName = LazyString.Str("Category 2"),
                    categoryValue = 5,
                    categoryColor = android.graphics.Color.parseColor("#FFFF8A65"),
                    categoryIcon = R.drawable.ui_ic_check_circle
                ),
                UiCardWithCircularGraphCategory(
                    categoryName = LazyString.Str("Category 3"),
                    categoryValue = 5,
                    categoryColor = android.graphics.Color.parseColor("#FF8E24AA"),
                    categoryIcon = R.drawable.ui_ic_check_circle
                ),
                UiCardWithCircularGraphCategory(
                    categoryName = LazyString.Str("Category 4"),
                    categoryValue = 5,
                    categoryColor = android.graphics.Color.parseColor("#FF1E88E5"),
                    categoryIcon = R.drawable.ui_ic_check_circle
                ),
                UiCardWithCircularGraphCategory(
                    categoryName = LazyString.Str("Category 5"),
                    categoryValue = 5,
                    categoryColor = android.graphics.Color.parseColor("#FFFFEB3B"),
                    categoryIcon = R.drawable.ui_ic_check_circle
                )
            ),
            emptyIllustrationContentDescription = LazyString.Str("No threats"),
            centerContent = UiCircularGraphCenterContent.IconContent(
                icon = R.drawable.ui_ic_check_circle
            )
        ))
    }
}

/**
 * Text centre; its title 50 equals the category total, 30 plus four times 5.
 */
@Preview
@Composable
private fun PreviewUiCardWithCircularGraphCenterText() {
    UiThemeWeldeRaPreview {
        UiCardWithCircularGraph(model = UiCardWithCircularGraphState(
            title = LazyString.Str("Title"),
            categories = listOf(
                UiCardWithCircularGraphCategory(
                    categoryName = LazyString.Str("30 items"),
                    categoryValue = 30,
                    categoryColor = Color(0xFF80CBC4).toArgb(),
                ),
                UiCardWithCircularGraphCategory(
                    categoryName = LazyString.Str("5 items"),
                    categoryValue = 5,
                    categoryColor = Color(0xFFFFAB91).toArgb(),
                ),
                UiCardWithCircularGraphCategory(
                    categoryName = LazyString.Str("5 items"),
                    categoryValue = 5,
                    categoryColor = Color(0xFFCE93D8).toArgb(),
                ),
                UiCardWithCircularGraphCategory(
                    categoryName = LazyString.Str("5 items"),
                    categoryValue = 5,
                    categoryColor = Color(0xFF90CAF9).toArgb(),
                ),
                UiCardWithCircularGraphCategory(
                    categoryName = LazyString.Str("5 items"),
                    categoryValue = 5,
                    categoryColor = Color(0xFFFFF59D).toArgb(),
                )
            ),
            emptyIllustrationContentDescription = LazyString.Str("No threats"),
            centerContent = UiCircularGraphCenterContent.TextContent(
                title = LazyString.Str("50"),
                subtitle = LazyString.Str("items")
            )
        ))
    }
}

/**
 * Shows a name longer than two lines being cut off with an ellipsis in a single legend row.
 */
@Preview
@Composable
private fun PreviewUiCardWithCircularGraphCategoryItemLongText() {
    UiThemeWeldeRaPreview {
        UiCardWithCircularGraphCategoryItem(category = UiCardWithCircularGraphCategory(
            categoryName = LazyString.Str("This is a very long text that should be cut off after two lines. This line should not be visible."),
            categoryValue = 10,
            categoryColor = LocalUiColors.current.success.toArgb()
        ))
    }
}

/**
 * Single legend row with a short name, colored from the theme's success color.
 */
@Preview
@Composable
private fun PreviewUiCardWithCircularGraphCategoryItem() {
    UiThemeWeldeRaPreview {
        UiCardWithCircularGraphCategoryItem(category = UiCardWithCircularGraphCategory(
            categoryName = LazyString.Str("Malware"),
            categoryValue = 10,
            categoryColor = LocalUiColors.current.success.toArgb()
        ))
    }
}

/**
 * Empty view alone, with illustration and message.
 */
@Preview
@Composable
private fun PreviewUiCardWithCircularGraphEmpty() {
    UiThemeWeldeRaPreview {
        UiCardWithCircularGraphEmpty(
            illustration = R.drawable.ui_il_empty_generic_situation,
            message = "No threats",
            illustrationContentDescription = "No threats"
        )
    }
}
