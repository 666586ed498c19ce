/*
 * Exposes chat push events; observeEvents by default simply returns chatEvents.
 */
package co.lorbemex.android.service.chat.push

import kotlinx.coroutines.flow.Flow

internal interface ChatPushEventProvider {
    val chatEvents: Flow<ChatPushEvent>

    fun observeEvents(): Flow<ChatPushEvent> = chatEvents
}
