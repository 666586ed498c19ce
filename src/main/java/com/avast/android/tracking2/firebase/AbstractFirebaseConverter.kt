/*
 * Base converter that turns domain events into FirebaseEvents named by the event id and sends them
 * to FirebaseTracker under the "firebase" id.
 */
package com.avast.android.tracking2.firebase

import androidx.core.os.bundleOf

import com.avast.android.tracking2.api.ConverterTemplate
import com.avast.android.tracking2.api.DomainEvent
import com.avast.android.tracking2.api.Tracker

import kotlin.reflect.KClass

abstract class AbstractFirebaseConverter : ConverterTemplate<FirebaseEvent>() {

    override val consumerTrackerClass: KClass<out Tracker<*>> = FirebaseTracker::class

    override val consumerTrackerId: String = "firebase"

    /**
     * Each entry of the event's map becomes one bundle key-value pair, and this converter never
     * returns null.
     */
    override fun convertEvent(event: DomainEvent): FirebaseEvent? =
        FirebaseEvent(
            name = event.id,
            params = bundleOf(*event.toMap().toList().toTypedArray())
        )
}
