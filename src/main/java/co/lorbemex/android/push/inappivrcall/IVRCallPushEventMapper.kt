/*
 * A cold Flow that maps each push event from the source into a nullable IVR call event by
 * collecting through the map collector with the shared provider.
 */
package co.lorbemex.android.push.inappivrcall

import co.lorbemex.android.push.PushEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class IVRCallPushEventMapper(private val source: Flow<PushEvent>,
                                      private val provider: IVRCallPushEventProviderImpl) :
        Flow<IVRCallPushEvent?> {

    override suspend fun collect(collector: FlowCollector<IVRCallPushEvent?>) {
        source.collect(IVRCallPushEventMapCollector(collector, provider))
    }

}
