/*
 * Forwards a push event downstream only when the provider's eventType extension gives a non-null,
 * non-empty string, and drops other events without emitting anything.
 */
package co.lorbemex.android.push.inappivrcall

import co.lorbemex.android.push.PushEvent
import kotlinx.coroutines.flow.FlowCollector

internal class IVRCallPushEventFilterCollector(private val collector: FlowCollector<PushEvent>,
                                               private val provider: IVRCallPushEventProviderImpl) :
        FlowCollector<PushEvent> {

    override suspend fun emit(value: PushEvent) {
        // with(provider) brings the eventType member extension into scope.
        with(provider) {
            val eventType = value.eventType
            if (!eventType.isNullOrEmpty()) {
                collector.emit(value)
            }
        }
    }

}
