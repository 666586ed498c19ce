/*
 * Routes domain events through converters to consumer trackers, or buffers them in memory while
 * collector routing is on. Trackers are kept one per concrete class. Each converter is bound to a
 * matching tracker and indexed under its event ids. Converters added before any matching tracker
 * wait in an inactive set until addConsumerTracker supplies one.
 */
package com.avast.android.tracking2.proxy

import com.avast.android.tracking2.api.Converter
import com.avast.android.tracking2.api.ConverterInitializer
import com.avast.android.tracking2.api.DomainEvent
import com.avast.android.tracking2.api.StandaloneTracking
import com.avast.android.tracking2.api.Tracker
import com.avast.android.tracking2.filtering.converter.FilteredConverter
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.reflect.KClass
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

open class GenericConverterProxy<T : Converter<*>>(
    routedToCollector: Boolean = false,
    trackers: List<Tracker<out Any>> = emptyList(),
    private val getConverterDomainEvents: (T) -> Set<String> = { converter -> converter.domainEventIds },
) : Tracker<DomainEvent>, ConverterInitializer<T>, StandaloneTracking<T> {

    private val convertersLock = Any()
    // Keyed by concrete class, so a second tracker of the same class replaces the first; insertion
    // order decides which tracker addConverter picks.
    private val trackers: MutableMap<KClass<out Tracker<*>>, Tracker<*>> =
        Collections.synchronizedMap(mutableMapOf())
    // The sets are CopyOnWriteArraySet, so trackEvent can iterate one after releasing
    // convertersLock.
    private val converters: HashMap<String, MutableSet<T>> = hashMapOf()
    private val inactiveConverters = Collections.synchronizedSet(HashSet<T>())
    private val isRoutedToCollector = AtomicBoolean(routedToCollector)
    private val eventsCollector = mutableListOf<DomainEvent>()
    private val collectorLock = Mutex()

    init {
        trackers.forEach {
            addConsumerTracker(it)
        }
    }

    fun setRoutedToCollector(value: Boolean) {
        isRoutedToCollector.set(value)
    }

    // Returns a copy, so later events or clearCollector do not change a list already handed out.
    val collector: List<DomainEvent>
        get() = runBlocking {
            collectorLock.withLock {
                eventsCollector.toList()
            }
        }

    fun clearCollector() = runBlocking {
        collectorLock.withLock {
            eventsCollector.clear()
        }
    }

    // Registered trackers are kept.
    fun clearConverters() {
        synchronized(convertersLock) {
            converters.clear()
        }
        inactiveConverters.clear()
    }

    override fun addConsumerTracker(tracker: Tracker<*>) {
        trackers[tracker::class] = tracker

        if (inactiveConverters.isNotEmpty()) {
            synchronized(inactiveConverters) {
                // Iterating a synchronized set needs its monitor. The matches are re-added through
                // addConverter, which now finds this tracker, and then removed from the pending
                // set.
                inactiveConverters.filter { converter -> converter.consumerTrackerClass.java.isAssignableFrom(tracker::class.java) }
            }
                .also { converters ->
                    converters.forEach { addConverter(it) }
                }
                .also { converters ->
                    inactiveConverters.removeAll(converters)
                }
        }
    }

    override fun addConverter(converter: T) {
        synchronized(trackers) {
            // Among trackers whose class is consumerTrackerClass or a subtype, the last in
            // insertion order wins. If none match, the converter is parked as inactive.
            trackers.filter { converter.consumerTrackerClass.java.isAssignableFrom(it.key.java) }
        }
            .values
            .lastOrNull()
            ?.also { tracker ->
                @Suppress("UNCHECKED_CAST")
                (converter as Converter<Any?>).registerConsumerTracker(tracker as Tracker<Any?>)
                synchronized(convertersLock) {
                    // Example: a set {A} plus a converter B of another class becomes {A, B}, but
                    // adding A2 of A's class leaves {A2}, because takeIf yields null.
                    getConverterDomainEvents(converter).forEach { eventId ->
                        // When a converter of the same class is already registered, the set is replaced
                        converters[eventId]
                            ?.takeIf { set -> set.none { getConverterClass(it) == getConverterClass(converter) } }
                            ?.add(converter)
                            ?: run { converters[eventId] = CopyOnWriteArraySet(listOf(converter)) }
                    }
                }
            }
            ?: run {
                inactiveConverters += converter
            }
    }

    // Per id, removes only the first converter whose consumerTrackerClass equals kclass exactly;
    // subclasses and unknown ids are skipped.
    fun removeConverter(ids: Collection<String>, kclass: KClass<out Tracker<*>>) {
        synchronized(convertersLock) {
            ids.forEach { id ->
                converters[id]?.also { listOfConverter ->
                    listOfConverter.firstOrNull { it.consumerTrackerClass == kclass }
                        ?.let { listOfConverter.remove(it) }
                }
            }
        }
    }

    val registeredConsumerTrackers: Collection<Tracker<*>>
        get() = trackers.values

    override fun trackEvent(event: DomainEvent) {
        if (isRoutedToCollector.get()) {
            runBlocking {
                collectorLock.withLock {
                    eventsCollector += event
                }
            }
        } else {
            // Only the lookup holds the lock, and the converters run outside it. Events with no
            // converters for their id are dropped.
            synchronized(convertersLock) { converters[event.id] }?.forEach { it.trackEvent(event) }
        }
    }

    // Unwraps a FilteredConverter so that it counts as its inner converter's class in the
    // duplicate check.
    private fun getConverterClass(converter: Converter<*>): Class<out Converter<*>> {
        val converterClass: Converter<*> =
            (converter as? FilteredConverter<*>)?.converter ?: converter
        return converterClass::class.java
    }
}
