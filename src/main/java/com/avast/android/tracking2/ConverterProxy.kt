package com.avast.android.tracking2

import com.avast.android.tracking2.api.Converter
import com.avast.android.tracking2.api.Tracker
import com.avast.android.tracking2.api.TrackerRegistry
import com.avast.android.tracking2.api.TrackingEvent
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.Collections
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.reflect.KClass

/**
 * Events are sent by id to converters, and each converter is attached to a tracker. A converter
 * whose tracker is not yet registered waits in pendingConverters.
 */
internal class ConverterProxy(
    routeEventsToCollector: Boolean = false,
    trackers: List<Tracker<*>> = emptyList()
) : Tracker<TrackingEvent>, TrackerRegistry {

    /**
     * Trackers are keyed by their concrete class, so adding a second tracker of the same class
     * replaces the first. The LinkedHashMap keeps registration order.
     */
    private val trackers: MutableMap<KClass<out Tracker<*>>, Tracker<*>> =
        Collections.synchronizedMap(LinkedHashMap())
    private val convertersById = ConcurrentHashMap<String, MutableSet<Converter<*>>>()
    private val pendingConverters: MutableSet<Converter<*>> =
        Collections.synchronizedSet(HashSet())
    private val routeEventsToCollector = AtomicBoolean(routeEventsToCollector)
    private val lock = Any()
    private val collectorEvents = mutableListOf<TrackingEvent>()
    private val mutex = Mutex()

    init {
        // Here trackers means the constructor parameter, not the map property.
        trackers.forEach { addTracker(it) }
    }

    /**
     * Register new tracker.
     * Looks for any pending converter which satisfies it (in terms of tracker class) and attaches it.
     *
     * @param tracker New tracker to be registered.
     */
    override fun addTracker(tracker: Tracker<*>) {
        // The tracker must be stored before pending converters are resolved, because addConverter
        // looks it up in this map.
        trackers[tracker::class] = tracker
        // In case any converter can be satisfied with current tracker, attach it and discard it
        // from pending set.
        if (pendingConverters.isNotEmpty()) {
            // Iterating a synchronizedSet needs a manual lock. Only the filter runs under the
            // lock, not addConverter.
            val resolvedConverters = synchronized(pendingConverters) {
                pendingConverters.filter { converter ->
                    converter.trackerClass.java.isAssignableFrom(tracker::class.java)
                }
            }
            resolvedConverters.forEach { addConverter(it) }
            pendingConverters.removeAll(resolvedConverters)
        }
    }

    /**
     * Register new converter.
     * It is added to matching tracker (if there is one) and registered to incoming event
     * processing.
     * If no suitable tracker is registered, the converter is marked as pending.
     *
     * @param converter New converter to be added.
     */
    override fun addConverter(converter: Converter<*>) {
        // Find suitable tracker for this converter
        val matchingTrackers =
            trackers.filter { (trackerClass, _) ->
                converter.trackerClass.java.isAssignableFrom(trackerClass.java)
            }

        // When several registered trackers match, the earliest registered one is used.
        if (matchingTrackers.values.firstOrNull() != null) {
            // If tracker is available, attach it to the converter and register the converter.
            converter.attach(matchingTrackers.values.first())
            // The lock makes the get-then-put atomic, so two converters with the same id cannot
            // overwrite each other's set.
            synchronized(lock) {
                convertersById.get(converter.id).let { converters ->
                    if (converters != null) {
                        converters.add(converter)
                    } else {
                        // CopyOnWriteArraySet lets trackEvent iterate while converters are added
                        // or removed. An equal converter is only kept once.
                        convertersById[converter.id] = CopyOnWriteArraySet(listOf(converter))
                    }
                }
            }
        } else {
            // If no tracker attached, register converter as pending.
            pendingConverters += converter
        }
    }

    fun clearCollector() {
        // This blocks the calling thread. The Mutex is not reentrant, so never call it from inside
        // mutex.withLock.
        runBlocking {
            mutex.withLock {
                collectorEvents.clear()
            }
        }
    }

    /**
     * Clear converters from local and pending registry.
     * Use carefully, clear all will destroy any component using converters until they are rebuilt
     * (mainly the facade itself).
     */
    internal fun clearConverters() {
        // Converters that are already attached stay attached, and registered trackers are kept.
        convertersById.clear()
        pendingConverters.clear()
    }

    internal fun getCollectedEvents(): List<TrackingEvent> {
        return runBlocking {
            mutex.withLock {
                collectorEvents.toList()
            }
        }
    }

    /**
     * Get registered trackers.
     *
     * @return Currently registered trackers.
     */
    fun getTrackers(): MutableCollection<Tracker<*>> {
        // This is a live view of the synchronized map. Iteration needs synchronization on the map,
        // and removing from it removes trackers.
        return trackers.values
    }

    /**
     * Remove the first converter registered for the event id that targets the given tracker class.
     *
     * @param id Id of the events the converter is registered for.
     * @param kclass Class of tracker used as target for the converter.
     */
    fun removeConverter(
        id: String,
        kclass: KClass<out Tracker<*>>
    ) {
        // An unknown id is a no-op. Only the first match is removed, and an emptied set stays in
        // the map.
        convertersById[id]?.apply {
            firstOrNull { it.trackerClass == kclass }
                ?.also { remove(it) }
        }
    }

    fun setRouteEventsToCollector(shouldCollect: Boolean) {
        routeEventsToCollector.set(shouldCollect)
    }

    /**
     * Track new incoming event. Match events to registered converters and processes them.
     *
     * @param event Incoming event.
     *
     */
    override fun trackEvent(event: TrackingEvent) {

        // Push the event to the collector instead of processing it
        if (routeEventsToCollector.get()) {
            // While routing is on, events reach no converter.
            runBlocking {
                mutex.withLock {
                    collectorEvents.add(event)
                }
            }
        } else {
            // Events whose id has no converter are silently dropped. The cast is unchecked, so
            // each converter is trusted to handle events with its id.
            convertersById[event.id]
                ?.forEach { converter ->
                    (converter as Converter<TrackingEvent>).convert(event)
                }
        }
    }
}
