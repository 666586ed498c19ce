/*
 * Routes domain events through a proxy of converters that are filtered by rules, where each rule
 * is parsed from a string. Rules load from persisted storage at construction and are replaced
 * whenever a config bundle carries new ones. Converters are kept in a cache and pushed into the
 * proxy only after applyConverters has been called. While a load runs, the proxy routes events to
 * its collector, and those events are replayed once loading ends. Expected order: register
 * trackers and converters, then call applyConverters; later rule changes reload converters
 * automatically.
 */
package com.avast.android.tracking2

import android.content.Context
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import com.avast.android.tracking2.api.BlockingBuffer
import com.avast.android.tracking2.api.Converter
import com.avast.android.tracking2.api.ConverterInitializer
import com.avast.android.tracking2.api.DomainEvent
import com.avast.android.tracking2.api.StandaloneTracking
import com.avast.android.tracking2.api.Tracker
import com.avast.android.tracking2.filtering.converter.FilteredConverter
import com.avast.android.tracking2.filtering.converter.getBannedDomainEventIds
import com.avast.android.tracking2.filtering.rule.Rule
import com.avast.android.tracking2.logging.LH
import com.avast.android.tracking2.persistence.ConfigPersistenceManager
import com.avast.android.tracking2.proxy.GenericConverterProxy
import com.avast.android.utils.config.ConfigProvider
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Tracking library that allows setting filters on input events.
 */
public class Tracking2 @VisibleForTesting internal constructor(
    private val configProvider: ConfigProvider<*>,
    context: Context,
    withInputBlockingBuffer: Boolean,
    private val scope: CoroutineScope = libraryCoroutineScope,
    private val proxy: GenericConverterProxy<FilteredConverter<*>> = GenericConverterProxy(
        routedToCollector = true
    ) {
        /**
         * Gives the proxy the domain event ids that remain unbanned for a filtered converter.
         */
        it.filteredDomainEventIds
    },
    public val tracker: Tracker<DomainEvent> = if (withInputBlockingBuffer) {
        // Only this branch wraps the proxy; blockProxyBuffer and releaseProxyBuffer act only if
        // the tracker turns out to implement BlockingBuffer.
        InputBlockingBufferTracker(proxy, scope)
    } else {
        proxy
    },
    private val persistenceManager: ConfigPersistenceManager = ConfigPersistenceManager(context),
) : ConverterInitializer<Converter<*>>, Tracker<DomainEvent>, StandaloneTracking<Converter<*>> {

    public constructor(
        context: Context,
        configProvider: ConfigProvider<*>,
        withInputBlockingBuffer: Boolean = false,
        scope: CoroutineScope = libraryCoroutineScope,
    ) : this(configProvider, context, withInputBlockingBuffer, scope)

    // Holds every converter ever added, guarded by converterCacheLock; each load rebuilds the
    // proxy's converters from a snapshot of this set.
    private val converterCache = HashSet<Converter<*>>()
    private val converterCacheLock = Mutex()
    // Serialises loadConverters runs so that two loads never clear and refill the proxy at the
    // same time.
    private val loadConvertersLock = Mutex()

    @VisibleForTesting
    internal var loadConvertersJob: Job? = null
    // Becomes true on the first applyConverters call and is never reset; before that, rule changes
    // do not trigger converter loading.
    private val isInitialized = AtomicBoolean(false)
    // Set only after a load finishes adding converters, and never reset afterwards.
    private val isLoaded = AtomicBoolean(false)

    @VisibleForTesting
    internal var deferredRules: Deferred<List<Rule>?> = scope.async {
        loadRules(persistenceManager.loadFilteringRules())
    }

    init {
        configProvider.setConfigChangeListener { onConfigChanged(it) }
    }

    private fun onConfigChanged(bundle: Bundle) {
        val oldDeferred = deferredRules
        val oldLoadConvertersJob = loadConvertersJob

        // Cancellation of the previous work happens only when the bundle carries rules. A bundle
        // without the key leaves the current rules and converters untouched.
        val rules = bundle.getStringArrayList(KEY_FILTERING_RULES)
            ?: return
        // The earlier rule parse and converter load are cancelled inside this coroutine, not on
        // the caller's thread.
        val deferred = scope.async {

            // Running rules are cancelled.
            if (oldDeferred.isActive) {
                oldDeferred.cancel()
            }

            if (oldLoadConvertersJob?.isActive == true) {
                oldLoadConvertersJob.cancel()
            }

            // The raw strings are saved before parsing, so strings that Rule.create rejects are
            // still persisted.
            persistenceManager.saveFilteringRules(rules)

            return@async loadRules(rules)
        }

        // Before initialisation only the Deferred is swapped; a later applyConverters then awaits
        // this newest one.
        if (isInitialized.get()) {
            launchLoadConvertersJob(deferred)
        }

        // Replaced so later applies and additions wait on this Deferred.
        deferredRules = deferred
    }

    // Strings for which Rule.create returns null are dropped. For example, ["x","y"] with y
    // rejected yields one rule. ensureActive aborts the parse when the surrounding job is
    // cancelled.
    private fun CoroutineScope.loadRules(rules: List<String>): List<Rule> =
        rules.mapNotNull {
            ensureActive()

            Rule.create(it)
        }

    // Loading can be started more than once; each call launches a new job using the current rules
    // Deferred.
    public fun applyConverters() {
        isInitialized.set(true)

        launchLoadConvertersJob(deferredRules)
    }

    override fun addConsumerTracker(tracker: Tracker<*>) {
        proxy.addConsumerTracker(tracker)
    }

    override fun addConverter(converter: Converter<*>) {
        // Blocks the calling thread until the cache lock is acquired and the converter is handled.
        runBlocking { addConverterSuspend(converter) }
    }

    public suspend fun addConverterSuspend(converter: Converter<*>) {
        if (isInitialized.get() && !isLoaded.get()) {
            LH.tracking2.w("WARNING: You are adding converter when converters are being applied. This may require another apply() call to take affect")
        }

        converterCacheLock.withLock {
            converterCache.add(converter)
        }

        val currentRules = deferredRules
        // Applies the converter right away only when rules are already parsed; otherwise it waits
        // in the cache for the next load.
        if (isInitialized.get() && currentRules.isCompleted && !currentRules.isCancelled) {
            currentRules.getCompleted()?.let { rules ->
                val filter = converter.getBannedDomainEventIds(rules)

                val filteredConverter = FilteredConverter(filter, converter)

                LH.tracking2.v("Converter $converter has these banned domainEventIds: $filter, which means those other domainEventIds remain unbanned: ${filteredConverter.filteredDomainEventIds}.")

                // A converter left with no unbanned ids is not added to the proxy.
                if (filteredConverter.filteredDomainEventIds.isNotEmpty()) {
                    proxy.addConverter(filteredConverter)
                }
            }
        }
    }

    public fun blockProxyBuffer() {
        val tracker = tracker as? BlockingBuffer
        tracker?.block()
    }

    public fun releaseProxyBuffer() {
        val tracker = tracker as? BlockingBuffer
        tracker?.release()
    }

    public fun blockAllOutputConsumerTrackers() {
        // Consumer trackers that do not implement BlockingBuffer are skipped.
        proxy.registeredConsumerTrackers.forEach {
            (it as? BlockingBuffer)?.block()
        }
    }

    public fun releaseAllOutputConsumerTrackers() {
        proxy.registeredConsumerTrackers.forEach {
            (it as? BlockingBuffer)?.release()
        }
    }

    public fun getRegisteredConsumerTrackers(): Collection<Tracker<*>> {
        return proxy.registeredConsumerTrackers
    }

    // The completion handler clears the field only if it still points to this job, so a newer
    // job's reference survives.
    private fun launchLoadConvertersJob(deferredInput: Deferred<List<Rule>?>) {
        val job = scope.launch {
            loadConverters(deferredInput)
        }.also {
            it.invokeOnCompletion { _ ->
                if (loadConvertersJob == it) loadConvertersJob = null
            }
        }

        loadConvertersJob = job
    }

    private suspend fun loadConverters(deferredInput: Deferred<List<Rule>?>) = coroutineScope {
        loadConvertersLock.withLock {
            ensureActive()

            // Null rules end the load without touching the proxy's converters or collector.
            val rules = deferredInput.await()
                ?: return@coroutineScope

            ensureActive()

            // Do not pass tracked events to consumer trackers until all converters are added
            proxy.setRoutedToCollector(true)
            proxy.clearConverters()

            ensureActive()

            // The cache is copied under its own lock, so addConverterSuspend is not blocked during
            // the loop below.
            val converterCache = converterCacheLock.withLock {
                converterCache.toList()
            }

            converterCache
                .forEach { instance ->
                    ensureActive()

                    val filter = instance.getBannedDomainEventIds(rules)

                    val filteredConverter = FilteredConverter(filter, instance)

                    LH.tracking2.v("Converter $instance has these banned domainEventIds: $filter, which means those other domainEventIds remain unbanned: ${filteredConverter.filteredDomainEventIds}.")

                    if (filteredConverter.filteredDomainEventIds.isNotEmpty()) {
                        proxy.addConverter(filteredConverter)
                    }
                }

            isLoaded.set(true)

            // Routing is switched back only after every converter is in place.
            proxy.setRoutedToCollector(false)

            // Pass prepared events to the consumer trackers
            val events = proxy.collector
            events.forEach { proxy.trackEvent(it) }
            proxy.clearCollector()
        }
    }

    public override fun trackEvent(event: DomainEvent) {
        // Goes through the buffering wrapper when one exists, otherwise straight to the proxy.
        tracker.trackEvent(event)
    }

    private companion object {
        /**
         * Bundle key whose string list, when present, replaces the filtering rules.
         */
        private const val KEY_FILTERING_RULES = "tracking2FilteringRules"
    }
}
