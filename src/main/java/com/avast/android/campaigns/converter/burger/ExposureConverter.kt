/*
 * Maps an experimentation exposure domain event to an Exposure protobuf and wraps it in an
 * ExposureBurgerEvent. convertEvent first checks the type, then copies the experiment and variant
 * ids. It translates each experiment unit to its protobuf type, adds one purchase-flow unit keyed
 * by the session id, and attaches the segment fields.
 */
package com.avast.android.campaigns.converter.burger

import com.avast.analytics.v4.proto.ExperimentSegment
import com.avast.analytics.v4.proto.ExperimentUnit
import com.avast.analytics.v4.proto.ExperimentUnitType
import com.avast.analytics.v4.proto.Exposure
import com.avast.android.burger.event.TemplateBurgerEvent
import com.avast.android.campaigns.tracking.ExperimentationEvent
import com.avast.android.tracking2.api.DomainEvent
import com.avast.android.tracking2.burger.AbstractBurgerConverter

internal class ExposureConverter(
) : AbstractBurgerConverter() {

    /**
     * Events carrying this id are routed here, but the cast in convertEvent still returns null if
     * the object is not an ExposureEvent.
     */
    override val domainEventIds = setOf("com.avast.android.campaignsexperimentation_platform_exposure")

    override fun convertEvent(event: DomainEvent): TemplateBurgerEvent? {
        // Returning null instead of throwing lets events of other types pass without producing a
        // Burger event.
        val exposureEvent = event as? ExperimentationEvent.ExposureEvent ?: return null

        val exposure = Exposure.Builder()

        exposure.experiment_id = exposureEvent.experimentId
        exposure.variant_id = exposureEvent.variantId

        // The result is the mapped units plus one PURCHASE_FLOW unit at the end. For example, two
        // event units (GUID, ACCOUNT_ID) give three protobuf units, and an empty list still gives
        // one.
        exposure.experiment_unit = exposureEvent.experimentUnits.map { eventUnit ->
            ExperimentUnit.Builder()
                .type(
                    when (eventUnit.experimentUnitType) {
                        // This when has no else branch, so adding a constant to
                        // ExperimentationEvent.ExperimentUnitType without mapping it here stops
                        // compilation.
                        ExperimentationEvent.ExperimentUnitType.ACCOUNT_ID -> ExperimentUnitType.ACCOUNT_ID
                        ExperimentationEvent.ExperimentUnitType.ACCOUNT_UUID -> ExperimentUnitType.ACCOUNT_UUID
                        ExperimentationEvent.ExperimentUnitType.CONTAINER_ID -> ExperimentUnitType.CONTAINER_ID
                        ExperimentationEvent.ExperimentUnitType.GUID -> ExperimentUnitType.GUID
                        ExperimentationEvent.ExperimentUnitType.PSN -> ExperimentUnitType.PSN
                    }
                )
                .id(eventUnit.id)
                .build()
        } + ExperimentUnit.Builder()
                .type(ExperimentUnitType.PURCHASE_FLOW)
                .id(exposureEvent.sessionId)
                .build()

        // Only installation age and licensing stage are carried into the segment.
        exposure.segment = ExperimentSegment.Builder()
            .installation_age(exposureEvent.segment.installationAge)
            .licensing_stage(exposureEvent.segment.licensingStage)
            .build()


        return exposure.build().let { ExposureBurgerEvent(it) }
    }
}
