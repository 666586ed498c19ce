/*
 * Renders the value proposition screen by collecting the view model's state flow and choosing a
 * view for each state: a loading placeholder, the slide templates once data arrives, or an
 * immediate exit with an error reason. The view model also serves as the tracker handed to the
 * loaded screen, which logs an impression for the slide list and picks one of three template
 * composables from the first slide. Exit and deeplink handling are not done here; both callbacks
 * pass straight through to the templates.
 */
package com.avast.android.campaigns.fragment.valueproposition.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.avast.android.campaigns.fragment.valueproposition.tracking.ValuePropositionTracker
import com.avast.android.campaigns.fragment.valueproposition.ui.template1.UiValuePropositionTemplate1
import com.avast.android.campaigns.fragment.valueproposition.ui.template2.UiValuePropositionTemplate2
import com.avast.android.campaigns.fragment.valueproposition.ui.template3.UiValuePropositionTemplate3
import com.avast.android.campaigns.fragment.valueproposition.viewModel.ValuePropositionViewModel
import com.avast.android.campaigns.model.valueproposition.ValuePropositionSlide
import com.avast.android.campaigns.model.valueproposition.ValuePropositionTemplate
import com.avast.android.ui.compose.UiTheme

@Composable
internal fun ValuePropositionScreen(viewModel: ValuePropositionViewModel, onExit: (ExitReason) -> Unit, deeplinkCallback: (String) -> Unit) {
    // Until the flow emits, the state reads as Initial, which renders nothing inside the themed
    // column.
    val state by viewModel.state.collectAsState(initial = ValuePropositionViewModel.State.Initial)

    UiTheme {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
            // The state is copied to a local so the branches can smart-cast it; an Error with a
            // null message exits with the text Unknown error.
            when (val innerState = state) {
                is ValuePropositionViewModel.State.Loading -> LoadingScreen()
                is ValuePropositionViewModel.State.Loaded -> LoadedScreen(tracker = viewModel, list = innerState.data, onExit = onExit, deeplinkCallback = deeplinkCallback)
                is ValuePropositionViewModel.State.Error -> onExit(ExitReason.Error(innerState.message ?: "Unknown error", innerState.error))
                is ValuePropositionViewModel.State.Initial -> Unit // do nothing
            }
        }
    }
}

@Composable
private fun LoadedScreen(tracker: ValuePropositionTracker, list: List<ValuePropositionSlide>, onExit: (ExitReason) -> Unit, deeplinkCallback: (String) -> Unit) {
    // Runs once per loaded list, not on every recomposition; an empty list reports
    // zero and renders template 1.
    LaunchedEffect(list) {
        tracker.trackImpression(list.size)
    }

    // The first slide's template decides the layout; anything else falls back to template 1
    when (list.firstOrNull()?.template ?: ValuePropositionTemplate.TEMPLATE1) {
        // Templates 2 and 3 take the tracker as the last argument, while template 1 takes it
        // second.
        ValuePropositionTemplate.TEMPLATE2 -> UiValuePropositionTemplate2(list, onExit, deeplinkCallback, tracker)
        ValuePropositionTemplate.TEMPLATE3 -> UiValuePropositionTemplate3(list, onExit, deeplinkCallback, tracker)
        else -> UiValuePropositionTemplate1(list, tracker, onExit, deeplinkCallback)
    }
}

/**
 * Has no parameters, so it can be previewed on its own; shows fixed text with 32 dp padding.
 */
@Preview
@Composable
private fun LoadingScreen() {
    Row(modifier = Modifier.padding(32.dp), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.Top) { Text(text = "Loading...") }
}
