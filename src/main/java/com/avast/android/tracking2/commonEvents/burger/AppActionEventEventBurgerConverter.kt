/*
 * Turns an AppActionEvent into a Burger event that carries an encoded AppActionBlob under the
 * event type [burgerTopic, 102, 1]. The converter claims the id "app_action_event". convertEvent
 * builds the blob with createBlob, encodes it to bytes and wraps it in GenericBlobBurgerEvent. It
 * also passes a lambda that decodes those bytes back into a readable form for logging.
 */
package com.avast.android.tracking2.commonEvents.burger

import com.avast.analytics.proto.blob.aone.AppActionBlob
import com.avast.android.burger.event.TemplateBurgerEvent
import com.avast.android.tracking2.api.DomainEvent
import com.avast.android.tracking2.burger.AbstractBurgerConverter
import com.avast.android.tracking2.commonEvents.AppActionEvent

class AppActionEventEventBurgerConverter(private val burgerTopic: Int) : AbstractBurgerConverter() {
    override val domainEventIds = setOf("app_action_event")

    override fun convertEvent(event: DomainEvent): TemplateBurgerEvent? {
        // Any other event type gives null through the safe cast instead of throwing.
        return (event as? AppActionEvent)?.let {
            val blob = createBlob(it)
            GenericBlobBurgerEvent(listOf(burgerTopic, 102 /* AppActionBurger */, 1), blob.encode()) { AppActionBlob.ADAPTER.decode(it).toString() }
        }
    }

    private fun createBlob(event: AppActionEvent): AppActionBlob {
        return AppActionBlob.Builder()
                .name(event.name)
                .instance_id(event.instanceId)
                .aa_origin_id(event.originId)
                .feature_id(event.featureId)
                .result(event.result)
                .duration(event.duration)
                .build()
    }
}
