/*
 * Turns analytics events that arrive on an unbounded channel into stored records that are uploaded
 * later. One coroutine, started when the object is built, takes events from the channel in order.
 * It drops events whose proto is invalid and fills in a missing type prefix from config. It then
 * skips any event the topic filter matches. Each remaining event is added to the last stored
 * record, or saved as a new record if that fails, and an upload job is scheduled. After a prefixed
 * event, the stored events are run through the same path and then deleted.
 */
package com.avast.android.burger.internal

import android.content.Context
import com.avast.analytics.sender.proto.Connection
import com.avast.analytics.sender.proto.Event
import com.avast.analytics.sender.proto.Identity
import com.avast.analytics.sender.proto.LicenseV3
import com.avast.analytics.sender.proto.Product
import com.avast.analytics.sender.proto.Record
import com.avast.android.burger.BurgerConfig
import com.avast.android.burger.event.EventUtils
import com.avast.android.burger.event.TemplateBurgerEvent
import com.avast.android.burger.internal.config.BurgerConfigProvider
import com.avast.android.burger.internal.filter.TopicFilter
import com.avast.android.burger.internal.scheduling.Scheduler
import com.avast.android.burger.internal.storage.PersistedEventsManager
import com.avast.android.burger.internal.storage.PersistedRecordsManager
import com.avast.android.burger.util.LH
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

@Singleton
class BurgerMessageCollector @Inject constructor(
    private val topicFilter: TopicFilter,
    private val persistedEventsManager: PersistedEventsManager,
    private val persistedRecordsManager: PersistedRecordsManager,
    private val configProvider: BurgerConfigProvider,
    private val scheduler: Scheduler,
    private val context: Context,
    private val productProvider: Provider<Product>,
    private val identityProvider: Provider<Identity>,
    private val connectionProvider: Provider<Connection>,
    private val licenseV3Provider: Provider<LicenseV3>,
    dispatcher: CoroutineDispatcher
) {

    private companion object {
        const val PROTO_VERSION = 18
    }

    /**
     * SupervisorJob keeps a failure of the collecting coroutine from cancelling the scope itself.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatcher)

    /**
     * With unlimited capacity, sending never suspends. Events still in the channel when it is
     * cancelled are only logged by onUndeliveredElement.
     */
    val channel =
        Channel<TemplateBurgerEvent>(capacity = Channel.UNLIMITED, onUndeliveredElement = { event -> LH.burger.w("Discarding event due to cancellation: $event") })

    init {
        // There is only one consumer, so events are handled one at a time in the order they were
        // sent. The loop ends only when the channel is closed or the scope is cancelled.
        scope.launch {
            for (message in channel) {
                recordEvent(message)
            }
        }
    }

    private suspend fun recordEvent(message: TemplateBurgerEvent) {
        LH.burgerEvents.v("Added event:$message")

        val protoEvent = message.event

        // Check for validity
        if (!EventUtils.isEventValid(protoEvent)) {
            LH.burger.v("Unable to process, invalid proto.")
            return
        }

        // If the type prefix is not set, add the product's prefix from config
        if (!EventUtils.isPrefixSet(protoEvent)) {
            persistEventWithoutPrefix(protoEvent)
            return
        }

        val config = configProvider.getConfig()
        processEventToRecord(protoEvent, config)
        processPersistedEvents(config)
    }

    private suspend fun processEventToRecord(event: Event, config: BurgerConfig) {
        // Skip events included in the exclusion list.
        if (topicFilter.match(event.type)) {
            LH.burgerEvents.v("Event didn't pass the filter: \n%s", EventUtils.protoEventToString(event))
            return
        }

        val productData = productProvider.get()
        val identityData = identityProvider.get()
        val connectionData = connectionProvider.get()
        val licenseData = licenseV3Provider.get()
        // When the event cannot be added to the last stored record, a new record is built that
        // holds only this event.
        if (!persistedRecordsManager.appendEventToLastRecord(context, event, productData, identityData, connectionData, licenseData)) {
            persistedRecordsManager.saveRecord(context, buildDefaultRecord(event, productData, identityData, connectionData, licenseData))
        }

        // This is called for every event that passes the filter, including each replayed event.
        scheduler.scheduleRegular(config.sendingInterval, Scheduler.WorkType.UPLOAD)
    }

    private suspend fun processPersistedEvents(config: BurgerConfig) {
        val events = persistedEventsManager.loadEvents(context, config)
        if (events.isEmpty()) {
            return
        }

        for (event in events) {
            processEventToRecord(event, config)
        }
        // Deletion happens only after every loaded event has been processed. If processing throws
        // partway through, the stored events are kept.
        persistedEventsManager.deleteAllEvents(context)
    }

    private suspend fun persistEventWithoutPrefix(event: Event) {
        val config = configProvider.getConfig()
        // The first element of the type list is replaced with the configured prefix, so [0, 5, 2]
        // becomes [prefix, 5, 2]. An empty type list would make this[0] throw.
        processEventToRecord(event.newBuilder().type(event.type.toMutableList().apply { this[0] = config.productEventTypePrefix }).build(), config)
    }

    /**
     * Connection and license are set only when they are non-null. The new record always holds
     * exactly one event.
     */
    private fun buildDefaultRecord(event: Event, productData: Product, identityData: Identity, connectionData: Connection?, licenseData: LicenseV3?): Record =
        Record.Builder()
            .proto_version(PROTO_VERSION)
            .identity(identityData)
            .product(productData)
            .run {
                if (connectionData != null) {
                    connection(connectionData)
                } else {
                    this
                }
            }
            .run {
                if (licenseData != null) {
                    license(licenseData)
                } else {
                    this
                }
            }
            .event(mutableListOf<Event>().apply {
                add(event)
            })
            .build()
}
