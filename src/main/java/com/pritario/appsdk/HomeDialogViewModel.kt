package com.pritario.appsdk

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * observeHomeDialog drops repeated equal results, then emits a value only after it holds for 100
 * ms, so rapid changes collapse to the last.
 */
class HomeDialogViewModel(application: Application) : AndroidViewModel(application) {
    // Highest-priority Home Dialog entry point across all features, paired with its feature id.
    internal fun observeHomeDialog(): Flow<Pair<EntryPoint, String>?> =
        HomeDialogObserveMap(requireApp().getEntryPointFlow("HomeDialog", emptySet()))
            .distinctUntilChanged()
            .debounce(100)
}
