/*
 * Shows a scrollable screen of financial protection details built from data supplied by a view
 * model, together with a clickable support link and collapsible key-detail sections. The entry
 * composable collects the view model's UI state and a legal URL, and renders content only when the
 * state is `ViewState.Content`. The content is laid out in a fixed order: intro text, one block
 * per protection item, the full-details paragraph with its link, then the key-details card.
 * Expansion state lives only in `KeyDetailsSection` as a set of resolved section titles. Each
 * `ExpandableDetailSection` receives its `isExpanded` flag from that set and reports taps back by
 * title, so the parent alone decides what is open.
 */
package com.rendavia.feature.scamsupport.ui

import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.viewmodel.compose.viewModel
import com.avast.android.ui.R
import com.avast.android.ui.compose.UiTheme
import com.avast.android.ui.compose.components.UiSurface
import com.avast.android.ui.compose.weldera.theme.UiThemeWeldeRaPreview
import com.rendavia.itps.kmp.core.utils.ViewState
import com.rendavia.weldera.util.openBrowser
import com.rendavia.scamsupport.model.support.ExpandableDetailSection
import com.rendavia.scamsupport.model.support.FinancialProtectionDetailsData
import com.rendavia.scamsupport.model.support.FullDetailsSection
import com.rendavia.scamsupport.model.support.KeyDetailsSection
import com.rendavia.scamsupport.model.support.ProtectionItem
import com.rendavia.scamsupport.model.support.text.ClickableTextHandler
import com.rendavia.scamsupport.model.support.text.getPlatformValue
import com.rendavia.scamsupport.model.support.viewmodel.FinancialProtectionDetailViewModel
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

/**
 * Financial protection detail screen
 *
 * Displays detailed information about financial protection benefits
 * with expandable sections and clickable links
 */
@Composable
fun FinancialProtectionDetailScreen(
    navigator: DestinationsNavigator
) {
    // Create ViewModel directly inline
    val viewModel: FinancialProtectionDetailViewModel = viewModel(
        factory = FinancialProtectionDetailViewModel.Factory
    )
    // Each new emission of the view model's state triggers a recomposition, which reruns the
    // `when` below and chooses which branch to show.
    val uiState by viewModel.uiState.collectAsState()
    // The URL is read inside the click lambda rather than resolved ahead of time, so a tap opens
    // the most recently collected value.
    val weldeRaLegalUrl by viewModel.weldeRaLegalUrl.collectAsState()
    // The same context resolves the view model's text values and is the receiver for `openBrowser`
    // when the link is tapped.
    val context = LocalContext.current

    // Set screen title via LocalTitleState
    val titleState = LocalTitleState.current
    // With `Unit` as its key, this effect runs once when the screen enters composition and is not
    // restarted by recompositions, so the title is written a single time.
    LaunchedEffect(Unit) {
        // The title is a text value that needs a context to resolve, which is why it is converted
        // here and not inside the view model.
        titleState.value = viewModel.screenTitle.toString(context)
    }

    // The surface paints the themed background even when the state is not `Content` and the body
    // is empty, so the screen never shows through as blank.
    UiSurface(
        modifier = Modifier.testTag("scam_support_detail_screen_root"),
        color = UiTheme.colors.background
    ) {
        // Binding `uiState` to a local `val` lets the `is` check smart-cast it, which makes
        // `state.content` accessible in the `Content` branch.
        when (val state = uiState) {
            is ViewState.Content -> {
                // Link taps from deep in the content are passed back up to this level, where the
                // URL and the browser call are available.
                FinancialProtectionDetailsContent(
                    data = state.content,
                    onContactSupportClick = { context.openBrowser(weldeRaLegalUrl) }
                )
            }

            else -> {
                // Nothing is shown for other states
            }
        }
    }
}

/**
 * Financial protection detail category content
 *
 * @param data Financial protection details data from ViewModel
 * @param onContactSupportClick Callback when contact support link is clicked
 */
@Composable
private fun FinancialProtectionDetailsContent(
    data: FinancialProtectionDetailsData,
    onContactSupportClick: () -> Unit
) {
    // Every text field in the data model is resolved through `toString(context)`, so each
    // composable that shows text takes its own context.
    val context = LocalContext.current

    // Column with verticalScroll only (no Card wrapper)
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(dimensionResource(R.dimen.grid_4))
            .testTag("scam_support_detail_main_content"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Main content column
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Intro text
            Text(
                text = data.introText.toString(context),
                style = UiTheme.typography.body1,
                color = UiTheme.colors.onSurface,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = dimensionResource(R.dimen.grid_6))
                    .testTag("scam_support_detail_intro_text")
            )

            // Protection items
            data.protections.forEach { protectionItem ->
                ProtectionItemCard(
                    item = protectionItem,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = dimensionResource(R.dimen.grid_4))
                )
            }

            // Full details section
            FullDetailsSection(
                section = data.fullDetailsSection,
                onContactSupportClick = onContactSupportClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = dimensionResource(R.dimen.grid_4))
            )

            // Key details section with expandable sections
            KeyDetailsSection(
                section = data.keyDetailsSection,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}

/**
 * Protection item card
 *
 * No Card background, just plain text content
 *
 * @param item Protection item to display
 * @param modifier Modifier for styling
 */
@Composable
private fun ProtectionItemCard(
    item: ProtectionItem,
    modifier: Modifier = Modifier
) {
    // The title and description are resolved from the current context each time this composes.
    val context = LocalContext.current

    // This column carries the same test tag as the full-details column, so a test that looks up
    // that tag will match both kinds of block.
    Column(
        modifier = modifier.testTag("scam_support_detail_protection_item"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Title
        Text(
            text = item.title.toString(context),
            style = UiTheme.typography.h5,
            color = UiTheme.colors.onSurface,
            modifier = Modifier.padding(bottom = dimensionResource(R.dimen.grid_1))
        )

        // Description
        Text(
            text = item.description.toString(context),
            style = UiTheme.typography.body2,
            color = UiTheme.colors.onSurfaceSecondary
        )
    }
}

/**
 * Full details section with clickable link
 *
 * Uses ClickableTextHandler to style the link.
 *
 * @param section Full details section data
 * @param onContactSupportClick Callback when link is clicked
 * @param modifier Modifier for styling
 */
@Composable
private fun FullDetailsSection(
    section: FullDetailsSection,
    onContactSupportClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Used to resolve the section title, the link text and the description template before they
    // are combined.
    val context = LocalContext.current

    // The caller's modifier supplies the bottom spacing, and this column only adds the test tag
    // and its alignment.
    Column(
        modifier = modifier.testTag("scam_support_detail_protection_item"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Section title
        Text(
            text = section.title.toString(context),
            style = UiTheme.typography.h5,
            color = UiTheme.colors.onSurface,
            modifier = Modifier.padding(bottom = dimensionResource(R.dimen.grid_2))
        )

        // Clickable description
        val clickableHandler = remember { ClickableTextHandler() }
        // The link text plays two roles: it is inserted into the template, and it is the substring
        // the handler searches for in order to make it clickable.
        val linkText = section.clickableLinkText.toString(context)
        // The template is expected to contain a format placeholder that `String.format` below
        // fills with the link text.
        val descriptionTemplate = section.descriptionTemplate.toString(context)

        // Format the template with the link text
        val annotatedText = remember(descriptionTemplate, linkText) {
            // The work is memoised on both resolved strings, so formatting happens again only when
            // one of them changes. For example, a template of "See %s for details" with link text
            // "full terms" produces "See full terms for details".
            String.format(descriptionTemplate, linkText)
        }

        // Get color as Int using toArgb()
        val linkColorInt = UiTheme.colors.accent.toArgb()
        // `TextView` accepts platform ARGB ints rather than Compose `Color` values, so both theme
        // colors are converted before they are used in the view blocks.
        val textColorInt = UiTheme.colors.onSurfaceSecondary.toArgb()

        // Create android.widget.TextView with proper click handling
        AndroidView(
            modifier = Modifier.fillMaxWidth(),
            factory = { context ->
                TextView(context).apply {
                    // `LinkMovementMethod` is the mechanism that lets a `TextView` pass taps to
                    // clickable spans in its text. Without it, the styled link would be drawn but
                    // tapping it would do nothing.
                    movementMethod = LinkMovementMethod.getInstance()
                    // The factory runs only when the view is created, so the base text color is
                    // applied then. The update block reapplies it along with the text.
                    setTextColor(textColorInt)
                }
            },
            update = { textView ->
                textView.setTextColor(textColorInt)
                // Use ClickableTextHandler to create styled ClickableText
                val clickableText = clickableHandler.createClickableText(
                    fullText = annotatedText,
                    clickableText = linkText,
                    onClick = onContactSupportClick,
                    linkColor = linkColorInt
                )

                (clickableText.getPlatformValue() as? android.text.SpannableString)
                    ?.let { spannableString ->
                        textView.text = spannableString
                    } ?: run {
                    // This fallback runs when the handler's platform value is not a
                    // `SpannableString`. The full sentence is still shown, but the link part has
                    // no color and does not respond to taps.
                    textView.text = annotatedText
                }
            }
        )
    }
}

/**
 * Key details section with expandable sections
 *
 * Shows a title and collapsible detail sections that can be expanded/collapsed.
 *
 * @param section Key details section data
 * @param modifier Modifier for styling
 */
@Composable
private fun KeyDetailsSection(
    section: KeyDetailsSection,
    modifier: Modifier = Modifier
) {
    // Section titles are resolved with this context and then used as the keys in the expanded set.
    // Any two sections that resolve to the same title therefore expand and collapse together.
    val context = LocalContext.current
    // Track which sections are expanded (by section title)
    val expandedSections = remember { mutableStateOf<Set<String>>(emptySet()) }

    // The caller's modifier controls the overall width. The heading sits above the card instead of
    // inside it.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Section title
        Text(
            text = section.title.toString(context),
            style = UiTheme.typography.h4,
            color = UiTheme.colors.onSurface,
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = dimensionResource(R.dimen.grid_2))
                .testTag("scam_support_detail_key_details_title")
        )

        // Expandable sections container - Card with rounded corners
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .testTag("scam_support_detail_expandable_section"),
            shape = RoundedCornerShape(dimensionResource(R.dimen.grid_2)),
            colors = CardDefaults.cardColors(
                containerColor = UiTheme.colors.surface
            ),
            elevation = CardDefaults.cardElevation(defaultElevation = dimensionResource(R.dimen.grid_0_5))
        ) {
            // The index is needed only to tell whether a section is the last one, which decides
            // whether it gets a divider.
            section.sections.forEachIndexed { index, expandableSection ->
                val isExpanded = expandedSections.value.contains(expandableSection.title.toString(context))

                // A divider is shown only when the section is expanded and is not the last one.
                // With three sections: the second one open gives 1 < 2, so a divider appears; the
                // third one open gives 2 < 2, so none appears; a collapsed section never gets one.
                ExpandableDetailSection(
                    section = expandableSection,
                    keyDetailsSection = section,
                    isExpanded = isExpanded,
                    onToggle = { sectionTitle ->
                        expandedSections.value = if (expandedSections.value.contains(sectionTitle)) {
                            // The `-` operator creates a new set, and assigning a new object to
                            // the state is what triggers the recomposition that collapses the
                            // section.
                            expandedSections.value - sectionTitle
                        } else {
                            // Adding the title does not close other sections, so any number of
                            // sections can be open at the same time.
                            expandedSections.value + sectionTitle
                        }
                    },
                    showDivider = expandedSections.value.contains(expandableSection.title.toString(context))
                        && index < section.sections.size - 1,
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
    }
}

/**
 * Single expandable detail section
 *
 * Shows a section with title and expandable rows that can be expanded/collapsed.
 *
 * @param section Expandable detail section data
 * @param keyDetailsSection Key details section data for labels
 * @param isExpanded Whether the section is expanded
 * @param onToggle Callback with the section title when the section is toggled
 * @param showDivider Whether to show a divider after this section
 * @param modifier Modifier for styling
 */
@Composable
private fun ExpandableDetailSection(
    section: ExpandableDetailSection,
    keyDetailsSection: KeyDetailsSection,
    isExpanded: Boolean,
    onToggle: (String) -> Unit,
    showDivider: Boolean = false,
    modifier: Modifier = Modifier
) {
    // Resolves the section title, its items, and the shared expand and collapse labels.
    val context = LocalContext.current

    // The outer padding is applied before the test tag. The tag value is the same as the one on
    // the parent card, so both the card and each section match it.
    Column(
        modifier = modifier
            .padding(dimensionResource(R.dimen.grid_1))
            .testTag("scam_support_detail_expandable_section"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title is resolved once and used for both the display text and the toggle key. This
        // keeps the key equal to the value the parent looks up with the same context.
        val sectionTitle = section.title.toString(context)

        // Row with title and expand/collapse icon
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = { onToggle(sectionTitle) })
                .padding(
                    start = dimensionResource(R.dimen.grid_4),
                    top = dimensionResource(R.dimen.grid_4),
                    end = dimensionResource(R.dimen.grid_4),
                    bottom = dimensionResource(R.dimen.grid_1)
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Section title
            Text(
                text = sectionTitle,
                style = UiTheme.typography.h5,
                color = UiTheme.colors.onSurface,
                modifier = Modifier.weight(1f)
            )

            // Expand/collapse icon with rotation animation (Chevron up/down)
            val rotationAngle by animateFloatAsState(
                targetValue = if (isExpanded) 180f else 0f,
                animationSpec = tween(durationMillis = 300),
                label = "rotation"
            )

            // A single chevron icon is rotated between 0 and 180 degrees instead of being swapped
            // for a second icon. Its content description names the action a tap will perform.
            Icon(
                imageVector = Icons.Default.ExpandMore,
                contentDescription = if (isExpanded) {
                    // The collapse and expand labels come from the parent section, so every
                    // expandable row shares the same two accessibility strings.
                    keyDetailsSection.collapseLabel.toString(context)
                } else {
                    // This branch applies while the section is collapsed, so the label offered is
                    // the expand action.
                    keyDetailsSection.expandLabel.toString(context)
                },
                modifier = Modifier
                    .padding(dimensionResource(R.dimen.grid_2))
                    .graphicsLayer {
                        // The animated angle is read inside the `graphicsLayer` block, so each
                        // animation frame updates only the layer rotation.
                        rotationZ = rotationAngle
                    },
                tint = UiTheme.colors.onSurfaceSecondary
            )
        }

        // Animated visibility for expanded content
        AnimatedVisibility(
            visible = isExpanded,
            enter = expandVertically(animationSpec = tween(durationMillis = 300)),
            exit = shrinkVertically(animationSpec = tween(durationMillis = 300))
        ) {
            // The expand and shrink transitions use the same 300 ms duration as the chevron, so
            // the arrow finishes turning when the content finishes moving.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = dimensionResource(R.dimen.grid_4),
                        end = dimensionResource(R.dimen.grid_2),
                        bottom = dimensionResource(R.dimen.grid_4)
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Each item becomes a row with a round bullet and wrapping text. If the item list
                // is empty, an expanded section shows only the bottom padding.
                section.items.forEach { item ->
                    Row(
                        modifier = Modifier,
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Bullet point
                        Box(
                            modifier = Modifier
                                .align(Alignment.Top)
                                .padding(dimensionResource(R.dimen.grid_2))
                                .size(dimensionResource(R.dimen.grid_1))
                                .background(
                                    color = UiTheme.colors.onBackgroundSecondary,
                                    shape = CircleShape
                                )
                        )

                        // Item text
                        Text(
                            text = item.toString(context),
                            style = UiTheme.typography.body2,
                            color = UiTheme.colors.onBackgroundSecondary,
                            modifier = Modifier
                                .padding(end = dimensionResource(R.dimen.grid_2))
                        )
                    }
                }
            }
        }

        // Divider after this section (if expanded and not the last section)
        if (showDivider) {
            // The divider uses the secondary text color at 12% alpha, which gives a faint line
            // between an open section and the one below it.
            HorizontalDivider(
                thickness = dimensionResource(R.dimen.grid_0_25),
                color = UiTheme.colors.onSurfaceSecondary.copy(alpha = 0.12f)
            )
        }
    }
}

/**
 * Preview with UiThemeWeldeRaPreview
 */
@Preview
@Composable
private fun ScamProtectDetailScreenNortonPreview() {
    UiThemeWeldeRaPreview {
    }
}
