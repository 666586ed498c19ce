/*
 * Provides helpers that collect flows only while a lifecycle owner is active, and helpers that
 * combine several flows into one derived flow. The lifecycle helpers hand collection to
 * launchInMainScope, and the fragment variants first resolve the fragment's view owner. Each typed
 * combine overload packs its flows into the vararg version with element type Any? and casts the
 * values back by position. mergeFlows builds one tagged flow per list item and folds their values
 * into snapshots, one slot per item.
 */
@file:OptIn(kotlin.experimental.ExperimentalTypeInference::class)

package com.pritario.appsdk

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.merge

/**
 * Collects the flow in the owner's lifecycle scope while it is at least in [minActiveState].
 */
@SuppressLint("RepeatOnLifecycleWrongUsage")
inline fun <T> Flow<T>.collectIn(
    owner: LifecycleOwner,
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    crossinline action: suspend CoroutineScope.(value: T) -> Unit,
): Job {
    return owner.launchInMainScope(
        minActiveState = minActiveState,
    ) {
        // collect runs action for one value at a time, so a slow action delays the handling of the
        // next value instead of skipping it.
        this@collectIn.collect { value -> action(value) }
    }
}

/**
 * Like [collectIn], but cancels the running action when a new value arrives.
 */
@SuppressLint("RepeatOnLifecycleWrongUsage")
inline fun <T> Flow<T>.collectLatestIn(
    owner: LifecycleOwner,
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    crossinline action: suspend CoroutineScope.(value: T) -> Unit,
): Job {
    return owner.launchInMainScope(
        minActiveState = minActiveState,
    ) {
        // collectLatest cancels the action still running for an older value, so action must
        // tolerate being cancelled at any suspension point.
        this@collectLatestIn.collectLatest { value -> action(value) }
    }
}

inline fun <T> Flow<T>.collectInFragmentView(
    fragment: Fragment,
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    crossinline action: suspend CoroutineScope.(value: T) -> Unit,
): Job {
    // viewLifecycleOwner throws while the fragment has no view, so call this only between
    // onCreateView and onDestroyView; binding to the view owner ends collection when the view is
    // destroyed, even if the fragment itself survives.
    val owner = fragment.viewLifecycleOwner
    return collectIn(owner, minActiveState, action)
}

inline fun <T> Flow<T>.collectLatestInFragmentView(
    fragment: Fragment,
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    crossinline action: suspend CoroutineScope.(value: T) -> Unit,
): Job {
    // The same view-lifecycle rule as collectInFragmentView applies here.
    val owner = fragment.viewLifecycleOwner
    return collectLatestIn(owner, minActiveState, action)
}

/**
 * Combines the flows and switches to the flow produced by [transform] for the latest values
 */
inline fun <reified T, R> combineFlatMapLatest(
    vararg flows: Flow<T>,
    @BuilderInference crossinline transform: suspend (Array<T>) -> Flow<R>,
): Flow<R> {
    // combine emits nothing until every flow has emitted at least once, and then emits the latest
    // values in argument order. For example, if a emits 1, nothing follows until b emits x, and
    // then transform([1, x]) runs; a later 2 from a cancels the inner flow for [1, x] and switches
    // to transform([2, x]).
    return combine(*flows) { it }.flatMapLatest { transform(it) }
}

@Suppress("UNCHECKED_CAST")
inline fun <T1, T2, R> combineFlatMapLatest(
    flow: Flow<T1>,
    flow2: Flow<T2>,
    @BuilderInference crossinline transform: suspend (T1, T2) -> Flow<R>,
): Flow<R> {
    // T is fixed to Any? so flows of different types fit in one array; data[i] always comes from
    // the i-th argument, which keeps the unchecked casts consistent.
    return combineFlatMapLatest<Any?, R>(flow, flow2) { data ->
        transform(data[0] as T1, data[1] as T2)
    }
}

@Suppress("UNCHECKED_CAST")
inline fun <T1, T2, T3, R> combineFlatMapLatest(
    flow: Flow<T1>,
    flow2: Flow<T2>,
    flow3: Flow<T3>,
    @BuilderInference crossinline transform: suspend (T1, T2, T3) -> Flow<R>,
): Flow<R> {
    return combineFlatMapLatest<Any?, R>(flow, flow2, flow3) { data ->
        transform(data[0] as T1, data[1] as T2, data[2] as T3)
    }
}

@Suppress("UNCHECKED_CAST")
inline fun <T1, T2, T3, T4, R> combineFlatMapLatest(
    flow: Flow<T1>,
    flow2: Flow<T2>,
    flow3: Flow<T3>,
    flow4: Flow<T4>,
    @BuilderInference crossinline transform: suspend (T1, T2, T3, T4) -> Flow<R>,
): Flow<R> {
    return combineFlatMapLatest<Any?, R>(flow, flow2, flow3, flow4) { data ->
        transform(data[0] as T1, data[1] as T2, data[2] as T3, data[3] as T4)
    }
}

@Suppress("UNCHECKED_CAST")
inline fun <T1, T2, T3, T4, T5, R> combineFlatMapLatest(
    flow: Flow<T1>,
    flow2: Flow<T2>,
    flow3: Flow<T3>,
    flow4: Flow<T4>,
    flow5: Flow<T5>,
    @BuilderInference crossinline transform: suspend (T1, T2, T3, T4, T5) -> Flow<R>,
): Flow<R> {
    return combineFlatMapLatest<Any?, R>(flow, flow2, flow3, flow4, flow5) { data ->
        transform(data[0] as T1, data[1] as T2, data[2] as T3, data[3] as T4, data[4] as T5)
    }
}

/**
 * Combines the flows and maps the latest values with [transform]
 */
inline fun <reified T, R> combineMapLatest(
    vararg flows: Flow<T>,
    @BuilderInference crossinline transform: suspend (Array<T>) -> R,
): Flow<R> {
    // mapLatest cancels a transform still suspended when a newer combination arrives, so only
    // results of completed transforms are emitted.
    return combine(*flows) { it }.mapLatest { transform(it) }
}

@Suppress("UNCHECKED_CAST")
inline fun <T1, T2, R> combineMapLatest(
    flow: Flow<T1>,
    flow2: Flow<T2>,
    @BuilderInference crossinline transform: suspend (T1, T2) -> R,
): Flow<R> {
    // Delegates with Any?, like the flatMap overloads, so the positional casts match the argument
    // order.
    return combineMapLatest<Any?, R>(flow, flow2) { data ->
        transform(data[0] as T1, data[1] as T2)
    }
}

@Suppress("UNCHECKED_CAST")
inline fun <T1, T2, T3, R> combineMapLatest(
    flow: Flow<T1>,
    flow2: Flow<T2>,
    flow3: Flow<T3>,
    @BuilderInference crossinline transform: suspend (T1, T2, T3) -> R,
): Flow<R> {
    return combineMapLatest<Any?, R>(flow, flow2, flow3) { data ->
        transform(data[0] as T1, data[1] as T2, data[2] as T3)
    }
}

@Suppress("UNCHECKED_CAST")
inline fun <T1, T2, T3, T4, R> combineMapLatest(
    flow: Flow<T1>,
    flow2: Flow<T2>,
    flow3: Flow<T3>,
    flow4: Flow<T4>,
    @BuilderInference crossinline transform: suspend (T1, T2, T3, T4) -> R,
): Flow<R> {
    return combineMapLatest<Any?, R>(flow, flow2, flow3, flow4) { data ->
        transform(data[0] as T1, data[1] as T2, data[2] as T3, data[3] as T4)
    }
}

@Suppress("UNCHECKED_CAST")
inline fun <T1, T2, T3, T4, T5, R> combineMapLatest(
    flow: Flow<T1>,
    flow2: Flow<T2>,
    flow3: Flow<T3>,
    flow4: Flow<T4>,
    flow5: Flow<T5>,
    @BuilderInference crossinline transform: suspend (T1, T2, T3, T4, T5) -> R,
): Flow<R> {
    return combineMapLatest<Any?, R>(flow, flow2, flow3, flow4, flow5) { data ->
        transform(
            data[0] as T1, data[1] as T2,
            data[2] as T3, data[3] as T4,
            data[4] as T5
        )
    }
}

/**
 * Merges the flows produced for each item of [list] into one flow of item/latest-value pairs.
 * Items without a flow are skipped.
 */
suspend inline fun <T1, T2> mergeFlows(
    list: List<T1>,
    crossinline function: suspend (T1) -> Flow<T2>?,
): Flow<List<Pair<T1, T2?>>> {
    // Holds the starting (item, null) pair for every item that produced a flow; an item's index
    // here is its slot.
    val keyList = mutableListOf<Pair<T1, T2?>>()
    // Each value is tagged with its slot so the merged stream knows which entry to overwrite.
    val flows = mutableListOf<Flow<Pair<Int, Pair<T1, T2?>>>>()
    // function is called once per item, in list order, when mergeFlows is called and not each time
    // the result is collected. For [a, b, c] with no flow for b, a gets slot 0 and c gets slot 1.
    list.onEach { model ->
        function(model)?.let { flow ->
            val slot = keyList.size
            keyList.add(model to null)
            flows.add(
                flow.map { value -> slot to (model to value) }
            )
        }
    }
    // With no flows, the result emits a single empty list and completes.
    return if (flows.isNotEmpty()) {
        flow {
            // Each collection keeps its own slots, starting from the initial null values.
            val slots = keyList.toMutableList()
            // merge collects all tagged flows concurrently, so updates from different items
            // interleave. No snapshot is emitted before the first value, so the all-null starting
            // state is never published on its own.
            emitAll(flows.merge().map { (index, pair) ->
                // store the latest value for the emitting item and publish a snapshot
                slots[index] = pair
                // A copy is published because slots keeps changing as later values arrive.
                slots.toList()
            })
        }.distinctUntilChanged()
    } else {
        // flowOf emits its one value and then completes.
        flowOf(emptyList())
    }
}
