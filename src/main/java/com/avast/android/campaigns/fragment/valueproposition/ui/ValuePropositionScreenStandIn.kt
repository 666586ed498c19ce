package com.avast.android.campaigns.fragment.valueproposition.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.avast.android.campaigns.fragment.valueproposition.viewModel.ValuePropositionViewModel

/**
 * Stands for ValuePropositionScreen.kt while that screen is left out: its templates and
 * UiTheme(content) come with the UI kit part. Same states as the screen, the slides as plain text.
 * Delete this file when ValuePropositionScreen.kt and the templates are taken back in.
 */
@Composable
internal fun ValuePropositionScreen(viewModel: ValuePropositionViewModel, onExit: (ExitReason) -> Unit, deeplinkCallback: (String) -> Unit) {
    val state by viewModel.state.collectAsState(initial = ValuePropositionViewModel.State.Initial)
    Column {
        when (val innerState = state) {
            is ValuePropositionViewModel.State.Loading -> Text(text = "Loading...")
            is ValuePropositionViewModel.State.Loaded -> {
                viewModel.trackImpression(innerState.data.size)
                innerState.data.forEach { slide -> slide.title?.let { Text(text = it.text) } }
            }
            is ValuePropositionViewModel.State.Error -> onExit(ExitReason.Error(innerState.message ?: "Unknown error", innerState.error))
            is ValuePropositionViewModel.State.Initial -> Unit
        }
    }
}
