/*
 * Holds one immutable snapshot of a subscription: its state plus four optional instants. The
 * constructor is private, so instances come only from the nested Builder, which the inline factory
 * in SubscriptionLifecycleKt drives. Equality, hashing and toString cover all five properties.
 */
package com.pritario.license.provider.model

import kotlin.math.ceil

import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

public class SubscriptionLifecycle private constructor(
    public val state: SubscriptionState,
    public val issuedTime: Instant? = null,
    public val startTime: Instant? = null,
    public val endTime: Instant? = null,
    public val endTimeWithGrace: Instant? = null,
) {

    /**
     * True when endTime is null; remainingDays then returns null instead of a count.
     */
    public val isNoEndDate: Boolean
        get() = endTime == null

    @Suppress("MagicNumber")
    public fun remainingDays(now: Instant = Clock.System.now()): Int? = endTime?.let {
        // The difference is divided as a Double, then rounded up: 90000 seconds left gives 1.04,
        // so 2 days; 129600 seconds past the end gives -1.5, so -1.
        ceil((it.epochSeconds - now.epochSeconds) / SECONDS_PER_DAY).toInt()
    }

    public override fun equals(other: Any?): Boolean {
        return other is SubscriptionLifecycle &&
                state == other.state &&
                issuedTime == other.issuedTime &&
                startTime == other.startTime &&
                endTime == other.endTime &&
                endTimeWithGrace == other.endTimeWithGrace
    }

    public override fun hashCode(): Int {
        var result = state.hashCode()
        result = 31 * result + (issuedTime?.hashCode() ?: 0)
        result = 31 * result + (startTime?.hashCode() ?: 0)
        result = 31 * result + (endTime?.hashCode() ?: 0)
        result = 31 * result + (endTimeWithGrace?.hashCode() ?: 0)
        return result
    }

    public override fun toString(): String {
        return "SubscriptionLifecycle(" +
                "state=$state, " +
                "issuedTime=$issuedTime, " +
                "startTime=$startTime, " +
                "endTime=$endTime, " +
                "endTimeWithGrace=$endTimeWithGrace, " +
                ")"
    }

    public class Builder {
        /**
         * Must be assigned before build runs, or reading it throws
         * UninitializedPropertyAccessException.
         */
        public lateinit var state: SubscriptionState
        public var issuedTime: Instant? = null
        public var startTime: Instant? = null
        public var endTime: Instant? = null
        public var endTimeWithGrace: Instant? = null

        @PublishedApi
        internal fun build(): SubscriptionLifecycle = SubscriptionLifecycle(
            state,
            issuedTime,
            startTime,
            endTime,
            endTimeWithGrace,
        )
    }

    public companion object {
        /**
         * A Double, so the division keeps its fraction for ceil instead of truncating first.
         */
        private const val SECONDS_PER_DAY = 86400.0
    }
}
