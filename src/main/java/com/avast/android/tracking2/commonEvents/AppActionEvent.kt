package com.avast.android.tracking2.commonEvents

import com.avast.android.tracking2.api.BaseDomainEvent

/**
 * General event that enables regular tracking of the user's actions within various app screens, flows, dialogs etc.
 *
 * @param name Short and comprehensible name completing the phrase "I'm going to…".
 *  For example "set up a VPN connection".
 * @param instanceId Unique ID identifying the context of this action, e.g. "free", "911234ea4349" etc.
 * @param originId Unique ID of the screen or dialog from which the action starts. The ID should identify the exact
 *  context the event was triggered from, not e.g. just the feature (in case of a your-account-feature action
 *  performed from purchase screen it should be "purchase", not "account"). Also "custom_dialog"/"native_dialog"
 *  are handled as originId.
 * @param featureId Unique ID of the feature targeted by the action, e.g. "vpn", "applock" etc.
 * @param result The reason why an action was interrupted or failed (e.g. "flow_interrupted" or "userDeniedPermission").
 *  This field is optional.
 * @param duration Duration of the action in seconds (if there is any reasonable value). This field is optional.
 */
public class AppActionEvent(
    public val name: String,
    public val instanceId: String,
    public val originId: String,
    public val featureId: String,
    public val result: String?,
    public val duration: Long?
) : BaseDomainEvent() {

    /**
     * Every instance reports the same constant id. Converters check that id against their
     * domainEventIds.
     */
    public override val id: String
        get() = DOMAIN_EVENT_ID

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing classes rather than using `is` means an object of any other class is never
        // equal.
        if (javaClass != other?.javaClass) return false

        other as AppActionEvent

        // Every constructor field takes part in equality. A new field must be added here and in
        // hashCode together.
        if (duration != other.duration) return false
        if (name != other.name) return false
        if (instanceId != other.instanceId) return false
        if (originId != other.originId) return false
        if (featureId != other.featureId) return false
        if (result != other.result) return false
        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        // A null duration counts as 0, so two events with null durations hash alike, matching
        // equals.
        var hash = duration?.hashCode() ?: 0
        // Each step multiplies by 31 and adds the next field. With hash 2 and a field hash of 5,
        // the result is 31 * 2 + 5 = 67.
        hash = 31 * hash + name.hashCode()
        hash = 31 * hash + instanceId.hashCode()
        hash = 31 * hash + originId.hashCode()
        hash = 31 * hash + featureId.hashCode()
        hash = 31 * hash + (result?.hashCode() ?: 0)
        hash = 31 * hash + id.hashCode()
        return hash
    }

    public companion object {
        /**
         * Converters match on this value, so changing it stops existing converters from accepting
         * the event.
         */
        public const val DOMAIN_EVENT_ID: String = "app_action_event"
    }
}
