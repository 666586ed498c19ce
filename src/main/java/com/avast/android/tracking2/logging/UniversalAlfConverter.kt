/*
 * Turns any domain event into its toString text, for the event ids given at construction.
 */
package com.avast.android.tracking2.logging

import com.avast.android.tracking2.api.DomainEvent

class UniversalAlfConverter(override val domainEventIds: Set<String>) : AbstractAlfConverter() {
    override fun convertEvent(event: DomainEvent): String = event.toString()
}
