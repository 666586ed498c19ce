/*
 * A cold Flow that wraps the push event source and routes each collection through a collector that
 * drops events with no event type.
 */
package co.lorbemex.android.push.inappivrcall

import co.lorbemex.android.push.PushEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class IVRCallPushEventFilter(private val source: Flow<PushEvent>,
                                      private val provider: IVRCallPushEventProviderImpl) : Flow<PushEvent> {
    override suspend fun collect(collector: FlowCollector<PushEvent>) {
        source.collect(IVRCallPushEventFilterCollector(collector, provider))
    }
}
