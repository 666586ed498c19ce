package com.avast.android.tracking2.filtering.converter

import com.avast.android.tracking2.api.Converter
import com.avast.android.tracking2.api.DomainEvent

/**
 * Wraps [Converter] and provides access to the original converter's variables while
 * filtering out banned domain event ids in [bannedDomainEventIds].
 *
 * For example if the original [converter] supports [DomainEvent]s with ids "id1", "id2" and "id3"
 * and the banned events ids are set to ["id2"] then the [filteredDomainEventIds] will only
 * contain IDs "id1" and "id3"
 */
@Suppress("UNCHECKED_CAST")
class FilteredConverter<ConsumerEvent>(
    private val bannedDomainEventIds: Set<String>,
    converter: Converter<out ConsumerEvent>

) : Converter<ConsumerEvent> by converter as Converter<ConsumerEvent> {

    /**
     * Kept as its own property so trackEvent can check the id first and then forward to the
     * wrapped converter.
     */
    val converter: Converter<ConsumerEvent> = converter as Converter<ConsumerEvent>

    /**
     * Gets a set of valid domain event ids that this converter supports
     */
    val filteredDomainEventIds: Set<String>
        get() = when {
            "*" in bannedDomainEventIds -> emptySet()
            else -> converter.domainEventIds - bannedDomainEventIds
        }

    /**
     * Throws for any id outside filteredDomainEventIds, including ids the wrapped converter never
     * supported. For example, supported {a, b} and banned {b} means tracking b throws.
     */
    override fun trackEvent(event: DomainEvent) {
        // filteredDomainEventIds is a getter, so the allowed set is recomputed on each call.
        if (event.id !in filteredDomainEventIds) {
            throw IllegalArgumentException(
                "Event ${event.javaClass.simpleName} with id ${event.id} is supported but prohibited." +
                    "Allowed events are $filteredDomainEventIds."
            )
        }

        converter.trackEvent(event)
    }
}
