/*
 * Holds domain events while a block is active and passes them to a wrapped tracker once released,
 * keeping their order. trackEvent, block and release only enqueue messages on an unbounded actor
 * channel. A single coroutine handles the messages one at a time, so only it touches the flag and
 * the buffer, and effects follow call order. The actor starts on the first message sent.
 */
package com.avast.android.tracking2

import com.avast.android.tracking2.api.BlockingBufferTracker
import com.avast.android.tracking2.api.DomainEvent
import com.avast.android.tracking2.api.Tracker
import com.avast.android.tracking2.logging.LH
import java.util.LinkedList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ObsoleteCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.actor
import kotlinx.coroutines.channels.onFailure
import kotlinx.coroutines.channels.trySendBlocking

public open class BlockingBufferTrackerBase(
    wrappedTracker: Tracker<in DomainEvent>,
    scope: CoroutineScope = libraryCoroutineScope,
    isBlockingInitial: Boolean = true
) : BlockingBufferTracker {

    /**
     * A tracker that accepts any supertype of DomainEvent can take every DomainEvent, so
     * forwarding through this cast keeps types sound.
     */
    protected val wrappedTracker: Tracker<DomainEvent> = wrappedTracker as Tracker<DomainEvent>

    @OptIn(ObsoleteCoroutinesApi::class)
    private val actor: SendChannel<ActorMessage> = scope.eventActor(isBlockingInitial)

    override fun trackEvent(event: DomainEvent) {
        // With an unlimited channel this send never waits, and it fails only if the channel is
        // closed; the event is then logged and dropped.
        actor.trySendBlocking(ActorMessage.TrackEvent(event)).onFailure { exception ->
            LH.tracking2.e(exception, "Failed to track event: $event")
        }
    }

    @OptIn(ObsoleteCoroutinesApi::class)
    private fun CoroutineScope.eventActor(isBlockingInitial: Boolean): SendChannel<ActorMessage> {
        return actor(
            context = Dispatchers.Default,
            capacity = Channel.UNLIMITED,
            start = CoroutineStart.LAZY
        ) {
            // For example, with blocking on at start, events A and B are buffered, and after
            // Release the wrapped tracker receives A then B.
            var trackingBlockActive = isBlockingInitial
            val playedBackEvents = LinkedList<DomainEvent>()

            for (message in channel) {
                when (message) {
                    is ActorMessage.TrackEvent -> {
                        if (trackingBlockActive) {
                            playedBackEvents += message.event
                        } else {
                            wrappedTracker.trackEvent(message.event)
                        }
                    }
                    is ActorMessage.Block -> trackingBlockActive = true
                    is ActorMessage.Release -> {
                        // The replay runs before the flag clears, so events queued after Release
                        // still arrive after the buffered ones.
                        playedBackEvents.forEach { event ->
                            wrappedTracker.trackEvent(event)
                        }
                        playedBackEvents.clear()
                        trackingBlockActive = false
                    }
                }
            }
        }
    }

    override fun block() {
        actor.trySendBlocking(ActorMessage.Block).onFailure { exception ->
            LH.tracking2.e(exception, "Failed to activate tracking block.")
        }
    }

    override fun release() {
        actor.trySendBlocking(ActorMessage.Release).onFailure { exception ->
            LH.tracking2.e(exception, "Failed to release tracking block.")
        }
    }

    private sealed class ActorMessage {
        class TrackEvent(val event: DomainEvent) : ActorMessage()
        object Block : ActorMessage()
        object Release : ActorMessage()
    }
}
