package co.lorbemex.android.push

import kotlinx.coroutines.flow.Flow

/**
 * Source of the raw push messages the SDK receives.
 */
interface PushEventProvider {
  val events: Flow<PushEvent>
}
