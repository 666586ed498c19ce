/*
 * Collapses bursts of requests so that only the last one in a quiet period runs. schedule sends
 * each request into a channel from a coroutine on the dispatcher. The collector started in init
 * reads that channel as a debounced flow and hands each surviving request to the executor, so
 * request bodies run on the executor rather than on the dispatcher.
 */
package com.avast.android.campaigns.internal.util

import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch

/**
 * Executes the last request scheduled within [timeoutMs] using [executor].
 * All requests are scheduled on [dispatcher] using [scope].
 */
internal class Debouncer(
    private val scope: CoroutineScope,
    private val dispatcher: CoroutineDispatcher,
    internal val executor: Executor,
    timeoutMs: Long,
    onDebouncedRequestUndelivered: (request: DebouncedRequest) -> Unit
) {
    /**
     * The default capacity is rendezvous, so each send suspends until the collector takes the
     * element; the callback fires only for elements the channel fails to deliver, not for ones
     * that debounce drops.
     */
    private val inputChannel: Channel<DebouncedRequest> = Channel(onUndeliveredElement = onDebouncedRequestUndelivered)
    /**
     * consumeAsFlow allows only one collection. With timeoutMs 300, requests at 0, 100 and 250 ms
     * yield only the 250 ms one, emitted at about 550 ms.
     */
    private val outputFlow: Flow<DebouncedRequest> = inputChannel.consumeAsFlow().debounce(timeoutMs)

    fun schedule(debouncedRequest: DebouncedRequest) {
        scope.launch(dispatcher) {
            inputChannel.send(debouncedRequest)
        }
    }

    /**
     * This block runs after the property initializers, so outputFlow already exists when
     * collection starts.
     */
    init {
        scope.launch(dispatcher) {
            outputFlow.collect { debouncedRequest ->
                executor.execute {
                    debouncedRequest()
                }
            }
        }
    }
}

/**
 * Encapsulated request to be debounced (see [Debouncer]).
 */
internal typealias DebouncedRequest = () -> Unit
