package com.weldera.memberapp.ui.account.reimagine.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.weldera.memberapp.ui.extension.distinctUntilChangedWithDebounce
import com.pritario.appsdk.EntryPoint
import com.pritario.appsdk.getFlatEntryPointFlow
import com.pritario.appsdk.requireApp
import kotlinx.coroutines.flow.map

/**
 * Collects the TXM entry point from the app's "feature-status" entry point flow.
 *
 * While the lifecycle is at least STARTED, the flattened entry point flow is
 * collected and the entry point whose fragmentTag is
 * "txm_empty_bottom_sheet_entry_point" (or null if none) is stored in [txmEntryPoint].
 *
 * @param lifecycleOwner The lifecycle owner managing the collection lifecycle
 * @param context The Android context
 * @param txmEntryPoint MutableState to store the collected TXM entry point
 */
suspend fun collectTxmEntryPoint(
    lifecycleOwner: LifecycleOwner,
    context: Context,
    txmEntryPoint: MutableState<EntryPoint?>
) {
    // The block is cancelled when the lifecycle falls below STARTED and rerun on each return, so
    // the state is not updated while the owner is stopped.
    lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        val sdk = requireApp(context)
        val flow = sdk.getFlatEntryPointFlow("feature-status", setOf("NoSpec")).distinctUntilChangedWithDebounce()
        // Every emission overwrites the state, so it becomes null whenever the matching entry
        // point is missing from the latest list.
        flow
            .map { entryPoints ->
                entryPoints.find { it.fragmentTag == "txm_empty_bottom_sheet_entry_point" }
            }
            .collect { txmEntryPoint.value = it }
    }
}
