/*
 * Exposes push events not tied to a chat or call as a Flow.
 */
package co.lorbemex.android.push.generic

import kotlinx.coroutines.flow.Flow

interface GenericPushEventProvider {
  val genericEvents: Flow<GenericPushEvent>
}
