package com.avast.android.tracking2.commonEvents

import com.avast.android.tracking2.api.BaseDomainEvent

/**
 * This event should be tracked whenever the state of a feature is changed.
 * @param origin Optional parameter which provides information where the feature state change originated.
 * @param activated A boolean value indicating the new state of the feature.
 */
public class FeatureStateChangedEvent(public val featureName: String, public val origin: String?, public val activated: Boolean) : BaseDomainEvent() {

    /**
     * Returns the shared constant, so all instances carry an identical id.
     */
    public override val id: String
        get() = DOMAIN_EVENT_ID

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as FeatureStateChangedEvent

        // Equality uses the same fields as hashCode, so equal events always hash alike.
        if (activated != other.activated) return false
        if (featureName != other.featureName) return false
        if (origin != other.origin) return false
        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        // On the JVM, true hashes to 1231 and false to 1237.
        var hash = activated.hashCode()
        hash = 31 * hash + featureName.hashCode()
        // A null origin adds 0, so it equals and hashes like any other null origin.
        hash = 31 * hash + (origin?.hashCode() ?: 0)
        hash = 31 * hash + id.hashCode()
        return hash
    }

    public companion object {
        /**
         * Converters use this value to recognise the event.
         */
        public const val DOMAIN_EVENT_ID: String = "feature_state_changed_event"
    }
}
