/*
 * Exposes in-app IVR call push events, each carrying its callId, as a Flow.
 */
package co.lorbemex.android.push.inappivrcall

import kotlinx.coroutines.flow.Flow

internal interface IVRCallPushEventProvider {
    val callPushEvents: Flow<IVRCallPushEvent>
}
