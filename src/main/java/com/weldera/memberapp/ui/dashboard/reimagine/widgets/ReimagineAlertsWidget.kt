package com.weldera.memberapp.ui.dashboard.reimagine.widgets

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.avast.android.ui.R as UiR
import com.avast.android.ui.compose.UiTheme
import com.avast.android.ui.compose.utils.shimmer.uiShimmer
import com.rendavia.weldera.util.EventBus
import com.rendavia.weldera.util.FlowEvent
import com.weldera.memberapp.R
import com.weldera.memberapp.ui.common.ViewModelFactoryOwner
import com.weldera.memberapp.ui.dashboard.reimagine.DashboardRefreshEffect
import com.weldera.memberapp.ui.extension.shadowWithClippingShadowLayer
import com.weldera.memberapp.ui.reimagine.components.UiAlertCard
import com.weldera.memberapp.ui.util.ViewState
import com.weldera.memberapp.ui.widget.alerts.AlertsWidgetViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Suppress("LongMethod")
@Composable
fun ReimagineAlertsWidget() {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current

    // Uses the host's factory when the context provides one; otherwise falls back to the default
    // view model factory.
    val viewModel: AlertsWidgetViewModel = (context as? ViewModelFactoryOwner)?.viewModelFactoryForCompose
        ?.let { viewModel<AlertsWidgetViewModel>(factory = it) } ?: viewModel<AlertsWidgetViewModel>()

    // Reloads alerts whenever the dashboard asks for a refresh.
    DashboardRefreshEffect { viewModel.update() }
    val state by viewModel.alertsWidgetViewStateFlow.collectAsStateWithLifecycle()

    // The shimmer appears only if the Initial state lasts longer than 150 ms, so a fast load never
    // flashes placeholders.
    val noContentDebounced = state.viewState == ViewState.Initial
    // Keyed on the flag, so each change of the Initial state starts again from hidden.
    val debounceVisibility = remember(noContentDebounced) {
        mutableStateOf(value = false)
    }
    // Restarts on every flip of the flag. Leaving Initial cancels any pending delay and hides the
    // shimmer at once.
    LaunchedEffect(noContentDebounced) {
        if (noContentDebounced) {
            delay(timeMillis = 150)
            debounceVisibility.value = true
        } else {
            debounceVisibility.value = false
        }
    }

    when {
        debounceVisibility.value -> {
            ShimmeredChips()
        }
        state.viewState == ViewState.Empty -> {
            NoAlertsCard(
                text = stringResource(R.string.you_re_all_caught_up_on_alerts),
                icon = R.drawable.img_reimagine_no_alert
            )
        }
        else -> {
            ReimagineHeaderRow(
                modifier = Modifier.padding(
                    start = dimensionResource(id = UiR.dimen.grid_5),
                    end = dimensionResource(id = UiR.dimen.grid_5),
                    bottom = dimensionResource(id = UiR.dimen.grid_6)
                ),
                title = state.state.title.ifEmpty { context.getString(R.string.alerts) },
                titleStyle = UiTheme.typography.h2,
                iconRes = UiR.drawable.ui_ic_arrow_forward,
                onClick = {
                    lifecycleOwner.lifecycleScope.launch {
                        // The header arrow and the "view all" tile send the same event, so both
                        // open the alerts tab.
                        EventBus.sendEvent(flowEvent = FlowEvent("launch_alerts_tab", true))
                    }
                }
            )

            val alerts = state.state.alerts
            // A single alert gets a full-width card instead of a scrolling row.
            if (alerts.size == 1) {
                with(alerts.first()) {
                    UiAlertCard(
                        infoTitle = postedDate.orEmpty(),
                        title = title,
                        body = subTitle,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = dimensionResource(id = UiR.dimen.grid_5)),
                        singleCard = true,
                        onClick = { context.startActivity(intent) }
                    )
                }
            } else {
                val density = LocalDensity.current
                val minHeight = 285.dp
                // The row shows at most three cards. Further alerts are reached through the "view
                // all" tile.
                val rowAlerts = alerts.take(n = 3)
                // Keyed on the shown alerts, so a new list resets the measured height to 0 dp and
                // cards are measured again.
                val maxHeight = remember(rowAlerts) { mutableStateOf(0.dp) }
                val paginationState = rememberLazyListState()
                // Flings settle with a card aligned to the start edge.
                val flingStyle = rememberSnapFlingBehavior(
                    lazyListState = paginationState,
                    snapPosition = SnapPosition.Start
                )
                val padding = PaddingValues(horizontal = dimensionResource(id = UiR.dimen.grid_5))
                val spacing = Arrangement.spacedBy(dimensionResource(id = UiR.dimen.grid_2))
                LazyRow(
                    state = paginationState,
                    contentPadding = padding,
                    horizontalArrangement = spacing,
                    flingBehavior = flingStyle
                ) {
                    items(count = rowAlerts.size) { index ->
                        val row = rowAlerts[index]
                        // Measure cards until the tallest one is known, then give all the same height
                        val dynamicMaxHeightModifier = if (maxHeight.value == 0.dp) {
                            Modifier.onSizeChanged { size ->
                                with(receiver = density) {
                                    // Heights below minHeight are raised to 285 dp, and a value
                                    // replaces the stored one only if it is larger. For cards of
                                    // 240, 310 and 300 dp, the stored height goes 285 → 310 and
                                    // stays there.
                                    maxOf(size.height.toDp(), minHeight)
                                        .takeIf { it > maxHeight.value }
                                }?.let { maxHeight.value = it }
                            }
                        } else {
                            Modifier
                        }
                        UiAlertCard(
                            infoTitle = row.postedDate.orEmpty(),
                            title = row.title,
                            body = row.subTitle,
                            modifier = Modifier
                                .fillMaxWidth(fraction = 0.65f)
                                .then(dynamicMaxHeightModifier)
                                .shadowWithClippingShadowLayer(
                                    elevation = 2.dp,
                                    shape = MaterialTheme.shapes.medium,
                                    alpha = 0.05f
                                ),
                            singleCard = false,
                            maxHeight = maxHeight.value.takeIf { it > 0.dp },
                            minHeight = minHeight,
                            onClick = {
                                context.startActivity(row.intent)
                            }
                        )
                    }
                    // The tile appears only when there are more unread alerts than the three cards
                    // can show.
                    if (state.state.totalUnreadCount > 3) {
                        item {
                            // Reads context and lifecycle owner inside the item's own composition
                            // rather than capturing the outer ones.
                            val itemContext = LocalContext.current
                            val itemLifecycleOwner = LocalLifecycleOwner.current
                            ShowAll(
                                text = itemContext.getString(R.string.view_all, itemContext.getString(R.string.alerts)),
                                modifier = Modifier
                                    .fillMaxHeight()
                                    .minimumInteractiveComponentSize()
                                    .widthIn(min = 120.dp, max = 150.dp)
                                    .padding(horizontal = 10.dp),
                                onClick = {
                                    itemLifecycleOwner.lifecycleScope.launch {
                                        EventBus.sendEvent(flowEvent = FlowEvent("launch_alerts_tab", true))
                                    }
                                }
                            )
                        }
                    }
                }
            }
        }
    }
}

@Suppress("TrailingCommaOnDeclarationSite")
@Composable
private fun ShimmeredChips() {
    val gutter = dimensionResource(id = UiR.dimen.grid_2)
    val rowContentPadding = PaddingValues(end = dimensionResource(id = UiR.dimen.grid_3))
    LazyRow(
        horizontalArrangement = Arrangement.spacedBy(space = gutter),
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(id = UiR.dimen.grid_5), vertical = gutter)
            .then(other = Modifier.uiShimmer()),
        contentPadding = rowContentPadding,
    ) {
        // Three placeholders at 285 dp and 65% width mirror the size of the real carousel cards.
        items(count = 3) {
            Box(
                modifier = Modifier
                    .fillMaxWidth(fraction = 0.65f)
                    .height(height = 285.dp)
                    .background(
                        color = UiTheme.colorScheme.messageBackgroundNeutral,
                        shape = MaterialTheme.shapes.small
                    )
            )
        }
    }
}

@Composable
internal fun NoAlertsCard(text: String, @DrawableRes icon: Int) {
    // Stretches to full width with the content pinned to the top start, inside the same horizontal
    // inset as the other dashboard rows.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(id = UiR.dimen.grid_5)),
        contentAlignment = Alignment.TopStart
    ) {
        ReimagineSimpleWidget(
            data = SimpleWidgetData(
                icon = icon,
                text = text,
                textStyle = UiTheme.typography.body1
            )
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun NoAlertsCardPreview() {
    UiTheme {
        Surface {
            Column(
                modifier = Modifier.padding(all = 10.dp),
                verticalArrangement = Arrangement.spacedBy(space = 20.dp)
            ) {
                NoAlertsCard(
                    text = stringResource(R.string.you_re_all_caught_up_on_alerts),
                    icon = R.drawable.img_reimagine_no_alert
                )
                NoAlertsCard(
                    text = stringResource(R.string.you_re_all_caught_up_on_credit_coverage),
                    icon = R.drawable.img_reimagine_no_credit
                )
            }
        }
    }
}
